package unnamed;

/** The rows of the ObdStatusFragment list. */
public final class ObdStatusAdapter extends InfoItemAdapter {
}
