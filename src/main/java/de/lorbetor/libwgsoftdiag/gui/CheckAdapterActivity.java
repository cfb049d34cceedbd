/*
 * Displays a read-only report about a connected adapter. onCreate sets up an edge-to-edge layout
 * with a toolbar whose up arrow acts as back. It then fills an InfoRowAdapter attached to the list
 * view, one row per value read from the launching intent's extras. Text values pass through
 * getValueOrMissing, and yes/no flags through getYesNoText and getStatusType. Each row therefore
 * gets a label resource, a display string and a status number.
 */
package de.lorbetor.libwgsoftdiag.gui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;

import unnamed.CheckAdapterCompanion;
import unnamed.InfoRowAdapter;
import unnamed.InsetsHelper;
import unnamed.LayoutResources2;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public final class CheckAdapterActivity extends AppCompatActivity {
  public static final CheckAdapterCompanion Companion = new CheckAdapterCompanion(null);
  public static final int ROW_LIMIT = 8;

  /**
   * Up navigation in the toolbar behaves like the back button and returns to whichever screen
   * started this one.
   */
  public static void onNavigateUpClicked(CheckAdapterActivity this$0, View it) {
    this$0.onBackPressed();
  }

  /**
   * true gives 1 and false gives 2; text-only rows pass 0 instead, so only the compatibility rows
   * carry one of these two values.
   */
  private final int getStatusType(boolean value) {
    return value?1:2;
  }

  private final String getYesNoText(boolean value) {
    String text = this.getString(value?StringResourceIds.tx_str_Yes:StringResourceIds.tx_str_No);
    return text;
  }

  /**
   * Null and empty strings both show the localized "missing" text; any other string is shown
   * unchanged.
   */
  private final String getValueOrMissing(String value) {
    if(value != null && value.length() != 0) {
      return value;
    } else {
      String text = this.getString(StringResourceIds.tx_str_Missing);
      return text;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
    this.setContentView(LayoutResources2.activity_check_adapter);
    InsetsHelper insetsHelper = InsetsHelper.INSTANCE;
    View view = this.findViewById(ViewIds2.activity_check_adapter_main_content);
    insetsHelper.applyInsets(view);
    Toolbar toolBar = (Toolbar)this.findViewById(ViewIds2.toolbar);
    this.setSupportActionBar(toolBar);
    ActionBar ab = this.getSupportActionBar();
    // getSupportActionBar can return null, so each configuration step is guarded.
    if(ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
    }

    if(ab != null) {
      ab.setHomeButtonEnabled(true);
    }

    if(ab != null) {
      ab.setTitle(StringResourceIds.tx_menu_Adapter_check);
    }

    toolBar.setNavigationOnClickListener(it -> onNavigateUpClicked(this, it));
    InfoRowAdapter infoAdapter = new InfoRowAdapter(this);
    AbsListView listView = (AbsListView)this.findViewById(ViewIds2.lvCheckAdapter);
    listView.setAdapter(infoAdapter);
    Intent dataIntent = this.getIntent();
    // Name, address and chip ID are passed as read, without the missing-text fallback, so an
    // absent extra hands a null value to addRow.
    infoAdapter.addRow(StringResourceIds.tx_str_Adapter_name, dataIntent.getStringExtra("adapter_name"), 0);
    infoAdapter.addRow(StringResourceIds.tx_str_Adapter_address, dataIntent.getStringExtra("adapter_address"), 0);
    infoAdapter.addRow(StringResourceIds.tx_str_Chip_ID, dataIntent.getStringExtra("adapter_chip_id"), 0);
    infoAdapter.addRow(StringResourceIds.tx_str_Hardware_ID, this.getValueOrMissing(dataIntent.getStringExtra("adapter_version_hw")), 0);
    infoAdapter.addRow(StringResourceIds.tx_str_Firmware_ID, this.getValueOrMissing(dataIntent.getStringExtra("adapter_version_fw")), 0);
    infoAdapter.addRow(StringResourceIds.tx_str_Hardware_manufacturer, this.getValueOrMissing(dataIntent.getStringExtra("adapter_manufacturer")), 0);
    infoAdapter.addRow(StringResourceIds.tx_str_Hardware_serial_number, this.getValueOrMissing(dataIntent.getStringExtra("adapter_sn")), 0);
    // Each compatibility flag defaults to false when its extra is absent. For example, a true
    // "adapter_compatible_long_msg" yields the Yes text with status 1, and an absent one yields No
    // with status 2.
    infoAdapter.addRow(StringResourceIds.tx_str_Compatible_with_BMW_Bike_KLine, this.getYesNoText(dataIntent.getBooleanExtra("adapter_compatible_bmw_bike_kwp", false)), this.getStatusType(dataIntent.getBooleanExtra("adapter_compatible_bmw_bike_kwp", false)));
    infoAdapter.addRow(StringResourceIds.tx_str_Compatible_with_BMW_BIke_CAN, this.getYesNoText(dataIntent.getBooleanExtra("adapter_compatible_bmw_bike_uds", false)), this.getStatusType(dataIntent.getBooleanExtra("adapter_compatible_bmw_bike_uds", false)));
    infoAdapter.addRow(StringResourceIds.tx_str_Compatible_with_long_messages, this.getYesNoText(dataIntent.getBooleanExtra("adapter_compatible_long_msg", false)), this.getStatusType(dataIntent.getBooleanExtra("adapter_compatible_long_msg", false)));
  }
}
