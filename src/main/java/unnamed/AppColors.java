package unnamed;

/** Colours of the shop that the theme does not give, as Compose colour values. */
public final class AppColors {
    private AppColors() {
    }

    /** Light blue: the background of a purchase state chip. */
    public static long getInfoChipColor() {
        return 0xFFBBDEFBL << 32;
    }
}
