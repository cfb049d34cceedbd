/*
 * Forces a View to rebuild its display list through non-public View members reached by reflection.
 * On first use, invalidateDisplayList looks up updateDisplayListIfDirty and mRecreateDisplayList,
 * stores them in DisplayListState and makes them accessible. Each call then sets the field to true
 * on the given view and invokes the method. Any failure, during lookup or use, turns on fallback
 * mode in DisplayListState, and isFallbackEnabled reports that mode to callers.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class DisplayListHelper {
   private DisplayListHelper() {
   }

   public DisplayListHelper(DefaultConstructorMarker marker) {
      this();
   }

   public final boolean isFallbackEnabled() {
      return DisplayListState.getFallbackEnabled();
   }

   public final boolean isInitialized() {
      return DisplayListState.getInitialized();
   }

   public final void invalidateDisplayList(View view) {
      try {
         if (!this.isInitialized()) {
            // Marked initialized before the lookup, so a failed lookup is not attempted again.
            // Later calls then find null members and skip both steps.
            DisplayListState.setInitialized(true);
            if (Build.VERSION.SDK_INT < 28) {
               DisplayListState.setUpdateDisplayListMethod(View.class.getDeclaredMethod("updateDisplayListIfDirty"));
               DisplayListState.setRecreateDisplayListField(View.class.getDeclaredField("mRecreateDisplayList"));
            } else {
               // Newer platforms restrict direct lookup, so the hidden members are resolved through Class's own reflection methods
               DisplayListState.setUpdateDisplayListMethod((Method)Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]));
               DisplayListState.setRecreateDisplayListField((Field)Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList"));
            }

            // Both members are non-public, so they must be made accessible before setBoolean and
            // invoke can use them.
            AccessibleObject methodObject = DisplayListState.getUpdateDisplayListMethod();
            if (methodObject != null) {
               methodObject.setAccessible(true);
            }

            AccessibleObject fieldObject = DisplayListState.getRecreateDisplayListField();
            if (fieldObject != null) {
               fieldObject.setAccessible(true);
            }
         }

         Field recreateField = DisplayListState.getRecreateDisplayListField();
         if (recreateField != null) {
            // The flag is set before the update call so that updateDisplayListIfDirty sees the
            // list as needing recreation.
            recreateField.setBoolean(view, true);
         }

         Method updateMethod = DisplayListState.getUpdateDisplayListMethod();
         if (updateMethod != null) {
            updateMethod.invoke(view);
         }
      } catch (Throwable e) {
         // Any Throwable, including reflection and access errors, only switches on fallback mode;
         // the method itself returns normally.
         this.setFallbackMode(true);
      }
   }

   public final void setFallbackMode(boolean enabled) {
      DisplayListState.setFallbackEnabled(enabled);
   }
}
