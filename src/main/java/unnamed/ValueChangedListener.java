/*
 * Single-method callback receiving a wk0 value through onValueChanged.
 */
package unnamed;

public interface ValueChangedListener {

    void onValueChanged(wk0 newValue);
}
