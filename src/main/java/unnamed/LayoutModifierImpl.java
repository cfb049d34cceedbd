/*
 * Layout modifier whose measuring is delegated to a swappable block. measure converts the packed
 * long constraints with sl0.b and casts the block's result to ul2; setMeasureBlock affects the
 * next measure.
 */
package unnamed;

public final class LayoutModifierImpl extends so2 implements g32 {
    private FlowSource measureBlock;

    public LayoutModifierImpl(FlowSource measureBlock) {
        this.measureBlock = measureBlock;
    }

    public final void setMeasureBlock(FlowSource measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override // unnamed.g32
    public ul2 measure(wl2 scope, pl2 measurable, long constraints) {
        return (ul2) this.measureBlock.d(scope, measurable, sl0.b(constraints));
    }

    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
