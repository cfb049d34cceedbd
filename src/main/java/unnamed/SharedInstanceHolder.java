/*
 * Holds one SharedInstance, created when this class is first initialized.
 */
package unnamed;

abstract class SharedInstanceHolder {
    static final SharedInstance instance = new SharedInstance();
}
