/*
 * Holds a subcompose state, three lambdas bound to this holder, and a layout attached later
 * through setSubcomposeLayout. subcompose, dispose and the static getSubcomposeLayout all reach
 * that layout through requireSubcomposeLayout.
 */
package unnamed;

public final class SubcomposeSlotHolder {
    public static final int STABILITY = 8;
    private final ComposableFunction disposeLambda;
    private final ComposableFunction discardLambda;
    private final ComposableFunction reuseLambda;
    private final SubcomposeState state;
    private MapOwner subcomposeLayout;

    public static final SubcomposeState getState(SubcomposeSlotHolder holder) {
        return holder.state;
    }

    public static final MapOwner getSubcomposeLayout(SubcomposeSlotHolder holder) {
        return holder.requireSubcomposeLayout();
    }

    /**
     * Accepts null, which detaches the layout so that later subcompose or dispose calls throw
     * again.
     */
    public static final void setSubcomposeLayout(SubcomposeSlotHolder holder, MapOwner layout) {
        holder.subcomposeLayout = layout;
    }

    /**
     * Needs an attached layout. Without one, requireSubcomposeLayout throws an
     * IllegalStateException.
     */
    public final MapEntryValue subcompose(Object obj, ComposableFunction content) {
        return requireSubcomposeLayout().subcompose(obj, content);
    }

    public final void dispose() {
        requireSubcomposeLayout().dispose();
    }

    public final ComposableFunction getDisposeLambda() {
        return this.disposeLambda;
    }

    public final ComposableFunction getDiscardLambda() {
        return this.discardLambda;
    }

    public final ComposableFunction getReuseLambda() {
        return this.reuseLambda;
    }

    /**
     * The three lambdas are built while no layout is attached, so anything they reach through this
     * holder's layout needs setSubcomposeLayout to have run first.
     */
    public SubcomposeSlotHolder(SubcomposeState subcomposeState) {
        this.state = subcomposeState;
        this.reuseLambda = new ReuseLambda(this);
        this.disposeLambda = new DisposeLambda(this);
        this.discardLambda = new DiscardLambda(this);
    }

    /**
     * Logs and throws an IllegalStateException when nothing is attached, so the result is never
     * null.
     */
    private final MapOwner requireSubcomposeLayout() {
        MapOwner layout = this.subcomposeLayout;
        if (layout != null) {
            return layout;
        }
        Logger2.log("SubcomposeLayoutState is not attached to SubcomposeLayout");
        throw new IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }

    /**
     * The no-argument form passes Defaults.DEFAULT_STATE, the same object for every holder built
     * this way.
     */
    public SubcomposeSlotHolder() {
        this(Defaults.DEFAULT_STATE);
    }
}
