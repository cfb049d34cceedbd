package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Maps an index of items(list) to the content type of the item there. */
public final class LazyItemFactory implements Function1<Integer, Object> {
    private final Function1<Object, Object> contentType;
    private final List<?> items;

    public LazyItemFactory(Function1<Object, Object> contentType, List<?> items) {
        this.contentType = contentType;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return contentType.invoke(items.get(index));
    }
}
