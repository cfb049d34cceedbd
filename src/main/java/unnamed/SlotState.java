/*
 * A mutable per-slot record of index, timestamp, value and flags, tied to one SlotOwner.
 */
package unnamed;

final class SlotState {
   public int index;
   public long timestamp;
   public Object value;
   public int flags;
   public final SlotOwner owner;

   SlotState(SlotOwner owner) {
      this.owner = owner;
   }
}
