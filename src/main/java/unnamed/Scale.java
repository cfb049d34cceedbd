/*
 * Supplies a scale's bounds for a given range, plus its step and offset.
 */
package unnamed;

public interface Scale {
    float getMinimum(Range progressPosition);

    float getMaximum(Range scaleValue);

    float getStep();

    float getOffset();

}
