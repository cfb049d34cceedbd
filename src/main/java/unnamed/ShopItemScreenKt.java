/*
 * Builds the shop screen in Jetpack Compose: a Scaffold with a titled back bar on top and, below
 * it, a LazyColumn with one header item followed by one entry per ItemData of the current Product.
 * ShopItemScreen collects the view model's shop state and item flag and passes them through
 * ShopItemScaffoldContent to ShopItemList. ItemCardScreen and ItemCardContent draw the card for a
 * single ItemData: a title row with an optional InfoChip, a description and, when the item is
 * purchasable and has an offer, a purchase button. Pressing that button runs startPurchase, which
 * hands the current Activity and the item's product id to ShopViewModel.purchase. Each composable
 * folds parameter changes into a flag word, skips when nothing changed and pairs every start group
 * with its end group. The restartable ones also register an update function that reruns them.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holder of static functions only; it has no fields, so all state lives in the Composer, the view
 * model and the State objects passed in.
 */
public abstract class ShopItemScreenKt {

    // Bit 1 of the changed flags means "unchanged"; 0x13 == 18 lets the whole group be skipped.
    public static final void ShopItemScreen(ShopViewModel viewModel, Function0 onBack, Composer composer, int i) {
        // i2 starts from the caller's flags and gains a change bit for each parameter whose bits
        // the caller left clear; the untouched i is kept for the restart lambda at the end.
        int i2 = i;
        // The group key equals the key passed to traceEventStart below, so the restart group and
        // the trace event name the same function.
        Composer restartComposer = composer.startRestartGroup(-1518680954);
        // changedInstance(viewModel) is consulted only when the caller left bits 1-2 clear: true gives 4, false
        // gives 2. Bits 4-5 follow the same rule for onBack, with 32 and 16.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changedInstance(viewModel) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i2 & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd are guarded by the same ComposerKt.isTraceInProgress() test, so each traceEventStart has its matching traceEventEnd.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518680954, i2, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen (ShopItemScreen.kt:51)");
            }
            // The State object itself, not its value, is passed down, so the value is read only
            // where the list and header code call getValue(); the mask 1 leaves the context
            // argument at its default.
            State productState = SnapshotStateKt.collectAsState(viewModel.getShopState(), null, restartComposer, 0, 1);
            // Unlike productState, the flag's value is read here during composition, so it reaches
            // the list as a plain boolean; the mask 7 leaves lifecycle owner, minimum state and
            // context at their defaults.
            boolean itemFlag = (Boolean) FlowExtKt.collectAsStateWithLifecycle(viewModel.getItemFlag(), (LifecycleOwner) null, null, null, restartComposer, 0, 7).getValue();
            // Scaffold fills the screen; its top bar slot runs ShopTopBar with onBack, and its
            // content slot runs ShopItemScaffoldContent with the padding the Scaffold computes.
            // Each slot lambda's key matches the key that its function passes to traceEventStart.
            JvmCall.call(ScaffoldKt.class, "Scaffold-TvnljyQ", SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    ComposableLambdaKt.composableLambda(restartComposer, -19979958, true, (Function2) (innerComposer, innerChanged) -> ShopTopBar(onBack, (Composer) innerComposer, (Integer) innerChanged)), null,
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(restartComposer, 1053750805, true,
                    (Function3) (innerPadding, innerComposer, innerChanged) -> ShopItemScaffoldContent(productState, itemFlag, viewModel, (PaddingValues) innerPadding, (Composer) innerComposer,
                    (Integer) innerChanged)), restartComposer, 805306422, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup() returns a value, it gets a lambda that reruns this function with the original
        // i, not the computed i2, so the parameter checks start afresh.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> updateShopItemScreen(viewModel, onBack, i, (Composer) updateComposer, (Integer) flags));
        }
    }

    // Top bar slot of the scaffold
    public static Unit ShopTopBar(Function0 onBack, Composer composer, int i) {
        // Bit 0 clear and bit 1 set mean the slot was called with nothing new, so a skipping
        // composer can reuse the previous output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-19979958, i, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen.<anonymous> (ShopItemScreen.kt:59)");
            }
            // The title comes from the tx_gen_Shop string resource, and onBack is passed on
            // unchanged to AppTopBar.
            AppTopBarKt.AppTopBar(StringResources_androidKt.stringResource(StringIds.tx_gen_Shop, composer, 0), onBack, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returning Unit lets the method serve as the body of the Function2 slot lambda.
        return Unit.INSTANCE;
    }

    // Scaffold body: a column holding the lazy list of shop items
    public static Unit ShopItemScaffoldContent(State productState, boolean itemFlag, ShopViewModel shopViewModel, PaddingValues paddingValues, Composer composer2, int i3) {
        // Only paddingValues is a parameter of the slot; productState, itemFlag and shopViewModel
        // come from the lambda's captures and are not folded into i3.
        if ((i3 & 6) == 0) {
            i3 |= composer2.changed(paddingValues) ? 4 : 2;
        }
        // Example: unchanged padding contributes 2; with bit 4 set by the caller and bit 0 clear,
        // i3 & 0x13 equals 18 and the body is skipped when getSkipping() is true.
        if ((i3 & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1053750805, i3, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen.<anonymous> (ShopItemScreen.kt:65)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the screen and is inset by the Scaffold's padding, so every child
            // below is laid out inside that inset.
            Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), paddingValues);
            // This is the outermost of the nested startReplaceableGroup/startReusableNode calls. The closing endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup sequence at
            // the end of this branch mirrors them in reverse, so add or remove them on both sides
            // together.
            composer2.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are captured before the node is created so the
            // Updater calls below can write them into it.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeFactory = ComposeUiNode.Companion;
            Function0 columnFactory = uiNodeFactory.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // A layout node needs an applier; invalidApplier is called before startReusableNode
            // when getApplier() returns null.
            if (!Objects.nonNull(composer2.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the node group that endNode closes after the column's
            // children.
            composer2.startReusableNode();
            // On first composition a new layout node is built from ComposeUiNode's constructor; on
            // later passes the node already at this position is reused.
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            // columnUpdater is the same composer seen as an Updater; measure policy and
            // composition locals are written to the node on every pass that reaches here.
            Composer columnUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer2);
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnPolicy, uiNodeFactory.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnLocals, uiNodeFactory.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNodeFactory.getSetCompositeKeyHash();
            // Both calls run when getInserting() is true or the stored value differs from columnKeyHash. When they
            // match, apply is not called again.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // The modifier, fill size plus Scaffold padding, is applied to the node after the
            // policy, locals and key hash are set.
            columnMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Mask 13 leaves start, end and bottom at their defaults, so only the top gets 8 dp;
            // the width fills the column.
            Modifier listModifier = (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, (float) JvmCall.call(Dp.class, "constructor-impl", 8.0F), 0.0F, 0.0F, 13,
                    null);
            // The one-argument PaddingValues applies the screen padding on every side of the list
            // content.
            PaddingValues listPadding = (PaddingValues) JvmCall.call(PaddingKt.class, "PaddingValues-0680j_4", Spacing.getScreenPadding());
            composer2.startReplaceableGroup(-1746271574);
            // The non-short-circuit | makes every changed call run, so each input's remembered
            // slot is consulted on every pass and the slot order stays stable.
            boolean inputsChanged = composer2.changed(productState) | composer2.changed(itemFlag) | composer2.changedInstance(shopViewModel);
            Object cachedListContent = composer2.rememberedValue();
            // The list lambda is rebuilt and stored with updateRememberedValue only when a captured value changed or
            // rememberedValue() returned the Composer.Companion.getEmpty() value. Otherwise the stored instance is reused.
            if (inputsChanged || cachedListContent == Composer.Companion.getEmpty()) {
                // The lambda reads productState.getValue() only when LazyColumn runs it, so a new
                // shop state reaches the list without rebuilding this remembered lambda.
                cachedListContent = (Function1) listScope -> ShopItemList(productState, itemFlag, shopViewModel, (LazyListScope) listScope);
                composer2.updateRememberedValue(cachedListContent);
            }
            Function1 listContent = (Function1) cachedListContent;
            composer2.endReplaceableGroup();
            // listContent supplies every item of the list, while listModifier and listPadding set
            // its width, top gap and inset.
            LazyDslKt.LazyColumn(listModifier, null, listPadding, false, null, null, null, false, listContent, composer2, 6, 250);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    // Content of the lazy list: a header item followed by one card per shop item
    public static Unit ShopItemList(State productState, boolean itemFlag, ShopViewModel shopViewModel, LazyListScope listScope) {
        // The header is registered before the card entries, so it is the first item and appears
        // even when the item list is empty.
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-760135477, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> ShopListHeader(productState, (LazyItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)));
        // items is read from the current state value each time the list content is built, and its
        // size fixes how many card entries follow the header.
        List items = ((Product) productState.getValue()).getItems();
        LazyItemContentType contentType = LazyItemContentType.INSTANCE;
        // One entry per element of items is registered; LazyItemFactory and ItemsContent both
        // receive the same list, and ItemsContent also captures productState, itemFlag and
        // shopViewModel.
        listScope.items(items.size(), null, new LazyItemFactory(contentType, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemsContent(items, productState, itemFlag, shopViewModel)));
        return Unit.INSTANCE;
    }

    // Header item: what the license is for and the current version
    public static Unit ShopListHeader(State productState, LazyItemScope itemScope, Composer composer, int i) {
        // Bit 4 set and bit 0 clear mean the item scope is unchanged, so a skipping composer
        // reuses the header.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-760135477, i, -1,
                        "com.example.shopapp.presentation.shop.ShopItemScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShopItemScreen.kt:78)");
            }
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The array holds one argument, the license target's name from the current Product, so
            // only the first placeholder of the tx_gen_License_for resource is filled.
            String licenseText = String.format(StringResources_androidKt.stringResource(StringIds.tx_gen_License_for, composer, 0),
                    Arrays.copyOf(new Object[]{((Product) productState.getValue()).getLicenseTarget().getName()}, 1));
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Mask 10 leaves top and bottom at their defaults, so the title is inset by the screen
            // padding at start and end only.
            JvmCall.call(TextKt.class, "Text--4IGK_g", licenseText, (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Spacing.getScreenPadding(), 0.0F, Spacing.getScreenPadding(), 0.0F, 10,
                    null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            // The second line fills bb_purchase_Your_current_version with the current version
            // name; mask 2 defaults only the top, so it also gets card padding below it, above the
            // first card.
            JvmCall.call(TextKt.class, "Text--4IGK_g", String.format(StringResources_androidKt.stringResource(StringIds.bb_purchase_Your_current_version, composer, 0),
                    Arrays.copyOf(new Object[]{((Product) productState.getValue()).getCurrentVersion().getName()}, 1)),
                    (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Spacing.getScreenPadding(), 0.0F, Spacing.getScreenPadding(), Spacing.getCardPadding(), 2,
                    null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the card for one ItemData: CardKt.Card gets a zero elevation and ItemCardContent as its
     * body.
     */
    public static final void ItemCardScreen(ShopViewModel shopViewModel, Product product, ItemData itemData, Composer composer, int i) {
        // Unlike the padding check, all three parameters are compared with changedInstance, so a
        // new but equal Product or ItemData instance still counts as changed.
        Composer restartComposer = composer.startRestartGroup(-1472551510);
        int i2;
        // Bits 1-2 for shopViewModel, 4-5 for product and 7-8 for itemData are filled only when
        // the caller left them clear.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changedInstance(shopViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= restartComposer.changedInstance(product) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= restartComposer.changedInstance(itemData) ? 256 : 128;
        }
        // 146 is 0x80 + 0x10 + 0x02: all three parameters are flagged unchanged and bit 0 is
        // clear. Only then, and only if getSkipping() is true, is the body skipped.
        if ((i2 & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1472551510, i2, -1,
                        "com.example.shopapp.presentation.shop.ItemCardScreen (ShopItemScreen.kt:107)");
            }
            // Logs the item's product id at error level under tag SIS on every pass that is not
            // skipped.
            Log.e("SIS", itemData.getInfo().getProductId());
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            float elevation = (float) JvmCall.call(Dp.class, "constructor-impl", 0.0F);
            int themeKey = CardDefaults.$stable;
            // The default elevation is set to 0 dp; mask 62 leaves the other five elevation values
            // at their defaults.
            CardElevation cardElevation = (CardElevation) JvmCall.call(cardDefaults, "cardElevation-aqJV_2Y", elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, themeKey << 18 | 6, 62);
            // The card spans the full width with the default card colors; its column content is
            // ItemCardContent, which captures the item, product and view model.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, cardDefaults.cardColors(restartComposer, themeKey), cardElevation, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 2031180408, true,
                    (Function3) (scope, innerComposer, innerChanged) -> ItemCardContent(itemData, product, shopViewModel, (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged)), restartComposer,
                    196614, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> updateItemCardScreen(shopViewModel, product, itemData, i, (Composer) updateComposer, (Integer) flags));
        }
    }

    // Card body: title row with state chip, description and, if purchasable, the purchase button
    public static Unit ItemCardContent(ItemData itemData, Product product, ShopViewModel viewModel, ColumnScope cardScope, Composer composer2, int i3) {
        // Only the ColumnScope is a parameter here; itemData, product and viewModel come from
        // captures, so they play no part in the skip test.
        if ((i3 & 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2031180408, i3, -1,
                        "com.example.shopapp.presentation.shop.ItemCardScreen.<anonymous> (ShopItemScreen.kt:120)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card body column fills the card's width and, like the screen column, stacks from
            // the top at the start edge.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeFactory = ComposeUiNode.Companion;
            Function0 columnFactory = uiNodeFactory.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!Objects.nonNull(composer2.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer2);
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnPolicy, uiNodeFactory.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnLocals, uiNodeFactory.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A Row nested in the column holds the title, a weighted spacer and the optional chip;
            // its groups and node are all closed before the description is added.
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Function0 rowFactory = uiNodeFactory.getConstructor();
            // The row gets the bare Modifier.Companion, so its only spacing comes from its
            // children's padding.
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!Objects.nonNull(composer2.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer2);
            JvmCall.call(Updater.class, "set-impl", rowUpdater, rowPolicy, uiNodeFactory.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", rowUpdater, rowLocals, uiNodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Example: version 2.0 upgrading from current version 1.0 gives "2.0 (" plus the
            // upgrade resource filled with "1.0)"; the closing parenthesis is part of the format
            // argument, so it lands right after the placeholder wherever the resource puts it.
            String versionName = itemData.getInfo().getVersion().getName();
            String upgradeSuffix;
            if (itemData.getInfo().isUpgrade()) {
                // Each branch calls startReplaceableGroup with its own key and then endReplaceableGroup, so the calls stay paired
                // whichever branch runs.
                composer2.startReplaceableGroup(-56288574);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                upgradeSuffix = " ("
                        .concat(String.format(StringResources_androidKt.stringResource(StringIds.tx_purchase_Upgrade_from, composer2, 0),
                        Arrays.copyOf(new Object[]{product.getCurrentVersion().getName() + ")"}, 1)));
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-1744751424);
                composer2.endReplaceableGroup();
                upgradeSuffix = "";
            }
            // For a non-upgrade the title is just the version name, since upgradeSuffix is empty.
            String title = versionName + upgradeSuffix;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(composer2, themeKey).getTitleMedium();
            JvmCall.call(TextKt.class, "Text--4IGK_g", title, (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", modifierCompanion, Spacing.getCardPadding(), Spacing.getCardPadding(), Spacing.getCardPadding(), 0.0F, 8, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65532);
            // Weight 1 with fill true lets the spacer take the row's leftover width, which pushes
            // the chip to the end edge.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0F, true), composer2, 0);
            // getPurchaseState(itemData) is called again for the chip label and for the button
            // test below; when all calls return the same state, chip and button never appear
            // together, since one needs a state other than SOT_CAN_BE_PURCHASED and the other
            // needs exactly it.
            PurchaseState purchaseState = product.getPurchaseState(itemData);
            PurchaseState canBePurchased = PurchaseState.SOT_CAN_BE_PURCHASED;
            // The chip appears for every state except SOT_CAN_BE_PURCHASED. In that state the else
            // branch still calls startReplaceableGroup, so the endReplaceableGroup below stays paired.
            if (purchaseState != canBePurchased) {
                composer2.startReplaceableGroup(-1744337200);
                // The chip gets the shared info chip color as background and black text; 384 sets
                // the contentColor bits, so InfoChip does not compare that argument itself.
                InfoChip(product.getPurchaseState(itemData).getLabel(), AppColors.getInfoChipColor(), (long) JvmCall.call(Color.Companion, "getBlack-0d7_KjU"), composer2, 384);
            } else {
                composer2.startReplaceableGroup(-1750121180);
            }
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The description sits below the row in the column and spans the full width.
            String description = itemData.getInfo().getDescription();
            Modifier descriptionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float paddingStart = Spacing.getCardPadding();
            float paddingEnd = Spacing.getCardPadding();
            // This non-default padding call gives card padding at start, end and bottom, and
            // screen padding on top.
            JvmCall.call(TextKt.class, "Text--4IGK_g", description, (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0", descriptionModifier, paddingStart, Spacing.getScreenPadding(), paddingEnd, Spacing.getCardPadding()), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, themeKey).getBodyMedium(), composer2, 0, 0, 65532);
            // The button needs at least one offer and the purchasable state; an empty offer list
            // hides the button even for a purchasable item.
            if (!itemData.getOffers().isEmpty() && product.getPurchaseState(itemData) == canBePurchased) {
                composer2.startReplaceableGroup(896890656);
                // The context is read at composition time and captured by the click lambda, so a
                // purchase uses the Activity present when that lambda was last rebuilt.
                Object context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The cast throws ClassCastException if the value from consume(AndroidCompositionLocals_androidKt.getLocalContext()) is not an
                // Activity.
                Activity activity = (Activity) context;
                Modifier buttonModifier = (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Spacing.getCardPadding(), 0.0F, Spacing.getCardPadding(), Spacing.getCardPadding(),
                        2, null);
                // Mask 31 leaves all five button elevation values at their defaults.
                ButtonElevation buttonElevation = (ButtonElevation) JvmCall.call(ButtonDefaults.INSTANCE, "buttonElevation-R_JCAzs", 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer2, ButtonDefaults.$stable << 15, 31);
                composer2.startReplaceableGroup(-1746271574);
                // As in the list setup, | evaluates all three changedInstance calls so their slots
                // are read on every pass; a change in any one of them rebuilds the click lambda.
                boolean inputsChanged = composer2.changedInstance(viewModel) | composer2.changedInstance(activity) | composer2.changedInstance(itemData);
                Object cachedClick = composer2.rememberedValue();
                if (inputsChanged || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = (Function0) () -> startPurchase(viewModel, activity, itemData);
                    composer2.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer2.endReplaceableGroup();
                // Mask 476 leaves enabled, shape, colors, border, content padding and interaction
                // source at their defaults, so the false passed for enabled does not disable the
                // button; its row content is PurchaseButtonContent for the same item.
                ButtonKt.Button(onClick, buttonModifier, false, null, null, buttonElevation, null, null, null,
                        (Function3) ComposableLambdaKt.composableLambda(composer2, 1270359319, true,
                        (Function3) (scope, innerComposer, innerChanged) -> PurchaseButtonContent(itemData, (RowScope) scope, (Composer) innerComposer, (Integer) innerChanged)), composer2,
                        805306368, 476);
            } else {
                // Without a button, an empty group with its own key keeps the endReplaceableGroup
                // below paired.
                composer2.startReplaceableGroup(890475392);
            }
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the purchase button: it passes the Activity and the item's product id to
     * ShopViewModel.purchase, and returns Unit so it can be the body of a Function0.
     */
    public static Unit startPurchase(ShopViewModel shopViewModel, Activity activity, ItemData itemData) {
        shopViewModel.purchase(activity, itemData.getInfo().getProductId());
        return Unit.INSTANCE;
    }

    /**
     * Display-only badge built from a Button with a no-op click; text and colors are compared by
     * value with changed(), unlike the instance checks in ItemCardScreen.
     */
    public static final void InfoChip(String text, long containerColor, long contentColor, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(1230765404);
        int i2;
        // text, containerColor and contentColor are each compared into the flags unless the caller
        // already set their bits.
        if ((i & 6) == 0) {
            i2 = i | (restartComposer.changed(text) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= restartComposer.changed(containerColor) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= restartComposer.changed(contentColor) ? 256 : 128;
        }
        if ((i2 & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1230765404, i2, -1, "com.example.shopapp.presentation.shop.InfoChip (ShopItemScreen.kt:237)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float endPadding = (float) JvmCall.call(Dp.class, "constructor-impl", 14.0F);
            // Mask 9 leaves start and bottom at their defaults, so the chip gets 14 dp of top and
            // end padding, then a fixed height of 22 dp.
            Modifier chipModifier = (Modifier) JvmCall.call(SizeKt.class, "height-3ABfNKs", (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", modifierCompanion, 0.0F, (float) JvmCall.call(Dp.class, "constructor-impl", 14.0F), endPadding, 0.0F, 9, null), (float) JvmCall.call(Dp.class, "constructor-impl", 22.0F));
            float verticalPadding = (float) JvmCall.call(Dp.class, "constructor-impl", 1.0F);
            // The content padding is 8 dp horizontally and 1 dp vertically.
            PaddingValues contentPadding = (PaddingValues) JvmCall.call(PaddingKt.class, "PaddingValues-YgX7TsA", (float) JvmCall.call(Dp.class, "constructor-impl", 8.0F), verticalPadding);
            // The chip's corners are rounded by 4 dp.
            RoundedCornerShape chipShape = (RoundedCornerShape) JvmCall.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", (float) JvmCall.call(Dp.class, "constructor-impl", 4.0F));
            // containerColor and contentColor become the enabled colors, and mask 12 leaves the
            // disabled colors at their defaults.
            ButtonColors chipColors = (ButtonColors) JvmCall.call(ButtonDefaults.INSTANCE, "buttonColors-ro_MJ88", containerColor, contentColor, 0L, 0L, restartComposer, ButtonDefaults.$stable << 12, 12);
            restartComposer.startReplaceableGroup(1849434622);
            Object cachedClick = restartComposer.rememberedValue();
            // doNothing captures nothing, so the reference is stored once, when rememberedValue() first returns
            // Composer.Companion.getEmpty(), and is reused on every later pass.
            if (cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (Function0) ShopItemScreenKt::doNothing;
                restartComposer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            restartComposer.endReplaceableGroup();
            // Mask 356 leaves enabled, elevation, border and interaction source at their defaults,
            // so the false passed for enabled does not disable the chip; the shape, colors and
            // content padding come from above.
            ButtonKt.Button(onClick, chipModifier, false, chipShape, chipColors, null, null, contentPadding, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1758452588, true,
                    (Function3) (scope, innerComposer, innerChanged) -> InfoChipContent(text, (RowScope) scope, (Composer) innerComposer, (Integer) innerChanged)), restartComposer,
                    805306374, 356);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> updateInfoChip(text, containerColor, contentColor, i, (Composer) updateComposer, (Integer) flags));
        }
    }

    // Click handler of the info chip; the chip is display only
    public static Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the chip label as 12 sp text; every other text setting keeps its default.
     */
    public static Unit InfoChipContent(String text, RowScope buttonScope, Composer composer2, int i3) {
        if ((i3 & 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758452588, i3, -1,
                        "com.example.shopapp.presentation.shop.InfoChip.<anonymous> (ShopItemScreen.kt:244)");
            }
            long fontSize = TextUnitKt.getSp(12);
            JvmCall.call(TextKt.class, "Text--4IGK_g", text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer2, 3072, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the purchase button's row: a shopping cart icon, a 12 dp gap, then the price text.
     */
    public static Unit PurchaseButtonContent(ItemData itemData, RowScope buttonScope, Composer composer, int i) {
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1270359319, i, -1,
                        "com.example.shopapp.presentation.shop.ItemCardScreen.<anonymous>.<anonymous>.<anonymous> (ShopItemScreen.kt:157)");
            }
            JvmCall.call(IconKt.class, "Icon-ww6aTOc", ShoppingCartKt.getShoppingCart(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            SpacerKt.Spacer((Modifier) JvmCall.call(SizeKt.class, "width-3ABfNKs", Modifier.Companion, (float) JvmCall.call(Dp.class, "constructor-impl", 12.0F)), composer, 6);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String purchaseFormat = StringResources_androidKt.stringResource(StringIds.tx_gen_Purchase_for, composer, 0);
            // The price falls back to ? when there is no offer or when the first offer's price is
            // null; only offer 0 is ever shown, even when there are several offers.
            boolean empty = itemData.getOffers().isEmpty();
            String priceText = "?";
            if (!empty) {
                String price = ((ItemOffer) itemData.getOffers().get(0)).getPrice();
                if (price != null) {
                    priceText = price;
                }
            }
            // The price fills the single placeholder of tx_gen_Purchase_for; for example, a price
            // of 4.99 is placed where that placeholder stands.
            JvmCall.call(TextKt.class, "Text--4IGK_g", String.format(purchaseFormat, Arrays.copyOf(new Object[]{priceText}, 1)), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This reruns ShopItemScreen from the stored arguments, with bit 0 added to the caller's
     * original flags before updateChangedFlags.
     */
    public static Unit updateShopItemScreen(ShopViewModel shopViewModel, Function0 function0, int i, Composer composer, int i2) {
        // The i2 passed by the runtime is ignored; bit 0 is added to the caller's original flags
        // to request a full run, and ShopItemScreen then recomputes the change bits from those
        // flags.
        ShopItemScreen(shopViewModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit updateItemCardScreen(ShopViewModel shopViewModel, Product product, ItemData itemData, int i, Composer composer, int i2) {
        // ItemCardScreen is rerun in the same way, with its three stored arguments and the
        // original flags plus bit 0; the runtime's i2 is not used.
        ItemCardScreen(shopViewModel, product, itemData, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit updateInfoChip(String str, long containerColor, long contentColor, int i, Composer composer, int i2) {
        // InfoChip is rerun in the same way, with the text and both colors passed back as longs
        // and bit 0 added to the original flags.
        InfoChip(str, containerColor, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
