package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Lifecycle callbacks for a SupportActionMode, receiving its Menu or the clicked MenuItem.
 */
public interface ActionModeCallback {
   boolean onCreateActionMode(SupportActionMode mode, Menu menu);

   boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

   boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

   void onDestroyActionMode(SupportActionMode mode);
}
