/*
 * Binds one item to the presenter together with the run of flat-list items leading up to it. A
 * shared index counter makes consecutive calls hand out consecutive slices.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

final class BundleItemBinder extends Lambda implements Callback2 {
    final List<BundleItem> $flatItems;
    final IndexCounter $i;
    final FlagHolder $partiallyMeasured;
    final ItemPresenter $presenter;
    final Bundle $savedInstanceState;

    public final void bindItem(BundleItem bundleItem) {
        // The flag lives in a shared FlagHolder, so whoever created it sees it set after any bind.
        this.$partiallyMeasured.flag = true;
        int indexOf = this.$flatItems.indexOf(bundleItem);
        List<BundleItem> emptyList;
        if (indexOf != -1) {
            List<BundleItem> list = this.$flatItems;
            int access$getI$p = this.$i.index;
            // The slice runs from the counter up to and including the item: a counter of 2 and an
            // item at 5 give items 2..5 and leave the counter at 6. The counter must not pass
            // indexOf + 1, or subList throws.
            emptyList = list.subList(access$getI$p, indexOf + 1);
            this.$i.index = indexOf + 1;
        } else {
            emptyList = Lists.emptyList();
        }
        ItemPresenter.bind(this.$presenter, bundleItem.getKey(), this.$savedInstanceState, bundleItem, emptyList);
    }

    BundleItemBinder(FlagHolder flagHolder, List<BundleItem> list, IndexCounter indexCounter, ItemPresenter itemPresenter, Bundle bundle) {
        super(1);
        this.$partiallyMeasured = flagHolder;
        this.$flatItems = list;
        this.$i = indexCounter;
        this.$presenter = itemPresenter;
        this.$savedInstanceState = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        bindItem((BundleItem) obj);
        return Unit.INSTANCE;
    }
}
