/*
 * A shared measure policy that ignores its children. It sizes the layout to the width and height
 * read from the constraints, with an empty placement block.
 */
package unnamed;

import java.util.List;

final class FixedMeasurePolicy implements MeasurePolicy {
   public static final FixedMeasurePolicy instance = new FixedMeasurePolicy();

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      return LayoutUtils.layout(scope, ConstraintsUtils.getWidth(constraints), ConstraintsUtils.getHeight(constraints), null, PlacementHolder.Empty, 4, null);
   }
}
