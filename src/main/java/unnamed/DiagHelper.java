package unnamed;

import android.app.Activity;
import android.content.Intent;

import de.lorbetor.libwgsoftdiag.gui.CheckAdapterActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer item 4, the adapter check: CheckAdapterActivity lists the adapter set in the settings and
 * what it told of itself when the session connected (VersionInfo2). A plain ELM327 counts as able
 * to talk K-line; CAN with BMW bikes and long messages need a chip that readVersion recognises.
 */
public final class DiagHelper {
    private final Activity activity;

    private DiagHelper(Activity activity) {
        this.activity = activity;
    }

    public static DiagHelper create(Activity activity) {
        return new DiagHelper(activity);
    }

    public final void startScan() {
        AppPreferences prefs = AppPreferences.instance;
        boolean bluetooth = Intrinsics.areEqual(prefs.getCommType(), "COMM_BT");
        MessageDispatcher session = AppSettings.INSTANCE.getDiagnostics();
        VersionInfo2 version = session != null && session.versionInfo != null ? session.versionInfo : new VersionInfo2();
        boolean knownChip = version.getChipModel() != null;
        Intent intent = new Intent(activity, CheckAdapterActivity.class)
                .putExtra("adapter_name", bluetooth ? prefs.getPreferences().getString("opt_bt_obd_adapter_name", "") : prefs.getWifiObdAdapterIp())
                .putExtra("adapter_address", bluetooth ? prefs.getBtObdAdapterAddress() : prefs.getWifiObdAdapterIp() + ":" + prefs.getWifiObdAdapterPort())
                .putExtra("adapter_chip_id", version.getElmVersion())
                .putExtra("adapter_version_hw", version.getDeviceId())
                .putExtra("adapter_version_fw", version.getFirmware())
                .putExtra("adapter_manufacturer", version.getDescription())
                .putExtra("adapter_sn", version.getSerialNumber())
                .putExtra("adapter_compatible_bmw_bike_kwp", version.getElmVersion() != null)
                .putExtra("adapter_compatible_bmw_bike_uds", knownChip)
                .putExtra("adapter_compatible_long_msg", knownChip);
        activity.startActivity(intent);
    }
}
