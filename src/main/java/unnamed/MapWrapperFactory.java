/*
 * One-argument callback that casts its argument to a Map and wraps it, with the fixed source, in a
 * new MapWrapper.
 */
package unnamed;

import java.util.Map;

final class MapWrapperFactory extends Lambda implements Callback2 {
    final MapSource source;
    MapWrapperFactory(MapSource source) {
        super(1);
        this.source = source;
    }

    public final MapWrapper createFromMap(Map map) {
        return new MapWrapper(this.source, map);
    }

    @Override
    public Object apply(Object value) {
        return this.createFromMap((Map) value);
    }
}
