/*
 * Creates a LayoutFragment whose arguments Bundle holds the given layout resource id under
 * "layoutResId". The constructor that takes a marker only delegates to the private one.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutFragmentFactory {
   private LayoutFragmentFactory() {
   }

   public LayoutFragmentFactory(DefaultConstructorMarker marker) {
      this();
   }

   public final LayoutFragment createFragment(int layoutResId) {
      LayoutFragment fragment = new LayoutFragment();
      Bundle arguments = new Bundle();
      arguments.putInt("layoutResId", layoutResId);
      fragment.setArguments(arguments);
      return fragment;
   }
}
