/*
 * Shows the final wizard page by filling three text views from connection values shared through
 * the wizard context. Connection type BT shows the Bluetooth name and address; any other type
 * shows the IP and port.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.LayoutIds;
import org.priratra.wizardroid.WizardStep;
import org.priratra.wizardroid.persistence.ContextVariable;

import unnamed.StringIds;
import unnamed.ViewIds4;

public class FormStepSummary extends WizardStep {
   /**
    * These annotated fields are shared through the wizard context rather than set in this class.
    */
   @ContextVariable
   private String bluetoothAddress;
   @ContextVariable
   private String bluetoothName;
   @ContextVariable
   private String connectionType;
   @ContextVariable
   private String wifiIP;
   @ContextVariable
   private String wifiPort;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(LayoutIds.wizard_adapterselect_step_summary, container, false);
      TextView commLabelView = (TextView)rootView.findViewById(ViewIds4.textViewCommType);
      TextView descriptionView = (TextView)rootView.findViewById(ViewIds4.textViewAdapter);
      TextView titleView = (TextView)rootView.findViewById(ViewIds4.textViewAdapterTitle);
      // The comparison is case-sensitive; any value other than exactly BT takes the WiFi branch.
      if (this.connectionType.equals("BT")) {
         titleView.setText(StringIds.opt_bt_device_text);
         commLabelView.setText(this.getText(StringIds.tx_str_connection_type_Bluetooth));
         String name = this.bluetoothName;
         String address = this.bluetoothAddress;
         // For example, name Adapter and address AA give "Adapter (AA)". A null name or address
         // prints as the text null.
         String description = name + " (" + address + ")";
         descriptionView.setText(description);
      } else {
         titleView.setText(StringIds.tx_pref_header_wifi_settings);
         commLabelView.setText(this.getText(StringIds.tx_str_connection_type_WiFi));
         // For example, IP host and port 35000 give "IP: host, Port: 35000"; null values print as
         // null.
         descriptionView.setText("IP: " + this.wifiIP + ", Port: " + this.wifiPort);
      }

      return rootView;
   }
}
