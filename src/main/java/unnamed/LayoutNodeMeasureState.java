/*
 * Keeps per-node measure and layout bookkeeping. This covers a t32 phase, pending-request flags,
 * the last measure constraints, the lookahead size and a layout depth counter that is propagated
 * up the parent chain. performMeasure and performLookaheadMeasure run their work through the
 * owner's snapshot observer, then raise layout or measure requests. The static accessors let the
 * r42 and k42 delegates read and write private fields. The lookahead delegate is created lazily by
 * ensureLookaheadDelegate, so methods that call into it check for null first and its getters can
 * return null.
 */
package unnamed;

public final class LayoutNodeMeasureState {

    private final z32 layoutNode;
    private final r42 measurePassDelegate;
    /**
     * Null until ensureLookaheadDelegate runs; getLookaheadDelegate, getAlignmentLinesOwner and
     * getLookaheadCoordinates can therefore yield null.
     */
    private k42 lookaheadDelegate;
    /**
     * Equals this node's own active layout (0 or 1, while either laying-out flag is on) plus one
     * for each child whose depth is non-zero, kept by setLayingOut, setLookaheadLayingOut and
     * updateDepth.
     */
    private int layoutDepth;
    private boolean layingOut;
    private boolean lookaheadLayingOut;
    private boolean measurePending;
    private boolean lookaheadMeasurePending;
    private boolean layoutPending;
    private boolean lookaheadLayoutPending;
    private boolean layoutRequestPending;
    /**
     * Idle except while performMeasure or performLookaheadMeasure run, or after a delegate writes
     * it through setLayoutState.
     */
    private t32 layoutState;
    /**
     * Last constraints passed to performMeasure, read back by delegates through getConstraints.
     */
    private long constraints;
    private boolean measureRequested;
    private int lookaheadWidth;
    private int lookaheadHeight;
    private boolean needsLookaheadRemeasure;
    /**
     * Built once in the constructor and reused for every performMeasure run.
     */
    private final vk1 remeasureBlock;

    /**
     * r42 and t42 receive this before the constructor finishes; the lookahead delegate is left
     * null.
     */
    public LayoutNodeMeasureState(z32 layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = t32.Idle;
        this.measurePassDelegate = new r42(this);
        this.constraints = ul0.b(0, 0, 0, 0, 15, null);
        this.remeasureBlock = new t42(this);
    }

    /**
     * Unlike performMeasure it does not require Idle on entry, and it always resets the phase to
     * Idle at the end.
     */
    private final void performLookaheadMeasure(long constraints) {
        this.layoutState = t32.LookaheadMeasuring;
        // Cleared before the run, so a remeasure requested during the run stays pending
        // afterwards.
        this.needsLookaheadRemeasure = false;
        j83.g(d42.b(this.layoutNode).getSnapshotObserver(), this.layoutNode, false, new s42(this, constraints), 2, null);
        // Layout is always requested; v42.a then chooses between also requesting a lookahead
        // layout or a plain measure.
        requestLayout();
        if (v42.a(this.layoutNode)) {
            requestLookaheadLayout();
        } else {
            requestMeasure();
        }
        this.layoutState = t32.Idle;
    }

    private final void performMeasure(long constraints) {
        if (this.layoutState == t32.Idle) {
            this.layoutState = t32.Measuring;
            // Cleared before the run, so a requestMeasure made during the measure remains set.
            this.measureRequested = false;
            // Stored before the observer runs, so anything reading getConstraints during the run
            // sees the new value.
            this.constraints = constraints;
            d42.b(this.layoutNode).getSnapshotObserver().f(this.layoutNode, false, this.remeasureBlock);
            // If the run changed the phase, for example to LayingOut through setLayoutState, that
            // phase is kept and no lookahead layout is requested. Only an unchanged Measuring
            // leads to requestLookaheadLayout and the return to Idle.
            if (this.layoutState == t32.Measuring) {
                requestLookaheadLayout();
                this.layoutState = t32.Idle;
            }
            return;
        }
        tv2.a("layout state is not idle before measure starts");
    }

    // Accessors used by the measure pass delegates

    public static final z32 getLayoutNode(LayoutNodeMeasureState state) {
        return state.layoutNode;
    }

    public static final boolean getLookaheadMeasurePending(LayoutNodeMeasureState state) {
        return state.lookaheadMeasurePending;
    }

    public static final boolean getLayoutRequestPending(LayoutNodeMeasureState state) {
        return state.layoutRequestPending;
    }

    public static final int getLookaheadWidth(LayoutNodeMeasureState state) {
        return state.lookaheadWidth;
    }

    public static final int getLookaheadHeight(LayoutNodeMeasureState state) {
        return state.lookaheadHeight;
    }

    public static final long getConstraints(LayoutNodeMeasureState state) {
        return state.constraints;
    }

    public static final void performLookaheadMeasure(LayoutNodeMeasureState state, long constraints) {
        state.performLookaheadMeasure(constraints);
    }

    public static final void performMeasure(LayoutNodeMeasureState state, long constraints) {
        state.performMeasure(constraints);
    }

    public static final void setMeasurePending(LayoutNodeMeasureState state, boolean value) {
        state.measurePending = value;
    }

    public static final void setLookaheadLayoutPending(LayoutNodeMeasureState state, boolean value) {
        state.lookaheadLayoutPending = value;
    }

    public static final void setLookaheadMeasurePending(LayoutNodeMeasureState state, boolean value) {
        state.lookaheadMeasurePending = value;
    }

    /**
     * Writes the phase with no checks; doing so during performMeasure stops that method from
     * resetting to Idle.
     */
    public static final void setLayoutState(LayoutNodeMeasureState state, t32 value) {
        state.layoutState = value;
    }

    public static final void setLayoutPending(LayoutNodeMeasureState state, boolean value) {
        state.layoutPending = value;
    }

    public static final void setLayoutRequestPending(LayoutNodeMeasureState state, boolean value) {
        state.layoutRequestPending = value;
    }

    public static final void setLookaheadWidth(LayoutNodeMeasureState state, int value) {
        state.lookaheadWidth = value;
    }

    public static final void setLookaheadHeight(LayoutNodeMeasureState state, int value) {
        state.lookaheadHeight = value;
    }

    public final t32 getLayoutState() {
        return this.layoutState;
    }

    public final n8 getAlignmentLinesOwner() {
        return this.lookaheadDelegate;
    }

    public final boolean isLayoutPending() {
        return this.layoutPending;
    }

    public final boolean isLookaheadRemeasurePending() {
        return this.needsLookaheadRemeasure;
    }

    public final k42 getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    public final r42 getMeasurePassDelegate() {
        return this.measurePassDelegate;
    }

    public final boolean isMeasureRequested() {
        return this.measureRequested;
    }

    public final z03 getLayoutConfiguration() {
        return this.layoutNode.f0().n();
    }

    public final int getWidth() {
        return this.measurePassDelegate.q0();
    }

    /**
     * The lookahead delegate is notified only if ensureLookaheadDelegate has already created it.
     */
    public final void markMeasureDirty() {
        this.measurePassDelegate.Z0();
        k42 delegate = this.lookaheadDelegate;
        if (delegate != null) {
            delegate.W0();
        }
    }

    public final void markLookaheadMeasureDirty() {
        this.measurePassDelegate.l1(true);
        k42 delegate = this.lookaheadDelegate;
        if (delegate != null) {
            delegate.f1(true);
        }
    }

    /**
     * Sets both lookahead flags together; nothing in this class clears them except the static
     * setters the delegates use.
     */
    public final void requestLookaheadLayout() {
        this.lookaheadLayoutPending = true;
        this.lookaheadMeasurePending = true;
    }

    /**
     * Also marks layoutRequestPending, which delegates read through getLayoutRequestPending.
     */
    public final void requestLayout() {
        this.layoutPending = true;
        this.layoutRequestPending = true;
    }

    public final void requestLookaheadRemeasure() {
        this.needsLookaheadRemeasure = true;
    }

    public final void requestMeasure() {
        this.measureRequested = true;
    }

    /**
     * Reads the owning node's phase via layoutNode.S(). For LayingOut or LookaheadLayingOut, O0 on
     * the main delegate picks which laying-out flag to set. For LookaheadLayingOut a second check,
     * on the lookahead delegate's J0 or its absence, picks again. Example: in LookaheadLayingOut
     * with O0 false and no lookahead delegate, both blocks call setLayingOut(true); the second
     * call changes nothing, so depth rises once.
     */
    public final void requestRemeasureIfNeeded() {
        t32 state = this.layoutNode.S();
        if (state == t32.LayingOut || state == t32.LookaheadLayingOut) {
            if (this.measurePassDelegate.O0()) {
                setLookaheadLayingOut(true);
            } else {
                setLayingOut(true);
            }
        }
        if (state == t32.LookaheadLayingOut) {
            k42 delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.J0()) {
                setLookaheadLayingOut(true);
            } else {
                setLayingOut(true);
            }
        }
    }

    /**
     * The main delegate's lines are always cleared; the lookahead ones only when that delegate and
     * its f() result both exist.
     */
    public final void clearAlignmentLines() {
        this.measurePassDelegate.f().p();
        k42 delegate = this.lookaheadDelegate;
        if (delegate != null) {
            m8 alignmentLines = delegate.f();
            if (alignmentLines != null) {
                alignmentLines.p();
            }
        }
    }

    // Passes a switch between zero and non-zero depth on to the parent
    public final void updateDepth(int newDepth) {
        int oldDepth = this.layoutDepth;
        this.layoutDepth = newDepth;
        // Example: 0→1 adds one to the parent, 1→2 leaves it alone, 1→0 subtracts one. The
        // parent's own call recurses further only if it too crosses zero.
        if ((oldDepth == 0) != (newDepth == 0)) {
            // With no parent, or a parent whose P() gives no state, propagation stops here.
            z32 parent = this.layoutNode.i0();
            LayoutNodeMeasureState parentState;
            if (parent != null) {
                parentState = parent.P();
            } else {
                parentState = null;
            }
            if (parentState != null) {
                int parentDepth = parentState.layoutDepth;
                if (newDepth == 0) {
                    parentState.updateDepth(parentDepth - 1);
                    return;
                }
                parentState.updateDepth(parentDepth + 1);
            }
        }
    }

    /**
     * Only a real change acts. Depth moves only when the other flag is off, so the node counts
     * once while either flag is on. Example: layingOut on (0→1), lookahead on (no change),
     * layingOut off (no change), lookahead off (1→0).
     */
    public final void setLayingOut(boolean layingOut) {
        if (this.layingOut != layingOut) {
            this.layingOut = layingOut;
            if (layingOut && !this.lookaheadLayingOut) {
                updateDepth(this.layoutDepth + 1);
            } else if (!layingOut && !this.lookaheadLayingOut) {
                updateDepth(this.layoutDepth - 1);
            }
        }
    }

    /**
     * Mirror of setLayingOut; both must apply the same rule so the node's own share of layoutDepth
     * stays 0 or 1.
     */
    public final void setLookaheadLayingOut(boolean layingOut) {
        if (this.lookaheadLayingOut != layingOut) {
            this.lookaheadLayingOut = layingOut;
            if (layingOut && !this.layingOut) {
                updateDepth(this.layoutDepth + 1);
            } else if (!layingOut && !this.layingOut) {
                updateDepth(this.layoutDepth - 1);
            }
        }
    }

    /**
     * If p1() on the main delegate is true, the parent gets i1. If the lookahead delegate exists
     * and k1() is true, v42.a chooses between i1 and e1 on the parent. Both checks run, so the
     * parent can be called twice; a missing parent skips the call.
     */
    public final void notifyParentOfChange() {
        if (this.measurePassDelegate.p1()) {
            z32 parent = this.layoutNode.i0();
            if (parent != null) {
                z32.i1(parent, false, false, 3, null);
            }
        }
        k42 delegate = this.lookaheadDelegate;
        if (delegate != null && delegate.k1()) {
            if (v42.a(this.layoutNode)) {
                z32 parent2 = this.layoutNode.i0();
                if (parent2 != null) {
                    z32.i1(parent2, false, false, 3, null);
                    return;
                }
                return;
            }
            z32 parent3 = this.layoutNode.i0();
            if (parent3 != null) {
                z32.e1(parent3, false, false, 3, null);
            }
        }
    }

    /**
     * A second call keeps the existing lookahead delegate instead of replacing it.
     */
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new k42(this);
        }
    }

    /**
     * Returns the main delegate as the n8 value, whereas getAlignmentLinesOwner returns the
     * possibly null lookahead delegate.
     */
    public final n8 getAlignmentLines() {
        return this.measurePassDelegate;
    }

    public final int getDepth() {
        return this.layoutDepth;
    }

    public final int getHeight() {
        return this.measurePassDelegate.a0();
    }

    public final sl0 getCoordinates() {
        return this.measurePassDelegate.N0();
    }

    public final sl0 getLookaheadCoordinates() {
        k42 delegate = this.lookaheadDelegate;
        if (delegate != null) {
            return delegate.H0();
        }
        return null;
    }

    public final boolean isLayingOut() {
        return this.layingOut;
    }

    public final boolean isLookaheadLayingOut() {
        return this.lookaheadLayingOut;
    }

    public final boolean isMeasurePending() {
        return this.measurePending;
    }

    public final boolean isLookaheadLayoutPending() {
        return this.lookaheadLayoutPending;
    }
}
