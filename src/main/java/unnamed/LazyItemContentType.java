package unnamed;

import kotlin.jvm.functions.Function1;

/** The content type of an item of items(list): none, as in LazyListScope's default. */
public final class LazyItemContentType implements Function1<Object, Object> {
    public static final LazyItemContentType INSTANCE = new LazyItemContentType();

    private LazyItemContentType() {
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
