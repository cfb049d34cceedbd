/*
 * First wizard step, showing only the intro layout. It declares the same five @ContextVariable
 * fields as the other steps but reads or writes none of them, and leaving it in either direction
 * does nothing.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.priratra.wizardroid.WizardStep;
import org.priratra.wizardroid.persistence.ContextVariable;

import unnamed.LayoutIds;

public class FormStepIntro extends WizardStep {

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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this step
		return inflater.inflate(LayoutIds.wizard_adapterselect_step_intro, container, false);
	}

	@Override
	public void onExit(int direction) {
	}

}
