/*
 * Lets the rationale UI resume or abandon the Bluetooth permission request for the fragment. It
 * holds the fragment only weakly, so a pending rationale does not keep it alive, and each call
 * does nothing once the fragment has been collected.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

final class FormStepSelectAdapterShowBTAdapterPermissionRequest implements PermissionRequest {
   private final WeakReference weakTarget;

   public FormStepSelectAdapterShowBTAdapterPermissionRequest(FormStepSelectAdapter target) {
      this.weakTarget = new WeakReference(target);
   }

   @Override
   public void proceed() {
      FormStepSelectAdapter target = (FormStepSelectAdapter)this.weakTarget.get();
      if (target != null) {
         String[] permissions = FormStepSelectAdapterPermissionsDispatcher.PERMISSION_SHOWBTADAPTER;
         // Uses request code 0, as the dispatcher does, so the result reaches its handler.
         target.requestPermissions(permissions, 0);
      }
   }

   @Override
   public void cancel() {
      FormStepSelectAdapter target = (FormStepSelectAdapter)this.weakTarget.get();
      if (target != null) {
         target.onBluetoothDenied();
      }
   }
}
