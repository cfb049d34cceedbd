/*
 * Mutable holder for a view's left, top, right and bottom edges.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewBounds {
    public int left, top, right, bottom;

    public ViewBounds captureBounds(RecyclerView.ViewHolder holder) {
        return captureBoundsAt(holder, 0);
    }

    /**
     * Overwrites the four fields from the holder's item view and returns this same object, so each
     * capture replaces the one before.
     */
    public ViewBounds captureBoundsAt(RecyclerView.ViewHolder holder, int pos) {
        View view = holder.itemView;
        left = view.getLeft();
        top = view.getTop();
        right = view.getRight();
        bottom = view.getBottom();
        return this;
    }
}
