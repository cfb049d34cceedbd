/*
 * Runnable that, when run, passes the stored typeface to the callback's onFontRetrieved on
 * whichever thread runs it.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import android.graphics.Typeface;

class FontApplyRunnable implements Runnable {
   final FontCallback callback;
   final FontCallback owner;
   final Typeface typeface;

   FontApplyRunnable(FontCallback owner, FontCallback callback, Typeface typeface) {
      this.owner = owner;
      this.callback = callback;
      this.typeface = typeface;
   }

   @Override
   public void run() {
      this.callback.onFontRetrieved(this.typeface);
   }
}
