package unnamed;

import java.util.Objects;

/**
 * View over a shared array: entry i lives at offset + 2 * i, so offset + 2 * (length - 1) must
 * stay within elements.
 */
final class ArraySlice extends e06 {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int length;

    ArraySlice(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // mz5.a gets i with length, the view's size, as its bound.
        mz5.a(i, this.length, "index");
        // Elements are stored in pairs; the element for index i sits at 2 * i past the offset.
        Object obj = this.elements[(i + i) + this.offset];
        // A null slot throws here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
