/*
 * List over an indexed source. Items are read directly from the source, and the base receives the
 * source's size at construction along with the given size.
 */
package unnamed;

final class IndexedAccessList extends IndexedListBase {
   private final IndexedSource source;

   IndexedAccessList(IndexedSource src, int size) {
      super(src.size(), size);
      this.source = src;
   }

   @Override
   protected final Object getItem(int index) {
      return this.source.get(index);
   }
}
