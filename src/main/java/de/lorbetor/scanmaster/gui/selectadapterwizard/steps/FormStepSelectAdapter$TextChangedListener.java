/*
 * TextWatcher base that forwards only the after-change event: afterTextChanged passes the stored
 * target and the edited text to the abstract onTextChanged. Subclasses that override
 * afterTextChanged call super to keep that forwarding.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class FormStepSelectAdapter$TextChangedListener
implements TextWatcher {
    final FormStepSelectAdapter adapter;
    private final Object target;

    public FormStepSelectAdapter$TextChangedListener(FormStepSelectAdapter adapter, Object target) {
        this.adapter = adapter;
        this.target = target;
    }

    public void afterTextChanged(Editable editable) {
        this.onTextChanged(this.target, editable);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public abstract void onTextChanged(Object target, Editable editable);

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
