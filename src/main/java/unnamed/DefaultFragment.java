package unnamed;

/** The start screen: the home screen's list of sections, put in place without a back-stack entry. */
public final class DefaultFragment extends HomeFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public DefaultFragment create() {
            return new DefaultFragment();
        }
    }
}
