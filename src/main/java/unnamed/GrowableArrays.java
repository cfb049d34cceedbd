/*
 * Append helpers that write an element at index currentSize and grow the array when it is full.
 * Callers must keep and use the returned array.
 */
package unnamed;

import java.lang.reflect.Array;

abstract class GrowableArrays {

    public static int[] appendInt(int[] array, int currentSize, int element) {
        // Growth happens only when the slot at currentSize is past the end of the array.
        if (currentSize + 1 > array.length) {
            int[] newArray = new int[growSize(currentSize)];
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    public static Object[] appendObject(Object[] array, int currentSize, Object element) {
        if (currentSize + 1 > array.length) {
            // The replacement keeps the original component type, so a String[] stays a String[].
            Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), growSize(currentSize));
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    public static int growSize(int currentSize) {
        // Sizes up to 4 jump to 8; larger sizes double, so 5 becomes 10.
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
}
