/*
 * Callback the host activity must implement to receive the five connection values, in this order,
 * when the wizard finishes.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.wizards;

public interface FormWizard$OnFragmentInteractionListener {
   void onFragmentInteraction(String connectionType, String bluetoothAddress, String bluetoothName, String wifiIP, String wifiPort);
}
