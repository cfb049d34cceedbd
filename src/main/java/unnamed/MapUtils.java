package unnamed;

import java.util.Map;

abstract class MapUtils extends MapBase {
   /**
    * Builds a sequence over the map's entry set.
    */
   public static ItemSequence asSequence(Map map) {
      Iterable entries = (Iterable)map.entrySet();
      return IterableHelpers.asSequence(entries);
   }
}
