/*
 * Wizard step where the user picks the connection kind from a radio group. The five
 * @ContextVariable fields match those of the other steps, but this step writes only
 * connectionType. After each change it calls notifyCompleted.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.priratra.wizardroid.WizardStep;
import org.priratra.wizardroid.persistence.ContextVariable;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class FormStepAdapterType extends WizardStep {
	@ContextVariable
	private String connectionType;
	@ContextVariable
	private String bluetoothAddress;
	@ContextVariable
	private String bluetoothName;
	@ContextVariable
	private String wifiIP;
	@ContextVariable
	private String wifiPort;

	EditText firstnameEt;
	EditText lastnameEt;
	RadioGroup radioGroup;

	static void setConnectionType(FormStepAdapterType adapter, String newConnectionType) {
		adapter.connectionType = newConnectionType;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this step
		View view = inflater.inflate(LayoutIds.wizard_adapterselect_step_adaptertype, container, false);

		radioGroup = (RadioGroup) view.findViewById(ViewIds4.radioGroup);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any id other than radioButtonWIFI counts as Bluetooth, including -1 when the
				// group is cleared.
				if (checkedId == ViewIds4.radioButtonWIFI) {
					setConnectionType(FormStepAdapterType.this, "WIFI");
				} else {
					setConnectionType(FormStepAdapterType.this, "BT");
				}
				// Called on every change, so the step reports completion as soon as any button is
				// checked.
				notifyCompleted();
			}
		});

		return view;
	}

	private void bindDataFields() {
	}

	public void onExit(int direction) {
		switch (direction) {
			case 0:
				bindDataFields();
		}
	}

}
