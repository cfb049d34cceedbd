/*
 * Single-method callback interface; implementers run their code when onCancel is invoked.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
