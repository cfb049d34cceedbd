package unnamed;

final class SelfAwareStringifier extends Lambda implements Callback2 {
    final StringOwner owner;

    @Override
    public final CharSequence apply(Object key) {
        return key == this.owner ? "(this)" : String.valueOf(key);
    }

    SelfAwareStringifier(final StringOwner owner) {
        super(1);
        this.owner = owner;
    }
}
