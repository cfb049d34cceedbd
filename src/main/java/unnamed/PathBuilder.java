/*
 * Contract for a mutable vector path. It is drawn with absolute and relative segment commands, can
 * be combined from other paths or builders, transformed by a matrix and cleared again. Callers can
 * also query its fill type, emptiness and convexity.
 */
package unnamed;

import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.graphics.Path;

public interface PathBuilder {

    void addPath(Path path);

    void close();

    void cubicTo(
            float x1,
            float y1,
            float x2,
            float y2,
            float x3,
            float y3
    );

    void lineTo(
            float x,
            float y
    );

    boolean isConvex();

    boolean isEmpty();

    void moveTo(
            float x,
            float y
    );

    boolean op(PathBuilder path1, PathBuilder path2, int operation);

    void setFillType(int fillType);

    void transform(Matrix matrix);

    void relativeCubicTo(
            float dx1,
            float dy1,
            float dx2,
            float dy2,
            float dx3,
            float dy3
    );

    void rewind();

    void relativeLineTo(
            float dx,
            float dy
    );

    int getFillType();

    void reset();
}
