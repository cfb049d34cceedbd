package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.compose.foundation.layout.m;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class ShopItemScreenKt {

    // Bit 1 of the changed flags means "unchanged"; 0x13 == 18 lets the whole group be skipped.
    public static final void ShopItemScreen(ShopViewModel viewModel, vk1 onBack, wh0 composer, int i) {
        // This starts from the caller's flags, so bits the caller already set are kept when this
        // function adds its own.
        int i2 = i;
        wh0 composerH = composer.w(-1518680954);
        // l(viewModel) is consulted only when the caller left bits 1-2 clear: true gives 4, false
        // gives 2. Bits 4-5 follow the same rule for onBack, with 32 and 16.
        if ((i & 6) == 0) {
            i2 = (composerH.l(viewModel) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerH.l(onBack) ? 32 : 16;
        }
        if ((i2 & 0x13) == 18 && composerH.A()) {
            composerH.e();
        } else {
            // R and Q are guarded by the same hi0.F() test, so each R has its matching Q.
            if (hi0.F()) {
                hi0.R(-1518680954, i2, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen (ShopItemScreen.kt:51)");
            }
            uq4 animationStateHolder = sm4.b(viewModel.getShopState(), null, composerH, 0, 1);
            // The flag is read once per pass as a plain boolean and captured by value in the
            // content lambda.
            boolean booleanValue = (Boolean) ic1.b(viewModel.getItemFlag(), null, null, null, composerH, 0, 7).getValue_2();
            h94.b(m.c(to2.a, 0.0F, 1, null),
                    ff0.b(composerH, -19979958, true, (ll1) (given0, given1) -> ShopTopBar(onBack, (wh0) given0, (Integer) given1)), null,
                    null, null, 0, 0L, 0L, null,
                    ff0.b(composerH, 1053750805, true,
                    (nl1) (given0, given1, given2) -> ShopItemScaffoldContent(animationStateHolder, booleanValue, viewModel, (p83) given0, (wh0) given1,
                    (Integer) given2)), composerH, 805306422, 508);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        // When N() returns a value, it gets a lambda that reruns this function with the original
        // i, not the computed i2, so the parameter checks start afresh.
        ra4 scopeUpdateScopeN = composerH.N();
        if (scopeUpdateScopeN != null) {
            scopeUpdateScopeN.a((given0, given1) -> updateShopItemScreen(viewModel, onBack, i, (wh0) given0, (Integer) given1));
        }
    }

    // Top bar slot of the scaffold
    public static mb5 ShopTopBar(vk1 onBack, wh0 composer, int i) {
        if ((i & 3) == 2 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-19979958, i, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen.<anonymous> (ShopItemScreen.kt:59)");
            }
            AppTopBarKt.AppTopBar(rs4.a(StringIds.tx_gen_Shop, composer, 0), onBack, composer, 0);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    // Scaffold body: a column holding the lazy list of shop items
    public static mb5 ShopItemScaffoldContent(uq4 animationStateHolder, boolean z, ShopViewModel shopViewModel, p83 paddingValues, wh0 composer2, int i3) {
        // Only paddingValues gets flags here. The captured state holder, flag and view model take
        // no part in this skip test.
        if ((i3 & 6) == 0) {
            i3 |= composer2.K(paddingValues) ? 4 : 2;
        }
        // 18 is 0x10 + 0x02: bit 0 clear, paddingValues unchanged, and bit 4 as the caller passed
        // it.
        if ((i3 & 0x13) == 18 && composer2.A()) {
            composer2.e();
        } else {
            if (hi0.F()) {
                hi0.R(1053750805, i3, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen.<anonymous> (ShopItemScreen.kt:65)");
            }
            po2 modifierCompanion = to2.a;
            to2 modifierG = androidx.compose.foundation.layout.h.g(m.c(modifierCompanion, 0.0F, 1, null), paddingValues);
            // This is the outermost of the nested f/z calls. The closing F, H, F, F sequence at
            // the end of this branch mirrors them in reverse, so add or remove them on both sides
            // together.
            composer2.f(-483455358);
            tl2 measurePolicyA = wc0.a(mp.a.e(), f8.a.d(), composer2, 0);
            composer2.f(-1323940314);
            int iA = vg0.a(composer2, 0);
            bj0 compositionContextR = composer2.r();
            mh0 uiNodeFactory = nh0.b_2;
            vk1 functionA = uiNodeFactory.a();
            nl1 flowSourceA = d32.a(modifierG);
            if (!Objects.nonNull(composer2.J())) {
                vg0.b();
            }
            composer2.z();
            if (composer2.p()) {
                composer2.m(functionA);
            } else {
                composer2.t();
            }
            wh0 composerA = fc5.a(composer2);
            fc5.b(composerA, measurePolicyA, uiNodeFactory.c());
            fc5.b(composerA, compositionContextR, uiNodeFactory.e());
            ll1 composeUiNodeFunctionB = uiNodeFactory.b();
            // Both calls run when p() is true or the stored value differs from iA. When they
            // match, O is not called again.
            if (composerA.p() || !fw1.b(composerA.g(), iA)) {
                composerA.y(iA);
                composerA.O(iA, composeUiNodeFunctionB);
            }
            flowSourceA.d(ok4.a(ok4.b(composer2)), composer2, 0);
            composer2.f(2058660585);
            yc0 columnScope = yc0.a;
            to2 modifierE = androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null), 0.0F, j01.e(8.0F), 0.0F, 0.0F, 13,
                    null);
            p83 paddingValuesA = androidx.compose.foundation.layout.h.a(Spacing.getScreenPadding());
            composer2.f(-1746271574);
            // The three checks are joined with | rather than ||, so every call runs on every pass.
            // Short-circuiting would skip the later calls once one returned true.
            boolean zK = composer2.K(animationStateHolder) | composer2.c(z) | composer2.l(shopViewModel);
            Object objG = composer2.g();
            // The list lambda is rebuilt and stored with y only when a captured value changed or
            // g() returned the wh0.a.a() value. Otherwise the stored instance is reused.
            if (zK || objG == wh0.a.a()) {
                objG = (xk1) given0 -> ShopItemList(animationStateHolder, z, shopViewModel, (x92) given0);
                composer2.y(objG);
            }
            xk1 listContent = (xk1) objG;
            composer2.F();
            o52.a(modifierE, null, paddingValuesA, false, null, null, null, false, listContent, composer2, 6, 250);
            composer2.F();
            composer2.H();
            composer2.F();
            composer2.F();
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    // Content of the lazy list: a header item followed by one card per shop item
    public static mb5 ShopItemList(uq4 animationStateHolder, boolean z, ShopViewModel shopViewModel, x92 ModalSheet) {
        // The header is added before the items, so it always comes first, even when the item list
        // is empty.
        w92.a(ModalSheet, null, null,
                ff0.c(-760135477, true,
                (nl1) (given0, given1, given2) -> ShopListHeader(animationStateHolder, (p52) given0, (wh0) given1, (Integer) given2)), 3, null);
        // The state value is cast to Product, and its items list sets the count. An empty list
        // leaves only the header item.
        List listC = ((Product) animationStateHolder.getValue_2()).getItems();
        ItemContentTypeDefault contentType = ItemContentTypeDefault.INSTANCE;
        ModalSheet.a(listC.size(), null, new ItemContentTypeLookup(contentType, listC), ff0.c(-632812321, true, new ItemsContent(listC, animationStateHolder, z, shopViewModel)));
        return mb5.a;
    }

    // Header item: what the license is for and the current version
    public static mb5 ShopListHeader(uq4 animationStateHolder, p52 itemScope, wh0 composer, int i) {
        if ((i & 0x11) == 16 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-760135477, i, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShopItemScreen.kt:78)");
            }
            qs4 stringCompanion = qs4.a;
            // String.format without a Locale uses the default format locale. The single argument
            // is the license target's name.
            String licenseText = String.format(rs4.a(StringIds.tx_gen_License_for, composer, 0),
                    Arrays.copyOf(new Object[]{((Product) animationStateHolder.getValue_2()).getLicenseTarget().getName()}, 1));
            k25 titleStyle = zk2.a.c(composer, zk2.b).m();
            po2 modifierCompanion = to2.a;
            g15.b(licenseText, androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null), Spacing.getScreenPadding(), 0.0F, Spacing.getScreenPadding(), 0.0F, 10,
                    null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            g15.b(String.format(rs4.a(StringIds.bb_purchase_Your_current_version, composer, 0),
                    Arrays.copyOf(new Object[]{((Product) animationStateHolder.getValue_2()).getCurrentVersion().getName()}, 1)),
                    androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null), Spacing.getScreenPadding(), 0.0F, Spacing.getScreenPadding(), Spacing.getCardPadding(), 2,
                    null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * This is the card for one ItemData: x40.b gets a zero elevation and ItemCardContent as its
     * body.
     */
    public static final void ItemCardScreen(ShopViewModel shopViewModel, Product product, ItemData itemData, wh0 composer, int i) {
        wh0 composerH = composer.w(-1472551510);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerH.l(shopViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerH.l(product) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerH.l(itemData) ? 256 : 128;
        }
        // 146 is 0x80 + 0x10 + 0x02: all three parameters are flagged unchanged and bit 0 is
        // clear. Only then, and only if A() is true, is the body skipped.
        if ((i2 & 0x93) == 146 && composerH.A()) {
            composerH.e();
        } else {
            if (hi0.F()) {
                hi0.R(-1472551510, i2, -1,
                        "com.example.shopapp.presentation.shop.ItemCardScreen (ShopItemScreen.kt:107)");
            }
            // This logs the product id at error level on every pass that is not skipped.
            // itemData.getInfo() is dereferenced unchecked here and below.
            Log.e("SIS", itemData.getInfo().getProductId());
            o40 cardDefaults = o40.a;
            float elevation = j01.e(0.0F);
            int themeKey = o40.b;
            s40 cardElevationC = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composerH, themeKey << 18 | 6, 62);
            x40.b(m.e(to2.a, 0.0F, 1, null), null, cardDefaults.a(composerH, themeKey), cardElevationC, null,
                    ff0.b(composerH, 2031180408, true,
                    (nl1) (given0, given1, given2) -> ItemCardContent(itemData, product, shopViewModel, (xc0) given0, (wh0) given1, (Integer) given2)), composerH,
                    196614, 18);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        ra4 scopeUpdateScopeN = composerH.N();
        if (scopeUpdateScopeN != null) {
            scopeUpdateScopeN.a((given0, given1) -> updateItemCardScreen(shopViewModel, product, itemData, i, (wh0) given0, (Integer) given1));
        }
    }

    // Card body: title row with state chip, description and, if purchasable, the purchase button
    public static mb5 ItemCardContent(ItemData itemData, Product product, ShopViewModel viewModel, xc0 Card, wh0 composer2, int i3) {
        if ((i3 & 0x11) == 16 && composer2.A()) {
            composer2.e();
        } else {
            if (hi0.F()) {
                hi0.R(2031180408, i3, -1,
                        "com.example.shopapp.presentation.shop.ItemCardScreen.<anonymous> (ShopItemScreen.kt:120)");
            }
            po2 modifierCompanion = to2.a;
            to2 modifierE = m.e(modifierCompanion, 0.0F, 1, null);
            composer2.f(-483455358);
            mp arrangement = mp.a;
            lp vertical = arrangement.e();
            c8 alignment = f8.a;
            tl2 measurePolicyA = wc0.a(vertical, alignment.d(), composer2, 0);
            composer2.f(-1323940314);
            int iA = vg0.a(composer2, 0);
            bj0 compositionContextR = composer2.r();
            mh0 uiNodeFactory = nh0.b_2;
            vk1 functionA = uiNodeFactory.a();
            nl1 flowSourceA = d32.a(modifierE);
            if (!Objects.nonNull(composer2.J())) {
                vg0.b();
            }
            composer2.z();
            if (composer2.p()) {
                composer2.m(functionA);
            } else {
                composer2.t();
            }
            wh0 composerA = fc5.a(composer2);
            fc5.b(composerA, measurePolicyA, uiNodeFactory.c());
            fc5.b(composerA, compositionContextR, uiNodeFactory.e());
            ll1 composeUiNodeFunctionB = uiNodeFactory.b();
            if (composerA.p() || !fw1.b(composerA.g(), iA)) {
                composerA.y(iA);
                composerA.O(iA, composeUiNodeFunctionB);
            }
            flowSourceA.d(ok4.a(ok4.b(composer2)), composer2, 0);
            composer2.f(2058660585);
            yc0 scopeInstance = yc0.a;
            composer2.f(693286680);
            tl2 measurePolicyA2 = m24.a(arrangement.d(), alignment.e(), composer2, 0);
            composer2.f(-1323940314);
            int iA2 = vg0.a(composer2, 0);
            bj0 compositionContextR2 = composer2.r();
            vk1 functionA2 = uiNodeFactory.a();
            nl1 flowSourceA2 = d32.a(modifierCompanion);
            if (!Objects.nonNull(composer2.J())) {
                vg0.b();
            }
            composer2.z();
            if (composer2.p()) {
                composer2.m(functionA2);
            } else {
                composer2.t();
            }
            wh0 composerA2 = fc5.a(composer2);
            fc5.b(composerA2, measurePolicyA2, uiNodeFactory.c());
            fc5.b(composerA2, compositionContextR2, uiNodeFactory.e());
            ll1 composeUiNodeFunctionB2 = uiNodeFactory.b();
            if (composerA2.p() || !fw1.b(composerA2.g(), iA2)) {
                composerA2.y(iA2);
                composerA2.O(iA2, composeUiNodeFunctionB2);
            }
            flowSourceA2.d(ok4.a(ok4.b(composer2)), composer2, 0);
            composer2.f(2058660585);
            p24 scopeInstance2 = p24.a;
            String versionName = itemData.getInfo().getVersion().getName();
            String str;
            // The suffix is " (" plus the formatted text, and ")" is appended to the current
            // version name before formatting. With version 3.0, current 2.0 and a format "upgrade
            // from %s", the title reads "3.0 (upgrade from 2.0)".
            if (itemData.getInfo().isUpgrade()) {
                // Each branch calls f with its own key and then F, so the calls stay paired
                // whichever branch runs.
                composer2.f(-56288574);
                qs4 stringCompanion = qs4.a;
                str = " ("
                        .concat(String.format(rs4.a(StringIds.tx_purchase_Upgrade_from, composer2, 0),
                        Arrays.copyOf(new Object[]{product.getCurrentVersion().getName() + ")"}, 1)));
                composer2.F();
            } else {
                composer2.f(-1744751424);
                composer2.F();
                str = "";
            }
            String title = versionName + str;
            zk2 materialTheme = zk2.a;
            int themeKey = zk2.b;
            k25 titleStyle = materialTheme.c(composer2, themeKey).n();
            g15.b(title, androidx.compose.foundation.layout.h.l(modifierCompanion, Spacing.getCardPadding(), Spacing.getCardPadding(), Spacing.getCardPadding(), 0.0F, 8, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65532);
            so4.a(n24.a(scopeInstance2, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            PurchaseState purchaseState = product.getPurchaseState(itemData);
            PurchaseState canBePurchased = PurchaseState.SOT_CAN_BE_PURCHASED;
            // The chip appears for every state except SOT_CAN_BE_PURCHASED. In that state the else
            // branch still calls f, so the F below stays paired.
            if (purchaseState != canBePurchased) {
                composer2.f(-1744337200);
                InfoChip(product.getPurchaseState(itemData).getLabel(), AppColors.getInfoChipColor(), u90.b.a(), composer2, 384);
            } else {
                composer2.f(-1750121180);
            }
            // This closes whichever branch key was opened above. The next four calls close the
            // inner block, so the description that follows is added to the outer one.
            composer2.F();
            composer2.F();
            composer2.H();
            composer2.F();
            composer2.F();
            String strB = itemData.getInfo().getDescription();
            to2 modifierE2 = m.e(modifierCompanion, 0.0F, 1, null);
            float paddingStart = Spacing.getCardPadding();
            float paddingEnd = Spacing.getCardPadding();
            g15.b(strB, androidx.compose.foundation.layout.h.k(modifierE2, paddingStart, Spacing.getScreenPadding(), paddingEnd, Spacing.getCardPadding()), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(composer2, themeKey).b(), composer2, 0, 0, 65532);
            // The button needs both at least one offer and the purchasable state. With no offers,
            // nothing is shown even when purchasable.
            if (!itemData.getOffers().isEmpty() && product.getPurchaseState(itemData) == canBePurchased) {
                composer2.f(896890656);
                Object objP = composer2.P(hd.g());
                // The cast throws ClassCastException if the value from P(hd.g()) is not an
                // Activity.
                Activity activity = (Activity) objP;
                to2 modifierL = androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null), Spacing.getCardPadding(), 0.0F, Spacing.getCardPadding(), Spacing.getCardPadding(),
                        2, null);
                p20 buttonElevation = l20.a.c(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer2, l20.o << 15, 31);
                composer2.f(-1746271574);
                // This uses the same non-short-circuit | as the list content, so all three checks
                // always run. The click lambda is replaced only when one of them reports a change.
                boolean zL = composer2.l(viewModel) | composer2.l(activity) | composer2.l(itemData);
                Object objG = composer2.g();
                if (zL || objG == wh0.a.a()) {
                    objG = (vk1) () -> startPurchase(viewModel, activity, itemData);
                    composer2.y(objG);
                }
                vk1 onClick = (vk1) objG;
                composer2.F();
                u20.a(onClick, modifierL, false, null, null, buttonElevation, null, null, null,
                        ff0.b(composer2, 1270359319, true,
                        (nl1) (given0, given1, given2) -> PurchaseButtonContent(itemData, (o24) given0, (wh0) given1, (Integer) given2)), composer2,
                        805306368, 476);
            } else {
                composer2.f(890475392);
            }
            // This closes the button branch key. The four calls after it close the outer block
            // opened at the top of this branch.
            composer2.F();
            composer2.F();
            composer2.H();
            composer2.F();
            composer2.F();
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * The purchase uses the product id from itemData, not from Product, together with the activity
     * read in ItemCardContent.
     */
    public static mb5 startPurchase(ShopViewModel shopViewModel, Activity activity, ItemData itemData) {
        shopViewModel.purchase(activity, itemData.getInfo().getProductId());
        return mb5.a;
    }

    public static final void InfoChip(String text, long j, long j2, wh0 composer, int i) {
        wh0 composerW = composer.w(1230765404);
        int i2;
        // Only text is compared into the flags. j and j2 never are, so a change to either alone
        // does not prevent skipping.
        if ((i & 6) == 0) {
            i2 = i | (composerW.K(text) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composerW.A()) {
            composerW.e();
        } else {
            if (hi0.F()) {
                hi0.R(1230765404, i2, -1, "com.example.shopapp.presentation.shop.InfoChip (ShopItemScreen.kt:237)");
            }
            po2 companion = to2.a;
            float fE = j01.e(14.0F);
            to2 modifierF = m.f(androidx.compose.foundation.layout.h.l(companion, 0.0F, j01.e(14.0F), fE, 0.0F, 9, null), j01.e(22.0F));
            float fE2 = j01.e(1.0F);
            p83 paddingValuesB = androidx.compose.foundation.layout.h.b(j01.e(8.0F), fE2);
            d24 shapeC = e24.c(j01.e(4.0F));
            k20 chipColorsB = l20.a.b(zk2.a.a(composerW, zk2.b).y(), 0L, 0L, 0L, composerW, l20.o << 12, 14);
            composerW.f(1849434622);
            Object objG = composerW.g();
            // doNothing captures nothing, so the reference is stored once, when g() first returns
            // wh0.a.a(), and is reused on every later pass.
            if (objG == wh0.a.a()) {
                objG = (vk1) ShopItemScreenKt::doNothing;
                composerW.y(objG);
            }
            vk1 onClick = (vk1) objG;
            composerW.F();
            u20.a(onClick, modifierF, false, shapeC, chipColorsB, null, null, paddingValuesB, null,
                    ff0.b(composerW, 1758452588, true,
                    (nl1) (given0, given1, given2) -> InfoChipContent(text, (o24) given0, (wh0) given1, (Integer) given2)), composerW,
                    805306374, 356);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        ra4 scopeUpdateScopeN = composerW.N();
        if (scopeUpdateScopeN != null) {
            scopeUpdateScopeN.a((given0, given1) -> updateInfoChip(text, j, j2, i, (wh0) given0, (Integer) given1));
        }
    }

    // Click handler of the info chip; the chip is display only
    public static mb5 doNothing() {
        return mb5.a;
    }

    public static mb5 InfoChipContent(String text, o24 Button, wh0 composer2, int i3) {
        if ((i3 & 0x11) == 16 && composer2.A()) {
            composer2.e();
        } else {
            if (hi0.F()) {
                hi0.R(1758452588, i3, -1,
                        "com.example.shopapp.presentation.shop.InfoChip.<anonymous> (ShopItemScreen.kt:244)");
            }
            long fontSize = r25.e(12);
            g15.b(text, null, zk2.a.a(composer2, zk2.b).o(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer2, 3072, 0, 131058);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    public static mb5 PurchaseButtonContent(ItemData itemData, o24 Button, wh0 composer, int i) {
        if ((i & 0x11) == 16 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(1270359319, i, -1,
                        "com.example.shopapp.presentation.shop.ItemCardScreen.<anonymous>.<anonymous>.<anonymous> (ShopItemScreen.kt:157)");
            }
            yq1.a(ej4.a(cr1.a.a()), null, null, 0L, composer, 48, 12);
            so4.a(m.h(to2.a, j01.e(12.0F)), composer, 6);
            qs4 stringCompanion = qs4.a;
            String strB = rs4.a(StringIds.tx_gen_Purchase_for, composer, 0);
            boolean empty = itemData.getOffers().isEmpty();
            // This shows "?" when there are no offers or the first offer's price is null. Only the
            // first offer's price is ever shown, even if more exist.
            String strA = "?";
            if (!empty) {
                String price = ((ItemOffer) itemData.getOffers().get(0)).getPrice();
                if (price != null) {
                    strA = price;
                }
            }
            g15.b(String.format(strB, Arrays.copyOf(new Object[]{strA}, 1)), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * This reruns ShopItemScreen from the stored arguments, with bit 0 added to the caller's
     * original flags before ts3.a.
     */
    public static mb5 updateShopItemScreen(ShopViewModel shopViewModel, vk1 function0, int i, wh0 composer, int i2) {
        ShopItemScreen(shopViewModel, function0, composer, ts3.a(i | 1));
        return mb5.a;
    }

    public static mb5 updateItemCardScreen(ShopViewModel shopViewModel, Product product, ItemData itemData, int i, wh0 composer, int i2) {
        ItemCardScreen(shopViewModel, product, itemData, composer, ts3.a(i | 1));
        return mb5.a;
    }

    public static mb5 updateInfoChip(String str, long j, long j2, int i, wh0 composer, int i2) {
        InfoChip(str, j, j2, composer, ts3.a(i | 1));
        return mb5.a;
    }
}
