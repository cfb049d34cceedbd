/*
 * Factory lambda that creates a new BaseInputConnection for the input target's view on each call.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

final class InputConnectionProvider extends Lambda implements Function0 {
    final InputTarget this_input;
    InputConnectionProvider(InputTarget target) {
        super(0);
        this.this_input = target;
    }

    @Override
    public final BaseInputConnection invoke() {
        // Passing false tells BaseInputConnection that this is not a full editor.
        return new BaseInputConnection(this.this_input.getView(), false);
    }
}
