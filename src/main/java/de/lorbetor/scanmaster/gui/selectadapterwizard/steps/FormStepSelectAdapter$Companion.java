package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import unnamed.kt0;

public final class FormStepSelectAdapter$Companion {
	private FormStepSelectAdapter$Companion() {
	}

	public FormStepSelectAdapter$Companion(kt0 $constructor_marker) {
		this();
	}

	public final boolean validateIP(String ip) {
		// A null ip becomes "null", which never matches, so validateIP(null) returns false.
		return FormStepSelectAdapter.PATTERN.matcher((CharSequence) String.valueOf(ip)).matches();
	}
}
