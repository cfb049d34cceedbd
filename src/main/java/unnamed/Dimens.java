package unnamed;

/** Spacing of the shop list, in dp. */
public final class Dimens {
    private Dimens() {
    }

    public static float textPadding() {
        return 12.0F;
    }

    public static float spacing() {
        return 8.0F;
    }
}
