/*
 * Dispatches nested scroll and fling events from one view to the ancestor that accepted its nested
 * scroll. One accepted parent is kept for each input type: type 0 uses the touch slot and type 1
 * uses the non-touch slot. Any other type has no slot, so it never dispatches. A scroll sequence
 * runs in order: startNestedScrollWithType picks and stores the parent, the dispatch methods
 * forward deltas to that parent, and stopNestedScrollType notifies it and clears the slot.
 * Dispatching does nothing unless nested scrolling is enabled.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;
import android.view.View;
import android.view.ViewParent;

/**
 * Dispatches nested scrolling calls from a child view to its nested scrolling parents.
 */
public class NestedScrollingHelper {

    private final View view;

    /**
     * Starts false, so nothing is dispatched until setNestedScrollingEnabled(true) is called.
     */
    private boolean nestedScrollingEnabled;

    /**
     * Parent that accepted the current type-0 scroll, or null when none is active.
     */
    private ViewParent nestedParentTouch;

    private ViewParent nestedParentNonTouch;

    /**
     * Scratch array that stands in for a null consumed argument. It is created lazily and reused
     * across calls.
     */
    private int[] tempOffsets;

    public NestedScrollingHelper(View view) {
        this.view = view;
    }

    /**
     * Returns true only when enabled, a parent exists for the type, and at least one delta is
     * non-zero. offsetInWindow receives how far the view moved in the window during the parent's
     * handling.
     */
    private boolean dispatchNestedScrollInternal(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedParent(type);
            if (parent == null) {
                return false;
            }

            // With all four deltas zero, the parent is not called, and any offsetInWindow is reset
            // to 0,0.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                // Records the window position before the parent can move the view. For example, y
                // 100 before and 80 after gives offsetInWindow[1] = -20.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // The scratch array is zeroed only when it stands in for a null argument. A
                // caller-supplied consumed array is passed on with its current contents.
                if (consumed == null) {
                    consumed = getTempOffsets();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(parent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }
    
    /**
     * Maps 0 to the touch slot and 1 to the non-touch slot. Any other value returns null, which
     * the dispatch methods treat as having no parent.
     */
    private ViewParent getNestedParent(int type) {
        switch (type) {
            case 0:
                return nestedParentTouch;
            case 1:
                return nestedParentNonTouch;
            default:
                return null;
        }
    }

    private int[] getTempOffsets() {
        if (tempOffsets == null) {
            tempOffsets = new int[2];
        }
        return tempOffsets;
    }

    /**
     * Values other than 0 and 1 are ignored, so no slot changes.
     */
    private void setNestedParent(int type, ViewParent parent) {
        switch (type) {
            case 0:
                nestedParentTouch = parent;
                break;
            case 1:
                nestedParentNonTouch = parent;
                break;
        }
    }

    /**
     * Flings go only to the type-0 parent. The result is the parent's answer, or false when
     * disabled or when there is no parent.
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedParent(0);
            if (parent != null) {
                return ViewParentCompat.onNestedFling(parent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    /**
     * Gives the type-0 parent the first chance to consume a fling. The result is true only if the
     * parent reports that it consumed it.
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedParent(0);
            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, view, velocityX, velocityY);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(
            int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScrollType(dx, dy, consumed, offsetInWindow, 0);
    }

    /**
     * Unlike nested scroll, consumed is always zeroed before the parent is called, whether the
     * caller supplied it or not. The result is true only if the parent consumed something on
     * either axis. For example, dx 10 with the parent taking 4 leaves consumed[0] at 4 and returns
     * true.
     */
    public boolean dispatchNestedPreScrollType(
            int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedParent(type);
            if (parent == null) {
                return false;
            }
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    consumed = getTempOffsets();
                }
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentCompat.onNestedPreScroll(parent, view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * The boolean result of the internal dispatch is discarded here, and any type and consumed
     * array are passed through.
     */
    public void dispatchNestedScrollType(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed) {
        dispatchNestedScrollInternal(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    /**
     * Type-0 form with no consumed array, so the scratch array is used.
     */
    public boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow) {
        return dispatchNestedScrollInternal(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    /**
     * True only while a type-0 scroll has an accepted parent.
     */
    public boolean hasNestedScrollingParent() {
        return hasNestedParentType(0);
    }

    public boolean hasNestedParentType(int type) {
        return getNestedParent(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }

    /**
     * If nested scrolling is currently enabled, any active nested scroll on the view is stopped
     * through ViewCompat before the new setting is stored. This happens even when the setting does
     * not change.
     */
    public void setNestedScrollingEnabled(boolean enabled) {
        if (nestedScrollingEnabled) {
            ViewCompat.stopNestedScroll(view);
        }
        this.nestedScrollingEnabled = enabled;
    }

    public boolean startNestedScrollType(int axes) {
        return startNestedScrollWithType(axes, 0);
    }

    /**
     * Returns true at once if a parent is already stored for the type, without asking ancestors
     * again.
     */
    public boolean startNestedScrollWithType(int axes, int type) {
        if (hasNestedParentType(type)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent parent = view.getParent();
            View child = view;
            // Walks up the ancestors, nearest first. The first one that agrees to the scroll is
            // stored and told it accepted, and the walk stops there.
            while (parent != null) {
                if (ViewParentCompat.onStartNestedScroll(parent, child, view, axes, type)) {
                    setNestedParent(type, parent);
                    ViewParentCompat.onNestedScrollAccepted(parent, child, view, axes, type);
                    return true;
                }
                // child follows the direct child of the ancestor being asked. A non-View parent
                // leaves child unchanged.
                if (parent instanceof View) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public void stopNestedScroll() {
        stopNestedScrollType(0);
    }
    
    /**
     * Notifies the stored parent and clears its slot. With no stored parent for the type, nothing
     * happens.
     */
    public void stopNestedScrollType(int type) {
        ViewParent parent = getNestedParent(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, view, type);
            setNestedParent(type, null);
        }
    }
}
