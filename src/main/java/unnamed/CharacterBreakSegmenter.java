/*
 * Finds user-perceived character segments around an offset in the current text, using a
 * locale-specific character BreakIterator. getPrecedingSegment and getFollowingSegment first move
 * an offset that is not on a boundary backward or forward to one. They then return the segment
 * ending or starting there, as built by createSegment. setText keeps the iterator and the base
 * class on the same text and must run before either lookup. One shared instance is kept through
 * the static accessors.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public class CharacterBreakSegmenter extends Segmenter {
   public static final SegmenterCompanion companion = new SegmenterCompanion(null);
   public static final int DEFAULT_LIMIT;
   /**
    * Assigned in the constructor; each use below throws if it is unset.
    */
   private BreakIterator iterator;
   /**
    * Shared instance read and written by the static accessors; null until setInstance is called.
    */
   private static CharacterBreakSegmenter instance;

   static {
      DEFAULT_LIMIT = 8;
   }

   public static final CharacterBreakSegmenter getInstance() {
      return instance;
   }

   public static final void setInstance(CharacterBreakSegmenter segmenter) {
      instance = segmenter;
   }

   private CharacterBreakSegmenter(Locale locale) {
      this.initIterator(locale);
   }

   private final void initIterator(Locale locale) {
      this.iterator = BreakIterator.getCharacterInstance(locale);
   }

   @Override
   public int[] getPrecedingSegment(int offset) {
      // Empty text, or an offset at or before the start, has no preceding segment; an offset past
      // the end is clamped to the length.
      int length = this.getText().length();
      if (length <= 0) {
         return null;
      } else if (offset <= 0) {
         return null;
      } else {
         if (offset > length) {
            offset = length;
         }

         // Each pass moves the offset back to the previous boundary until it lands on one. For
         // text "ab" and offset 2, preceding gives 1 and the segment is 1 to 2. An offset of 1
         // inside a two-char cluster at 0 moves to 0, where preceding returns -1 and the result is
         // null.
         while(true) {
            BreakIterator breakIterator = this.iterator;
            if (breakIterator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("impl");
               breakIterator = null;
            }

            if (breakIterator.isBoundary(offset)) {
               breakIterator = this.iterator;
               if (breakIterator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("impl");
                  breakIterator = null;
               }

               int start = breakIterator.preceding(offset);
               // -1 is BreakIterator.DONE, meaning there is no earlier boundary.
               if (start == -1) {
                  return null;
               }

               return this.createSegment(start, offset);
            }

            breakIterator = this.iterator;
            if (breakIterator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("impl");
               breakIterator = null;
            }

            int previous = breakIterator.preceding(offset);
            if (previous == -1) {
               return null;
            }

            offset = previous;
         }
      }
   }

   @Override
   public int[] getFollowingSegment(int offset) {
      // Empty text, or an offset at or past the end, has no following segment; a negative offset
      // is clamped to 0.
      int length = this.getText().length();
      if (length <= 0) {
         return null;
      } else if (offset >= length) {
         return null;
      } else {
         if (offset < 0) {
            offset = 0;
         }

         // Offsets that are not on a boundary move forward to the next boundary. For text "ab" and
         // offset 0, following gives 1 and the segment is 0 to 1. An offset inside the final
         // cluster moves to the end, where following returns -1 and the result is null.
         while(true) {
            BreakIterator breakIterator = this.iterator;
            if (breakIterator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("impl");
               breakIterator = null;
            }

            if (breakIterator.isBoundary(offset)) {
               breakIterator = this.iterator;
               if (breakIterator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("impl");
                  breakIterator = null;
               }

               int end = breakIterator.following(offset);
               if (end == -1) {
                  return null;
               }

               return this.createSegment(offset, end);
            }

            breakIterator = this.iterator;
            if (breakIterator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("impl");
               breakIterator = null;
            }

            int next = breakIterator.following(offset);
            if (next == -1) {
               return null;
            }

            offset = next;
         }
      }
   }

   @Override
   public void setText(String text) {
      super.setText(text);
      BreakIterator breakIterator = this.iterator;
      if (breakIterator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("impl");
         breakIterator = null;
      }

      // Gives the iterator the same text as the base class, so offsets match getText().
      breakIterator.setText(text);
   }

   /**
    * Public route to the private constructor; the marker argument is ignored.
    */
   public CharacterBreakSegmenter(Locale locale, DefaultConstructorMarker marker) {
      this(locale);
   }
}
