/*
 * Shows a shop screen as a Compose view. On view creation it titles and shows the host's support
 * action bar and keeps a reference to it; onDestroyView hides that bar again. The host must be an
 * AppCompatActivity. The composition is disposed together with the view tree's lifecycle.
 */
package de.lorbetor.scanmaster.presentation.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import unnamed.ShopCompanion;
import unnamed.ShopContentHolder;

public final class ShopFragment extends Fragment {
   public static final ShopCompanion companion;
   private ActionBar actionBar;
   public static final int MAX_ITEMS;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      AppCompatActivity host = (AppCompatActivity)activity;
      ActionBar ab = host.getSupportActionBar();
      if (ab != null) {
         ab.setTitle("Function XY");
         ab.show();
      }

      // Stored even when null, so onDestroyView can skip hiding the bar.
      this.actionBar = ab;
      ComposeView view = new ComposeView(Objects.requireNonNull(this.requireContext()));
      // Ties disposal of the composition to the view tree lifecycle, so the content is released
      // along with the fragment's view.
      view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      view.setContent(ShopContentHolder.INSTANCE.getContent());
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      ActionBar bar = this.actionBar;
      if (bar != null) {
         bar.hide();
      }

   }

   static {
      companion = new ShopCompanion(null);
      MAX_ITEMS = 8;
   }
}
