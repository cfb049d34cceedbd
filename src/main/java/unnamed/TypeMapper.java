/*
 * A singleton that maps marker types to motion specs, where the first matching instanceof check
 * decides. mapPrimary gives primarySpec for KeyToken, BasicMarker, NoOpTv and ExtendedMarker, and
 * null for anything else. mapSecondary gives secondarySpec for the same types except NoOpTv, which
 * gets alternateSpec.
 */
package unnamed;

final class TypeMapper {
   public static final TypeMapper INSTANCE = new TypeMapper();

   private TypeMapper() {
   }

   public final MotionSpec mapPrimary(DrawMarker marker) {
      return marker instanceof KeyToken ? TypeHelper.primarySpec() : (marker instanceof BasicMarker ? TypeHelper.primarySpec() : (marker instanceof NoOpTv ? TypeHelper.primarySpec() : (marker instanceof ExtendedMarker ? TypeHelper.primarySpec() : null)));
   }

   public final MotionSpec mapSecondary(DrawMarker marker) {
      return marker instanceof KeyToken ? TypeHelper.secondarySpec() : (marker instanceof BasicMarker ? TypeHelper.secondarySpec() : (marker instanceof NoOpTv ? TypeHelper.alternateSpec() : (marker instanceof ExtendedMarker ? TypeHelper.secondarySpec() : null)));
   }
}
