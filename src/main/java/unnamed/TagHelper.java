package unnamed;

/** Log tags: the simple name of an object's class. */
public final class TagHelper {
    private TagHelper() {
    }

    public static String tagOf(Object object) {
        return object.getClass().getSimpleName();
    }
}
