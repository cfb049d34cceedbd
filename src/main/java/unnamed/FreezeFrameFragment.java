/*
 * Shows OBD freeze-frame data as a list in a RecyclerView. onViewCreated gets the J1979Reader from
 * AppSettings and asks FreezeFrameViewModel to load with it. It then observes the model's loading
 * flag, which shows or hides a wait dialog, and the model's items, which become InfoItem rows
 * submitted to a FreezeFrameAdapter. The refresh menu entry repeats the load with the same reader.
 * requestParams and viewModel are assigned in onViewCreated, so onOptionsItemSelected relies on
 * that having run and otherwise throws an uninitialized-property error.
 */
package unnamed;

import de.lorbetor.scanmaster.gui.activities.ObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class FreezeFrameFragment extends Fragment {
   public static final FreezeFrameFragmentCompanion Companion;
   public static final int spanCount = 8;
   private J1979Reader requestParams;
   private WaitDialog loadingDialog;
   private FreezeFrameViewModel viewModel;

   static {
      Companion = new FreezeFrameFragmentCompanion(null);
   }

   public static final Unit onLoadingChanged(FreezeFrameFragment fragment, Boolean loading) {
      // The Boolean is unboxed for showLoading, so a null value from the observed data throws
      // NullPointerException.
      fragment.showLoading(loading);
      return Unit.INSTANCE;
   }

   public static final Unit onFreezeFrameData(FreezeFrameFragment fragment, FreezeFrameAdapter adapter, SeriesList data) {
      // A null list leaves the adapter untouched. An empty list produces a single green "no freeze
      // frame data" row.
      if (data != null) {
         ArrayList rows = new ArrayList();
         if (!data.isEmpty()) {
            Iterator iterator = data.iterator();

            while(iterator.hasNext()) {
               SeriesItem item = (SeriesItem)iterator.next();
               SpeedValue value = item.getValue();
               // Mode "02" items show the value text, then " - ", then the description AppSettings
               // gives for that text.
               if (Intrinsics.areEqual(item.getMode(), "02")) {
                  // An empty mode-"02" text adds the "no data" row and stops the loop. Rows
                  // already added are kept, and later items are skipped.
                  if (Intrinsics.areEqual(value.getText(), "")) {
                     rows.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_obd_no_freeze_frame_data)), " ", ItemIcon.IcoOk, ColorResources.colorIconBgGreen, null, null, null, null, null, 992, null));
                     break;
                  }

                  rows.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(item.getTitleRes())), value.getText() + " - " + fragment.formatValue(value.getText()), ItemIcon.IcoFreezeFrame, -1, null, null, null, null, null, 992, null));
               } else {
                  // Any other item shows its value text and the unit of its range, separated by a
                  // space.
                  rows.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(item.getTitleRes())), value.getText() + " " + item.getRange().getUnit(), ItemIcon.IcoFreezeFrame, -1, null, null, null, null, null, 992, null));
               }
            }
         } else {
            rows.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_obd_no_freeze_frame_data)), " ", ItemIcon.IcoOk, ColorResources.colorIconBgGreen, null, null, null, null, null, 992, null));
         }

         adapter.submitList(rows);
      }

      return Unit.INSTANCE;
   }

   private final String formatValue(String code) {
      return AppSettings.INSTANCE.getDescription(code);
   }

   private final void showLoading(boolean show) {
      // The dialog is created on first use, and that same instance is shown and dismissed on later
      // calls.
      if (this.loadingDialog == null) {
         this.loadingDialog = WaitDialogs.Companion.create(this);
      }

      WaitDialog dialog;
      if (show) {
         dialog = this.loadingDialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPleaseWaitDialog");
            dialog = null;
         }

         dialog.show();
      } else {
         dialog = this.loadingDialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPleaseWaitDialog");
            dialog = null;
         }

         dialog.dismiss();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this, onCreateOptionsMenu is not called and the refresh item never appears.
      this.setHasOptionsMenu(true);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(MenuIds.refresh, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The host context is cast to AppCompatActivity, so the fragment must be attached to one.
      ActionBar actionBar = ((AppCompatActivity)this.getContext()).getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle(ResourceIds.tx_obd_FreezeFrame);
      }

      // attachToParent is false because the fragment's container attaches the returned view
      // itself.
      return inflater.inflate(LayoutIds.listview_fragment, container, false);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Refresh reloads through the reader stored in onViewCreated.
      if (item.getItemId() == ViewIds3.menu_refresh) {
         FreezeFrameViewModel model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
         }

         J1979Reader reader = this.requestParams;
         if (reader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mj1979");
            reader = null;
         }

         model.load(reader);
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The reader is fetched each time the view is created, so a recreated view uses the current
      // AppSettings reader.
      this.requestParams = AppSettings.INSTANCE.getJ1979Reader();
      FreezeFrameAdapter adapter = new FreezeFrameAdapter();
      RecyclerView listView = (RecyclerView)view.findViewById(ViewIds3.listView);
      if (listView != null) {
         Context context = this.getContext();
         listView.setLayoutManager(new LinearLayoutManager(context));
      }

      if (listView != null) {
         listView.setAdapter(adapter);
      }

      // ViewModelProvider(this) scopes the model to the fragment, so the same model is returned
      // when the view is recreated, and load is called again each time.
      FreezeFrameViewModel model = (FreezeFrameViewModel)(new ViewModelProvider(this)).get(FreezeFrameViewModel.class);
      J1979Reader reader = this.requestParams;
      if (reader == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mj1979");
         reader = null;
      }

      model.load(reader);
      this.viewModel = model;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         model = null;
      }

      Function1 loadingCallback = loading -> onLoadingChanged(this, (Boolean)loading);
      // The observers are tied to the view lifecycle owner, so they stop when the view is
      // destroyed and are not duplicated when it is recreated.
      model.getLoading().observe(this.getViewLifecycleOwner(), new ObserverWrapper(loadingCallback));
      FreezeFrameViewModel currentModel = this.viewModel;
      if (currentModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         currentModel = null;
      }

      // The adapter created for this view is captured, so data updates go to the list that is
      // currently shown.
      Function1 dataCallback = data -> onFreezeFrameData(this, adapter, (SeriesList)data);
      currentModel.getItems().observe(this.getViewLifecycleOwner(), new ObserverWrapper(dataCallback));
   }
}
