package unnamed;

/** Spacing of the shop's item screen, in dp. */
public final class Spacing {
    private Spacing() {
    }

    public static float getScreenPadding() {
        return 16.0F;
    }

    public static float getCardPadding() {
        return 12.0F;
    }
}
