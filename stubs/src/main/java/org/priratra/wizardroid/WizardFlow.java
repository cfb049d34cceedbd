/*
 * Stand-in for the WizarDroid wizard library (fork org.priratra.wizardroid), which no registry
 * serves. Written from the app's callers, with only the members they use.
 */
package org.priratra.wizardroid;

import java.util.ArrayList;
import java.util.List;

/** The steps of a wizard in their order, and which of them must be completed before Next. */
public final class WizardFlow {
    private final List<Class<? extends WizardStep>> steps;
    private final List<Boolean> required;

    private WizardFlow(List<Class<? extends WizardStep>> steps, List<Boolean> required) {
        this.steps = steps;
        this.required = required;
    }

    public int getStepsCount() {
        return steps.size();
    }

    Class<? extends WizardStep> getStep(int position) {
        return steps.get(position);
    }

    boolean isRequired(int position) {
        return required.get(position);
    }

    public static final class Builder {
        private final List<Class<? extends WizardStep>> steps = new ArrayList<>();
        private final List<Boolean> required = new ArrayList<>();

        public Builder addStep(Class<? extends WizardStep> step) {
            return addStep(step, false);
        }

        /** A required step keeps Next disabled until it calls {@link WizardStep#notifyCompleted()}. */
        public Builder addStep(Class<? extends WizardStep> step, boolean isRequired) {
            steps.add(step);
            required.add(isRequired);
            return this;
        }

        public WizardFlow build() {
            return new WizardFlow(steps, required);
        }
    }
}
