package de.lorbetor.scanmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.android.billingclient.api.BillingClient;

import de.lorbetor.scanmaster.gui.activities.PurchaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Analytics;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.Entitlement;
import unnamed.MainViewModel;

/** The shop against the billing stand-in: the list, an item with its price, Buy, and the licence state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

    /**
     * Runs before each test: the owned product lists are emptied and the licence flag cleared,
     * since both are static and would otherwise carry over between tests.
     */
    @Before
    public void unpaid() {
        BillingClient.setOwned("inapp");
        BillingClient.setOwned("subs");
        AppSettings.setFullLicense(false);
    }

    @Test
    public void shopListsProductsItemShowsPriceAndBuyLeavesAppUnpaid() throws Exception {
        // The view model is built directly so its entitlement can be checked at the end,
        // independent of the activity.
        MainViewModel mainViewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class).setup();
        PurchaseActivity activity = controller.get();
        // The product list appears only after billing answers on a background thread, so it is
        // waited for rather than read at once.
        waitFor(() -> texts(activity).contains("License for OBD-II diagnostics"));
        String list = texts(activity);
        assertTrue(list, list.contains("Your current version: Lite"));
        assertTrue(list, list.contains("Warning, please read"));
        screenshot(activity, "purchase_list");

        // Opens the item screen for the product, where the price appears once it has been queried.
        click(activity, "More info / Buy");
        waitFor(() -> texts(activity).contains("Buy for 4,99 €"));
        assertTrue(texts(activity), texts(activity).contains("Pro (Upgrade from Lite)"));
        screenshot(activity, "purchase_item");

        click(activity, "Buy for 4,99 €");
        idle(20);
        assertTrue("Buy is still offered", texts(activity).contains("Buy for 4,99 €"));
        assertFalse(AppSettings.isFullVersion());
        assertFalse(Analytics.INSTANCE.isPurchased());
        // Every licence view must agree on Lite after an unowned purchase attempt.
        assertEquals(Entitlement.LIC_LITE, mainViewModel.getEntitlement().getValue());

        // back leaves the item screen first, then the shop with RESULT_OK
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> texts(activity).contains("License for OBD-II diagnostics"));
        // Fifty more frames let the list screen settle before the second back, which must then
        // finish the shop itself.
        idle(50);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void purchaseSetByTestReachesAppSettingsAndMainViewModel() throws Exception {
        // Marks the full product as owned before the view model exists, so its first billing query
        // already sees it.
        BillingClient.setOwned("inapp", "scanmaster_full");
        MainViewModel mainViewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // The entitlement is set asynchronously from the billing answer, so it is polled rather
        // than read once.
        waitFor(() -> mainViewModel.getEntitlement().getValue() == Entitlement.LIC_FULL);
        assertTrue(AppSettings.isFullVersion());
        assertEquals("full", AppSettings.getLicenseState());
        assertTrue(Analytics.INSTANCE.isPurchased());
        assertTrue(AppState.INSTANCE.isPro());
    }

    private static void idle(int frames) {
        for (int i = 0; i < frames; i++) {
            // Each step moves the main looper's clock by 20 ms and runs what falls due, so
            // idle(20) advances 400 ms of scheduled time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until the condition holds; billing queries prices on a background thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each 20 ms of looper time plus 10 ms of real sleep for the billing
        // thread, about 4 s of looper time and 2 s of real time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(10);
        }
        // The check is repeated so a timeout fails with a message instead of passing silently.
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private static SemanticsNode root(Activity activity) {
        // no window is drawn here, and Compose measures changed content when it draws: measure it now
        ViewRootForTest compose = find(activity.getWindow().getDecorView());
        // Measuring first makes the semantics tree reflect the latest state, not the last frame
        // that was measured.
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getRootSemanticsNode();
    }

    /**
     * Depth-first search for the view that hosts the Compose content; null if none, which makes
     * root throw.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(root(activity), out);
        return out.toString();
    }

    private static void collect(SemanticsNode node, StringBuilder out) {
        // Nodes without a Text property give null; each text part is followed by a newline, so
        // contains checks can match whole labels.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            text.forEach(part -> out.append(part.getText()).append('\n'));
        }
        // Children are visited in tree order, so the joined text follows the screen's semantic
        // order.
        node.getChildren().forEach(child -> collect(child, out));
    }

    private static void click(Activity activity, String label) {
        // The label must equal one text part exactly; if no node matches, the null node makes the
        // next line throw.
        SemanticsNode node = findText(root(activity), label);
        // get throws when the node has no onClick action, so the label must sit on the clickable
        // node itself.
        AccessibilityAction<?> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
        idle(20);
    }

    private static SemanticsNode findText(SemanticsNode node, String label) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && text.stream().anyMatch(part -> part.getText().equals(label))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findText(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out decor view; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory and is created if missing.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
