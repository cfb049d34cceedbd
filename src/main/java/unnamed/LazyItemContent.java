package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One row of the shop list: the licence card of the product at the index. Selecting it makes the
 * product the selected one and opens the item screen.
 */
public final class LazyItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<Product> items;
    private final ShopViewModel viewModel;
    private final Function0<Unit> onItemClick;

    public LazyItemContent(List<Product> items, ShopViewModel viewModel, Function0<Unit> onItemClick) {
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed((int) index) ? 32 : 16;
        }
        if ((dirty & 0x91) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShopMainScreenComposables.licenseCard(items.get(index), product -> {
                viewModel.select((Product) product);
                return onItemClick.invoke();
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
