/*
 * Main screen of the scan tool: it hosts the content fragments and the navigation drawer, and
 * drives the adapter connection through a bound WgsObdService. onCreate wires everything in order:
 * the view model, the crash screen config, the language, the layout, the drawer, the default
 * fragment, the service binding, the status broadcast receiver and the DiagHelper. A connect
 * request reads the adapter settings from AppPreferences, hands the service's reader and
 * connection to the AppSettings singleton, and shows a progress dialog watched by a PollingThread.
 * Later screens are swapped into one container through the fragment back stack, and most of them
 * need a live connection. Results from the voltage, purchase and adapter-wizard screens come back
 * through onActivityResult by request code.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import de.lorbetor.diagservice.WgsObdService;
import de.lorbetor.scanmaster.gui.fragments.navigationdrawer.NavigationDrawerFragment;
import de.lorbetor.scanmaster.gui.fragments.preferences.SettingsRootFragment;
import de.lorbetor.scanmaster.gui.selectadapterwizard.SelectAdapterWizardActivity;

import java.util.Locale;
import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.ArrayIds;
import unnamed.Analytics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import unnamed.ColorResources2;
import unnamed.Companion;
import unnamed.ObdState;
import unnamed.ConnectionState;
import unnamed.DialogHelper;
import unnamed.DiagHelper;
import unnamed.DrawableIds2;
import unnamed.Entitlement;
import kotlin.jvm.internal.Intrinsics;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import unnamed.FragmentCallbacks;
import unnamed.FragmentCallbacksHelper;
import unnamed.HomeFragment;
import unnamed.IconItem;
import unnamed.LanguageManager;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MainViewModel;
import unnamed.NavigationListener;
import unnamed.ObdDatastreamFragment;
import unnamed.ObdServiceConnection;
import unnamed.ObdStatusFragment;
import androidx.lifecycle.LiveData;
import unnamed.OverviewFragment;
import unnamed.ParameterListFragment;
import unnamed.ProtocolType;
import unnamed.FreezeFrameFragment;
import unnamed.SensorFragment;
import unnamed.LiveDataFragment;
import unnamed.MonitorFragment;
import unnamed.DefaultFragment;
import unnamed.StringIds;
import unnamed.SwitchMaps;
import unnamed.TroubleCodesFragment;
import kotlin.Unit;
import unnamed.ViewIds4;
import unnamed.ModuleNameLookup;

/**
 * Main screen of the scan tool.
 * This Activity hosts the content fragments and the navigation drawer and
 * talks to the diagnostic service that keeps the adapter connection.
 */
public final class MainActivity extends AppCompatActivity
    implements NavigationListener,
               FragmentManager.OnBackStackChangedListener,
               FragmentCallbacks
{
    /**
     * Gates the lifecycle and back-stack log lines; it is exposed through isDebug().
     */
    private static boolean debug=false;

    public static final Companion Companion=new Companion(null);

    public static final int MAX_ITEMS=8;
    private static String logTag="ScanMaster";

    /**
     * Created with the instance and cleared in onDestroy, so getHandler() returns null after the
     * activity is destroyed.
     */
    private MainActivityHandler handler=new MainActivityHandler(this);

    /**
     * Added to the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    private final MainBackCallback backPressedCallback=new MainBackCallback(this);

    /**
     * Set in onCreate before observeViewModel runs, which throws if it is still null.
     */
    private MainViewModel mainViewModel;

    /**
     * Replaced by a new dialog on each showProgressDialog call; read by the cancel button handler,
     * the Bluetooth result callback and getProgressDialog().
     */
    private ProgressDialog progressDialog;
    /**
     * Created in bindObdService; startConnection takes the service from it, and onDestroy unbinds
     * it.
     */
    private ObdServiceConnection obdServiceConnection;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Refreshed from the service connection on every startConnection call, so it stays null until
     * the binding has delivered a service.
     */
    private WgsObdService obdService;
    private DiagHelper diagHelper;

    /**
     * Registered as a field initializer, because AndroidX only accepts registerForActivityResult
     * before the activity is started; the result goes to onBluetoothEnableResult.
     */
    private final ActivityResultLauncher<Intent> bluetoothEnableLauncher=registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> onBluetoothEnableResult(this,result));

    private RelativeLayout bottomLayout;
    private TextView batteryValueText;

    /**
     * Read and written only through the static getTimestamp/setTimestamp accessors.
     */
    private long timestamp;

    /**
     * Reset to false when a progress dialog opens and set to true by its cancel listener; other
     * code reads it through isDialogCancelled().
     */
    private boolean dialogCancelled;

    private ImageView connectionStatusIcon;

    /**
     * ObdState.state values 2 and 3 count as connected; any other value means not connected.
     */
    private final boolean isConnected()
    {
        int state=ObdState.state;
        return (state==2) || (state==3);
    }

    private final void showNotConnectedDialog()
    {

        // Not cancelable, so the user must pick a button: Yes runs connect(), No only cancels the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(StringIds.tx_connect_to_vehicle)
                .setCancelable(false)
                .setTitle(StringIds.tx_not_connected)
                .setPositiveButton(
                        StringIds.tx_Yes,
                        (DialogInterface dialog, int which)->onConnectConfirmed(this,dialog,which))
                .setNegativeButton(
                        StringIds.tx_No,
                        (DialogInterface dialog, int which)->cancelDialog(dialog,which)).create().show();
    }

  /**
   * Looks up the drawer on each call; it assumes the layout contains drawer_layout, since the
   * lookup result is used without a null check.
   */
  private final void closeDrawer()
  {
      DrawerLayout drawerLayout=(DrawerLayout)findViewById(ViewIds4.drawer_layout);
      if( drawerLayout.isDrawerOpen(GravityCompat.START) )
      {
          drawerLayout.closeDrawers();
      }
  }

    /**
     * Connects to the vehicle. If already connected, shows a dialog that lets
     * the user reconnect or disconnect.
     */
    private final void connect()
    {
       // An existing connection gets the reconnect/disconnect dialog instead of a second connect
       // attempt.
       if(isConnected()) showConnectOptions();
       else
       {
        // The progress dialog opens after the connect attempt even when startConnection returned
        // early to ask for Bluetooth; in that case onBluetoothEnableResult either retries or
        // dismisses the dialog.
        startConnection();
        // The 60000 value is the timeout handed to the PollingThread that showProgressDialog
        // starts; a reconnect from the options dialog passes 15000 instead.
        showProgressDialog(StringIds.title_connecting,StringIds.tx_opening_connection,60000);
      }
    }

    /**
     * Reads the stored adapter settings, makes sure the service is started, and calls connect on
     * it with either the Bluetooth address and type or the Wi-Fi IP and port. A comm type other
     * than "COMM_BT" or "COMM_WIFI" logs the settings but connects nothing.
     */
    private final void startConnection() {
        Boolean bound;
        AppPreferences prefs = AppPreferences.instance;

        String btAddress = prefs.getBtObdAdapterAddress();
        String btConnType = prefs.getBtConnectionType();
        String wifiIp = prefs.getWifiObdAdapterIp();
        String wifiPortText = prefs.getWifiObdAdapterPort();
        // A missing port falls back to 35000, so with no stored port the Wi-Fi connect uses
        // wifiIp:35000. A stored port that is not a number makes Integer.parseInt throw
        // NumberFormatException here, before anything is logged or connected.
        int port = wifiPortText != null ? Integer.parseInt(wifiPortText) : 35000;
        String commType = prefs.getCommType();
        String protocolName = prefs.getProtocol();
        ProtocolType protocol = ProtocolType.Companion.fromCode(protocolName);

        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "++++++++++++++++++ Settings ++++++++++++++++++++");
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "Connect Device");
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "BT Address: " + btAddress);
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "BT conn type: " + btConnType);
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "WIFI IP: " + wifiIp);
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "WIFI Port: " + port);
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "Interface Type: " + commType);
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "Protocol: " + protocol);
        Logger2.info("SM MainActivity, ConnectDiagnosticInterface", "++++++++++++++++++ Settings ++++++++++++++++++++");

        ObdServiceConnection connection = obdServiceConnection;
        // A missing connection counts as not bound. When the service is not yet bound, the service
        // object is started directly so that it is running before the connect call below.
        bound = connection != null ? connection.isBound() : false;
        if (!bound) {
            ObdServiceConnection con = (obdServiceConnection);
            WgsObdService s;
            if (con == null) {
                s = null;
            } else {
                s = con.getService();
            }

            if (s != null) {
                s.start();
            }
        }

        // The service is taken again here rather than reused from the branch above, so obdService
        // always reflects the current binding, including null when the binding has not delivered a
        // service yet.
        ObdServiceConnection con2 = (obdServiceConnection);
        obdService = con2 != null ? con2.getService() : null;

        // The shared AppSettings singleton is filled only when a service exists; other code checks
        // AppSettings.isInitialized() before using its diagnostics.
        if (obdService != null) {
            AppSettings.INSTANCE.setDataReader(obdService.getDataReader());
            AppSettings.INSTANCE.setMessageBus(obdService.getConnection());
            AppSettings.INSTANCE.setUnits(prefs.getUnits());
        }

        if (Intrinsics.areEqual(commType, "COMM_BT")) {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // A disabled adapter triggers the system enable request and stops here; the launcher
            // callback calls startConnection again on RESULT_OK. A device with no Bluetooth
            // adapter skips the request and goes straight to connect.
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                bluetoothEnableLauncher.launch(intent);
                return;
            }
            if (obdService != null) {
                // Port 0 is passed for Bluetooth, where only the address and the connection type
                // are used.
                obdService.connect(commType,btAddress,0,btConnType);
            }
        } else
        {
            if (Intrinsics.areEqual(commType, "COMM_WIFI")) {
                 if (obdService != null) {
                    // An empty string stands in the connection-type slot that only Bluetooth uses.
                    obdService.connect(commType,wifiIp, port,"");
                }
            }
        }
    }

  /**
   * Asks the service to disconnect if one is bound and always sets the LED to disconnected, even
   * when no service exists; the boolean argument is not read here.
   */
  private final void disconnectDevice(boolean disconnectDirectDevice)
  {
    WgsObdService service = this.obdService;
    if (service != null) {
      service.disconnect(false);
    }
    updateConnectionLed(ConnectionState.CONNECTION_STATE_DISCONNECTED);
  }

  /**
   * Swaps in a new HomeFragment and records the step on the back stack, so back returns to the
   * previous screen.
   */
  private final void showMainFragment()
  {
    FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(ViewIds4.container,HomeFragment.Companion.create());

    // Removing before adding keeps exactly one registration of this listener, however often the
    // method runs; without the remove, each call would add another one and onBackStackChanged
    // would fire several times.
    getSupportFragmentManager().removeOnBackStackChangedListener(this);
    getSupportFragmentManager().addOnBackStackChangedListener(this);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();

  }

  /**
   * Not added to the back stack, so this fragment is the base screen and the back-stack count is
   * zero while it is shown.
   */
  private final void showDefaultFragment()
    {

        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(ViewIds4.container,DefaultFragment.Companion.create());
        fragmentTransaction.commit();
    }



    /**
     * Same pattern as showMainFragment: replace the container, re-register the listener once, and
     * push a back-stack entry.
     */
    private final void showSettingsFragment()
  {
    FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(ViewIds4.container,new SettingsRootFragment());
    getSupportFragmentManager().removeOnBackStackChangedListener(this);
    getSupportFragmentManager().addOnBackStackChangedListener(this);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }


    /**
     * Maps drawer item codes to actions; a code with no case below is ignored.
     */
    private final void onNavigationItemSelected(int item)
    {
      switch(item)
      {

          // ECU selection needs the diagnostics singleton; before any service connection it only
          // shows a "not connected" dialog, and an empty ECU list shows nothing.
          case 0:
              if(!AppSettings.INSTANCE.isInitialized())
              {
                  DialogHelper.INSTANCE.show(this, StringIds.menu_select_ecu,  StringIds.tx_not_connected);
              } else
              {
               int[] ecus=AppSettings.INSTANCE.getDiagnostics().getEcuIds();
               if(!(ecus.length==0))
               {
                 showEcuSelection(ecus);
               }
              }
              break;

          // Voltage calibration passes the current reading to VoltageActivity under "voltage"; the
          // answer comes back through onActivityResult as request code 100.
          case 1:
              if(!isConnected())
              {
                  showNotConnectedDialog();
              } else
              {
                  String voltage=AppSettings.INSTANCE.getDiagnostics().getVoltage();
                  Intent calibrateVoltageIntent=new Intent(this,VoltageActivity.class);
                  calibrateVoltageIntent.putExtra("voltage",voltage);
                  startActivityForResult(calibrateVoltageIntent,100);
              }
              break;

          case 2:
              showSettingsFragment();
              break;

          case 3:
              Logger2.sendLog(this, "Manual sending by user");
              break;

          // Starts a scan through the helper created at the end of onCreate; before that, the null
          // check makes this a no-op.
          case 4:
              if(diagHelper!=null) diagHelper.startScan();
              break;

          // Opens the help-and-feedback address taken from string resources with a system VIEW
          // intent.
          case 5:
              Intent intent=new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(getString(StringIds.tx_navdrawer_link_sm_Help_and_Feedback)));
              startActivity(intent);
              break;

          case 6:
              showMainFragment();
              break;

          // Purchase screen; FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of it, and its
          // result arrives as request code 101.
          case 1000:
              closeDrawer();
              Intent purchaseIntent=new Intent(this,PurchaseActivity.class);
              purchaseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              startActivityForResult(purchaseIntent,101);
              break;


      }
    }

    /**
     * Observes the entitlement in the view model and refreshes the title and
     * the purchase button whenever it changes.
     */
    private final void observeViewModel()
    {
        // Fails fast when called before onCreate has assigned the view model.
        MainViewModel viewModel=this.mainViewModel;
        if(viewModel==null) Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
               LiveData<Entitlement> entitlementObservableData=viewModel.getEntitlement();
        // Each Entitlement change reaches onViewModelChanged, which refreshes the title and the
        // purchase button; because LiveData is observed with this activity as owner, updates
        // arrive only while the activity is active and stop when it is destroyed.
        Function1<Entitlement, Unit> callback=(Entitlement value)-> onViewModelChanged(this,value);
        entitlementObservableData.observe(
            this,new ObserverWrapper(callback)
        );
    }

  /**
   * Pushes the stored protocol preference into the live diagnostics, for example after the
   * settings change; without an initialized connection it only logs a warning.
   */
  public final void updateDiagnosticProtocol() {

    AppSettings settings = AppSettings.INSTANCE;
    if (settings.isInitialized()) {
      String protocolPref = AppPreferences.instance.getProtocol();
      ProtocolType protocol = ProtocolType.Companion.fromCode(protocolPref);
      settings.getDiagnostics().setProtocol(protocol);
    } else {
      Logger2.INSTANCE.warn("SM MainActivity", "Diagnostic adapter is not initialized!");
    }
  }


  /**
   * Registers the receiver for connection status broadcasts.
   */
    private final void registerBroadcastReceiver()
    {
      // Kept in a field so onDestroy can unregister the same instance.
      StatusReceiver statusReceiver=new StatusReceiver(this);
      broadcastReceiver=statusReceiver;
      // From API 26 on, the three-argument overload with receiver flags 2 is used; older versions
      // use the plain call.
      if(Build.VERSION.SDK_INT>=26)
      {
         registerReceiver(statusReceiver,new IntentFilter(ObdState.ACTION),2);
      } else
      {
        registerReceiver(statusReceiver,new IntentFilter(ObdState.ACTION));
      }
    }

  /**
   * Reads the ECUs of the vehicle and lets the user pick one when there are several.
   */
  public final void onConnectionEstablished() {
      AppSettings settings=AppSettings.INSTANCE;
      // Reads the ECU list first, so getEcuIds below returns the list just read. With two or more
      // ECUs the user picks one, and selectEcu refreshes the sensors afterwards. With one ECU or
      // none, the sensors refresh right away without a dialog.
      settings.getDiagnostics().readEcus();
      int[] ecus=settings.getDiagnostics().getEcuIds();
      if(ecus.length>1) showEcuSelection(ecus);
      else
      {

          settings.getUiController().refreshSensors();
      }

  }


  /**
   * Only configures the crash-handler library to use ErrorActivity and a bug icon for uncaught
   * crashes; it does not launch anything itself.
   */
  private final void startErrorActivity()
    {
      CaocConfig.Builder.create()
                    .errorDrawable(DrawableIds2.ic_bug_report_48px)
                    .errorActivity(ErrorActivity.class)
                    .apply();
    }

  /**
   * BIND_AUTO_CREATE creates the service if needed. The binding completes asynchronously, so the
   * connection may not hold a service yet right after this call; startConnection handles that with
   * its null checks.
   */
  private final void bindObdService()
  {

    Intent obdIntent=new Intent(this,WgsObdService.class);
    ObdServiceConnection serviceConnection=new ObdServiceConnection();
    obdServiceConnection=serviceConnection;
    bindService(obdIntent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Sets the status LED icon for a connection state; a null state, an unmapped state or a missing
   * icon view leaves the icon unchanged.
   */
  public final void updateConnectionLed(ConnectionState state)
  {
    int ledIndex;
    if(state==null)
    {
      ledIndex=-1;
    } else
    {
      // SwitchMaps translates the enum ordinal into the case numbers 1 to 4 below; a state mapped
      // to any other value falls to default and changes nothing.
      ledIndex=SwitchMaps.connectionStateMap[state.ordinal()];
    }
    switch (ledIndex) {
      case 1: {
        ImageView icon = this.connectionStatusIcon;
        if (icon != null) {
          icon.setImageResource(DrawableIds2.status_led_1);
        }
        break;
      }
      case 2: {
        ImageView icon = this.connectionStatusIcon;
        if (icon != null) {
          icon.setImageResource(DrawableIds2.status_led_2);
        }
        break;
      }
      case 3: {
        ImageView icon = this.connectionStatusIcon;
        if (icon != null) {
          icon.setImageResource(DrawableIds2.status_led_3);
        }
        break;
      }
      case 4: {
        ImageView icon = this.connectionStatusIcon;
        if (icon != null) {
          icon.setImageResource(DrawableIds2.status_led_4);
        }
        break;
      }
      default:
        break;
    }

  }

    /**
     * Must run after setContentView; until then, and when the view is missing, updateConnectionLed
     * skips its icon updates.
     */
    private final void findConnectionStatusIcon()
    {
        connectionStatusIcon=(ImageView)findViewById(ViewIds4.btnConnectionStatus);
    }

  /**
   * Offers Reconnect and Disconnect for an existing connection; the order of the array must match
   * the indices handled in onConnectOptionSelected (0 reconnect, 1 disconnect).
   */
  private final void showConnectOptions()
  {
    IconItem[] items=new IconItem[2];
    // requireNonNull throws if the string resource resolves to null, instead of building an item
    // without a label.
    items[0]=new IconItem(
            Objects.requireNonNull(getText(StringIds.tx_Reconnect)),
            DrawableIds2.connect_refresh_black);

    items[1]=new IconItem(
            Objects.requireNonNull(getText(StringIds.tx_Disconnect)),
            DrawableIds2.disconnect_black);

    IconArrayAdapter adapter=new IconArrayAdapter(this,items);

    // Cancel has no listener and only closes the dialog.
    AlertDialog connectOptionsDialog = new AlertDialog.Builder(this)
            .setTitle(StringIds.tx_Connect)
            .setNegativeButton(StringIds.btn_cancel, (DialogInterface.OnClickListener) null)
            .setAdapter(adapter,
                    (DialogInterface dialog, int which) -> onConnectOptionSelected(this, dialog, which)
            ).create();

    connectOptionsDialog.show();
  }

  /**
   * Built once per activity and attached to every new progress dialog; it only sets the cancelled
   * flag, and other code reads that flag through isDialogCancelled().
   */
  private final DialogInterface.OnCancelListener progressCancelListener=(dialog)-> onProgressCancelled(this,dialog);

  /**
   * Opens a non-cancelable progress dialog with its own Cancel button and starts a PollingThread
   * that gets the timeout and this activity. Only the message is set; the title argument is not
   * applied to the dialog.
   */
  private final void showProgressDialog(int title,int message,int timeout)
  {
      // Cleared first so a cancel from an earlier dialog is not seen as a cancel of this new one.
      this.dialogCancelled=false;
      progressDialog=new ProgressDialog(this);
      progressDialog.setOnCancelListener(progressCancelListener);
      Dialog dialog=progressDialog;
      if(dialog!=null) dialog.setCancelable(false);
      AlertDialog alertDialog=progressDialog;
      if(alertDialog!=null)
      {
          // -2 is DialogInterface.BUTTON_NEGATIVE; onCancelConnection looks the same slot up again
          // to disable it.
          alertDialog.setButton(-2,"Cancel",(d,which)-> onCancelConnection(this,d,which));
      }
    ProgressDialog progressDialog=this.progressDialog;
    if(progressDialog!=null) progressDialog.setMessage(getResources().getText(message));
    ProgressDialog progressDialog2=this.progressDialog;
    // The maximum is fixed at 100.
    if(progressDialog2!=null) progressDialog2.setMax(100);
    Dialog progressBar=this.progressDialog;
    if(progressBar!=null) progressBar.show();
    // A new thread is started on every call, including each reconnect.
    new PollingThread(timeout,this).start();
  }

  /**
   * Shows an error text with three actions: OK only closes, Send Log calls Logger2.sendLog, and
   * Help opens HelpActivity.
   */
  private final void displayErrorDialog(String error)
  {
      Dialog errorDialog=new AlertDialog.Builder(this)
              .setTitle(StringIds.tx_error)
              .setMessage(error)
              .setIcon(DrawableIds2.ic_report_problem_black_48dp)
              .setPositiveButton(StringIds.tx_ok, (DialogInterface.OnClickListener) null)
              .setNeutralButton(StringIds.tx_SendLog,
                      (DialogInterface dialog, int which)-> onSendLogClicked(this,dialog,which))
              .setNegativeButton(StringIds.tx_Help,
                      (DialogInterface dialog, int which)-> onHelpClicked(this,dialog,which)).create();
            errorDialog.show();
  }

  /**
   * The window flag must be set before setContentView, and the insets listener needs the inflated
   * mainLayout view afterwards, which is why the two API 35 checks sit on either side of the
   * inflate.
   */
  private final void setUpContentView()
    {
        if(Build.VERSION.SDK_INT>=35)
        {
            WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        }
        setContentView(LayoutIds.activity_main_frg);
        if(Build.VERSION.SDK_INT>=35)
        {
            View mainView=findViewById(ViewIds4.mainLayout);
            // From API 35 the layout draws behind the system bars, so applyWindowInsets pads the
            // main view to keep its content clear of them.
            ViewCompat.setOnApplyWindowInsetsListener(mainView, MainActivity::applyWindowInsets);
        }
  }


    /**
     * Builds one label per ECU id and resolves the tapped row back to the id at the same index.
     */
    private final void showEcuSelection(int[] ids)
    {
        String[] namesWithIds=new String[ids.length];
        int ecuCount=ids.length;
        for(int idx=0;idx<ecuCount;idx++)
        {
            String hexId=Integer.toHexString(ids[idx]);
            // Locale.US keeps the hex letters in plain upper case whatever the device language is.
            Locale locale=Locale.US;
            String newString=hexId.toUpperCase(locale);
            String ecuName= ModuleNameLookup.INSTANCE.getModuleName(ids[idx]);
            // For example, id 0x7E8 gives "$7E8 - " followed by the name from ModuleNameLookup.
            namesWithIds[idx]="$"+newString+" - "+ecuName;
        }
        // The ids array is captured by the click lambda, so the row index picks ids[which]
        // directly.
        AlertDialog dialog=new AlertDialog.Builder(MainActivity.this)
                .setTitle(StringIds.tx_please_select_an_ecu)
                .setItems(namesWithIds,(DialogInterface dialogInterface,int wich)->
                        MainActivity.selectEcu(ids,dialogInterface,wich)).create();
        dialog.show();
    }

  /**
   * Ignored when called before onCreate has found the battery text view.
   */
  public final void setBatteryVoltage(String valueText)
  {
      TextView textView=this.batteryValueText;
      if(textView!=null) textView.setText(valueText);
  }


  /**
   * The wizard's result is matched in onActivityResult by the same request code, taken from
   * SelectAdapterWizardActivity.
   */
  public final void openAdapterWizard() {
      Intent intent = new Intent(this, SelectAdapterWizardActivity.class);
      startActivityForResult(intent, SelectAdapterWizardActivity.Companion.getACTIVITY_RESULT_CODE());
  }

  /**
   * Sets the action-bar title to the pro or lite app name from the purchase flag, and marks the
   * purchase button as bought when the flag is set. The button is only changed in the purchased
   * case; an unpurchased state does not reset a button that was marked before.
   */
  public final void updatePurchaseState() {

        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null)
        {
            String txt="";
            if(Analytics.INSTANCE.isPurchased())
            {
                txt=getString(StringIds.tx_sm_App_name_pro);
            } else
            {
                txt=getString(StringIds.tx_sm_App_name_lite);
            }

            actionBar.setTitle(txt);
        }
      if(Analytics.INSTANCE.isPurchased())
      {
        Button buttonPurchase=(Button)findViewById(ViewIds4.buttonPurchase);
        buttonPurchase.setBackgroundColor(getResources().getColor(ColorResources2.colorIconBgGreen));
        buttonPurchase.setText(StringIds.tx_purchase_Already_purchased);
      }
  }


    /**
     * Runs after every back-stack change. It lets the drawer fragment switch its indicator, and at
     * the base screen it refreshes the title, replacing the app name set in onCreate.
     */
    @Override
    public void onBackStackChanged() {
      boolean enable;
      if(debug) Log.d("SM MainActivity","--- onBackStackChanged ---");
      if(getSupportFragmentManager().getBackStackEntryCount()>0)
      {
        enable=true;
      } else
      {
        enable=false;
      }
      NavigationDrawerFragment navigationDrawerFragment=(NavigationDrawerFragment)getSupportFragmentManager()
              .findFragmentById(ViewIds4.navigation_drawer);
      if(navigationDrawerFragment!=null)
      {
        // The indicator argument is true only when the back stack is empty, that is, on the base
        // screen.
        navigationDrawerFragment.updateDrawerIndicator(!enable);
      }
      if(!enable)
      {
        updatePurchaseState();
      }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
      return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (debug) {
            Log.d("SM MainActivity", "++ ON CREATE ++");
        }

        // The view model must exist before observeViewModel runs further down, which throws
        // otherwise.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.mainViewModel = (MainViewModel) viewModelProvider.get(MainViewModel.class);
        this.startErrorActivity();
        // The first entry of the language array is compared with the saved preference; the
        // language is only changed when the two differ.
        String[] languages = this.getResources().getStringArray(ArrayIds.array_pref_languages_id);
        String avilableLanguage = languages[0];
        String prefLanguage = AppPreferences.instance.getLanguage();
        if (!Intrinsics.areEqual(prefLanguage, avilableLanguage)) {
            LanguageManager.INSTANCE.setLanguage(this, prefLanguage);
        }

        // Must come before every findViewById below, which all need the inflated layout.
        this.setUpContentView();
        this.setSupportActionBar((Toolbar) findViewById(ViewIds4.toolbar));

        // The drawer fragment is declared in the layout, so it can be found by id right after
        // inflation; setUp gets its own id and the DrawerLayout.
        NavigationDrawerFragment navigationDrawerFragment = (NavigationDrawerFragment) this.getSupportFragmentManager().findFragmentById(ViewIds4.navigation_drawer);
        if (navigationDrawerFragment != null) {
            int navigationDrawerId = ViewIds4.navigation_drawer;
            View drawerLayoutView = this.findViewById(ViewIds4.drawer_layout);
            navigationDrawerFragment.setUp(navigationDrawerId, (DrawerLayout) drawerLayoutView);
        }

        ActionBar bar = this.getSupportActionBar();
        if (bar != null) {
            bar.setTitle(StringIds.app_name_scanmaster);
        }

        bottomLayout = (RelativeLayout) this.findViewById(ViewIds4.relativeLayout_main_bottom);
        batteryValueText = (TextView) this.findViewById(ViewIds4.textBatteryValue);

        // Installs the base screen without a back-stack entry.
        this.showDefaultFragment();
        this.getOnBackPressedDispatcher().addCallback(this,backPressedCallback);


      // The LED lookup comes before binding and receiver registration, so status updates arriving
      // through them find the icon view.
      this.observeViewModel();
      this.findConnectionStatusIcon();
      this.bindObdService();
      this.registerBroadcastReceiver();
      diagHelper = DiagHelper.create(this);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      // No context menu entries.
    }

    /**
     * Releases in a fixed order: stop the status broadcasts, disconnect the adapter, unbind the
     * service, then drop pending handler messages so none are handled for a destroyed activity.
     * Logger2 is shut down last.
     */
    @Override
    public void onDestroy() {
      super.onDestroy();
      if (debug) {
        Log.d("SM MainActivity", "--- ON DESTROY ---");
      }
        unregisterReceiver(broadcastReceiver);
      disconnectDevice(true);
      unbindService(obdServiceConnection);
      // removeCallbacksAndMessages(null) clears every pending callback and message on this
      // handler; the field is then set to null, so getHandler() returns null from here on.
      Handler messageHandler = this.handler;
      if (messageHandler != null) {
        messageHandler.removeCallbacksAndMessages(null);
      }
      this.handler = null;
      Logger2.shutdown();
    }

    @Override
    public void onPause() {
      super.onPause();
      if (debug) {
        Log.d("SM MainActivity", "- ON PAUSE -");
      }
    }

    /**
     * Dispatches by request code: 100 is voltage calibration, 101 is the purchase screen, and the
     * wizard code stores new adapter settings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      if(requestCode==100)
      {
          if(resultCode==RESULT_OK)
          {
              // A missing data intent gives a null voltage, which calibrateVoltage receives as is;
              // the toast only appears when it returns true.
              String voltage=data!=null? data.getStringExtra("newvoltage"):null;
              boolean newValue=AppSettings.INSTANCE.getDiagnostics().calibrateVoltage(voltage);
              if(newValue)
              {
                  Toast.makeText(this,StringIds.tx_gen_Voltage_calibration_is_done,Toast.LENGTH_SHORT).show();
              }
          }
      } else
      {
          if(requestCode==101)
          {
              if(resultCode==RESULT_OK)
              {
                  // An OK result only reports an existing purchase with a toast; otherwise it just
                  // logs.
                  if(Analytics.INSTANCE.isPurchased())
                  {
                      Toast.makeText(this,StringIds.tx_full_version_already_purchased,Toast.LENGTH_LONG).show();
                  } else
                  {
                      Log.d("SM MainActivity", "Upgrade button clicked; launching purchase flow for upgrade.");
                  }
              }
          }
          else
          {
              // Wizard results are read only when a data intent is present.
              if(requestCode==SelectAdapterWizardActivity.Companion.getACTIVITY_RESULT_CODE() && data!=null) {
                  String connectionType=data.getStringExtra("connectionType");
                  String bluetoothAddress = data.getStringExtra("bluetoothAddress");
                  String bluetoothName = data.getStringExtra("bluetoothName");
                  String wifiIP = data.getStringExtra("wifiIP");
                  String wifiPort = data.getStringExtra("wifiPort");


                  // Only the exact value "BT" selects Bluetooth; any other value, including null,
                  // stores the result as Wi-Fi settings.
                  if(Intrinsics.areEqual(connectionType,"BT"))
                  {
                      AppPreferences.instance.setCommType("COMM_BT");
                      AppPreferences.instance.setBtObdAdapterAddress(bluetoothAddress);
                      AppPreferences.instance.setBtObdAdapterName(bluetoothName);
                  }
                  else {
                      AppPreferences.instance.setCommType("COMM_WIFI");
                      AppPreferences.instance.setWifiObdAdapterIp(wifiIP);
                      AppPreferences pref=AppPreferences.instance;
                      pref.setWifiObdAdapterPort(wifiPort);
                  }



                  Toast.makeText(this,"Settings are saved",Toast.LENGTH_SHORT).show();
              }

          }
      }
    }

    @Override
    public void onResume() {
      super.onResume();
      if (debug) {
        Log.d("SM MainActivity", "+ ON RESUME +");
      }
    }

    @Override
    public void onStart() {
      super.onStart();
      if (debug) {
        Log.d("SM MainActivity", "++ ON START ++");
      }
    }

    @Override
    public void onStop() {
      super.onStop();
      if (debug) {
        Log.d("SM MainActivity", "-- ON STOP --");
      }
      // The adapter is disconnected whenever the activity stops, so after it returns to the
      // foreground the user has to connect again.
      disconnectDevice(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
      if (debug) {
        Log.d("SM MainActivity", "--- onSupportNavigateUp ---");
      }
      // Pops one fragment immediately and always reports the up action as handled, even when the
      // back stack is already empty.
      getSupportFragmentManager().popBackStackImmediate();
      return true;
    }

    @Override
    public void onFragmentAttached(Fragment fragment, boolean isMainFragment) {
        FragmentCallbacksHelper.onFragmentAttached(this, fragment, isMainFragment);
    }

    /**
     * Opens one of the diagnostic screens by index 0 to 8 and pushes it on the back stack.
     */
    @Override
    public void showSection(int selectedItem) {
        // Every index except 9 needs a connection; without one, only the "not connected" dialog
        // appears.
        if(selectedItem!=9 && !isConnected()) {
            showNotConnectedDialog();
            return;
        }
        // Index 9 and indices outside 0 to 8 match no case, so fragment stays null and nothing is
        // shown.
        Fragment fragment = null;
        switch (selectedItem) {
            case 0:
                fragment = ObdStatusFragment.Companion.create();
                break;
            case 1:
                fragment = OverviewFragment.Companion.create();
                break;
            case 2:
                fragment = TroubleCodesFragment.Companion.create();
                break;
            case 3:
                fragment = SensorFragment.Companion.create();
                break;
            case 4:
                fragment = FreezeFrameFragment.Companion.create();
                break;
            case 5:
                fragment = ParameterListFragment.Companion.create();
                break;
            case 6:
                fragment = ObdDatastreamFragment.Companion.create();
                break;
            case 7:
                fragment = LiveDataFragment.Companion.create();
                break;
            case 8:
                fragment = MonitorFragment.Companion.create();
                break;
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(ViewIds4.container, fragment);
            // Same single-registration step as showMainFragment, so the listener is never added
            // twice.
            getSupportFragmentManager().removeOnBackStackChangedListener(this);
            getSupportFragmentManager().addOnBackStackChangedListener(this);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }
    }

    @Override
    public void onFragmentDetached(Fragment fragment, boolean isMainFragment) {
        FragmentCallbacksHelper.onFragmentDetached(this, fragment, isMainFragment);
    }

    @Override
    public void onNavigationDrawerItemSelected(int item) {
        onNavigationItemSelected(item);
    }



    /**
     * Handles the connect-options dialog. Reconnect disconnects first, starts a new connection and
     * shows a progress dialog with title 0 and timeout 15000; Disconnect only disconnects. Other
     * indices are ignored.
     */
    public static void onConnectOptionSelected(MainActivity this$0, DialogInterface dialog, int index) {
        switch (index) {
            case 0:
                this$0.disconnectDevice(false);
                this$0.startConnection();
                this$0.showProgressDialog(0, StringIds.tx_opening_connection, 15000);
                break;
            case 1:
                this$0.disconnectDevice(false);
                break;
            default:
                break;
        }
    }

    public static void onHelpClicked(MainActivity this$0, DialogInterface selection, int selectionIndex) {
        this$0.startActivity(new Intent(this$0.getApplicationContext(), HelpActivity.class));
    }

    public static void onSendLogClicked(MainActivity this$0, DialogInterface selection, int selectionIndex) {
        Logger2.sendLog(this$0, "No connection to car.");
    }

    /**
     * Used by the No button of the not-connected dialog; it only cancels the dialog.
     */
    public static void cancelDialog(DialogInterface dialog, int i) {
        dialog.cancel();
    }

    public static void onConnectConfirmed(MainActivity this$0, DialogInterface dialog, int i) {
        this$0.connect();
    }

    /**
     * Makes the chosen ECU active in the diagnostics and then refreshes the sensors for it, the
     * same refresh that onConnectionEstablished runs when there is no choice to make.
     */
    public static void selectEcu(int[] arr_int, DialogInterface dialogInterface, int i) {

        AppSettings.INSTANCE.getDiagnostics().selectEcu(arr_int[i]);

        AppSettings settings = AppSettings.INSTANCE;
        settings.getUiController().refreshSensors();
    }

    public static void onProgressCancelled(MainActivity this$0, DialogInterface dialogInterface) {
        this$0.dialogCancelled = true;
    }

  /**
   * Handles the Cancel button of the progress dialog: it asks the diagnostics to stop polling and
   * then disables the button.
   */
  public static void onCancelConnection(MainActivity this$0,DialogInterface dialog, int which) {
    View button;
    // Any exception from stopping the poll, for example when AppSettings is not yet set up, is
    // only printed, so the button is still disabled.
    try {
      AppSettings.INSTANCE.getDiagnostics().stopPolling();
    } catch (Exception e) {
      e.printStackTrace();
    }
    AlertDialog progress = this$0.progressDialog;
    if (progress != null) {
      button = progress.getButton(-2);
    } else {
      button = null;
    }
    // Disabling the button prevents a second cancel of the same dialog.
    if (button != null) {
      button.setEnabled(false);
    }
  }


    /**
     * Returns Unit because the callback is typed as a Kotlin Function1.
     */
    public static Unit onViewModelChanged(MainActivity this$0, Entitlement entitlement) {

        this$0.updatePurchaseState();
        return Unit.INSTANCE;
    }

    /**
     * Sets the view's top and bottom padding to the system-bar insets, keeping its own left and
     * right padding, and consumes the insets so child views get none. For example, a 24-pixel
     * status bar and a 48-pixel navigation bar give padding top 24 and bottom 48.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars=insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top=systemBars.top;
        int bottom = systemBars.bottom;
        view.setPadding(view.getPaddingLeft(),top,view.getPaddingRight(),bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Handles the answer to the system Bluetooth-enable request. RESULT_OK runs startConnection
     * again, which now finds the adapter enabled; any other result closes the progress dialog that
     * connect() opened.
     */
    public static void onBluetoothEnableResult(MainActivity this$0, ActivityResult result)
    {
        if( result.getResultCode() == android.app.Activity.RESULT_OK )
        {
            this$0.startConnection();
        }
        else
        {
            Dialog dialog = this$0.progressDialog;
            if( dialog != null )
            {
                dialog.dismiss();
            }
        }
    }

    /**
     * Static accessors make the private fields readable from code outside the instance; the
     * handler accessor returns null after onDestroy.
     */
    public static final String getLogTag() {
      return logTag;
    }

    public static final boolean isDebug() {
      return debug;
    }

    public static final boolean isDialogCancelled(MainActivity activity) {
      return activity.dialogCancelled;
    }

    public static final ProgressDialog getProgressDialog(MainActivity activity) {
      return activity.progressDialog;
    }

    public static final MainActivityHandler getHandler(MainActivity activity) {
      return activity.handler;
    }

    public static final long getTimestamp(MainActivity activity) {
      return activity.timestamp;
    }

    /**
     * This setter is the only place where timestamp is assigned.
     */
    public static final void setTimestamp(MainActivity activity, long value) {
      activity.timestamp = value;
    }

    /**
     * Shows the error dialog, so it must be called on the UI thread.
     */
    public static final void showErrorMessage(MainActivity activity, String message) {
      activity.displayErrorDialog(message);
    }
}
