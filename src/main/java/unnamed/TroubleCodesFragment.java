/*
 * Displays a vehicle's trouble-code status in a RecyclerView and lets the user clear the codes
 * after two confirmation dialogs. onViewCreated obtains a TroubleCodesViewModel, starts a load for
 * the vehicle taken from AppSettings, and observes three LiveData streams. The loading stream
 * toggles a wait dialog, the cleared stream triggers a reload, and the troubleCodes stream is
 * turned into InfoItem rows by showTroubleCodes and handed to the adapter. The options menu offers
 * refresh, which reloads directly, and delete, which starts the warning chain. The static helpers
 * hold the bodies of those observers and dialog button handlers, each taking the fragment as an
 * explicit argument.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import de.lorbetor.scanmaster.gui.activities.ObserverWrapper;
import kotlin.Unit;

/**
 * Shows the stored, pending and permanent OBD trouble codes and lets the user
 * clear them.
 */
public final class TroubleCodesFragment extends Fragment {
	
    /**
     * Created lazily by setLoadingVisible on first use, then reused for every later show and
     * dismiss.
     */
    private WaitDialog pleaseWaitDialog;
    /**
     * Set in onCreateView. onViewCreated reads recyclerView from it, so it relies on the view
     * having been inflated first.
     */
    private TroubleCodesBinding binding;
    /**
     * Assigned in onViewCreated. Menu refresh, the clear action and the reload after clearing all
     * read it, so they assume the view has been created.
     */
    private TroubleCodesViewModel viewModel;

    /**
     * Read once when the fragment instance is constructed, so a later change in AppSettings is not
     * seen by this instance.
     */
    private J1979Reader vehicle = AppSettings.INSTANCE.getVehicle();

    /**
     * Also fixed at construction. When false, the stored and pending sections show only their
     * first code in full.
     */
    private boolean extendedCodes = AppSettings.INSTANCE.isFullVersion();

    public static final int $stable;
    
    public static final TroubleCodesFragmentCompanion Companion = new TroubleCodesFragmentCompanion(null);

    static {
        $stable = 8;
    }

    /**
     * Observer body for the cleared stream. Any emitted value, true or false, reloads the codes
     * for the same vehicle.
     */
    public static Unit reloadAfterClear(TroubleCodesFragment fragment, Boolean cleared) {
        TroubleCodesViewModel vm = fragment.viewModel;
        vm.loadTroubleCodes(fragment.vehicle);
        return Unit.INSTANCE;
    }

    /**
     * Positive action of the second warning. The view model performs the clear, and its cleared
     * LiveData later leads to reloadAfterClear.
     */
    public static void clearDtcs(TroubleCodesFragment fragment, DialogInterface dialog, int which) {
        TroubleCodesViewModel vm = fragment.viewModel;
        vm.clearTroubleCodes(fragment.vehicle);
    }

    public static Unit onLoadingChanged(TroubleCodesFragment fragment, Boolean loading) {
        // Fails with a NullPointerException at this point if the stream emits null, since the
        // value is unboxed next.
        loading.getClass();
        fragment.setLoadingVisible(loading);
        return Unit.INSTANCE;
    }

    public static void cancelDialog(DialogInterface dialog, int which) {
        // Cancelling only closes the dialog; no codes are cleared.
        dialog.cancel();
    }

    // without extended codes only the first stored and pending code is shown in full
    public static Unit showTroubleCodes(TroubleCodesFragment fragment, TroubleCodesAdapter adapter, TroubleCodesResult result) {
        // A null result leaves the adapter's current rows unchanged. Rows appear in a fixed order:
        // a status header, a MIL row and a count row, then stored, pending and permanent sections,
        // each with its own header followed by its codes or a single no-codes row.
        if (result != null) {
            ArrayList<InfoItem> list = new ArrayList<>();
            ItemType separator = ItemType.SEPARATOR;
            list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_Trouble_Codes)), null, null, 0,
                    separator, null, null, null, null, 989, null));
            // MIL on gives a not-ok icon on red, while off gives an ok icon on green.
            if (result.isMilOn()) {
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_MIL)),
                        Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_MIL_On)), ItemIcon.IcoNotOk,
                        ColorAttrs.colorIconBgRed, null, null, null, null, null, 992, null));
            } else {
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_MIL)),
                        Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_MIL_Off)), ItemIcon.IcoOk,
                        ColorAttrs.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            // The count is shown as text in both branches; only the icon and colour differ, with
            // zero shown green.
            if (result.getDtcCount() != 0) {
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_DTC_Count)),
                        String.valueOf(result.getDtcCount()), ItemIcon.IcoNotOk, ColorAttrs.colorIconBgRed, null, null, null, null, null, 992,
                        null));
            } else {
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_J1979_Status_DTC_Count)),
                        String.valueOf(result.getDtcCount()), ItemIcon.IcoOk, ColorAttrs.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_obd_stored_dtc)), null, null, 0, separator, null,
                    null, null, null, 989, null));
            if (!result.getStoredCodes().isEmpty()) {
                Iterator iterator = result.getStoredCodes().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    // next is assigned back to index at the end of the loop, so index is the
                    // zero-based position of the current code.
                    int next = index + 1;
                    DtcCode code = (DtcCode) iterator.next();
                    if (fragment.extendedCodes) {
                        list.add(new InfoItem(0, code.getCode(), fragment.describeDtc(code.getCode()), ItemIcon.IcoNotOk, ColorAttrs.colorIconBgRed, null, null, null,
                                null, null, 992, null));
                    } else if (index == 0) {
                        list.add(new InfoItem(0, code.getCode(), fragment.describeDtc(code.getCode()), ItemIcon.IcoNotOk, ColorAttrs.colorIconBgRed, null, null, null,
                                null, null, 992, null));
                    } else {
                        // A restricted code keeps only its first three characters with "??"
                        // appended, so a code "P0301" would show as "P03??". This needs every code
                        // to have at least three characters, because substring(0, 3) throws
                        // otherwise.
                        list.add(new InfoItem(0, code.getCode().substring(0, 3).concat("??"),
                                Objects.requireNonNull(fragment.getString(ResourceIds.tx_Not_Available_In_This_Version)), ItemIcon.IcoNotOk,
                                ColorAttrs.colorIconBgRed, null, null, null, null, null, 992, null));
                    }
                    index = next;
                }
            } else {
                // An empty stored list gives one green ok row with an empty subtitle.
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_No_Trouble_Codes)), "", ItemIcon.IcoOk,
                        ColorAttrs.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_obd_pending_dtc)), null, null, 0,
                    ItemType.SEPARATOR, null, null, null, null, 989, null));
            // Pending codes follow the same full-or-masked rule as stored codes but use a yellow
            // background.
            if (!result.getPendingCodes().isEmpty()) {
                Iterator iterator = result.getPendingCodes().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int next = index + 1;
                    DtcCode code = (DtcCode) iterator.next();
                    if (fragment.extendedCodes) {
                        list.add(new InfoItem(0, code.getCode(), fragment.describeDtc(code.getCode()), ItemIcon.IcoNotOk, ColorAttrs.colorIconBgYellow, null, null, null,
                                null, null, 992, null));
                    } else if (index == 0) {
                        list.add(new InfoItem(0, code.getCode(), fragment.describeDtc(code.getCode()), ItemIcon.IcoNotOk, ColorAttrs.colorIconBgYellow, null, null, null,
                                null, null, 992, null));
                    } else {
                        list.add(new InfoItem(0, code.getCode().substring(0, 3).concat("??"),
                                Objects.requireNonNull(fragment.getString(ResourceIds.tx_Not_Available_In_This_Version)), ItemIcon.IcoNotOk,
                                ColorAttrs.colorIconBgYellow, null, null, null, null, null, 992, null));
                    }
                    index = next;
                }
            } else {
                // An empty pending list gets the same green no-codes row as an empty stored list.
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_No_Trouble_Codes)), "", ItemIcon.IcoOk,
                        ColorAttrs.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_obd_permanent_dtc)), null, null, 0,
                    ItemType.SEPARATOR, null, null, null, null, 989, null));
            if (!result.getPermanentCodes().isEmpty()) {
                // Permanent codes are always shown in full, whatever extendedCodes is. The cast
                // requires getPermanentCodes to return an ArrayList; any other list type would
                // throw a ClassCastException here.
                for (DtcCode code : (ArrayList<DtcCode>) result.getPermanentCodes()) {
                    list.add(new InfoItem(0, code.getCode(), fragment.describeDtc(code.getCode()), ItemIcon.IcoNotOk, ColorAttrs.colorIconBgYellow, null, null, null,
                            null, null, 992, null));
                }
            } else {
                list.add(new InfoItem(0, Objects.requireNonNull(fragment.getString(ResourceIds.tx_No_Trouble_Codes)), "", ItemIcon.IcoOk,
                        ColorAttrs.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            // The whole list is replaced each time, so every emission rebuilds all sections from
            // scratch.
            adapter.setItems(list);
        }
        return Unit.INSTANCE;
    }

    public static void cancelClearDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static void onFirstWarningConfirmed(TroubleCodesFragment fragment, DialogInterface dialog, int which) {
        fragment.showSecondWarning();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the items from the trouble_codes menu resource, which onOptionsItemSelected matches
        // by id.
        inflater.inflate(MenuIds.trouble_codes, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        TroubleCodesBinding inflated = TroubleCodesBinding.inflate(inflater, container, false);
        inflated.getClass();
        binding = inflated;
        FrameLayout frameLayout = binding.getRoot();
        frameLayout.getClass();
        Context context = getContext();
        Objects.requireNonNull(context);
        // The cast requires the host Context to be an AppCompatActivity, or a ClassCastException
        // follows. The title is set only when the activity has an action bar.
        ActionBar supportActionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(ResourceIds.tx_obd_TroubleCodes);
        }
        return frameLayout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        int itemId = item.getItemId();
        // Delete starts the two-step confirmation, while refresh reloads immediately; returning
        // true marks the item as handled.
        if (itemId == ViewIds3.menu_delete) {
            showFirstWarning();
            return true;
        } else if (itemId == ViewIds3.menu_refresh) {
            TroubleCodesViewModel vm = viewModel;
            vm.loadTroubleCodes(vehicle);
            return true;
        } else {
            // Any other id falls through to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        final TroubleCodesAdapter adapter = new TroubleCodesAdapter();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView2 = binding.recyclerView;
        recyclerView2.setAdapter(adapter);

        // The provider is scoped to this fragment, so the same view model is returned when the
        // view is recreated. A new load is still started each time onViewCreated runs.
        ViewModelProvider provider = new ViewModelProvider(this);
        final TroubleCodesViewModel vm = provider.get(TroubleCodesViewModel.class);
        // The load starts before the observers attach. LiveData delivers its latest value once an
        // observer becomes active, so a result that is already set is not missed.
        vm.loadTroubleCodes(vehicle);
        viewModel = vm;

        LiveData<Boolean> loading = vm.getLoading();
        // Observers are tied to the view lifecycle, so they stop receiving values once the view is
        // destroyed and cannot update a stale binding.
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        loading.observe(loadingOwner, new ObserverWrapper(given0 -> onLoadingChanged(this, (Boolean) given0)));

        LiveData<Boolean> cleared = vm.getCleared();
        LifecycleOwner clearedOwner = getViewLifecycleOwner();
        cleared.observe(clearedOwner, new ObserverWrapper(given0 -> reloadAfterClear(this, (Boolean) given0)));

        LiveData<TroubleCodesResult> troubleCodes = vm.getTroubleCodes();
        LifecycleOwner codesOwner = getViewLifecycleOwner();
        // The adapter created above is captured here, so each emission fills that same adapter
        // with rebuilt rows.
        troubleCodes.observe(codesOwner, new ObserverWrapper(given0 -> showTroubleCodes(this, adapter, (TroubleCodesResult) given0)));
    }

    // this is the first warning dialog
    private final void showFirstWarning() {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user must choose. Yes leads only to the second warning; nothing is cleared yet.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(ResourceIds.tx_obd_clear_dtc_warning1).setCancelable(false).setTitle(ResourceIds.tx_obd_clear_dtc).setPositiveButton(ResourceIds.tx_Yes, (d, i) -> {
            onFirstWarningConfirmed(this, d, i);
            return;
        }).setNegativeButton(ResourceIds.tx_No, TroubleCodesFragment::cancelClearDialog);
        AlertDialog alert = builder.create();
        alert.show();
    }

    // this is the second warning dialog
    private final void showSecondWarning() {
        // Only this dialog's Yes button actually triggers the clear.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(ResourceIds.tx_obd_clear_dtc_warning2).setCancelable(false).setTitle(ResourceIds.tx_obd_clear_dtc).setPositiveButton(ResourceIds.tx_Yes, (d, i) -> {
            clearDtcs(this, d, i);
            return;
        }).setNegativeButton(ResourceIds.tx_No, TroubleCodesFragment::cancelDialog);
        Dialog alert = builder.create();

        alert.show();

        // The message view is looked up after show, once the dialog content has been created.
        // setTextSize with a float uses scaled sp units.
        TextView viewById = (TextView) alert.findViewById(android.R.id.message);
        viewById.setTextSize(12.0f);
    }

    // looks up the description of a trouble code
    private final String describeDtc(String dtcCode) {
        // The returned text becomes the subtitle of a code row.
        return AppSettings.INSTANCE.getDtcDescription(dtcCode);
    }

    // shows or hides the please-wait dialog
    private final void setLoadingVisible(boolean loading) {
        // The dialog is created on the first call only and kept in the field for later calls.
        if (this.pleaseWaitDialog == null) {
            this.pleaseWaitDialog = WaitDialogs.Companion.create(this);
        }

        WaitDialog pleaseWaitDialog = this.pleaseWaitDialog;
        // true shows the dialog and false dismisses it.
        if (loading) {
            pleaseWaitDialog.show();
            return;
        }

        pleaseWaitDialog.dismiss();
    }

}
