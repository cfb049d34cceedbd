package unnamed;

import android.graphics.Typeface;

/**
 * Delivers the typeface to the callback on whatever thread runs this.
 */
class FontApplyRunnable implements Runnable {
   final FontCallback callback;
   final FontOwner owner;
   final Typeface typeface;

   FontApplyRunnable(FontOwner owner, FontCallback callback, Typeface typeface) {
      this.owner = owner;
      this.callback = callback;
      this.typeface = typeface;
   }

   @Override
   public void run() {
      this.callback.onFontLoaded(this.typeface);
   }
}
