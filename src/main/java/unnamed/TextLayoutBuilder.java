/*
 * Fluent builder for TextLayoutParams. Each setter stores its value and returns this for chaining,
 * and build passes paint, direction, width and max lines into a new params object. Defaults are
 * width 1, one line and FIRSTSTRONG_LTR direction. Each build call uses the values held at that
 * moment.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public class TextLayoutBuilder {
   private TextDirectionHeuristic direction;
   private int maxLines;
   private final TextPaint paint;
   private int width;

   public TextLayoutBuilder(TextPaint paint) {
      this.paint = paint;
      this.width = 1;
      this.maxLines = 1;
      this.direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
   }

   public TextLayoutParams build() {
      return new TextLayoutParams(this.paint, this.direction, this.width, this.maxLines);
   }

   public TextLayoutBuilder setDirection(TextDirectionHeuristic direction) {
      this.direction = direction;
      return this;
   }

   public TextLayoutBuilder setMaxLines(int maxLines) {
      this.maxLines = maxLines;
      return this;
   }

   public TextLayoutBuilder setWidth(int width) {
      this.width = width;
      return this;
   }
}
