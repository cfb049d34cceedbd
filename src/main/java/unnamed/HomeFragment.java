/*
 * Builds the home menu from a fixed table and sends a tapped row to the hosting activity. onAttach
 * casts the context to FragmentCallbacks and reports the attach, and onDetach reports the detach
 * before the fragment leaves its host. onCreateView turns each table row into a map of title, text
 * and icon for a SimpleAdapter, so a row's list position is its section number.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home screen: the sections with title, text and icon; a tap opens one through the host's showSection. */
public class HomeFragment extends Fragment {
    /**
     * A shared factory whose create makes a new screen with no arguments.
     */
    public static final Companion Companion = new Companion();
    /** Title, text and icon of each section, at the number that FragmentCallbacks.showSection takes. */
    private static final int[][] SECTIONS = {
            {StringIds.tx_main_menu_OBD_Status, StringIds.tx_main_menu_desc_Quick_check, Drawables.ic_mainmenu_obdstatus},
            {StringIds.tx_main_menu_Vehicle_Information, StringIds.tx_main_menu_desc_System_Overview, Drawables.ic_mainmenu_info},
            {StringIds.tx_main_menu_Trouble_Codes, StringIds.tx_main_menu_desc_Read_Clear_Description, Drawables.ic_mainmenu_troublecodes},
            {StringIds.tx_main_menu_Oxygen_Sensors, StringIds.tx_main_menu_desc_Mode_05_Test_Results, Drawables.ic_mainmenu_fuel},
            {StringIds.tx_main_menu_Freeze_Frame, StringIds.tx_main_menu_desc_Saved_data_Frame, Drawables.ic_mainmenu_freeze},
            {StringIds.tx_main_menu_Datastream, StringIds.tx_main_menu_desc_Live_Data, Drawables.ic_mainmenu_datastream},
            {StringIds.tx_main_menu_Datastream_Graph, StringIds.tx_main_menu_desc_Live_Data_Graph, Drawables.ic_mainmenu_datastream},
            {StringIds.tx_main_menu_Dashboard, StringIds.tx_main_menu_desc_Dashboard, Drawables.ic_mainmenu_powerdyn},
            {StringIds.tx_main_menu_Monitored_Test_Results, StringIds.tx_main_menu_desc_Mode_06_Test_Results, Drawables.ic_mainmenu_readiness}};
    /**
     * Set in onAttach and used by onDetach and the row clicks; null before the first attach.
     */
    private FragmentCallbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement FragmentCallbacks throws ClassCastException
        // here.
        callbacks = (FragmentCallbacks) context;
        callbacks.onFragmentAttached(this, true);
    }

    @Override
    public void onDetach() {
        callbacks.onFragmentDetached(this, true);
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int[] section : SECTIONS) {
            Map<String, Object> row = new HashMap<>();
            // The strings are resolved in the current language each time the view is created, so a
            // language change shows once the view is rebuilt.
            row.put("title", getString(section[0]));
            row.put("text", getString(section[1]));
            // The icon stays a resource id; SimpleAdapter sets an Integer value on an ImageView as
            // its image resource.
            row.put("icon", section[2]);
            rows.add(row);
        }
        ListView list = new ListView(inflater.getContext());
        // The from and to arrays pair up by index: icon goes to lv_icoStatus, title to lv_txtTitle
        // and text to lv_txtDescription1.
        list.setAdapter(new SimpleAdapter(inflater.getContext(), rows, LayoutIds.lv_row_bluetooth,
                new String[]{"icon", "title", "text"},
                new int[]{ViewIds4.lv_icoStatus, ViewIds4.lv_txtTitle, ViewIds4.lv_txtDescription1}));
        // The position equals the SECTIONS index because rows were added in table order; for
        // example, tapping the fifth row calls showSection(4), the freeze frame.
        list.setOnItemClickListener((parent, view, position, id) -> callbacks.showSection(position));
        return list;
    }

    public static final class Companion {
        public HomeFragment create() {
            return new HomeFragment();
        }
    }
}
