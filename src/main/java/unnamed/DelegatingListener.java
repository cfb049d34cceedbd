/*
 * Adapts the page listener base to a handler by forwarding the position of each page selection
 * unchanged; onPageSelected is the only override.
 */
package unnamed;

final class DelegatingListener extends PageListenerBase {
   private final PageSelectionHandler delegate;

   DelegatingListener(PageSelectionHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onPageSelected(int position) {
      this.delegate.handlePageSelected(position);
   }
}
