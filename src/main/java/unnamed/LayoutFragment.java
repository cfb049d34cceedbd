package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A slide that shows the layout whose id LayoutFragmentFactory put in its arguments. */
public final class LayoutFragment extends Fragment {
    public static final LayoutFragmentFactory Companion = new LayoutFragmentFactory(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(requireArguments().getInt("layoutResId"), container, false);
    }
}
