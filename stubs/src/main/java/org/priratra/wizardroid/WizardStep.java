/*
 * Stand-in for the WizarDroid wizard library (fork org.priratra.wizardroid), which no registry
 * serves. Written from the app's callers, with only the members they use.
 */
package org.priratra.wizardroid;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import org.priratra.wizardroid.persistence.ContextVariable;

/** One page of a wizard. Its {@link ContextVariable} fields arrive filled with the wizard's context. */
public abstract class WizardStep extends Fragment {
    public static final int EXIT_NEXT = 0;
    public static final int EXIT_PREVIOUS = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        for (Field field : getClass().getDeclaredFields()) {
            if (field.getAnnotation(ContextVariable.class) != null && args.containsKey(field.getName())) {
                field.setAccessible(true);
                try {
                    field.set(this, args.get(field.getName()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Called when the wizard leaves this step, with {@link #EXIT_NEXT} or {@link #EXIT_PREVIOUS}. */
    public void onExit(int exitCode) {
    }

    /** Tells the wizard that this step is complete, which enables Next on a required step. */
    public final void notifyCompleted() {
        Fragment host = getParentFragment();
        if (host instanceof WizardFragment) {
            ((WizardFragment) host).onStepCompleted(this);
        }
    }
}
