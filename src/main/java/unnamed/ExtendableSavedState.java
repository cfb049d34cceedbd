/*
 * Saved view state that carries a map from string keys to bundles on top of the parent state. In
 * the parcel the map is a count, then a key array, then a bundle array in matching order. The
 * reading constructor and writeToParcel must keep this layout in step.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that additionally keeps a map of named bundles.
 */
public class ExtendableSavedState extends AbsSavedState {

    /**
     * Both creator paths read from the parcel; the one without a loader passes null through to the
     * parent constructor.
     */
    public static final Creator CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public final SimpleArrayMap states;

    ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The count is read first so both arrays can be sized before readStringArray and
        // readTypedArray fill them.
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap(size);
        // Keys and bundles are paired by index; a repeated key keeps the later bundle.
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState"
                + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        int size = states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // Copies the map into parallel arrays so that index i of keys and states stays paired for
        // the reader.
        for (int i = 0; i < size; i++) {
            keys[i] = (String) this.states.keyAt(i);
            states[i] = (Bundle) this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }

    /**
     * Starts with an empty map for a fresh save around the given parent state.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap();
    }
}
