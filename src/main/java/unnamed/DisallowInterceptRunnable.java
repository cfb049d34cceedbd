/*
 * Runnable that asks the host's sourceView's current parent to stop intercepting touch events. The
 * parent is looked up when run executes, and the call is skipped if the view then has no parent.
 */
package unnamed;

import android.view.ViewParent;

class DisallowInterceptRunnable implements Runnable {
   final ForwardingTouchListener host;

   DisallowInterceptRunnable(ForwardingTouchListener host) {
      this.host = host;
   }

   @Override
   public void run() {
      ViewParent parent = this.host.sourceView.getParent();
      if (parent != null) {
         parent.requestDisallowInterceptTouchEvent(true);
      }

   }
}
