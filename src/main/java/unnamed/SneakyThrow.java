/*
 * fail wraps the message in CheckedFailure and throws it through rethrow, whose unchecked generic
 * cast lets it escape undeclared.
 */
package unnamed;

public final class SneakyThrow {
    public static void fail(String s) {
        throw SneakyThrow.<RuntimeException>rethrow(new CheckedFailure(s));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
