/*
 * Hosts the adapter selection wizard. It defines the four steps in page order and keeps the
 * connection settings as context variables with starting values. On completion it hands those
 * settings to the hosting activity through the listener captured in onAttach.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.wizards;

import android.content.Context;

import de.lorbetor.scanmaster.gui.selectadapterwizard.steps.FormStepAdapterType;
import de.lorbetor.scanmaster.gui.selectadapterwizard.steps.FormStepIntro;
import de.lorbetor.scanmaster.gui.selectadapterwizard.steps.FormStepSelectAdapter;
import de.lorbetor.scanmaster.gui.selectadapterwizard.steps.FormStepSummary;

import org.priratra.wizardroid.WizardFlow;
import org.priratra.wizardroid.WizardFragment;
import org.priratra.wizardroid.persistence.ContextVariable;

public class FormWizard extends WizardFragment {
   @ContextVariable
   private String connectionType = "BT";
   @ContextVariable
   private String bluetoothAddress = "";
   @ContextVariable
   private String bluetoothName = "";
   @ContextVariable
   private String wifiIP = "192.168.0.10";
   @ContextVariable
   private String wifiPort = "35000";
   /**
    * Set in onAttach; while it is null, completion reports nothing.
    */
   private FormWizard$OnFragmentInteractionListener mListener;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      try {
         this.mListener = (FormWizard$OnFragmentInteractionListener)context;
      } catch (ClassCastException e) {
         // Rethrown with the context's text so the error names the host that lacks the interface.
         throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
      }
   }

   @Override
   public WizardFlow onSetup() {
      return (new WizardFlow.Builder()).addStep(FormStepIntro.class).addStep(FormStepAdapterType.class, true).addStep(FormStepSelectAdapter.class).addStep(FormStepSummary.class).build();
   }

   @Override
   public void onWizardComplete() {
      // Calls super first, then passes the current context values to the host.
      super.onWizardComplete();
      FormWizard$OnFragmentInteractionListener listener = this.mListener;
      if (listener != null) {
         listener.onFragmentInteraction(this.connectionType, this.bluetoothAddress, this.bluetoothName, this.wifiIP, this.wifiPort);
      }

   }
}
