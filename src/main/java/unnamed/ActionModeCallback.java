package unnamed;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Lifecycle callbacks for a ActionMode, receiving its Menu or the clicked MenuItem.
 */
public interface ActionModeCallback {
   boolean onCreateActionMode(ActionMode mode, Menu menu);

   boolean onActionItemClicked(ActionMode mode, MenuItem item);

   boolean onPrepareActionMode(ActionMode mode, Menu menu);

   void onDestroyActionMode(ActionMode mode);
}
