package de.lorbetor.scanmaster.presentation.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import unnamed.ActionBar;
import unnamed.ActionBarHost;
import unnamed.ComposeContentView;
import unnamed.CompositionStrategies;
import unnamed.ShopCompanion;
import unnamed.ShopContentHolder;

public final class ShopFragment extends Fragment {
   public static final ShopCompanion companion;
   private ActionBar actionBar;
   public static final int MAX_ITEMS;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      // The hosting activity must implement ActionBarHost, or this cast throws.
      ActionBarHost host = (ActionBarHost)activity;
      ActionBar ab = host.getSupportActionBar();
      if (ab != null) {
         // The bar stays shown while this view exists. onDestroyView hides it again.
         ab.setTitle("Function XY");
         ab.show();
      }

      // Kept so that onDestroyView hides the same bar. It is null when the host has no action bar.
      this.actionBar = ab;
      ComposeContentView view = new ComposeContentView(Objects.requireNonNull(this.requireContext()), null, 0, 6, null);
      view.setViewCompositionStrategy(CompositionStrategies.DEFAULT);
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
