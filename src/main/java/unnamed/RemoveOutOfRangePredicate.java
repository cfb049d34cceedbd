/*
 * Tests a map entry. It returns false when the key's index in the owner's key list is below the
 * owner's count. Otherwise it releases the value and returns true. For example, with keys [a,b,c]
 * and count 2, key c (index 2) and any missing key (index -1) are released.
 */
package unnamed;

import java.util.Map;

final class RemoveOutOfRangePredicate extends LambdaBase implements SingleArgCallback {
   final MapOwner owner;

   RemoveOutOfRangePredicate(MapOwner owner) {
      super(1);
      this.owner = owner;
   }

   public final Boolean removeIfOutOfRange(Map.Entry entry) {
      Object key = entry.getKey();
      MapEntryValue value = (MapEntryValue) entry.getValue();
      int index = MapOwner.getKeys(this.owner).indexOf(key);
      if (index >= 0 && index < MapOwner.getCount(this.owner)) {
         return false;
      } else {
         value.release();
         return true;
      }
   }

   @Override
   public Object invoke(Object entry) {
      return this.removeIfOutOfRange((Map.Entry) entry);
   }
}
