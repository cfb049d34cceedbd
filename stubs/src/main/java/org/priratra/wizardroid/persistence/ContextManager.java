/*
 * Stand-in for the WizarDroid wizard library (fork org.priratra.wizardroid), which no registry
 * serves. Written from the app's callers, with only the members they use.
 */
package org.priratra.wizardroid.persistence;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Keeps the wizard's context: the values of the {@link ContextVariable} fields, by field name. */
public interface ContextManager {
    Bundle getBundle();

    void setBundle(Bundle bundle);

    /** Copies the fragment's context variables into the context. */
    void saveFieldsToBundle(Fragment fragment);

    /** Hands the context's values to the fragment's context variables. */
    void loadFieldsIntoArguments(Fragment fragment);
}
