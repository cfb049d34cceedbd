/*
 * Gates the Bluetooth adapter step behind the scan and connect runtime permissions.
 * showBTAdapterWithPermissionCheck shows the adapter list at once, offers a rationale, or asks the
 * system. onRequestPermissionsResult routes the system's answer back to the same fragment. Both
 * share request code 0 and the permission array, which the rationale request object also reuses.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class FormStepSelectAdapterPermissionsDispatcher {
   private static final int REQUEST_SHOWBTADAPTER = 0;
   static final String[] PERMISSION_SHOWBTADAPTER = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

   /**
    * Acts only on request code 0. A refusal for which no rationale may be shown is treated as
    * never ask again; any other refusal is a plain denial.
    */
   public static final void onRequestPermissionsResult(FormStepSelectAdapter target, int requestCode, int[] grantResults) {
      if (requestCode == 0) {
         if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            target.showBTAdapter();
         } else {
            String[] permissions = PERMISSION_SHOWBTADAPTER;
            if (!PermissionUtils.shouldShowRequestPermissionRationale(target, Arrays.copyOf(permissions, permissions.length))) {
               target.onBluetoothNeverAskAgain();
            } else {
               target.onBluetoothDenied();
            }
         }
      }

   }

   public static final void showBTAdapterWithPermissionCheck(FormStepSelectAdapter target) {
      FragmentActivity activity = target.requireActivity();
      String[] permissions = PERMISSION_SHOWBTADAPTER;
      if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
         target.showBTAdapter();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, Arrays.copyOf(permissions, permissions.length))) {
         // The rationale UI later calls proceed or cancel on this object to finish the flow.
         target.showRationaleForBluetooth(new FormStepSelectAdapterShowBTAdapterPermissionRequest(target));
      } else {
         target.requestPermissions(permissions, 0);
      }

   }
}
