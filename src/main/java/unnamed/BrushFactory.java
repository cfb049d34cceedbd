/*
 * Turns a brush and an alpha into a drawing style. A null brush gives the empty style, a solid
 * color gets the alpha folded into its color value, and a shader brush keeps the alpha alongside
 * it. solidColor maps the unspecified color to the empty style instead of a color style.
 */
package unnamed;

public final class BrushFactory {
   static final BrushFactory instance = new BrushFactory();

   private BrushFactory() {
   }

   public final BrushStyle createBrush(Brush brush, float alpha) {
      BrushStyle style;
      if (brush == null) {
         style = EmptyBrush.INSTANCE;
      } else {
         if (brush instanceof SolidColor) {
            long color = ColorUtils.withAlpha(((SolidColor)brush).getValue(), alpha);
            style = this.solidColor(color);
         } else if (brush instanceof ShaderBrush) {
            style = new ShaderBrushStyle((ShaderBrush)brush, alpha);
         } else {
            Exhaustive.fail();
            style = null;
         }
      }

      return style;
   }

   public final BrushStyle solidColor(long value) {
      BrushStyle style;
      if (value != ColorValues.companion.getUnspecified()) {
         style = new SolidColorStyle(value, null);
      } else {
         style = EmptyBrush.INSTANCE;
      }

      return style;
   }
}
