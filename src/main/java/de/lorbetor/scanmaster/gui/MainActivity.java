/*
 * Hosts the main screen of a vehicle diagnostics app: it binds to WgsObdService, keeps the
 * connection and data handler that the service hands out, and swaps the content fragments that the
 * drawer and fragment callbacks ask for. onCreate sets the language, layout, drawer, home
 * fragment, logging, billing helper, service binding and status receiver in that order, and
 * onDestroy tears the service side down again. A connect request goes connect, then
 * connectInterface, then the service's connectDevice, behind a progress dialog, while isConnected
 * reads the static DiagServiceStatus.connectionState. Request codes tie the launched voltage,
 * purchase and adapter-wizard activities back to onActivityResult, whose stored purchase data is
 * later read by startPurchase and verifyDeveloperPayload.
 */
package de.lorbetor.scanmaster.gui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import de.lorbetor.analytics.AnalyticsTracker;
import de.lorbetor.dashboard.DisplayView;
import de.lorbetor.general.AboutActivity;
import de.lorbetor.libwgsoftdiag.connection.ObdConnection;
import de.lorbetor.libwgsoftdiag.data.ObdDataHandler;
import de.lorbetor.libwgsoftdiag.data.UnitSystem;
import de.lorbetor.libwgsoftdiag.diagservice.DiagServiceStatus;
import de.lorbetor.libwgsoftdiag.diagservice.ObdServiceConnection;
import de.lorbetor.libwgsoftdiag.diagservice.WgsObdService;
import de.lorbetor.libwgsoftdiag.dialogs.MessageDialog;
import de.lorbetor.libwgsoftdiag.gui.selectadapterwizard.SelectAdapterWizardActivity;
import de.lorbetor.libwgsoftdiag.protocol.EcuNames;
import de.lorbetor.libwgsoftdiag.protocol.ObdProtocol;
import de.lorbetor.libwgsoftpurchase.ConsumeListener;
import de.lorbetor.libwgsoftpurchase.PayloadVerifyListener;
import de.lorbetor.libwgsoftpurchase.PurchaseVerifier;
import de.lorbetor.libwgsoftpurchase.gui.PurchaseActivity;
import de.lorbetor.libwgsoftpurchase.iab.ConsumeFinishedListener;
import de.lorbetor.libwgsoftpurchase.iab.IabHelper;
import de.lorbetor.libwgsoftpurchase.iab.InventoryListener;
import de.lorbetor.libwgsoftpurchase.iab.Purchase;
import de.lorbetor.libwgsoftpurchase.iab.PurchaseFinishedListener;
import de.lorbetor.logging.AppLog;
import de.lorbetor.preferences.SettingsActivity;
import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.banner.ToolbarBanner;

import java.util.Locale;

/**
 * One activity implements every fragment listener interface, so each content fragment calls back
 * into this instance for navigation, connection state, units and version checks.
 */
public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener,
        HomeFragmentListener, DashboardFragmentListener, PowerFragmentListener, NavigationDrawerCallbacks,
        VehicleInfoFragmentListener, OnboardTestsFragmentListener, OxygenSensorsFragmentListener,
        FreezeFrameFragmentListener, TroubleCodesFragmentListener, ReadinessFragmentListener,
        CodeLookupFragmentListener {

    static {
        // Runs once when the class is initialised, before any instance exists, so the native
        // methods getCodeDescription and getAppString can be resolved. If the library cannot be
        // loaded, UnsatisfiedLinkError is thrown and the activity cannot start.
        System.loadLibrary("obd-helper");
    }

    /**
     * Static, so it is shared by all instances. updateTitle overwrites it with the pro or lite
     * name, depending on fullVersion.
     */
    public static String appName = "ScanMaster";
    /**
     * Used by the context menu's remove action, which calls removeDisplay on it.
     */
    DashboardHelper dashboardHelper;
    IabHelper purchaseHelper;
    ToolbarBanner toolbarBanner;
    TextView batteryValueView;
    AnalyticsTracker analyticsTracker;
    ProgressDialog progressDialog;
    /**
     * Stays null until connectInterface fetches it from the bound service. Callers such as
     * applyProtocol and readEcuList dereference it without a check, so they rely on a connection
     * having been started.
     */
    ObdConnection diagInterface;
    /**
     * Obtained from the service together with diagInterface. getUnits changes its unit system in
     * place before returning it.
     */
    ObdDataHandler unitsConverter;
    SharedPreferences prefs;
    /**
     * Starts false. It picks the title in updateTitle, is passed to most fragment factories in
     * showFragment, and makes a purchase result only show a toast once it is true.
     */
    boolean fullVersion = false;
    /**
     * Starts empty and is replaced by the PAYLOAD extra from the purchase activity.
     * verifyDeveloperPayload compares each purchase's payload against it.
     */
    String purchasePayload = "";
    boolean progressCancelled = false;
    /**
     * Set to null in onDestroy after its queue is cleared, so code that posts to it after
     * destruction would have to cope with null.
     */
    UiHandler uiHandler = new UiHandler(this);
    /**
     * Each billing callback is built with this activity, which gives the callbacks access to its
     * purchase fields and dialogs.
     */
    InventoryListener purchaseInventoryListener = new InventoryCallback(this);
    PayloadVerifyListener upgradeListener = new UpgradeCallback(this);
    PurchaseFinishedListener purchaseCheckListener = new PurchaseCheckCallback(this);
    ConsumeListener purchaseVerifyListener = new PurchaseVerifyCallback(this);
    ConsumeFinishedListener purchaseConsumeListener = new PurchaseConsumeCallback(this);
    RelativeLayout bottomLayout;
    private ImageView connectionStatusView;
    private WgsObdService obdService;
    /**
     * Remembers which dashboard display opened the context menu, because onContextItemSelected
     * only receives the menu item.
     */
    private View selectedDisplayView;
    /**
     * purchaseId and purchaseEmail come from the purchase activity result (request 101) and are
     * sent with the purchase token in startPurchase.
     */
    private String purchaseId = "";
    private String purchaseEmail = "";
    /**
     * Created in bindObdService and passed to unbindService in onDestroy, so onCreate must have
     * bound it first.
     */
    private ObdServiceConnection obdServiceConnection = null;
    /**
     * Registered on the activity context in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver diagStatusReceiver = null;
    /**
     * Time of the last back press that armed the exit, in milliseconds. The initial 0 means the
     * first press always only arms it.
     */
    private long lastBackPressTime = 0;
    /**
     * Registered on the application context in onResume and unregistered in onPause. The register
     * and unregister calls must use the same context, or unregisterReceiver throws
     * IllegalArgumentException.
     */
    private BroadcastReceiver appStatusReceiver = new AppStatusReceiver(this);
    private DialogInterface.OnCancelListener progressCancelListener = new ProgressCancelListener(this);

    /**
     * Fired when an option in the drawer is clicked.
     *
     * @param position Position of clicked item.
     */
    @Override
    public void onDrawerItemSelected(int position) {
        // The drawer position is the command code that handleMenuAction switches on.
        handleMenuAction(position);
    }

    /*
     * On pause.
     */
    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so the status receiver only runs while the
        // activity is in the foreground.
        super.onPause();
        // Unregister receiver
        getApplicationContext().unregisterReceiver(appStatusReceiver);
    }

    /*
     * On destroy.
     */
    @Override
    public void onDestroy() {
        // Tear-down order: stop status broadcasts, disconnect through the still-bound service,
        // then unbind it. Disconnecting after the unbind would no longer reach a live service.
        super.onDestroy();
        unregisterReceiver(diagStatusReceiver);
        // Disconnect and close interface
        disconnectDevice(true);
        // Unbind service
        unbindService(obdServiceConnection);
        // Empty UI handler
        if (uiHandler != null) {
            // A null token removes every pending callback and message, so none of them runs
            // against a destroyed activity.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        // Stop logger
        AppLog.stop();
    }

    /*
     * On create.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The crash handler is installed first, so failures in the rest of onCreate are already
        // caught by it.
        super.onCreate(savedInstanceState);
        // Variables
        String idx_lang = "0";
        // Enable custom crash handler
        CustomActivityOnCrash.setDefaultErrorActivityDrawable(R.drawable.ic_bug_report_48px);
        // The language is applied before setContentView, so the layout and strings inflate with
        // the chosen locale. When the stored code equals the first entry of the language id array
        // (the default), setLanguage is skipped and the system locale stays.
        CustomActivityOnCrash.install(MainActivity.this);
        // Get preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Enforce language setting
        idx_lang = getResources().getStringArray(R.array.array_pref_languages_id)[0];
        // With no stored choice, the default is the first id, so nothing changes.
        String language_code = prefs.getString("opt_language_selected", idx_lang);
        // Set language
        if (!language_code.equals(idx_lang)) {
            // Locale.setDefault inside setLanguage also decides which description language
            // describeCode asks the native code for.
            setLanguage(MainActivity.this, language_code);
        }
        // Set content view
        setContentView(R.layout.activity_main_frg);
        // Set toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The drawer fragment is declared in the layout, so it can only be found after
        // setContentView.
        setSupportActionBar(toolbar);
        // Set up the drawer.
        NavigationDrawerFragment navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        navigationDrawerFragment.setUp(R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
        // Set toolbar title
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title starts as the generic app name; updateTitle can later switch it to the pro
            // or lite name.
            actionBar.a(R.string.app_name_scanmaster);
        }
        // Bind bottom layout
        bottomLayout = (RelativeLayout) findViewById(R.id.relativeLayout_main_bottom);
        // Bind battery view
        batteryValueView = (TextView) findViewById(R.id.textBatteryValue);
        // Show home screen
        showHomeFragment();
        // Start logging
        AppLog.start(this, true, true, true, false, false);
        // Set up in-app purchase helper
        setupPurchaseHelper();
        // Bind connection status view
        bindBatteryView();
        // Bind obd service
        bindObdService();
        // Register diagnostic status receiver
        registerDiagReceiver();
        // Get analytics tracker
        analyticsTracker = AnalyticsTracker.getInstance(this);
    }

    /**
     * Must run before anything calls updateConnectionLed, which uses connectionStatusView without
     * a null check (onDestroy reaches it through disconnectDevice).
     */
    private void bindBatteryView() {
        connectionStatusView = (ImageView) findViewById(R.id.btnConnectionStatus);
    }

    /**
     * Dispatches results by request code: 10001 goes to the billing helper, 100 comes from the
     * voltage screen, 101 from the purchase screen, and the wizard's own code from adapter
     * selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // In-app billing result
        if (requestCode == 10001) {
            // Results the billing helper does not handle fall through to the default
            // implementation.
            if (!purchaseHelper.handleActivityResult(requestCode, resultCode, data)) {
                // Not handled by the purchase helper
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d("SM MainActivity", "onActivityResult handled by IABUtil.");
            }
        } else if (requestCode == 100) {
            // The voltage screen is only started from handleMenuAction after an isConnected check,
            // so diagInterface has been set by then. The toast only appears when calibrateVoltage
            // reports success.
            if (resultCode == Activity.RESULT_OK) {
                // Get new voltage
                String newVoltageString = data.getStringExtra("newvoltage");
                if (diagInterface.calibrateVoltage(newVoltageString)) {
                    Toast.makeText(MainActivity.this, R.string.tx_voltage_calibration_is_done, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 101) {
            // Callback from purchase activity
            if (resultCode == Activity.RESULT_OK) {
                // For an already upgraded user only a toast is shown. Otherwise the returned ID,
                // EMAIL and PAYLOAD are kept for startPurchase and verifyDeveloperPayload.
                if (fullVersion) {
                    // Inform that full version already purchased
                    Toast.makeText(this, R.string.tx_full_version_already_purchased, Toast.LENGTH_LONG).show();
                } else {
                    Log.d("SM MainActivity", "Upgrade button clicked; launching purchase flow for upgrade.");
                    // Store purchase data
                    purchaseId = data.getStringExtra("ID");
                    purchaseEmail = data.getStringExtra("EMAIL");
                    purchasePayload = data.getStringExtra("PAYLOAD");
                }
            }
        } else if (requestCode == SelectAdapterWizardActivity.ACTIVITY_RESULT_CODE) {
            // A null data intent means the wizard returned nothing, so the saved settings stay
            // unchanged.
            if (data != null) {
                String connectionType = data.getStringExtra("connectionType");
                String bluetoothAddress = data.getStringExtra("bluetoothAddress");
                String bluetoothName = data.getStringExtra("bluetoothName");
                String wifiIP = data.getStringExtra("wifiIP");
                String wifiPort = data.getStringExtra("wifiPort");
                // Save settings
                SharedPreferences.Editor editor;
                // Any connectionType other than "BT" is stored as WiFi. A missing connectionType
                // extra gives null, and equals would then throw NullPointerException. The saved
                // keys are the ones connectInterface reads on the next connect.
                if (connectionType.equals("BT")) {
                    editor = prefs.edit();
                    editor.putString("opt_comm_type", "COMM_BT");
                    editor.putString("opt_bt_obd_adapter_address", bluetoothAddress);
                    editor.putString("opt_bt_obd_adapter_name", bluetoothName);
                    editor.apply();
                } else {
                    editor = prefs.edit();
                    editor.putString("opt_comm_type", "COMM_WIFI");
                    editor.putString("opt_wifi_obd_adapter_ip", wifiIP);
                    editor.putString("opt_wifi_obd_adapter_port", wifiPort);
                    editor.apply();
                }
                // Show result
                Toast.makeText(this, "Settings are saved", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
     * Close the drawer, go back, or exit on a second press on the home screen
     */
    @Override
    public void onBackPressed() {
        // Three cases: an open drawer is closed; on the home screen a double press within 2000 ms
        // exits; anywhere else the default back action pops the back stack.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.g(Gravity.START)) {
            drawer.b();
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (currentFragment instanceof HomeFragment) {
                // Show Snackbar
                Snackbar snackbar = Snackbar.make(
                        (FrameLayout) findViewById(R.id.container),
                        R.string.tx_press_once_again_to_exit,
                        Snackbar.LENGTH_LONG)
                        .setAction("Action", null);
                long currentTime = System.currentTimeMillis();
                // For example, a press at t=10000 ms arms the exit and records 10000; a second
                // press at t=11500 gives a 1500 ms gap, which is at most 2000, so the activity
                // goes back. A press at t=12500 would re-arm instead.
                if (currentTime - lastBackPressTime > 2000) {
                    snackbar.a();
                    lastBackPressTime = currentTime;
                } else {
                    snackbar.b();
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /*
     * Creating context menu for DisplayViews
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // The class is compared for equality, not with instanceof, so only views whose class is
        // exactly DisplayView get this menu; subclasses get none.
        Class<?> clicked = v.getClass();
        Class<DisplayView> displayclass = DisplayView.class;

        if (clicked == displayclass) {
            // Item ids 1 to 5 here must match the cases in onContextItemSelected.
            selectedDisplayView = v;
            menu.add(0, 1, 0, "Move display");
            menu.add(0, 2, 0, "Edit display");
            menu.add(0, 3, 0, "Bring to front");
            menu.add(0, 4, 0, "Remove display");
            menu.add(0, 5, 0, R.string.tx_size_and_location);
        }
    }

    /*
     * Context Menu event handler for dashboard displays
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every case casts or uses selectedDisplayView as stored by onCreateContextMenu, so a view
        // must have opened the menu first.
        switch (item.getItemId()) {
            case 1:
                ((DisplayView) selectedDisplayView).startMove();
                break;

            case 2:
                ((DisplayView) selectedDisplayView).edit();
                break;

            case 3:
                selectedDisplayView.bringToFront();
                break;

            // The view is unregistered from context menus before the dashboard helper removes it,
            // so it no longer has a menu hooked up afterwards.
            case 4:
                // Unregister selected views as menu context
                unregisterForContextMenu(selectedDisplayView);
                // Remove selected views
                dashboardHelper.removeDisplay(selectedDisplayView);
                break;

            case 5:
                ((DisplayView) selectedDisplayView).editSizeAndLocation();
                break;

        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onBackStackChanged() {
        // The value passed to updateDrawerIndicator is true only when the back stack is empty; the
        // home fragment is added without a back-stack entry, so it counts as the root.
        boolean canback = getSupportFragmentManager().getBackStackEntryCount() > 0;
        NavigationDrawerFragment navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        navigationDrawerFragment.updateDrawerIndicator(!canback);
    }

    /**
     * Shows an error dialog with send log and help buttons.
     */
    private void showErrorDialog(int title, String message) {
        // The OK button has no listener and just dismisses the dialog; the other two buttons hand
        // off to the send-log and help listeners.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.ic_report_problem_black_48dp)
                .setPositiveButton(R.string.tx_ok, null)
                .setNeutralButton(R.string.tx_SendLog, new SendLogClickListener(this))
                .setNegativeButton(R.string.tx_Help, new HelpClickListener(this))
                .show();
    }

    /**
     * Starts purchase process.
     *
     * @param purchase Purchase object
     */
    private void startPurchase(Purchase purchase) {
        // Initiate purchase
        PurchaseVerifier purchaseVerifier = new PurchaseVerifier(this);
        // Sends the ID and email stored from the purchase activity result together with the
        // purchase token; the outcome is delivered to purchaseVerifyListener.
        purchaseVerifier.verifyPurchase(purchaseId, purchaseEmail, purchase.getToken(), purchaseVerifyListener);
    }

    /**
     * Bind diagnostic service.
     */
    private void bindObdService() {
        // Bind obd server
        Intent serviceIntent = new Intent(this, WgsObdService.class);
        // Get service connection
        obdServiceConnection = new ObdServiceConnection();
        // BIND_AUTO_CREATE creates the service if it is not running. The binding completes
        // asynchronously, so connectInterface checks isBound before using it.
        bindService(serviceIntent, obdServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /*
    * Register diagnostic status receiver
    */
    private void registerDiagReceiver() {
        // Listens for the same broadcast action as appStatusReceiver, but lives from onCreate to
        // onDestroy rather than only while resumed.
        diagStatusReceiver = new DiagStatusReceiver(this);
        registerReceiver(diagStatusReceiver, new IntentFilter(DiagServiceStatus.BROADCAST_ACTION));
    }

    /**
     * The string from the native getAppString is passed to the billing helper as its key. Setup
     * runs asynchronously and reports back through IabSetupCallback.
     */
    private void setupPurchaseHelper() {
        // In-app purchases
        String base64EncodedPublicKey = getAppString();

        Log.d("SM MainActivity", "Creating IAB helper.");
        purchaseHelper = new IabHelper(this, base64EncodedPublicKey);

        // Disable debug logging
        purchaseHelper.enableDebugLogging(false);

        Log.d("SM MainActivity", "Starting setup.");
        purchaseHelper.startSetup(new IabSetupCallback(this));
    }

    /**
     * Translating Y back to 0 returns the toolbar to its laid-out position. A
     * DecelerateInterpolator factor of 2.0 slows the end of the slide more than the default factor
     * of 1.0.
     */
    private void showToolbarAnimated() {
        Toolbar headerToolbar = (Toolbar) findViewById(R.id.toolbar1);
        headerToolbar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .start();
    }

    /*
     * Handle menu actions.
     */
    private void handleMenuAction(int command) {
        // Positions 0 to 6 are drawer entries and 1000 is the purchase entry. Any other value does
        // nothing.
        switch (command) {
            case 0: // ECUs
                // A null diagInterface means no connection has ever been started. An empty ECU
                // list silently does nothing.
                if (diagInterface != null) {
                    int[] ecus = diagInterface.getEcuList();
                    if (ecus.length > 0) {
                        showEcuPicker(ecus);
                    }
                } else {
                    MessageDialog.show(this, R.string.menu_select_ecu, R.string.tx_not_connected);
                }
                break;
            case 1:  // Voltage
                // Check connection
                if (!isConnected()) {
                    showNotConnectedDialog();
                    return;
                }
                // Read voltage
                String voltage = diagInterface.readVoltage();
                // Start voltage activity
                Intent vcalIntent = new Intent(MainActivity.this, VoltageActivity.class);
                vcalIntent.putExtra("voltage", voltage);
                startActivityForResult(vcalIntent, 100);
                break;
            case 2: // Open settings
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case 3: // Manual data sending
                AppLog.sendLog("Manual sending by user");
                break;
            case 4:
                analyticsTracker.toggle();
                break;
            case 5: // Help and feedback
                String url = getString(R.string.tx_navdrawer_link_sm_Help_and_Feedback);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case 6: // About
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case 1000: // Purchase
                // Close drawer
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                // The drawer is closed first, so it is not left open behind the purchase screen.
                if (drawer.g(Gravity.START)) {
                    drawer.b();
                }

                Intent purchaseIntent = new Intent(this, PurchaseActivity.class);
                purchaseIntent.putExtra("appname", getTitle());
                purchaseIntent.putExtra("appstring", getAppString());
                purchaseIntent.putExtra("appnameconst", "SCANMASTER");
                purchaseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 101 routes the result to the purchase branch of onActivityResult.
                startActivityForResult(purchaseIntent, 101);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getSupportFragmentManager().b();
        return true;
    }

    /**
     * Every call builds a new dialog and resets progressCancelled. Because the dialog is not
     * cancelable, the back key cannot dismiss it, and only the Cancel button listener ends it
     * early. The title argument is not applied; the message is, and the progress range is fixed at
     * 0 to 100.
     */
    public void showProgress(int title, int message, int timeout) {
        // Reset cancellation flag
        progressCancelled = false;
        // Configure progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnCancelListener(progressCancelListener);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                new ProgressCancelButtonListener(this));
        progressDialog.setMessage(getResources().getText(message));
        progressDialog.setMax(100);
        // Show progress dialog
        progressDialog.show();
        // Running the thread
        new ProgressThread(this, timeout).start();
    }

    /**
     * Each label is "$" plus the upper-case hex address and the ECU name; for example address
     * 0x7E8 becomes "$7E8 - " followed by EcuNames.getName(0x7E8). The listener gets the original
     * int array, so a click index maps back to the address.
     */
    private void showEcuPicker(int[] ecuList) {
        // Create ecu array
        CharSequence[] ecuArray = new CharSequence[ecuList.length];
        // Variables
        int ecuaddr;
        // Add ecus to array
        for (int i = 0; i < ecuList.length; i++) {
            ecuaddr = ecuList[i];
            ecuArray[i] = "$" + Integer.toHexString(ecuaddr).toUpperCase(Locale.US) + " - " + EcuNames.getName(ecuaddr);
        }
        // Create and show dialog
        AlertDialog.Builder ecuPickerBuilder = new AlertDialog.Builder(this);
        ecuPickerBuilder.setTitle(R.string.tx_please_select_an_ecu);
        ecuPickerBuilder.setItems(ecuArray, new EcuSelectListener(this, ecuList));
        AlertDialog ecuPickerDialog = ecuPickerBuilder.create();
        ecuPickerDialog.show();
    }

    /**
     * Sets both the JVM default locale and the resources configuration of the given context. Only
     * resources loaded after this call use the new language.
     */
    public void setLanguage(Context c, String language) {
        Locale locale = new Locale(language.trim());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        c.getResources().updateConfiguration(config, c.getResources().getDisplayMetrics());
    }

    /**
     * Maps each of the four connection states to its own LED drawable.
     */
    public void updateConnectionLed(ConnectionState flag) {
        switch (flag) {
            case CONNECTION_STATE_DISCONNECTED:
                connectionStatusView.setImageResource(R.drawable.status_led_1);
                break;
            case CONNECTION_STATE_INTERFACE_CONNECTED:
                connectionStatusView.setImageResource(R.drawable.status_led_2);
                break;
            case CONNECTION_STATE_CHIP_CONNECTED:
                connectionStatusView.setImageResource(R.drawable.status_led_3);
                break;
            case CONNECTION_STATE_CAR_CONNECTED:
                connectionStatusView.setImageResource(R.drawable.status_led_4);
                break;
        }
    }

    /**
     * The message goes to the debug log and is also shown to the user in a dialog with an "Error:
     * " prefix.
     */
    void showError(String message) {
        Log.d("SM MainActivity", "**** ScanMaster Error: " + message);
        showMessage("Error: " + message);
    }

    /**
     * A payload equal to purchasePayload is accepted with no further check. A different one starts
     * a verifyPayload request for the order id, answered through upgradeListener. The method
     * returns true in both cases.
     */
    boolean verifyDeveloperPayload(Purchase purchase) {
        String payload = purchase.getDeveloperPayload();
        // Verify the purchase when the payload differs from the stored one
        if (!purchasePayload.equals(payload)) {
            String orderId = purchase.getOrderId();
            purchase.getSku();
            new PurchaseVerifier(this).verifyPayload(orderId, payload, upgradeListener);
        }
        return true;
    }

    /**
     * Connect to diagnostic interface.
     */
    final void connectInterface() {
        // Variables
        String bt_device_address;
        // Every connection setting comes from shared preferences, using the keys that the adapter
        // wizard writes in onActivityResult.
        String bt_con_upgrade;
        String wifi_device_ip;
        int wifi_device_port;
        String interfaceType;
        // Read preferences
        bt_device_address = prefs.getString("opt_bt_obd_adapter_address", "");
        // BT Connection type
        bt_con_upgrade = prefs.getString("opt_bt_con_type", "bt0");
        // WIFI
        wifi_device_ip = prefs.getString("opt_wifi_obd_adapter_ip", "192.168.0.10");
        // The port is stored as a string, so a non-numeric value makes Integer.parseInt throw
        // NumberFormatException before any connection attempt.
        wifi_device_port = Integer.parseInt(prefs.getString("opt_wifi_obd_adapter_port", "35000"));
        // Connection mode
        interfaceType = prefs.getString("opt_comm_type", "COMM_BT");
        // Get obd protocol
        ObdProtocol protocol = SettingsActivity.getProtocol(prefs);
        // Debug log
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "++++++++++++++++++ Settings ++++++++++++++++++++");
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "Connect Device");
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "BT Address: " + bt_device_address);
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "BT conn type: " + bt_con_upgrade);
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "WIFI IP: " + wifi_device_ip);
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "WIFI Port: " + Integer.toString(wifi_device_port));
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "Interface Type: " + interfaceType);
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "Protocol: " + protocol.toString());
        AppLog.log("SM MainActivity, ConnectDiagnosticInterface", "++++++++++++++++++ Settings ++++++++++++++++++++");
        // Check connection to obd service
        if (obdServiceConnection.isBound()) {
            obdServiceConnection.getService().stop();
        } else {
            return;
        }
        // Get obd service interface
        obdService = obdServiceConnection.getService();
        // Get connection and data handler from the service
        diagInterface = obdService.getObdConnection();
        // Both are taken from the service on every connect, so callers should not cache them
        // across reconnects.
        unitsConverter = obdService.getObdHandler();
        // Connect to interface
        switch (interfaceType) {
            // Bluetooth uses port 0 and passes the Bluetooth connection type; WiFi uses the stored
            // port and an empty connection type. Any other interface type makes no connection
            // attempt.
            case "COMM_BT":
                obdService.connectDevice(interfaceType,
                        bt_device_address, 0,
                        bt_con_upgrade);
                break;
            case "COMM_WIFI":
                obdService.connectDevice(interfaceType,
                        wifi_device_ip,
                        wifi_device_port, "");
                break;
        }
    }

    /**
     * Disconnect device.
     */
    private void disconnectDevice(boolean disableBluetooth) {
        // Disable bluetooth on exit only if enabled in settings
        boolean disableBluetoothOnExit = prefs.getBoolean("opt_bt_off_on_exit", true);
        // Disconnect
        if (obdService != null) {
            // Bluetooth is only switched off when both the caller asks for it and the preference
            // (default true) allows it. The LED is reset even when no service was ever obtained.
            obdService.disconnect(disableBluetoothOnExit && disableBluetooth);
        }
        updateConnectionLed(ConnectionState.CONNECTION_STATE_DISCONNECTED);
    }

    @Override
    public void showToolbarAndBanner() {
        // Slide toolbar and banner
        showToolbarAnimated();
        // Passes 4000 to the banner's show call, while the toolbar slides back into place.
        toolbarBanner.show(4000);
    }

    @Override
    public void showFragment(int idx) {
        // Index 9, the code lookup, works offline; indices 0 to 8 need a connection and otherwise
        // show the not-connected dialog. A connected call with an index outside 0 to 9 leaves
        // newFragment null and changes nothing.
        if (idx == 9 || isConnected()) {
            // Variables
            Fragment newFragment = null;
            switch (idx) {
                case 0:
                    newFragment = VehicleInfoFragment.newInstance();
                    break;
                case 1:
                    newFragment = ReadinessFragment.newInstance();
                    break;
                case 2:
                    newFragment = TroubleCodesFragment.newInstance(fullVersion);
                    break;
                case 3:
                    newFragment = FreezeFrameFragment.newInstance();
                    break;
                case 4:
                    newFragment = SensorDataFragment.newInstance(fullVersion);
                    break;
                case 5:
                    newFragment = OxygenSensorsFragment.newInstance(fullVersion);
                    break;
                case 6:
                    newFragment = OnboardTestsFragment.newInstance(fullVersion);
                    break;
                case 7:
                    newFragment = DashboardFragment.newInstance(fullVersion);
                    break;
                case 8:
                    newFragment = PowerFragment.newInstance(fullVersion);
                    break;
                case 9:
                    newFragment = CodeLookupFragment.newInstance(1);
                    break;
            }
            // Replace fragment
            if (newFragment != null) {
                // The replacement is added to the back stack, so Back returns to the previous
                // fragment, and onBackStackChanged updates the drawer indicator.
                final FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.a();
                fragmentTransaction.b(R.id.container, newFragment);
                fragmentManager.a(this);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.c();
            }
        } else {
            showNotConnectedDialog();
        }
    }

    /**
     * Only DiagServiceStatus.connectionState decides the result: 2 and 3 give true, and every
     * other value gives false.
     */
    private boolean isConnected() {
        boolean returnFlag = false;
        if (obdService != null && !obdService.isRunning()) {
        }
        // Connection states 2 and 3 count as connected
        switch (DiagServiceStatus.connectionState) {
            case 2:
                returnFlag = true;
                break;
            case 3:
                returnFlag = true;
                break;
        }
        return returnFlag;
    }

    /**
     * Display not connected dialog.
     */
    private void showNotConnectedDialog() {
        // Show not connected dialog
        AlertDialog.Builder notConnectedDialogBuilder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed without choosing Yes or No; each answer goes to its own
        // listener.
        notConnectedDialogBuilder.setMessage(R.string.tx_connect_to_vehicle)
                .setCancelable(false)
                .setTitle(R.string.tx_not_connected)
                .setPositiveButton(R.string.tx_Yes, new ConnectYesListener(this))
                .setNegativeButton(R.string.tx_No, new ConnectNoListener(this));
        AlertDialog notConnectedDialog = notConnectedDialogBuilder.create();
        notConnectedDialog.show();
    }

    /**
     * A plain message dialog; its OK button only dismisses it.
     */
    void showMessage(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d("SM MainActivity", "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * The click listener receives the index of the chosen entry: 0 for Reconnect and 1 for
     * Disconnect, in the order of the items array.
     */
    private void showConnectMenu() {
        // Create items array
        ConnectMenuItem[] items = {
                new ConnectMenuItem(getText(R.string.tx_Reconnect), R.drawable.connect_refresh_black),
                new ConnectMenuItem(getText(R.string.tx_Disconnect), R.drawable.disconnect_black)
        };
        // Create adapter
        final ConnectMenuAdapter adapter = new ConnectMenuAdapter(this, this, android.R.layout.select_dialog_item, android.R.id.text1, items, items);
        // Create dialog builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tx_Connect);
        builder.setNegativeButton(R.string.btn_cancel, null);
        // Show menu
        builder.setAdapter(adapter, new ConnectMenuClickListener(this));
        builder.create().show();
    }

    /**
     * Implemented in the library loaded by the static block; describeCode supplies the numeric
     * code and the language index.
     */
    private native String getCodeDescription(int code, int lang);

    private native String getAppString();

    /**
     * Logs the request, then hands the parameter update to UpdateParametersTask.
     */
    final void updateJ1979Parameters() {
        AppLog.log("SM MainActivity", "UpdateJ1979ParameterList");
        // Update parameters
        new UpdateParametersTask(this).execute();
    }

    /**
     * The null check covers calls made before onCreate has bound the view.
     */
    public void setBatteryText(String text) {
        // Set battery text
        if (batteryValueView != null) {
            batteryValueView.setText(text);
        }
    }

    /**
     * Also overwrites the static appName, so later readers see the current edition name.
     */
    public void updateTitle() {
        //Set title
        appName = (fullVersion) ? getString(R.string.app_name_pro) : getString(R.string.app_name_lite);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(appName);
        }
    }

    /**
     * The language index is 1 for German, 2 for Russian and 0 for anything else, taken from the
     * default locale that setLanguage may have changed. For example "P0301" becomes "0x0301",
     * which Integer.decode turns into 769 (0x301). Codes that are not 5 characters or do not start
     * with P are looked up as 0xffff, and a non-hex character after the P makes Integer.decode
     * throw NumberFormatException.
     */
    public String describeCode(String code) {
        String desc = "No description";
        int diag_trouble_code;
        String language = Locale.getDefault().getLanguage();
        int lang = 0;
        if (language.equalsIgnoreCase("de")) {
            lang = 1;
        } else if (language.equalsIgnoreCase("ru")) {
            lang = 2;
        }
        if (code.length() == 5 && code.startsWith("P")) {
            diag_trouble_code = Integer.decode(code.replace("P", "0x"));
            desc = getCodeDescription(diag_trouble_code, lang);
        } else {
            diag_trouble_code = 0xffff;
            desc = getCodeDescription(diag_trouble_code, lang);
        }
        return desc;
    }

    /**
     * When already connected, the user chooses between reconnect and disconnect. Otherwise the
     * connection starts and a progress dialog with a 60000 ms (60 s) timeout is shown.
     */
    public void connect() {
        // Check connection
        if (isConnected()) {
            // Create connect / reconnect menu
            showConnectMenu();
        } else {
            // Connect to device
            connectInterface();
            // Show progress dialog
            showProgress(R.string.title_connecting, R.string.tx_opening_connection, 60000);
        }
    }

    /**
     * Re-reads the protocol from preferences, so a changed setting takes effect without a
     * reconnect. diagInterface must already be set by connectInterface.
     */
    public void applyProtocol() {
        // Get protocol
        ObdProtocol protocol = SettingsActivity.getProtocol(prefs);
        // Apply protocol
        diagInterface.setProtocol(protocol);
    }

    /**
     * After a fresh scan, two or more ECUs make the user pick one. With zero or one ECU the
     * parameters are updated straight away, so the list [0x7E8] skips the picker.
     */
    public void readEcuList() {
        // Reread ecu list
        diagInterface.scanEcus();
        // Get ecu list
        int[] ecuList = diagInterface.getEcuList();
        // Check if there are 2 ecus or more
        if (ecuList.length > 1) {
            showEcuPicker(ecuList);
        } else {
            updateJ1979Parameters();
        }
    }

    /**
     * Replaces the container without a back-stack entry, so the home screen is the root that
     * onBackPressed tests for.
     */
    public void showHomeFragment() {
        HomeFragment homeFragment = HomeFragment.newInstance();
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().a();
        fragmentTransaction.b(R.id.container, homeFragment);
        fragmentTransaction.c();
    }

    /**
     * Any failure reading the unit preference falls back to METRIC. The shared handler is changed
     * in place and is null until connectInterface has run.
     */
    public ObdDataHandler getUnits() {
        UnitSystem units;
        try {
            units = SettingsActivity.getUnitSystem(prefs);
        } catch (Exception e) {
            units = UnitSystem.METRIC;
        }
        unitsConverter.setUnitSystem(units);
        return unitsConverter;
    }

    public ObdConnection getDiagInterface() {
        return diagInterface;
    }

    public boolean isFullVersion() {
        return fullVersion;
    }

    public void startAdapterWizard() {
        Intent intent = new Intent(this, SelectAdapterWizardActivity.class);
        // The wizard's result code routes its answer to the adapter-settings branch of
        // onActivityResult.
        startActivityForResult(intent, SelectAdapterWizardActivity.ACTIVITY_RESULT_CODE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        // Pairs with onPause: registered on the application context while the activity is in the
        // foreground, listening for the diagnostic status broadcast action.
        super.onResume();
        // Register receiver
        getApplicationContext().registerReceiver(appStatusReceiver,
                new IntentFilter(DiagServiceStatus.BROADCAST_ACTION));
    }

}
