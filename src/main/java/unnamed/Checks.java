/*
 * Throws IllegalStateException whose message is the text directly followed by the id, e.g.
 * "missing " and 7 give "missing 7".
 */
package unnamed;

public final class Checks {
   public static void failWith(String message, Object id) {
      String text = message + id;
      throw new IllegalStateException(text.toString());
   }
}
