/*
 * IPv4 check for the adapter step. A null argument becomes the string "null", which fails PATTERN,
 * so null yields false.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FormStepSelectAdapter$Companion {
	private FormStepSelectAdapter$Companion() {
	}

	public FormStepSelectAdapter$Companion(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	public final boolean validateIP(String ip) {
		return FormStepSelectAdapter.PATTERN.matcher((CharSequence) String.valueOf(ip)).matches();
	}
}
