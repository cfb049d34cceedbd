/*
 * One-argument lambda that gets a HostController for the captured context from FragmentProvider
 * and restores the given bundle into it before returning it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class FragmentFactory2 extends Lambda implements Callback2 {
    final Context $context;

    FragmentFactory2(Context context) {
        super(1);
        this.$context = context;
    }

    public final HostController createFragment(Bundle bundle) {
        HostController provide = FragmentProvider.provide(this.$context);
        provide.restoreState(bundle);
        return provide;
    }

    @Override
    public Object invoke(Object obj) {
        return createFragment((Bundle) obj);
    }
}
