/*
 * Forwards drawing and transform calls to the canvas of a DrawState. scaleAround and
 * scaleFromCorner combine several canvas steps, and scaleFromCorner also shrinks the state's size
 * by the given insets.
 */
package unnamed;

public final class DrawContextProxy implements DrawTransformer {
   final DrawState drawContext;

   DrawContextProxy(DrawState drawContext) {
      this.drawContext = drawContext;
   }

   @Override
   public void drawPath(PathBuilder path, int op) {
      this.drawContext.getCanvas().drawPath(path, op);
   }

   @Override
   public void drawRect(float left, float top, float right, float bottom, int op) {
      this.drawContext.getCanvas().drawRect(left, top, right, bottom, op);
   }

   @Override
   public void translate(float x, float y) {
      this.drawContext.getCanvas().translate(x, y);
   }

   @Override
   public void scaleAround(float x, float y, long pivot) {
      CanvasWrapper canvas = this.drawContext.getCanvas();
      // The canvas moves to the pivot, scales, then moves back, so the pivot stays fixed instead
      // of the origin. For example, with pivot (10,10) and scale 2, point (10,10) does not move.
      canvas.translate(ValueSource.getX(pivot), ValueSource.getY(pivot));
      canvas.scale(x, y);
      canvas.translate(-ValueSource.getX(pivot), -ValueSource.getY(pivot));
   }

   @Override
   public void scaleFromCorner(float left, float top, float right, float bottom) {
      CanvasWrapper canvas = this.drawContext.getCanvas();
      DrawState state = this.drawContext;
      // Each dimension shrinks by both of its insets. For example, 100x50 with left 10, right 5,
      // top 0 and bottom 10 becomes 85x40.
      long newSize = SizeUtil.createSize(SizeHelper.getWidth(this.getSize()) - (right + left), SizeHelper.getHeight(this.getSize()) - (bottom + top));
      if (SizeHelper.getWidth(newSize) >= 0.0F && SizeHelper.getHeight(newSize) >= 0.0F) {
         state.setSize(newSize);
         // The origin moves to (left, top), so later drawing starts inside the inset area.
         canvas.translate(left, top);
      } else {
         // When the insets exceed the current size, neither the size nor the canvas is changed.
         ArgumentErrors.raise("Width and height must be greater than or equal to zero");
      }
   }

   @Override
   public void transform(float[] matrix) {
      this.drawContext.getCanvas().concat(matrix);
   }

   public long getSize() {
      return this.drawContext.getSize();
   }
}
