/*
 * Holds a menu popup window, the menu it shows and an int position, all fixed at construction;
 * getListView asks the popup for its list view on each call.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;

class MenuPopupEntry
{
	public MenuPopupEntry(MenuPopupWindow popup, MenuBuilder menu, int position)
	{ this.popup = popup; this.menu = menu; this.position = position; }
	public final MenuPopupWindow popup;
	public final MenuBuilder menu;
	public final int position;
	public ListView getListView(){ return popup.getListView(); }
}
