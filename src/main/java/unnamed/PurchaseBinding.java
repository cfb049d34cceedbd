/*
 * Inflates the purchase screen layout with no parent and keeps its ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.lorbetor.scanmaster.R;

/** The view binding of activity_purchase: a toolbar above the ShopFragment. */
public final class PurchaseBinding {
    private final ConstraintLayout rootView;

    private PurchaseBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static PurchaseBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root's own layout parameters are not applied at inflation
        // time.
        return new PurchaseBinding((ConstraintLayout) inflater.inflate(R.layout.activity_purchase, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
