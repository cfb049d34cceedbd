/*
 * Stand-in for the WizarDroid wizard library (fork org.priratra.wizardroid), which no registry
 * serves. Written from the app's callers, with only the members they use.
 */
package org.priratra.wizardroid.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field of the wizard or of a step whose value is handed from step to step by its name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ContextVariable {
}
