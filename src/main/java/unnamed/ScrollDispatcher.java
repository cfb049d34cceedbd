/*
 * Declares dispatch of an int amount using input and output int arrays, plus a float scale getter.
 */
package unnamed;

public interface ScrollDispatcher {
    void dispatch(aw0 source, int amount, int[] input, int[] output);

    float getScale();
}
