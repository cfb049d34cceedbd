/*
 * Acts as the item lambda of a Compose lazy list: for each index it draws ItemCardScreen with the
 * shop view model, the current product and the item at that index.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One row of the item screen: the card of the item at the index, for the selected product. */
public final class ItemsContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<ItemData> items;
    private final State<Product> product;
    private final boolean itemFlag;
    private final ShopViewModel viewModel;

    public ItemsContent(List<ItemData> items, State<Product> product, boolean itemFlag, ShopViewModel viewModel) {
        this.items = items;
        this.product = product;
        this.itemFlag = itemFlag;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        int dirty = changed;
        // Bits 0x30 hold the index's change state; when it is unknown, the composer is asked and
        // 32 (changed) or 16 (same) is recorded.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed((int) index) ? 32 : 16;
        }
        // The row is skipped only when the index is unchanged and the composer allows skipping;
        // otherwise it is drawn, reading the product state.
        if ((dirty & 0x91) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShopItemScreenKt.ItemCardScreen(viewModel, product.getValue(), items.get(index), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
