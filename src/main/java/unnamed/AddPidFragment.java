/*
 * Lists the reader's parameter menu as an expandable checklist, one group per menu item, with all
 * groups expanded. A tap toggles the SeriesItem's own selected flag, and is refused with a toast
 * once the count reaches the limit; selection state lives on the menu's items, not in the
 * fragment. The title shows the count against the limit, recounted over the whole menu after each
 * change.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Chooses the parameters that ParameterListFragment streams: the reader's parameter menu, one
 * group each, a tap on a parameter selects it or takes it out. At most
 * ParameterListFragment.MAX_SELECTED are selected, and only 2 without the full version.
 */
public final class AddPidFragment extends Fragment implements ExpandableListView.OnChildClickListener {
    public static final AddPidFragmentCompanion Companion = new AddPidFragmentCompanion(null);
    public static final int LITE_MAX_SELECTED = 2;
    private ParameterSelectItemListBinding binding;
    private CheckableExpandableAdapter adapter;
    private MenuModel menu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ParameterSelectItemListBinding.inflate(inflater, container, false);
        adapter = new CheckableExpandableAdapter(requireContext());
        // The reader must be set in AppSettings before this view is created, since getMenu is
        // called on it here.
        menu = AppSettings.INSTANCE.getReader().getMenu();
        for (MenuItem2 group : menu.getItems()) adapter.addGroup(getString(group.getTitleRes()), group.getChildren());
        binding.listView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) binding.listView.expandGroup(i);
        binding.listView.setOnChildClickListener(this);
        showCount();
        return binding.getRoot();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        Object child = adapter.getChild(groupPosition, childPosition);
        // Returning false for other children leaves the click to the list's default handling.
        if (!(child instanceof SeriesItem)) return false;
        SeriesItem item = (SeriesItem) child;
        boolean full = AppSettings.isFullVersion();
        // Only adding is limited; a selected item can always be cleared. With the lite limit of 2
        // and two items selected, a third tap shows the toast, while tapping a selected item drops
        // the count to 1.
        if (!item.isSelected() && countSelected() >= (full ? ParameterListFragment.MAX_SELECTED : LITE_MAX_SELECTED)) {
            String text = full ? getString(StringIds.tx_max) + " " + ParameterListFragment.MAX_SELECTED
                    : getString(StringIds.tx_Lite_version_allow_only_2_parameter);
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
            return true;
        }
        item.setSelected(!item.isSelected());
        // Redraws the rows so the check marks follow the changed flags.
        adapter.refresh();
        showCount();
        return true;
    }

    private int countSelected() {
        int count = 0;
        for (MenuItem2 group : menu.getItems()) {
            for (SeriesItem item : group.getChildren()) if (item.isSelected()) count++;
        }
        return count;
    }

    private void showCount() {
        int max = AppSettings.isFullVersion() ? ParameterListFragment.MAX_SELECTED : LITE_MAX_SELECTED;
        binding.titleView.setText(countSelected() + "/" + max + " " + getString(StringIds.tx_str_Parameters_selected));
    }
}
