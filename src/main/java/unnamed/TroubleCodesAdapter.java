package unnamed;

/** The rows of the TroubleCodesFragment list. */
public final class TroubleCodesAdapter extends InfoItemAdapter {
}
