package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.LayoutIds;
import unnamed.ko0;
import unnamed.vt5;

/**
 * An intro step with no inputs. It carries the same annotated fields as the other steps.
 */
public class FormStepIntro extends vt5 {

	@ko0
	private String connectionType;

	@ko0
	private String bluetoothAddress;

	@ko0
	private String bluetoothName;

	@ko0
	private String wifiIP;

	@ko0
	private String wifiPort;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this step
		return inflater.inflate(LayoutIds.wizard_adapterselect_step_intro, container, false);
	}

	/**
	 * Nothing is saved on exit, whatever the direction.
	 */
	@Override
	public void onExit(int direction) {
	}

}
