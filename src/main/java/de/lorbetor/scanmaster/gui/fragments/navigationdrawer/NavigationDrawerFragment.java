/*
 * Builds and drives the app's navigation drawer: onCreateView fills a ListView with seven
 * icon-and-title entries and wires a purchase button. setUp is called with the drawer container id
 * and the DrawerLayout; it attaches a DrawerToggle and opens the drawer on first use. Taps on list
 * rows or on the purchase button go through selectItem to the NavigationListener host captured in
 * onAttach, and the purchase button is reported as position 1000. The checked row survives
 * recreation through the saved-state bundle, and a view model's visibility flow is observed from
 * onViewCreated.
 */
package de.lorbetor.scanmaster.gui.fragments.navigationdrawer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ArrayIds;
import unnamed.AppPreferences;
import androidx.appcompat.app.ActionBarDrawerToggle;
import unnamed.CastingLambda;
import unnamed.CreationExtrasProducer;
import unnamed.DimensionHelper;
import unnamed.DrawableIds2;
import unnamed.DrawerAdapter;
import unnamed.DrawerCompanion;
import unnamed.DrawerItem;
import unnamed.DrawerViewModel;
import unnamed.FactoryProducer;
import unnamed.FlowObservers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LayoutIds;
import unnamed.NavigationListener;
import unnamed.OwnerProvider;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;
import unnamed.StoreProducer;
import unnamed.StringIds;
import unnamed.ViewIds4;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class NavigationDrawerFragment extends Fragment {
    public static final DrawerCompanion Companion = new DrawerCompanion(null);
    public static final int $stable = 8;
    /**
     * Host activity seen as a NavigationListener; it is set in onAttach and cleared in onDetach,
     * so it is null whenever the fragment is detached.
     */
    private NavigationListener callbacks;
    /**
     * Created in setUp and null before that, which is why most uses check for null first.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    /**
     * The drawer's container view, looked up in the activity by the id passed to setUp; the layout
     * opens and closes this view.
     */
    private View drawerView;
    private ListView drawerList;
    /**
     * Checked list row: 0 on a fresh start, or the value restored from the bundle in onCreate.
     */
    private int selectedPosition;
    /**
     * True when onCreate received saved state; this stops setUp from auto-opening the drawer after
     * recreation.
     */
    private boolean hasSavedState;
    /**
     * Whether the user has already opened the drawer once; loaded in onCreate and set by
     * DrawerToggle on the first open.
     */
    private boolean drawerLearned;
    /**
     * Lazily created DrawerViewModel; it is built on the first getValue in getViewModel, which
     * onViewCreated calls.
     */
    private final Lazy viewModel;

    public NavigationDrawerFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(this);
        // NONE mode skips synchronization, so this owner lazy must only be read from a single
        // thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastingLambda(ownerProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DrawerViewModel.class),
                new StoreProducer(lazy),
                new CreationExtrasProducer(null, lazy),
                new FactoryProducer(this, lazy)
        );
    }

    /**
     * Swaps the purchase button background to the green drawable for premium users and to the red
     * one otherwise; the view passed in must contain the purchase button.
     */
    private final void setPurchaseButtonColor(View owningView, boolean isPremium) {
        Button btn = (Button) owningView.findViewById(ViewIds4.buttonPurchase);

        if (isPremium) {
            btn.setBackground(ContextCompat.getDrawable(
                    btn.getContext(),
                    DrawableIds2.button_buy_background_green
            ));
        } else {
            btn.setBackground(ContextCompat.getDrawable(
                    btn.getContext(),
                    DrawableIds2.button_buy_background_red
            ));
        }
    }

    private ActionBar getActionBarCompat() {
        FragmentActivity activity = this.getActivity();
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        AppCompatActivity hostActivity = (AppCompatActivity) activity;
        return hostActivity.getSupportActionBar();
    }

    private DrawerViewModel getViewModel() {
        return (DrawerViewModel) viewModel.getValue();
    }

    /**
     * Returns false until setUp has supplied a layout; after that, drawerView must be non-null or
     * requireNonNull throws.
     */
    private boolean isDrawerOpen() {
        if (drawerLayout != null) {
            DrawerLayout dl = Objects.requireNonNull(drawerLayout);
            View dv = Objects.requireNonNull(this.drawerView);
            return dl.isDrawerOpen(dv);
        }
        return false;
    }

    /**
     * Positions below 1000 are list rows: the row is remembered, checked, the drawer is closed,
     * and then the host is notified. Position 1000 from the purchase button only notifies the host
     * and leaves the checked row and the drawer as they are. Example: tapping row 3 sets
     * selectedPosition to 3, checks row 3, closes the drawer and calls
     * onNavigationDrawerItemSelected(3).
     */
    private void selectItem(int position) {
        if (position < 1000) {
            selectedPosition = position;

            if (drawerList != null) {
                drawerList.setItemChecked(position, true);
            }

            if (drawerLayout != null) {
                DrawerLayout dl = drawerLayout;
                View dv = Objects.requireNonNull(this.drawerView);
                dl.closeDrawer(dv);
            }

            // Null after onDetach, so a late click notifies no one.
            if (callbacks != null) {
                callbacks.onNavigationDrawerItemSelected(position);
            }
        } else {
            if (callbacks != null) {
                callbacks.onNavigationDrawerItemSelected(position);
            }
        }
    }

    /**
     * Only turns on the action bar title; onCreateOptionsMenu calls it while the drawer is open.
     */
    private void showDrawerIndicator() {
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        NavigationListener hostCallbacks;
        // The host context must implement NavigationListener; a failed cast is rethrown with a
        // readable message.
        try {
            hostCallbacks = (NavigationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
        callbacks = hostCallbacks;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on to the toggle, and skipped before setUp has created it.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences appPreferences = AppPreferences.instance;
        SharedPreferences sharedPreferences = appPreferences.getPreferences();
        // Missing preferences count as not learned, which lets setUp auto-open the drawer.
        drawerLearned = sharedPreferences != null
                ? sharedPreferences.getBoolean("navigation_drawer_learned", false)
                : false;

        if (savedInstanceState != null) {
            // Restores the row saved by onSaveInstanceState; hasSavedState then suppresses the
            // first-run auto-open.
            selectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            hasSavedState = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Runs again each time DrawerToggle invalidates the menu on open or close.
        if (drawerLayout != null && isDrawerOpen()) {
            showDrawerIndicator();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view;

        List array = new ArrayList();
        // Both resource arrays must hold at least seven entries. Each DrawerItem pairs the title
        // and the icon found at the same index and uses that index as its position. A missing icon
        // gives -1 from getResourceId.
        String[] drawerItems = this.getResources().getStringArray(ArrayIds.nav_drawer_items);
        TypedArray drawerIcons = this.getResources().obtainTypedArray(ArrayIds.nav_drawer_icons);
        array.add(new DrawerItem(drawerItems[0], drawerIcons.getResourceId(0, -1), 0));
        array.add(new DrawerItem(drawerItems[1], drawerIcons.getResourceId(1, -1), 1));
        array.add(new DrawerItem(drawerItems[2], drawerIcons.getResourceId(2, -1), 2));
        array.add(new DrawerItem(drawerItems[3], drawerIcons.getResourceId(3, -1), 3));
        array.add(new DrawerItem(drawerItems[4], drawerIcons.getResourceId(4, -1), 4));
        array.add(new DrawerItem(drawerItems[5], drawerIcons.getResourceId(5, -1), 5));
        array.add(new DrawerItem(drawerItems[6], drawerIcons.getResourceId(6, -1), 6));
        // The TypedArray is recycled once the icon ids have been read into the items.
        drawerIcons.recycle();

        view = inflater.inflate(LayoutIds.fragment_navigation_drawer, container, false);
        drawerList = (ListView) view.findViewById(ViewIds4.navdraverlistview);

        if (Objects.nonNull(this.drawerList)) {
            ListView lc = drawerList;
            // Row clicks pass the list position straight to selectItem, so the row index is the
            // number the host receives.
            lc.setOnItemClickListener((parent, view1, position, id) -> onDrawerItemClick(this, parent, view1, position, id));
        }

        ((Button) view.findViewById(ViewIds4.buttonPurchase)).
                setOnClickListener( view1 -> onPurchaseClick( this, view1));

        if (Objects.nonNull(this.drawerList)) {
            ListView lc = drawerList;
            FragmentActivity fa = this.getActivity();
            // The adapter gets the seven items built above, in index order.
            lc.setAdapter(new DrawerAdapter(fa, array));
        }

        if (drawerList != null) {
            // Re-checks the remembered row; after recreation this is the row restored in onCreate.
            drawerList.setItemChecked(selectedPosition, true);
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Throws if setUp has not yet created the toggle; the toggle consumes a home button press
        // to open or close the drawer.
        ActionBarDrawerToggle dt = Objects.requireNonNull(drawerToggle);
        if (dt.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putInt("selected_navigation_drawer_position", selectedPosition);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns on this fragment's onCreateOptionsMenu and onOptionsItemSelected callbacks.
        this.setHasOptionsMenu(true);
        // Collects the view model's visibility flow with a coroutine that receives this fragment
        // and its root view.
        FlowObservers.observe(this, getViewModel().visibilityFlow(), new DrawerVisibilityCoroutine(this, view, null));
        ImageView imageView = view.findViewById(ViewIds4.imageView);
        if (imageView != null) {
            DimensionHelper dimensionHelper = DimensionHelper.instance;
            // Top padding is 44dp on API level 35 and above and 16dp below that, converted to
            // pixels for the current context; the left, right and bottom padding are kept.
            float paddingDp = Build.VERSION.SDK_INT >= 35 ? 44.0F : 16.0F;
            int paddingPx = dimensionHelper.dpToPx(paddingDp, this.getContext());
            imageView.setPadding(imageView.getPaddingLeft(), paddingPx, imageView.getPaddingRight(), imageView.getPaddingBottom());
        }

    }

    /**
     * Accessors that DrawerToggle uses to read and set the learned flag.
     */
    public static final boolean isDrawerLearned(NavigationDrawerFragment fragment) { return fragment.drawerLearned;}
    public static final void setDrawerLearned(NavigationDrawerFragment fragment, boolean value) { fragment.drawerLearned = value;}

    /**
     * Makes setPurchaseButtonColor reachable from code outside this class.
     */
    public static final void applyPurchaseButtonColor(NavigationDrawerFragment fragment, View view, boolean isPremium) {
        fragment.setPurchaseButtonColor(view, isPremium);
    }

    /**
     * Run from the task that setUp posts; it does nothing if no toggle exists.
     */
    public static void syncDrawerToggle(NavigationDrawerFragment fragment) {
        ActionBarDrawerToggle sc = fragment.drawerToggle;
        if (sc != null) {
            sc.syncState();
        }
    }

    public static void onDrawerItemClick(NavigationDrawerFragment fragment, AdapterView parent, View view, int position, long id) {
        fragment.selectItem(position);
    }

    // The purchase button is reported as position 1000, outside the list.
    public static void onPurchaseClick(NavigationDrawerFragment fragment, View view) {
        fragment.selectItem(1000);
    }

    /**
     * The host calls this once the fragment's view is in the activity, because the drawer
     * container is looked up there by fragmentId; a null activity leaves drawerView null.
     */
    public final void setUp( int fragmentId, DrawerLayout drawerLayout) {
        Activity activity = this.getActivity();
        this.drawerView = activity != null ? activity.findViewById(fragmentId) : null;
        this.drawerLayout = drawerLayout;
        DrawerLayout layout = this.drawerLayout;
        if (layout != null) {
            // 8388611 is Gravity.START
            layout.setDrawerShadow(DrawableIds2.drawer_shadow, 8388611);
        }

        // Shows the home button so the toggle has an indicator to draw and receives presses on it.
        ActionBar actionBar = this.getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        FragmentActivity hostActivity = this.getActivity();
        DrawerLayout toggleLayout = this.drawerLayout;
        int openResId = StringIds.navigation_drawer_open;
        int closeResId = StringIds.navigation_drawer_close;
        this.drawerToggle = new DrawerToggle(this, hostActivity, toggleLayout, openResId, closeResId);
        // First-run hint: the drawer opens only if it was never opened before, the fragment is not
        // being recreated, and the container was found. Example: on a fresh install with no saved
        // state, a first-time user sees the drawer open.
        if (!this.drawerLearned && !this.hasSavedState && this.drawerView != null) {
            DrawerLayout layoutToOpen = this.drawerLayout;
            if (layoutToOpen != null) {
                layoutToOpen.openDrawer(this.drawerView);
            }
        }

        layout = this.drawerLayout;
        if (layout != null) {
            // Posted so syncState runs after the current call stack has finished and the drawer
            // state set above has been applied.
            layout.post( () -> syncDrawerToggle(this) );
        }

        layout = this.drawerLayout;
        if (layout != null) {
            ActionBarDrawerToggle listener = Objects.requireNonNull(this.drawerToggle);
            // Registering the toggle is what routes open and close events into DrawerToggle.
            layout.addDrawerListener(listener);
        }

    }

    /**
     * Enables or disables the toggle's drawer indicator and then resyncs it; both steps are
     * skipped before setUp.
     */
    public final void updateDrawerIndicator(boolean enabled) {
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            toggle.setDrawerIndicatorEnabled(enabled);
        }

        toggle = this.drawerToggle;
        if (toggle != null) {
            toggle.syncState();
        }

    }
}
