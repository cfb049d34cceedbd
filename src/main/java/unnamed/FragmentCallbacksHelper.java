package unnamed;

import androidx.fragment.app.Fragment;

/** The default bodies of FragmentCallbacks (Kotlin's DefaultImpls): a host needs to do nothing when a screen comes or goes. */
public final class FragmentCallbacksHelper {
    private FragmentCallbacksHelper() {
    }

    public static void onFragmentAttached(FragmentCallbacks host, Fragment fragment, boolean isMainFragment) {
    }

    public static void onFragmentDetached(FragmentCallbacks host, Fragment fragment, boolean isMainFragment) {
    }
}
