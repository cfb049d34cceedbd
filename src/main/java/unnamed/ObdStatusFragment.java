package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.lorbetor.scanmaster.gui.activities.ObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that lists OBD status rows. Each status emission rebuilds the whole row list.
 */
public final class ObdStatusFragment extends Fragment {

    public static final ObdStatusFragmentCompanion Companion = new ObdStatusFragmentCompanion(null);

    private ObdStatusBinding binding;
    private ObdStatusViewModel viewModel;
    private WaitDialog pleaseWaitDialog;

    /**
     * These sources are read once, when the fragment is constructed. A later change in AppSettings
     * does not reach this instance.
     */
    private J1979Reader obdSource = AppSettings.INSTANCE.getObdSource();
    private MessageDispatcher vehicleInfo = AppSettings.INSTANCE.getVehicleInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the refresh item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.refresh, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ObdStatusBinding.inflate(inflater, container, false);
        ObdStatusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        FrameLayout root = binding.getRoot();
        Context context = getContext();
        // The hosting context must be an AppCompatActivity, or this cast throws ClassCastException.
        ActionBar supportActionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setTitle(StringIds.tx_obd_Status);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reloads from the same obdSource, and the status observer then rebuilds the list.
        if (item.getItemId() == ViewIds3.menu_refresh) {
            ObdStatusViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            viewModel.load(obdSource);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ObdStatusAdapter adapter = new ObdStatusAdapter();
        ObdStatusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.recyclerView.setAdapter(adapter);
        ObdStatusViewModel viewModel = new ViewModelProvider(this).get(ObdStatusViewModel.class);
        // The load starts on every view creation, including a return from the back stack, and
        // before the observers below are attached.
        viewModel.load(obdSource);
        this.viewModel = viewModel;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        viewModel.getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper((loading) -> onLoadingChanged(this, (Boolean) loading)));
        ObdStatusViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel2 = null;
        }
        viewModel2.getStatus().observe(getViewLifecycleOwner(), new ObserverWrapper((status) -> populateList(this, adapter, (EmissionsSummary) status)));
    }

    /**
     * Observer body. Each loading change shows or dismisses the shared wait dialog.
     */
    public static Unit onLoadingChanged(ObdStatusFragment fragment, Boolean loading) {
        boolean isLoading = (loading).booleanValue();
        fragment.setPleaseWaitVisible(isLoading);
        return Unit.INSTANCE;
    }

    private final void setPleaseWaitVisible(boolean visible) {
        // The dialog is created on first use and then reused for every later show and dismiss.
        if (pleaseWaitDialog == null)
            pleaseWaitDialog = WaitDialogs.Companion.create(this);
        WaitDialog pleaseWaitDialog = this.pleaseWaitDialog;
        if (visible) {
            if (pleaseWaitDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPleaseWaitDialog");
                pleaseWaitDialog = null;
            }
            pleaseWaitDialog.show();
        } else {
            if (pleaseWaitDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPleaseWaitDialog");
                pleaseWaitDialog = null;
            }
            pleaseWaitDialog.dismiss();
        }
    }

    /**
     * Rows always come in this section order: trouble codes, fuel system, readiness, other
     * parameters. A null status leaves the adapter as it is. Otherwise the whole item list is
     * replaced.
     */
    public static Unit populateList(ObdStatusFragment fragment, ObdStatusAdapter adapter, EmissionsSummary data) {
        if (data != null) {
            List list = new ArrayList();
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_Trouble_Codes), null, null, 0, ItemType.SEPARATOR, null, null, null, null, 989, null));
            if (data.isMilOn()) {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_MIL), fragment.getString(StringIds.tx_J1979_Status_MIL_On), ItemIcon.IcoNotOk, ColorResources.colorIconBgRed, null, null, null, null, null, 992, null));
            } else {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_MIL), fragment.getString(StringIds.tx_J1979_Status_MIL_Off), ItemIcon.IcoOk, ColorResources.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            // Any non-zero count is shown in red and zero in green. The number is shown in both
            // cases.
            if (data.getDtcCount() != 0) {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_DTC_Count), String.valueOf(data.getDtcCount()), ItemIcon.IcoNotOk, ColorResources.colorIconBgRed, null, null, null, null, null, 992, null));
            } else {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_DTC_Count), String.valueOf(data.getDtcCount()), ItemIcon.IcoOk, ColorResources.colorIconBgGreen, null, null, null, null, null, 992, null));
            }
            // The fuel system series come from obdSource, not from the status data. The section
            // header is added only when at least one of them exists.
            SeriesItem fuelSystem1 = fragment.obdSource.getSensorItems().findByKey("SAE.FUELSYS1");
            SeriesItem fuelSystem2 = fragment.obdSource.getSensorItems().findByKey("SAE.FUELSYS2");
            if (fuelSystem1 != null || fuelSystem2 != null) {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_Fuel_System), null, null, 0, ItemType.SEPARATOR, null, null, null, null, 989, null));
                if (fuelSystem1 != null) {
                    list.add(new InfoItem(0, fragment.getString(fuelSystem1.getTitleRes()), fuelSystem1.getValue().getDisplayText(), ItemIcon.IcoInfo, 0, null, null, null, null, null, 1008, null));
                }
                if (fuelSystem2 != null) {
                    list.add(new InfoItem(0, fragment.getString(fuelSystem2.getTitleRes()), fuelSystem2.getValue().getDisplayText(), ItemIcon.IcoInfo, 0, null, null, null, null, null, 1008, null));
                }
            }
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Status_Readiness), null, null, 0, ItemType.SEPARATOR, null, null, null, null, 989, null));
            // The three readiness rows are always added, even when a count is zero.
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Readiness_Complete), String.valueOf(data.getCompleteCount()), ItemIcon.IcoOk, ColorResources.colorIconBgGreen, null, null, null, null, null, 992, null));
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Readiness_Not_Complete), String.valueOf(data.getIncompleteCount()), ItemIcon.IcoNotOk, ColorResources.colorIconBgRed, null, null, null, null, null, 992, null));
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_Readiness_Not_Supported), String.valueOf(data.getNotSupportedCount()), ItemIcon.IcoNeutral, ColorResources.colorIconBgGray, null, null, null, null, null, 992, null));
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_Other_Parameter), null, null, 0, ItemType.SEPARATOR, null, null, null, null, 989, null));
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_obd_state_PIDs_Supported), String.valueOf(data.getSupportedPidCount()), ItemIcon.IcoCar, 0, null, null, null, null, null, 1008, null));
            // The supported-OBD row appears only when that series key is present.
            SeriesItem SERIES_OBD_SUPPORTED = fragment.obdSource.getSensorItems().findByKey("SAE.OBDSUP");
            if (SERIES_OBD_SUPPORTED != null) {
                list.add(new InfoItem(0, fragment.getString(SERIES_OBD_SUPPORTED.getTitleRes()), SERIES_OBD_SUPPORTED.getValue().getDisplayText(), ItemIcon.IcoCar, 0, null, null, null, null, null, 1008, null));
            }
            if (data.getVehicleInfo().hasVin()) {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_VehicleInfo_VIN_Short), data.getVehicleInfo().getVin(), ItemIcon.IcoCar, ColorResources.colorIconBgBlue, null, null, null, null, null, 992, null));
            }
            if (data.getVehicleInfo().hasEcuName()) {
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_J1979_VehicleInfo_ECUName_Long), data.getVehicleInfo().getEcuName(), ItemIcon.IcoCar, ColorResources.colorIconBgBlue, null, null, null, null, null, 992, null));
            }
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_Battery_Voltage), fragment.vehicleInfo.getVoltage(), ItemIcon.IcoCar, -1, null, null, null, null, null, 992, null));
            list.add(new InfoItem(0, fragment.getString(StringIds.tx_Diagnostic_Protocol), fragment.vehicleInfo.getProtocol().toString(), ItemIcon.IcoCar, -1, null, null, null, null, null, 992, null));
            int[] ecuIds = fragment.vehicleInfo.getEcuIds();
            // The ECU row appears only for two or more addresses. One address or none adds no row.
            if (ecuIds.length > 1) {
                // One line per ECU: its hex address and module name
                StringBuilder ecuIdsList = new StringBuilder();
                int i18 = 0;
                int i19 = ecuIds.length;
                while (i18 < i19) {
                    int ecuAddress = ecuIds[i18];
                    i18++;
                    ecuIdsList.append("$");
                    // Example: address 2024 becomes "7e8", is uppercased to "7E8", and yields the
                    // line "$7E8 - name". Locale.ROOT keeps the uppercasing the same on every
                    // device locale. Every line, including the last, ends in \r\n.
                    String string = Integer.toHexString(ecuAddress);
                    String upperCase = string.toUpperCase(Locale.ROOT);
                    ecuIdsList.append(upperCase).append(" - ")
                            .append(ModuleNameLookup.INSTANCE.getModuleName(ecuAddress)).append("\r\n");
                }
                list.add(new InfoItem(0, fragment.getString(StringIds.tx_Available_Ecus), ecuIdsList.toString(), ItemIcon.IcoCar, 0, null, null, null, null, null, 1008, null));
            }
            adapter.setItems(list);
        }
        return Unit.INSTANCE;
    }
}
