/*
 * Wraps a map's entry set view as a Kotlin Sequence, so entries are read only when the sequence is
 * iterated.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import java.util.Map;

abstract class MapUtils {
   public static Sequence asSequence(Map map) {
      Iterable entries = (Iterable)map.entrySet();
      return CollectionsKt.asSequence(entries);
   }
}
