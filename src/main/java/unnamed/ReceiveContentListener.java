/*
 * Inserts clip content received by a TextView into its editable text. A payload with source 2 is
 * returned untouched, so it counts as not consumed; every other payload is handled here and null
 * is returned. The first item with text replaces the current selection, and each later one is
 * appended after the cursor on a new line.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;
import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentListener implements OnReceiveContentListener {
   @Override
   public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      if (Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      if (payload.getSource() == 2) {
         return payload;
      } else {
         ClipData clip = payload.getClip();
         int flags = payload.getFlags();
         // The view must be a TextView whose text is Editable, or the casts throw.
         TextView textView = (TextView)view;
         Editable editable = (Editable)textView.getText();
         Context context = textView.getContext();
         boolean didFirst = false;

         for(int i = 0; i < clip.getItemCount(); ++i) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText = coerceItemText(context, item, flags);
            // Items without text are skipped and do not count as the first.
            if (itemText != null) {
               if (!didFirst) {
                  replaceSelection(editable, itemText);
                  didFirst = true;
               } else {
                  // The end is read again after each insert because the cursor has moved. For
                  // "axyb" with "xy" selected, items "1" and "2" give "a1b" and then "a1\n2b".
                  int end = Selection.getSelectionEnd(editable);
                  editable.insert(end, "\n");
                  end = Selection.getSelectionEnd(editable);
                  editable.insert(end, itemText);
               }
            }
         }

         return null;
      }
   }

   private static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
      // When bit 1 of the flags is set, spans are dropped by converting any Spanned result to a
      // String; otherwise styled text is kept.
      if ((flags & 1) != 0) {
         CharSequence text = item.coerceToText(context);
         return text instanceof Spanned ? text.toString() : text;
      }
      return item.coerceToStyledText(context);
   }

   private static void replaceSelection(Editable editable, CharSequence replacement) {
      int selectionStart = Selection.getSelectionStart(editable);
      int selectionEnd = Selection.getSelectionEnd(editable);
      // A missing selection reads -1 at both ends; clamping to 0 makes the insertion go at the
      // start.
      int min = Math.max(0, Math.min(selectionStart, selectionEnd));
      int max = Math.max(0, Math.max(selectionStart, selectionEnd));
      // Moves the cursor to the end of the range before replacing, so that it ends up after the
      // new text, where later items are appended.
      Selection.setSelection(editable, max);
      editable.replace(min, max, replacement);
   }
}
