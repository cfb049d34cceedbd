/*
 * Handles hover over items in cascading menus. On enter, it cancels all pending hover work and
 * schedules a HoverRunnable 200 ms later for the hovered menu and the menu shown after it. On
 * exit, it cancels only the work tied to that menu.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

class MenuHoverListener implements MenuHoverSource {
   final CascadingMenu menuPresenter;

   MenuHoverListener(CascadingMenu menuPresenter) {
      this.menuPresenter = menuPresenter;
   }

   @Override
   public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
      // A null token clears every pending callback, so only the latest hover can fire.
      this.menuPresenter.hoverHandler.removeCallbacksAndMessages(null);
      int size = this.menuPresenter.showingMenus.size();

      for (int index = 0; index < size; ++index) {
         if (menu == ((MenuPopupEntry) this.menuPresenter.showingMenus.get(index)).menu) {
            int nextIndex = index + 1;
            MenuPopupEntry nextEntry;
            // When the hovered menu is the last one showing, nextEntry is null.
            if (nextIndex < this.menuPresenter.showingMenus.size()) {
               nextEntry = (MenuPopupEntry) this.menuPresenter.showingMenus.get(nextIndex);
            } else {
               nextEntry = null;
            }

            // The menu is the token, so onItemHoverExit can cancel the pending runnable.
            this.menuPresenter.hoverHandler.postAtTime(new HoverRunnable(this, nextEntry, item, menu), menu, SystemClock.uptimeMillis() + 200L);
            // If the menu is not among the showing menus, nothing is scheduled.
            return;
         }
      }
   }

   @Override
   public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
      this.menuPresenter.hoverHandler.removeCallbacksAndMessages(menu);
   }
}
