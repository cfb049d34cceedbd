/*
 * Stand-in for the WizarDroid wizard library (fork org.priratra.wizardroid), which no registry
 * serves. Written from the app's callers, with only the members they use.
 */
package org.priratra.wizardroid;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.lorbetor.scanmaster.R;

import org.priratra.wizardroid.layouts.CustomViewPager;
import org.priratra.wizardroid.persistence.ContextManager;

import unnamed.BundleArgs;

/**
 * Hosts the steps of {@link #onSetup()} in a pager with Back and Next. Leaving a step hands its
 * context variables on to the steps after it; Next on the last step finishes the wizard.
 */
public abstract class WizardFragment extends Fragment {
    private static final String STATE_CONTEXT = "wizard_context";
    private static final String STATE_POSITION = "wizard_position";
    private static final String STATE_COMPLETED = "wizard_completed";

    private final ContextManager contextManager = new BundleArgs();
    private final SparseArray<WizardStep> steps = new SparseArray<>();
    private WizardFlow flow;
    private int position;
    private boolean[] completed;
    private CustomViewPager pager;
    private StepsAdapter adapter;
    private Button backButton;
    private Button nextButton;

    public abstract WizardFlow onSetup();

    /** Called by Next on the last step; the context is copied into this fragment's context variables. */
    public void onWizardComplete() {
        contextManager.loadFieldsIntoArguments(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flow = onSetup();
        if (savedInstanceState != null) {
            contextManager.setBundle(savedInstanceState.getBundle(STATE_CONTEXT));
            position = savedInstanceState.getInt(STATE_POSITION);
            completed = savedInstanceState.getBooleanArray(STATE_COMPLETED);
        } else {
            // the wizard's own context variables are the values the steps start with
            contextManager.setBundle(new Bundle());
            contextManager.saveFieldsToBundle(this);
            completed = new boolean[flow.getStepsCount()];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new CustomViewPager(context);
        pager.setId(R.id.step_container);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        backButton = addButton(bar, R.id.back, R.string.action_previous);
        nextButton = addButton(bar, R.id.next, R.string.tx_btn_Next);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        backButton.setOnClickListener(v -> goBack());
        nextButton.setOnClickListener(v -> goNext());
        adapter = new StepsAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.setCurrentItem(position, false);
        updateButtons();
        return root;
    }

    private static Button addButton(LinearLayout bar, int id, int text) {
        Button button = new Button(bar.getContext());
        button.setId(id);
        button.setText(text);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_CONTEXT, contextManager.getBundle());
        outState.putInt(STATE_POSITION, position);
        outState.putBooleanArray(STATE_COMPLETED, completed);
    }

    void onStepCompleted(WizardStep step) {
        int index = steps.indexOfValue(step);
        if (index >= 0) {
            completed[steps.keyAt(index)] = true;
            updateButtons();
        }
    }

    private void goNext() {
        leave(WizardStep.EXIT_NEXT);
        if (position == flow.getStepsCount() - 1) {
            onWizardComplete();
            return;
        }
        position++;
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(position, false);
        updateButtons();
    }

    private void goBack() {
        leave(WizardStep.EXIT_PREVIOUS);
        position--;
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(position, false);
        updateButtons();
    }

    private void leave(int exitCode) {
        WizardStep step = steps.get(position);
        if (step != null) {
            step.onExit(exitCode);
            contextManager.saveFieldsToBundle(step);
        }
    }

    private void updateButtons() {
        backButton.setEnabled(position > 0);
        nextButton.setEnabled(!flow.isRequired(position) || completed[position]);
        nextButton.setText(position == flow.getStepsCount() - 1 ? R.string.str_button_Done : R.string.tx_btn_Next);
    }

    /** Only the steps reached so far are pages, so each step is built with what the steps before it gathered. */
    private final class StepsAdapter extends FragmentStatePagerAdapter {
        StepsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return position + 1;
        }

        @Override
        public Fragment getItem(int index) {
            WizardStep step;
            try {
                step = flow.getStep(index).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            contextManager.loadFieldsIntoArguments(step);
            return step;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            Object step = super.instantiateItem(container, index);
            steps.put(index, (WizardStep) step);
            return step;
        }

        @Override
        public void destroyItem(ViewGroup container, int index, Object object) {
            steps.remove(index);
            super.destroyItem(container, index, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int index = steps.indexOfValue((WizardStep) object);
            return index >= 0 && steps.keyAt(index) <= position ? POSITION_UNCHANGED : POSITION_NONE;
        }
    }
}
