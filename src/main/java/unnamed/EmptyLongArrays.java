/*
 * Holds one shared zero-length long array, handed out by getEmptyLongs, plus an empty
 * MutableLongList created with capacity 0.
 */
package unnamed;

import androidx.collection.MutableLongList;

public abstract class EmptyLongArrays {
   private static final long[] emptyLongs = new long[0];
   private static final MutableLongList sentinelCache = new MutableLongList(0);

   public static final long[] getEmptyLongs() {
      return emptyLongs;
   }
}
