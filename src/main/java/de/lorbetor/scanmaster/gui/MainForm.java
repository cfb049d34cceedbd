/*
 * Main activity of the scanner: onCreate builds the navigation drawer, a ViewFlipper of pages, a
 * live graph and the action-bar flags, binds ScanMasterService and registers receivers for its
 * status broadcasts. Menu, drawer and key events pick a page by flipper child index and start
 * per-page refresh tasks, which use the ObdConnection and ProtocolHandler that connectDevice
 * fetches from the bound service. The show* flags are shared state read by onPrepareOptionsMenu
 * and updateActionBarItems, so each page setter changes them before refreshing the bar. A
 * connection needs the service binding to have completed first; until connectDevice succeeds,
 * scanService, obdConnection and protocolHandler stay null.
 */
package de.lorbetor.scanmaster.gui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import de.lorbetor.obd.ObdConnection;
import de.lorbetor.graph.DataPoint;
import de.lorbetor.graph.GraphSeries;
import de.lorbetor.graph.GraphView;
import de.lorbetor.graph.GraphViewBase;
import de.lorbetor.protocol.ProtocolHandler;
import de.lorbetor.adapter.MainMenuAdapter;
import de.lorbetor.adapter.NavAdapter;
import de.lorbetor.adapter.NavItem;
import de.lorbetor.errorhandler.CrashHandler;
import de.lorbetor.common.CodeDescriptions;
import de.lorbetor.common.ConnectionSettings;
import de.lorbetor.log.AppLog;
import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.billing.util.PurchaseHelper;
import de.lorbetor.scanmaster.billing.util.PurchaseListener;
import de.lorbetor.scanmaster.billing.util.PurchaseResult;
import de.lorbetor.scanmaster.tracking.AppTracker;
import de.lorbetor.scanmaster.service.ScanMasterService;
import de.lorbetor.scanmaster.service.ScanServiceConnection;

import java.util.ArrayList;
import java.util.Locale;

public class MainForm extends android.support.v7.a.f {

	/**
	 * Title restored by showHomePage whenever the flipper returns to page 0.
	 */
	public static String appTitle = "ScanMaster";

	/**
	 * Created anew by each showProgress call and paired with the ProgressThread started there.
	 */
	ProgressDialog progressDialog;

	/**
	 * Holds whichever WaitThread or ProgressThread was started last; each showWaitDialog or
	 * showProgress call overwrites it.
	 */
	private Thread workerThread;

	/**
	 * Child indices are shared by several handlers: 0 is home and 6 the data stream; the refresh
	 * menu maps 1 to 8 to a refresh task each, and Home and Back treat 7 as a page below the data
	 * stream.
	 */
	ViewFlipper mainFlipper;

	/**
	 * Loaded in onCreate; showPageForward slides in from the right and out to the left,
	 * showPageBack uses the mirrored pair.
	 */
	private Animation slideInLeft;
	private Animation slideInRight;

	private Animation slideOutLeft;
	private Animation slideOutRight;

	private Animation stayStillAnimation;

	/**
	 * Built only when the location service is present; the pause menu item calls methods on it
	 * whenever pollThread is set.
	 */
	GraphViewBase graphView;
	GraphSeries graphSeries;

	/**
	 * Assigned in connectDevice from the bound service; isConnected treats null as not connected.
	 */
	private ScanMasterService scanService;
	/**
	 * Null until connectDevice runs; drawer item 1 checks for that, while the ECU menu item relies
	 * on the catch in onOptionsItemSelected.
	 */
	ObdConnection obdConnection;
	ProtocolHandler protocolHandler;

	/**
	 * Both start as the activity title in onCreate.
	 */
	private CharSequence originalTitle;
	CharSequence drawerTitle;

	// Navdrawer
	private DrawerLayout drawerLayout;
	/**
	 * Read from string-array resources in onCreate.
	 */
	private String[] fragmentNames;
	private String[] fragmentIds;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;

	/**
	 * Parallel arrays: navTitles gives the drawer labels and navIds[position] picks the action in
	 * onDrawerItemSelected, so the two resource arrays must stay in the same order.
	 */
	private String[] navTitles;
	private int[] navIds;   
	/**
	 * Recycled right after the six icon ids are read, so it must not be read again.
	 */
	private TypedArray navIcons;

	private ArrayList<NavItem> navItems;
	private NavAdapter navAdapter;

	/**
	 * Default shared preferences, read for full screen, turning Bluetooth off on exit, and all
	 * connection settings.
	 */
	SharedPreferences prefs;
	/**
	 * Replaced on each showWaitDialog call.
	 */
	ProgressDialog waitDialog;

	PurchaseHelper billingHelper;

	/**
	 * Created at construction with this activity as its target.
	 */
	PurchaseListener purchaseListener = new PurchaseCallback(this);
	
    /**
     * Implemented in the obd-helper library loaded in the static block; getAppString supplies the
     * string passed to PurchaseHelper, and getCodeDescription takes a code number plus the
     * language index chosen in getDtcDescription.
     */
    private native String getAppString();
    private native String getCodeDescription(int idx, int lang);

	// counts saved instance states
	int savedCounter;

	// UI variables
	ImageView statusLed;
	boolean busy = false;
	/**
	 * Visibility of the action-bar items; onPrepareOptionsMenu and updateActionBarItems read them,
	 * so change them first and then call updateActionBarItems.
	 */
	boolean showClear = false;
	boolean showRefresh = false;
	boolean showConnect = true;
	boolean showPause = false;
	boolean showPlay = false;

	/**
	 * Time in milliseconds of the last Back press that showed the exit toast; starting at 0 makes
	 * the first press always show the toast.
	 */
	private long lastBackPress = 0L;


	static {
		// Loading in the static initializer makes the native methods available before onCreate
		// calls getAppString; if the library is missing, class initialisation fails with
		// UnsatisfiedLinkError.
		System.loadLibrary("obd-helper");
	}

	private Intent serviceIntent=null;
	/**
	 * Bound in onCreate and unbound in onDestroy; its isBound result gates connectDevice, since
	 * the binding completes asynchronously.
	 */
	ScanServiceConnection scanServiceConnection=null;
	/**
	 * Started once, by the first connectDevice that gets past the binding check; the null check
	 * prevents a second thread.
	 */
	private StatusThread statusThread=null;	
	/**
	 * Registered on the activity in onCreate and unregistered in onDestroy, so it hears service
	 * status for the whole activity lifetime.
	 */
	private BroadcastReceiver statusReceiver=null;

	boolean connecting=false;
	/**
	 * Created with the activity, so its messages run on the main thread; connectDevice sends empty
	 * message 101 on each early return, and onDestroy clears and drops it.
	 */
	UiHandler uiHandler=new UiHandler(MainForm.this);

	/**
	 * Registered on the application context in onResume and unregistered in onPause, so it hears
	 * status broadcasts only while in the foreground; the two calls must stay paired, as
	 * unregistering a receiver that is not registered throws IllegalArgumentException.
	 */
	private android.content.BroadcastReceiver resumeReceiver = new ResumeReceiver(this);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.e("SM MainForm", "++ ON CREATE ++");
		// Installed before the rest of setup so exceptions later in onCreate also reach
		// CrashHandler.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.activity_main);
		setTitle(R.string.app_name);

		// The string comes from native code and is handed to PurchaseHelper unchanged.
		String base64EncodedPublicKey = getAppString();
		AppLog.init("ScanMaster");

		// Create the billing helper
		Log.d("SM MainForm", "Creating IAB helper.");
		billingHelper = new PurchaseHelper(this, base64EncodedPublicKey);

		// enable debug logging
		billingHelper.setDebugLogging(true);

		// Start setup
		Log.d("SM MainForm", "Starting setup.");

		// Setup runs asynchronously; its result arrives in BillingSetupListener rather than here.
		billingHelper.startSetup(new BillingSetupListener(this));

		originalTitle = drawerTitle = getTitle();
		fragmentNames = getResources().getStringArray(R.array.fragments_array);
		fragmentIds = getResources().getStringArray(R.array.fragments_array_id);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.left_drawer);
		navItems = new ArrayList<NavItem>();
		navTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navIds = getResources().getIntArray(R.array.nav_drawer_items_id);
		
		navIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		// Builds six items from indices 0 to 5, so the title and icon arrays need at least six
		// entries or this throws ArrayIndexOutOfBoundsException; an index with no icon yields -1.
		navItems.add(new NavItem(navTitles[0], navIcons.getResourceId(0, -1)));
		navItems.add(new NavItem(navTitles[1], navIcons.getResourceId(1, -1)));
		navItems.add(new NavItem(navTitles[2], navIcons.getResourceId(2, -1)));
		navItems.add(new NavItem(navTitles[3], navIcons.getResourceId(3, -1)));
		navItems.add(new NavItem(navTitles[4], navIcons.getResourceId(4, -1)));
		navItems.add(new NavItem(navTitles[5], navIcons.getResourceId(5, -1)));
		// The TypedArray is released after the last getResourceId call.
		navIcons.recycle();
		navAdapter = new NavAdapter(getApplicationContext(), navItems);
		drawerList.setAdapter(navAdapter);
		drawerLayout.a(R.drawable.drawer_shadow, Gravity.START);
		drawerList.setOnItemClickListener(new NavItemClickListener(this));
		f().a(true);
		f().b(true);
		drawerToggle = new DrawerToggle(
				this,
				this,
				drawerLayout,
				R.drawable.ic_drawer,
				R.string.drawer_open,
				R.string.drawer_close                
				);
		drawerLayout.setDrawerListener(drawerToggle);
		// Only on a fresh start is item 0 acted on; after recreation from saved state its action
		// is not repeated.
		if (savedInstanceState == null) {
			// on first time display view for first nav item
			onDrawerItemSelected(0);
		}
		mainFlipper = (ViewFlipper) findViewById(R.id.main_flipper);
		slideInLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_in_from_left);
		slideInRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_in_from_right);

		slideOutLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_out_to_left);
		slideOutRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_out_to_right);

		stayStillAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.stay_still);
		statusLed=(ImageView)findViewById(R.id.btnConnectionStatus);
		// Runs after setContentView because it looks up the ListViews in the inflated layout.
		setupMainMenu();

		// Create Scan Master Service
		serviceIntent = new Intent(this, ScanMasterService.class);
		scanServiceConnection=new ScanServiceConnection();
		// BIND_AUTO_CREATE creates the service if needed; the connection reports bound only later,
		// so connectDevice can still return early right after startup.
		bindService(serviceIntent, scanServiceConnection, Context.BIND_AUTO_CREATE);

		// Receive Status updates from Scan Master Service
		createStatusReceiver();
		// Listens for the same action the resume receiver uses, independent of the foreground
		// state.
		registerReceiver(statusReceiver, new IntentFilter(ScanMasterService.statusAction));
		LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
		if(lm!=null)
		{
			// Seeds the series with one point at (0, 0) and fixes the y range at 0 to 20.
			graphSeries=new GraphSeries(new DataPoint[] {new DataPoint(0,0.0)});
			graphView=new GraphView(this,"");
			graphView.addSeries(graphSeries);
			graphView.setYAxisBounds(0.0, 20.0);
			graphView.setScalable(true);
			graphView.getGraphViewStyle().setNumHorizontalLabels(5); 
			graphView.getGraphViewStyle().setNumVerticalLabels(5);

			LinearLayout layout = (LinearLayout) findViewById(R.id.graphPid1);
			// The graph is attached only if the layout contains a graphPid1 container.
			if(layout!=null)
			{
				layout.addView(graphView);			
			}

		}

	}


	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after state restore so the drawer indicator matches whether the drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater=getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public void onStart()
	{
		super.onStart();
		Log.e("SM MainForm", "++ ON START ++");
		AppTracker.startSession(this);
		AppTracker.trackScreen(this);
	}


	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Reset first so a bundle without key "x" leaves the counter at 0.
		savedCounter=0;
		if(savedInstanceState!=null)
		{
			if(savedInstanceState.containsKey("x"))
			{
				savedCounter=savedInstanceState.getInt("x");
			}
		}
	}


	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Incremented on every save and stored under "x", so it counts saves across recreations:
		// first rotation stores 1, restore reads 1, second rotation stores 2.
		savedCounter++;
		outState.putInt("x", savedCounter);
	}


	@Override
	public void onPause()
	{
		super.onPause();
		Log.e("SM MainForm", "- ON PAUSE -");
		// Unregisters on the application context, matching where onResume registered it.
		getApplicationContext().unregisterReceiver(resumeReceiver);
	}


	@Override
	public void onResume()
	{
		super.onResume();
		Log.e("SM MainForm", "+ ON RESUME +");

		// Hide status bar
		setFullScreen(prefs.getBoolean("opt_hide_status_bar", true));

		// Register resume receiver
		getApplicationContext().registerReceiver(resumeReceiver,  new IntentFilter(ScanMasterService.statusAction));
	}


	@Override
	public void onStop()
	{
		super.onStop();
		Log.e("SM MainForm", "-- ON STOP --");
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.e("SM MainForm", "--- ON DESTROY ---");

		// Order matters: disconnectAdapter stops the service through scanServiceConnection, so it
		// runs before unbindService.
		unregisterReceiver(statusReceiver);
		disconnectAdapter(true);
		unbindService(scanServiceConnection);

		if (uiHandler!=null)
		{
			// A null token removes every pending message and callback before the handler is
			// dropped.
			uiHandler.removeCallbacksAndMessages(null);
			uiHandler=null;
		}
		AppLog.close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean retVal = true;

		// While the drawer indicator is enabled the toggle consumes the home button;
		// showPageForward disables it so home reaches the page switch below.
		if (drawerToggle.onOptionsItemSelected(item)) {        	
			return true;
		}
		try
		{
			switch (item.getItemId())
			{
				// Home
				case android.R.id.home:
				{
					// Home does nothing on page 0, returns from page 7 to the data stream, and
					// from any other page goes home.
					switch(mainFlipper.getDisplayedChild())
					{
						case 0:
						{
							break;
						}			
						case 7:
						{
							if(pollThread!=null&&pollThread.isAlive())
							{
								// Cancellation only sets a flag; the poll thread stops when it
								// next checks it.
								pollThread.cancelled=true;
							}
							showDatastreamPage();
							break;
						}
						default:
						{
							showHomePage();
							break;
						}
					}
					break;
				}

				// app options
				case R.id.menu_options:
				{
					startActivity(new Intent(this, Options.class));
					break;
				}
				case R.id.menu_clear:
					// Clearing is followed by a status refresh; both only start tasks, so this
					// method returns before either finishes.
					clearDtcs();
					refreshObdStatus();					
					break;     		

				case R.id.menu_refresh:
				{
					// Refresh acts on the page shown; page 0 and unknown indices do nothing.
					switch(mainFlipper.getDisplayedChild())
					{
						case 1:
						{
							refreshLiveData();
							break;
						}
						case 2:
						{
							refreshReadiness();
							break;
						}
						case 3:
						{
							refreshObdStatus();
							break;
						}
						case 4:
						{
							refreshModeSix();
							break;
						}
						case 5:
						{
							refreshModeFive();
							break;
						}
						case 6:// Datastream
						{
							refreshDataStream();
							break;
						}
						case 7:
						{
							refreshDtcList();
							break;
						}
						case 8:
						{
							refreshFreezeFrame();
							break;
						}
						default:
						{

						}
					}		
					break;
				}
				case R.id.menu_pause:
				{
					if(pollThread!=null)
					{
						// Pausing lets the user scroll and zoom the frozen graph, and swaps the
						// pause item for play.
						pollThread.paused=true;
						graphView.setScrollable(true);
						graphView.setScalable(true);
						showPause=false;
						showPlay=true;
						updateActionBarItems();
					}
					break;
				}


				case R.id.menu_play:
				{
					if(pollThread!=null)
					{
						pollThread.paused=false;
						showPause=true;
						showPlay=false;
						updateActionBarItems();
					}
					break;
				}

				case R.id.menu_about:
				{
					break;
				}
				case R.id.menu_connect:
				{
					onConnectClicked();
					break;
				}
				case R.id.menu_select_ecu:
				{					
					// With no connection yet, obdConnection is null, the call throws, and the
					// catch below returns false; an empty list shows no dialog.
					int[] ecus = obdConnection.getEcuList();

					if (ecus.length > 0)
						showEcuSelection(ecus);

					break;
				}
				default:
				{
					Log.v("SM MainForm", "Menu item selected was not found in the onOptionsItemsSelected method. Returning false");
					setTitleColor(0);
					retVal = false;
					break;
				}
			}
		}
		catch (Exception e)
		{
			// Any exception from a handler is logged and the item is reported as not handled.
			Log.e("SM MainForm", "Error when selecting menu item: " + e.getMessage(), e.getCause());
			retVal = false;
		}
		return retVal;		
	}	

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// Re-run after invalidateOptionsMenu, so the flags set by the page methods decide what is
		// visible.
		menu.findItem(R.id.menu_clear).setVisible(showClear);
		menu.findItem(R.id.menu_refresh).setVisible(showRefresh);
		menu.findItem(R.id.menu_connect).setVisible(showConnect);
		menu.findItem(R.id.menu_pause).setVisible(showPause);
		menu.findItem(R.id.menu_play).setVisible(showPlay);

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean retVal = true;

		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back mirrors Home, but only on page 0 is the key passed to super, which lets
			// onBackPressed and its double-press exit run.
			switch(mainFlipper.getDisplayedChild())
			{
				case 0:// Home
				{
					retVal = super.onKeyDown(keyCode, event);
					break;
				}
				case 7:
				{
					if(pollThread!=null&&pollThread.isAlive())
					{
						pollThread.cancelled=true;
					}
					showDatastreamPage();
					break;
				}
				default:
				{
					showHomePage();
					break;
				}
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			if (drawerLayout.j(drawerList)) {
				drawerLayout.b();
			} else {
				drawerLayout.h(drawerList);
			}
		}
		else
		{
			retVal = super.onKeyDown(keyCode, event);
		}
		return retVal;
	}


	private void sendUiMessage(int which, String mess)
	{
		// Wraps a code and a text so background threads can hand them to uiHandler, which runs
		// them on the main thread.
		Message msg = new Message();
		msg.what=which;
		msg.obj=mess;
		uiHandler.sendMessage(msg);
	}


	@SuppressLint("NewApi")
	final void updateActionBarItems()
	{
		// From Honeycomb on, invalidating the menu re-runs onPrepareOptionsMenu; older devices
		// toggle the compat action-bar views directly, skipping any view the layout lacks.
		if(android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.HONEYCOMB)
		{
			invalidateOptionsMenu();
		}
		else
		{
			View item=findViewById(R.id.actionbar_compat_item_clear);
			if(item!=null)	findViewById(R.id.actionbar_compat_item_clear).setVisibility(showClear ? View.VISIBLE : View.GONE);
			item=findViewById(R.id.actionbar_compat_item_connect);
			if(item!=null)	findViewById(R.id.actionbar_compat_item_connect).setVisibility(showConnect ? View.VISIBLE : View.GONE);
			item=findViewById(R.id.actionbar_compat_item_refresh);
			if(item!=null)	findViewById(R.id.actionbar_compat_item_refresh).setVisibility(showRefresh ? View.VISIBLE : View.GONE);
			item=findViewById(R.id.actionbar_compat_item_pause);
			if(item!=null)	findViewById(R.id.actionbar_compat_item_pause).setVisibility(showPause ? View.VISIBLE : View.GONE);
			item=findViewById(R.id.actionbar_compat_item_play);
			if(item!=null)	findViewById(R.id.actionbar_compat_item_play).setVisibility(showPlay ? View.VISIBLE : View.GONE);
		}		
	}

	private void onDrawerItemSelected(int position)
	{
		drawerLayout.i(drawerList); 
		// The action depends on navIds[position], not on position itself, so reordering the
		// resource array changes what each row does.
		switch(navIds[position])
		{
			case 1:
			{
				if(obdConnection!=null)
				{
					int[] ecus = obdConnection.getEcuList();
					// ECU selection is shown only when the connection reports at least one ECU.
					if(ecus.length > 0)
						showEcuSelection(ecus);
				}
				else showErrorDialog(R.string.menu_select_ecu, R.string.tx_not_connected);				
				break;
			}
			case 2:
			{
				// The voltage page requires a live connection; the early return also skips
				// setItemChecked at the end.
				if(!isConnected())	// Not connected -> connect prompt
				{		
					showConnectPrompt();
					return;
				}
				String volts=obdConnection.getVoltage();
				Intent intent = new Intent(this, VoltageActivity.class);
				intent.putExtra("voltage", volts);
				// Request code 100 is matched in onActivityResult to apply the calibration.
				startActivityForResult(intent, 100);
				break;
			}
			case 3:
			{
				// app options
				startActivity(new Intent(this, Options.class));		
				break;
			}
			case 4:
			{
				Intent intent = new Intent(this, AboutActivity.class);
				intent.putExtra("name", getTitle());
				startActivity(intent);	
				break;
			}
			case 5:
			{
				// Finishing leads to onDestroy, which disconnects the adapter and stops the
				// service.
				finish();
				break;
			}
			case 6:
			{
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com" + "/store/apps/details?id=de.lorbetor.scanmaster")));
				break;
			}
			case 7:
			{
				Intent intent = new Intent(this, PurchaseProActivity.class);
				intent.putExtra("name", getTitle());
				startActivity(intent);					
				break;
			}
		}
		drawerList.setItemChecked(0, true);		
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request 100 is handled; the "newvoltage" extra goes to calibrateVoltage, and a
		// toast confirms it only when that returns true.
		switch (requestCode)
		{
			case 100:
			{
				if (resultCode == RESULT_OK)
				{
					String voltage=data.getStringExtra("newvoltage");
					if(obdConnection.calibrateVoltage(voltage))
					{
						Toast.makeText(this, R.string.tx_voltage_calibration_is_done, Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
		}
	}

	private void setFullScreen(boolean condition)
	{
		// Each branch sets one flag and clears the opposite one, so switching either way leaves
		// only one of the two set.
		if (condition)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
		else 
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}


	private void disconnectAdapter(boolean fromExit)
	{
		try
		{
			// Bluetooth is turned off only on exit and only if the preference, default true,
			// allows it.
			boolean turnoff=(prefs.getBoolean("opt_bt_off_on_exit", true)&&fromExit);
			if(obdConnection!=null)
			{				
				obdConnection.disconnect(turnoff);
			}
			else
			{
				// Without a connection object the default adapter is disabled directly, if it is
				// on and turnoff holds.
				BluetoothAdapter bta=null;
				if(bta==null)
				{
					bta=BluetoothAdapter.getDefaultAdapter();
				}
				if(bta!=null)
				{
					if(bta.getState() == BluetoothAdapter.STATE_ON && turnoff)
					{
						bta.disable();									
					}	
				}
			}
		}
		catch (Exception ex)
		{
			// Failures are printed and swallowed so the service stop and LED reset below still
			// run.
			ex.printStackTrace();
		}

		if(scanServiceConnection!=null)
		{
			// The service is stopped only when the binding is live, since getService needs a bound
			// connection.
			if(scanServiceConnection.isBound())
			{
				scanServiceConnection.getService().stop();
			}
		}
		statusLed.setImageResource(R.drawable.status_led_1);	
	}


	final String getDtcDescription(String code)
	{
		// Picks the native table's language index: 1 for German, 2 for Russian, 0 for anything
		// else.
		String language = Locale.getDefault().getLanguage();
		Log.d("SM MainForm", "Language: " + language);
		// language index for the native code table
		int lang;
		if (language.equalsIgnoreCase("de"))
		{
			lang = 1;
		}
		else if (language.equalsIgnoreCase("ru"))
		{
			lang = 2;
		}
		else
		{
			lang = 0;
		}
		String description;
		// A five-character code starting with P is read as hex: "P0301" becomes "0x0301", which
		// decodes to 769. Any other code passes the fixed index 65535. A P code with non-hex
		// characters makes Integer.decode throw NumberFormatException, which is not caught here.
		if (code.length() == 5 && code.startsWith("P"))
		{
			int dtc = Integer.decode(code.replace("P", "0x"));
			Log.d("SM MainForm", "DTC: " + Integer.toString(dtc));
			description = getCodeDescription(dtc, lang);
		}
		else
		{
			description = getCodeDescription(65535, lang);
		}
		return description;
	} 


	private void setupMainMenu()
	{
		ArrayList menuItems=new ArrayList();
		MainMenuAdapter ama=new MainMenuAdapter(this, menuItems, true, false);
		String[] titles = getResources().getStringArray(R.array.mainmenu_title);
		String[] descriptions = getResources().getStringArray(R.array.mainmenu_description);

		// Only indices 0 to 5 get an item; extra titles fall through the switch, and descriptions
		// must be at least as long as titles up to index 5.
		for (int i = 0; i < titles.length; i++)
		{
			switch( i)
			{
				case 0:
				{
					Bitmap lvi = BitmapFactory.decodeResource(getResources(), R.drawable.obdstatus);
					ama.addItem(titles[i], descriptions[i], "", lvi, -1);
					break;
				}

				case 1:
				{
					Bitmap lvi=BitmapFactory.decodeResource(getResources(), R.drawable.info);
					ama.addItem(titles[i], descriptions[i], "", lvi, -1);
					break;
				}
				case 2:
				{
					Bitmap lvi=BitmapFactory.decodeResource(getResources(), R.drawable.troublecodes);
					ama.addItem(titles[i], descriptions[i], "", lvi, -1);
					break;
				}

				case 3:
				{
					Bitmap lvi=BitmapFactory.decodeResource(getResources(), R.drawable.readiness);
					ama.addItem(titles[i], descriptions[i], "", lvi, -1);
					break;
				}
				case 4:
				{
					Bitmap lvi=BitmapFactory.decodeResource(getResources(), R.drawable.freeze);
					ama.addItem(titles[i], descriptions[i], "", lvi, -1);
					break;
				}
				case 5://Data Stream
				{
					Bitmap lvi=BitmapFactory.decodeResource(getResources(), R.drawable.datastream);
					ama.addItem(titles[i], descriptions[i], "", lvi, -1);
					break;
				}

			}
		}

		ListView  lv = (ListView) findViewById(R.id.mainListView);
		// Blank header and footer rows are added before setAdapter and are not selectable; the
		// header shifts click positions by one, which mainMenuClickListener receives.
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);
		lv.setAdapter(ama);
		lv.setOnItemClickListener(mainMenuClickListener);

		lv = (ListView) findViewById(R.id.livedataListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.freezeframeListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.readinessListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.vehicleinfoListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.obdstatusListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.dtcListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.mode6ListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	

		lv = (ListView) findViewById(R.id.mode5ListView);
		lv.addFooterView(newBlankView(), null, false);
		lv.addHeaderView(newBlankView(), null, false);	
	}

	private View newBlankView()
	{
		// Inflated with no parent; its title text is blanked so the row only adds spacing.
		View v = getLayoutInflater().inflate(R.layout.lv_header_blanc, null);
		((TextView) v.findViewById(R.id.tvTitle)).setText("");
		return v;
	}

	private AdapterView.OnItemClickListener mainMenuClickListener = new MainMenuClickListener(this);

	final void connectDevice()
	{
		AppLog.log(this.getClass().getName()+" -> "+"Connect Device");
		
		// get connection preferences from shared prefs
		String btAddr=prefs.getString("opt_bt_obd_adapter_address", "");
		AppLog.log(this.getClass().getName()+" -> "+"BT Address: "+ btAddr);
		String btType=prefs.getString("opt_bt_con_type", "");
		AppLog.log(this.getClass().getName()+" -> "+"BT conn typr: "+ btType);
		
		String wifiAddr=prefs.getString("opt_wifi_obd_adapter_ip", "192.168.0.10");
		AppLog.log(this.getClass().getName()+" -> "+"WIFI IP: "+ wifiAddr);
		int wifiPort=Integer.parseInt(prefs.getString("opt_wifi_obd_adapter_port", "35000"));
		AppLog.log(this.getClass().getName()+" -> "+"WIFI Port: "+ Integer.toString(wifiPort));
		
		String iType=prefs.getString("opt_comm_type", "COMM_BT");
		AppLog.log(this.getClass().getName()+" -> "+"Interface Type: "+ iType);

		// connect using selected connection
		ConnectionSettings settings=Options.loadConnectionSettings(prefs);

		// If wifi is selected - check its status
		if((iType.equalsIgnoreCase("COMM_WIFI"))&&!(((WifiManager)getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()))
		{
			uiHandler.sendEmptyMessage(101);
			showErrorDialog(R.string.tx_error, R.string.tx_error_wifi_is_off);
			return;
		}
		// A Bluetooth address shorter than two characters, such as the empty default, counts as no
		// device selected.
		if((iType.equalsIgnoreCase("COMM_BT"))&&(btAddr.length()<2))
		{
			uiHandler.sendEmptyMessage(101);
			showErrorDialog(R.string.tx_error,R.string.tx_error_no_bluetooth_device_selected);
			drawerLayout.d(Gravity.LEFT);
			return;
		}



		// Make sure Scan Master service is active
		if (!scanServiceConnection.isBound())
		{
			uiHandler.sendEmptyMessage(101);
			return;
		}
		// The service is started before any connection object is fetched from it.
		scanServiceConnection.getService().start();


		if(statusThread==null)
		{
			statusThread=new StatusThread(this);
			statusThread.start();
		}


		// Get established connection from service
		scanService=scanServiceConnection.getService();


		// Get interfaces
		obdConnection=scanService.getObdConnection();
		protocolHandler=scanService.getProtocolHandler();

		// Connect
		try
		{	
			// The connect type chooses between the IP/port overload and the address/type overload.
			if(iType.equalsIgnoreCase("COMM_WIFI"))
				obdConnection.connect(wifiAddr, wifiPort, settings);
			else
			obdConnection.connect(btAddr,btType,settings);
		}
		catch(Exception ex)
		{
			// A failed connect is only printed; ConnectTask below starts either way.
			ex.printStackTrace();
		}

		// Start connect task
		new ConnectTask(this).start();

	}


	/**
	 * Connected means the service exists, reports running, and its static state equals 3.
	 */
	final boolean isConnected() {
		if(scanService!=null&&scanService.isRunning())
		{
			switch(ScanMasterService.state)
			{
				case 3:
					return true; 
				default:
			}
		}
		return false;
	}


	final void showConnectPrompt()
	{    		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The prompt cannot be dismissed without choosing Yes or No.
		builder.setMessage(R.string.tx_connect_to_vehicle).setCancelable(false).
		setTitle(R.string.tx_not_connected).
		setPositiveButton(R.string.tx_Yes, new ConnectYesListener(this)).
		setNegativeButton(R.string.tx_No, new ConnectNoListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	final void stopPollThread()
	{    		
		// Only a running poll thread is flagged; it ends when it next checks cancelled.
		if (  pollThread  !=null && pollThread.isAlive())
		{ 
			pollThread.cancelled = true;
		}
	}

	private void showErrorDialog(int header, int message)
	{
		new AlertDialog.Builder(this).setTitle(header).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(R.string.tx_ok, null).show();
	}

	private void showErrorWithLog(int header, String message)
	{
		new AlertDialog.Builder(this).setTitle(header).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(R.string.tx_ok, null)
		.setNeutralButton(R.string.tx_SendLog, new SendLogListener(this)).show();
	}

	private void showEcuSelection(int[] ecus )
	{
		// Each label is "$", the uppercase hex id and its description, e.g. 0x7E8 gives "$7E8 -
		// …"; Locale.US keeps the uppercasing independent of the device language. The listener
		// gets the array, so a clicked index maps back to its ECU.
		CharSequence[] items = new CharSequence[ ecus.length ];
		for (int i = 0; i < ecus.length; i++)
		{
			items[i] = "$" + Integer.toHexString(ecus[i]).toUpperCase(Locale.US) + " - " + CodeDescriptions.getDescription(ecus[i]);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.tx_please_select_an_ecu);
		builder.setItems(items, new EcuSelectListener(this, ecus ));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void showConnectionMenu()
	{
		// Two entries, Reconnect then Disconnect; ConnectionMenuListener receives the clicked
		// index in that order.
		NavMenuItem mi[]= new NavMenuItem[] { new NavMenuItem(getText(R.string.tx_Reconnect),R.drawable.connect_refresh_black), new NavMenuItem(getText(R.string.tx_Disconnect),R.drawable.disconnect_black)};
		ConnectionMenuAdapter cma = new ConnectionMenuAdapter(this, this, android.R.layout.select_dialog_item, android.R.id.text1, mi, mi);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.tx_Connect);
		builder.setNegativeButton(R.string.btn_cancel, null);
		builder.setAdapter(cma, new ConnectionMenuListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	@Override
	public void onBackPressed()
	{
		Toast toast = Toast.makeText(this, R.string.tx_press_once_again_to_exit, Toast.LENGTH_SHORT);
		long now = System.currentTimeMillis();
		// a second press within two seconds exits
		if (now - lastBackPress > 2000L)
		{
			toast.show();
			lastBackPress = now;
		}
		else
		{
			toast.cancel();
			super.onBackPressed();
		}
	}


	private void createStatusReceiver()
	{
		statusReceiver=new StatusReceiver(this);
	}


	/* * * * * * * * * * * * * * * * * * * * * * * *
	 * 
	 * Task methods 
	 * 
	 * * * * * * * * * * * * * * * * * * * * * * * */

	// Thread polling the data stream
	ConnectingThread pollThread=null;


	final void refreshDataStream()
	{
		AppLog.log(this.getClass().getName());
		// Protocol settings are reloaded from preferences before each data-stream task;
		// protocolHandler is null until connectDevice has run.
		protocolHandler.setSettings(Options.loadProtocolSettings(prefs));
		new DataStreamTask(this).execute();
	}

	final void refreshModeSix()
	{
		AppLog.log(this.getClass().getName());
		new ModeSixTask(this).execute();
	}

	final void refreshModeFive()
	{
		AppLog.log(this.getClass().getName());
		new ModeFiveTask(this).execute();
	}

	final void refreshDtcList()
	{
		AppLog.log(this.getClass().getName());
		new DtcListTask(this).execute();
	}

	final void refreshFreezeFrame()
	{
		AppLog.log(this.getClass().getName());
		new FreezeFrameTask(this).execute();
	}

	final void refreshObdStatus()
	{
		AppLog.log(this.getClass().getName());
		new ObdStatusTask(this).execute();
	}

	private void clearDtcs()
	{
		AppLog.log(this.getClass().getName());
		new ClearDtcsTask(this).execute();
	}

	final void runBackgroundQuery()
	{
		AppLog.log(this.getClass().getName());
		new BackgroundQueryTask(this).execute();
	}

	final void refreshLiveData()
	{
		AppLog.log(this.getClass().getName());
		new LiveDataTask(this).execute();
	}

	final void refreshReadiness()
	{
		AppLog.log(this.getClass().getName());
		new ReadinessTask(this).execute();
	}

	private AdapterView.OnItemClickListener liveDataClickListener=new LiveDataClickListener(this);

	AdapterView.OnItemClickListener drawerClickListener=new DrawerClickListener(this);


	/** The on cancel listener. */
	private DialogInterface.OnCancelListener cancelListener = new CancelListener(this);


	ActionBarHelper actionBarHelper = new ActionBarHelper(this);

	private AdapterView.OnItemClickListener extraClickListener = new ExtraClickListener(this);

	TabPageListener tabListener = new TabPageListener(this);

	PageListener pageListener = new PageListener(this);

	FrameListener frameListener = new FrameListener(this);


	/**
	 * Reads the payload and reports the purchase as verified.
	 */
	boolean verifyPurchase(PurchaseResult purchase)
	{
		purchase.getPayload();
		return true;
	}

	/**
	 * The dialog is cancelable and routed to cancelListener; the action code is handed to the
	 * WaitThread started with it.
	 */
	public void showWaitDialog(int action)
	{
		waitDialog=new ProgressDialog(this);
		waitDialog.setOnCancelListener(cancelListener);

		waitDialog.setCancelable(true);
		waitDialog.setMessage(this.getResources().getText(R.string.tx_please_wait));
		waitDialog.setMax(100);	        
		waitDialog.show();
		workerThread=new WaitThread(this,action);
		workerThread.start();     
	}

	void showErrorMessage(String message)
	{
		Log.e("SM MainForm", "**** ScanMaster Error: " + message);
		showAlert("Error: " + message);
	}

	void showAlert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setNeutralButton("OK", null);
		Log.d("SM MainForm", "Showing alert dialog: " + message);
		builder.create().show();
	}


	/**
	 * The caller's action value goes to ProgressThread; onConnectClicked passes 60000.
	 */
	public void showProgress(int title, int message, int action)
	{
		progressDialog=new ProgressDialog(this);
		progressDialog.setOnCancelListener(cancelListener);
		progressDialog.setCancelable(true);
		progressDialog.setTitle(title);
		progressDialog.setMessage(this.getResources().getText(message));
		progressDialog.setMax(100);	        
		progressDialog.show();
		workerThread=new ProgressThread(this, action);
		workerThread.start();
	}

	public void onSetupReady()
	{

	}
	public void onConnectClicked()
	{
		// When already connected the user chooses between reconnecting and disconnecting;
		// otherwise a connect is started and a progress dialog shown.
		if(isConnected())
		{
			showConnectionMenu();
		}
		else
		{
			connectDevice();
			showProgress(R.string.title_connecting, R.string.tx_opening_connection, 60000);
		}

	}


	/**
	 * Does not change the displayed child, which the caller does; disabling the drawer indicator
	 * makes the home button act as the page back button handled in onOptionsItemSelected.
	 */
	public void showPageForward()
	{
		updateActionBarItems();
		mainFlipper.setInAnimation(slideInRight);
		mainFlipper.setOutAnimation(slideOutLeft);
		drawerToggle.setDrawerIndicatorEnabled(false);
	}

	/**
	 * Leaves the drawer indicator as it is; only showHomePage turns it back on.
	 */
	public void showPageBack()
	{
		updateActionBarItems();
		mainFlipper.setInAnimation(slideInLeft);
		mainFlipper.setOutAnimation(slideOutRight);
	}

	public void showHomePage()
	{
		// Flags are set before showPageBack, whose updateActionBarItems call reads them.
		showClear = false;
		showConnect = true;
		showRefresh = false ;
		showPause = false;
		showPlay = false;
		showPageBack();
		setTitle(appTitle);
		mainFlipper.setDisplayedChild(0);	
		drawerToggle.setDrawerIndicatorEnabled(true);
	}



	public void showDatastreamPage()
	{		
		// The data stream page shows only refresh and leaves the drawer indicator disabled, so
		// Home still returns to page 0.
		showClear = false;
		showConnect = false;
		showRefresh = true;
		showPause = false;	
		showPlay = false;	
		showPageBack();
		setTitle(R.string.tx_obd_Datastream);
		mainFlipper.setDisplayedChild(6);
	}

}
