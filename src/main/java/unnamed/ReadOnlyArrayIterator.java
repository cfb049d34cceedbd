/*
 * A list iterator over the slice [startIndex, endIndex) of an ArrayBackedList's backing array.
 * Positions are reported relative to startIndex. Every mutating operation throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

final class ReadOnlyArrayIterator implements ListIterator, MappedMarker {
    private int index;
    private final int startIndex;
    private final int endIndex;
    final ArrayBackedList array;

    /**
     * Mask bits 1, 2 and 4 replace index, startIndex and endIndex with 0, 0 and array.size(). For
     * example, mask 6 keeps the given index and covers the whole list.
     */
    public ReadOnlyArrayIterator(ArrayBackedList array, int index, int startIndex, int endIndex, int mask, DefaultConstructorMarker marker) {
        this(array, (mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? array.size() : endIndex);
    }

    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ListEntry next() {
        // No bounds check is made here, so callers test hasNext first. The post-increment means
        // that next followed by previous returns the same element.
        Object element = ArrayBackedList.backingArray(this.array)[this.index++];
        return (ListEntry) element;
    }

    public ListEntry previous() {
        Object element = ArrayBackedList.backingArray(this.array)[--this.index];
        return (ListEntry) element;
    }

    public boolean hasNext() {
        return this.index < this.endIndex;
    }

    public boolean hasPrevious() {
        return this.index > this.startIndex;
    }

    public int nextIndex() {
        // With startIndex 2 and index 5, nextIndex is 3 and previousIndex is 2.
        return this.index - this.startIndex;
    }

    public int previousIndex() {
        return this.index - this.startIndex - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The arguments are stored without any range checks.
     */
    public ReadOnlyArrayIterator(ArrayBackedList array, int index, int startIndex, int endIndex) {
        this.array = array;
        this.index = index;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
