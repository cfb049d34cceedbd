/*
 * Immutable holder that pairs a key callback and a value callback with their metadata. The two
 * callbacks are exposed through the provider interface, and the metadata through its own getter.
 */
package unnamed;

/**
 * An entry holding a key function, a value function and their metadata.
 */
public final class KeyValueEntry implements KeyValueProvider {

    private final Callback2 key;

    private final Callback2 value;

    private final Metadata metadata;

    @Override
    public Callback2 getValue() {
        return value;
    }

    public final Metadata getMetadata() {
        return metadata;
    }

    @Override
    public Callback2 getKey() {
        return key;
    }

    public KeyValueEntry(final Callback2 key, final Callback2 value, Metadata metadata) {
        this.key = key;
        this.value = value;
        this.metadata = metadata;
    }
}
