/*
 * No-argument function that returns MapHolder.getMap for its captured holder on each invocation.
 */
package unnamed;

import java.util.Map;

final class MapSupplier extends Lambda implements Function0 {
    final MapHolder this$0;

    @Override
    public final Map invoke() {
        return MapHolder.getMap(this.this$0);
    }

    MapSupplier(MapHolder mapHolder) {
        super(0);
        this.this$0 = mapHolder;
    }
}
