/*
 * Stateless singleton callback that casts its argument to String and wraps it in a StringValue; a
 * null argument throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

final class StringConverter extends Lambda implements Callback2 {
   public static final StringConverter INSTANCE = new StringConverter();

   @Override
   public final StringValue apply(Object value) {
      String text = value != null ? (String) value : null;
      return new StringValue(Objects.requireNonNull(text));
   }

   StringConverter() {
      super(1);
   }
}
