/*
 * Lambda that reads a flag from the source's current flag provider on every call.
 */
package unnamed;

final class DelegatingFlag extends Lambda implements Function0 {
    final FlagSource this_toDelegatingFlag;
    DelegatingFlag(FlagSource source) {
        super(0);
        this.this_toDelegatingFlag = source;
    }

    @Override
    public final Boolean invoke() {
        // The provider is looked up at each call rather than once, so a replaced provider takes
        // effect.
        return (Boolean) this.this_toDelegatingFlag.getFlagProvider().invoke();
    }
}
