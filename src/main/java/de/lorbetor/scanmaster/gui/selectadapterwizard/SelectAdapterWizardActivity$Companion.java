/*
 * Static accessor for SelectAdapterWizardActivity: its getter and setter read and write the
 * activity's shared ACTIVITY_RESULT_CODE field.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectAdapterWizardActivity$Companion {
	private SelectAdapterWizardActivity$Companion() {
	}

	public SelectAdapterWizardActivity$Companion(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	public final int getACTIVITY_RESULT_CODE() {
		return SelectAdapterWizardActivity.ACTIVITY_RESULT_CODE;
	}

	public final void setACTIVITY_RESULT_CODE(int resultCode) {
		SelectAdapterWizardActivity.ACTIVITY_RESULT_CODE = resultCode;
	}
}
