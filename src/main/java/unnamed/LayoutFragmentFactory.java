package unnamed;

import android.os.Bundle;

public final class LayoutFragmentFactory {
   private LayoutFragmentFactory() {
   }

   public LayoutFragmentFactory(ConstructorMarker marker) {
      this();
   }

   public final LayoutFragment createFragment(int layoutResId) {
      LayoutFragment fragment = new LayoutFragment();
      Bundle arguments = new Bundle();
      // The id travels in the arguments bundle under "layoutResId", so it is kept when the
      // fragment is recreated.
      arguments.putInt("layoutResId", layoutResId);
      fragment.setArguments(arguments);
      return fragment;
   }
}
