/*
 * Builds the shop screen with Jetpack Compose and Material 3. shopMainScreen reads a shop state
 * and a billing-connected state from the view model, then lays out a Scaffold. Its top bar is
 * shopTopBar, and its body is shopMainContent. That body shows an expandable error-colored warning
 * card followed by either an empty-list message or a LazyColumn of purchase items, or it shows
 * noConnectionScreen when the billing state is false. licenseCard renders one Product with a
 * button that hands it to onSelect. Each restartable composable computes per-parameter change bits
 * to decide whether to skip, and it registers an update method that calls it again with bit 0 set.
 * Every group, node and replaceable group started here must be ended in reverse order.
 */
package unnamed;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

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
 * Composable screen pieces for the shop: the top bar, the main content, license cards, an
 * expandable warning card and a no-connection screen. Each public body method returns Unit.INSTANCE only
 * so it can be used as a lambda body.
 */
public abstract class ShopMainScreenComposables {
    /**
     * Restart entry for expandableCard. It reruns the card with the values captured at the end of
     * the last pass, the original defaults mask, and the original changed flags with bit 0 set
     * through updateChangedFlags. With bit 0 set, and unless the composer reports the defaults
     * invalid, the defaults block is skipped. The captured, already resolved values are then drawn
     * as they are.
     */
    public static Unit updateExpandableCard(String title, long titleColor, FontWeight titleWeight, String text, long textColor,
            FontWeight textWeight, Shape shape, float padding, int changed, int defaults, Composer composer, int recomposeFlags) {
        expandableCard(title, titleColor, titleWeight, text, textColor, textWeight, shape, padding, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card body for expandableCard. It is a full-width column holding a row with the title and a
     * rotating icon button, followed by the body text only while expanded is true. Both expanded
     * and rotation are State objects owned by expandableCard, and the toggle installed here writes
     * expanded, which expandableCard also reads to choose the rotation target.
     */
    public static Unit expandableCardContent(String text, long textColor, FontWeight textWeight, String title, long titleColor,
            FontWeight titleWeight, State rotation, MutableState expanded, ColumnScope cardScope, Composer composer, int changed) {
        Integer zero = 0;
        // getClass() throws NullPointerException for a null scope before anything is emitted.
        cardScope.getClass();
        // The body is skipped only when changed & 0x11 equals 16 (bit 4 set, bit 0 clear) and the
        // composer allows skipping. In that case skipToGroupEnd keeps everything emitted in the
        // previous pass.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-248176397, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ExpandableCard.<anonymous> (ShopMainScreen.kt:221)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column is full width with 16 dp horizontal padding. Mask 2 leaves the vertical
            // padding at its default.
            Modifier columnModifier = (Modifier) JvmCall.call(PaddingKt.class, "padding-VpY3zN4$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    (float) JvmCall.call(Dp.class, "constructor-impl", 16.0F), 0.0F, 2, null);
            // Opens the Column group. The layout then follows a fixed order: measure policy,
            // layout group, reusable node, updater writes, modifier materialization and content
            // group. Each start is closed in reverse order near the end of the method.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. It is written to
            // the node below only when it is new or different.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // invalidApplier raises an error when no applier is attached, so no node is created
            // without one.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is built from columnFactory only on the getInserting() path; otherwise the existing
            // node is kept through useNode().
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer);
            // The updater's set writes the measure policy and the current composition locals to
            // the node only when the node is new or the value differs from the one remembered in
            // that slot.
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash uses the same rule: it is written on insert, or when it differs from
            // the value remembered in this slot.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Applies columnModifier to the new or reused node through a SkippableUpdater wrapping
            // the composer.
            columnMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer)), composer, zero);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Row children are centered vertically. Flag 48 marks the alignment argument as
            // static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer);
            JvmCall.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer)), composer, zero);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title takes weight 6 and the icon weight 1, both with fill true, so the row is
            // split 6:1. In a 350 dp row the title gets 300 dp and the icon 50 dp.
            Modifier titleModifier = rowScope.weight(modifierCompanion, 6.0F, true);
            TextOverflow.Companion overflow = TextOverflow.Companion;
            // Text arguments are positional. The title goes to text, titleColor lands in the
            // fontSize slot and titleWeight in fontWeight, with overflow set to ellipsis and
            // maxLines set to 1. Mask 120788 defaults color and the other unlisted parameters, so
            // the title stays on one line.
            JvmCall.call(TextKt.class, "Text--4IGK_g", title, titleModifier, 0L, titleColor, null, titleWeight, null, 0L, null, null, 0L, (int) JvmCall.call(overflow, "getEllipsis-gIe3tQ8"), false,
                    1, 0, null, null, composer, 0, 3120, 120788);
            // The icon's rotation in degrees comes from the animated rotation state and is read on
            // every recomposition. It moves between 0 and 180 as expanded flips.
            Modifier iconModifier = RotateKt.rotate(rowScope.weight(modifierCompanion, 1.0F, true), getRotation(rotation));
            composer.startReplaceableGroup(5004770);
            // The toggle lambda is remembered once with no keys. It stays correct because expanded
            // is the same remembered MutableState for as long as the card stays in this position.
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == Composer.Companion.getEmpty()) {
                cachedToggle = (Function0) () -> toggleExpandedFromIcon(expanded);
                composer.updateRememberedValue(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            composer.endReplaceableGroup();
            // Flags 196614 mark onClick (slot 0) and the content lambda (slot 5) as static. Mask
            // 28 defaults enabled, colors and the interaction source, so the false and nulls
            // passed here are replaced by library defaults.
            IconButtonKt.IconButton(onToggle, iconModifier, false, null, null, ShopMainScreenSingletons.INSTANCE.expandIconContent(),
                    composer, 196614, 28);
            // Closes, in order, the row content group, the row node, its layout group and the Row
            // group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Both branches open their own keyed group, and both groups are closed by the single
            // endReplaceableGroup() below, so the two keys must stay distinct.
            if (isExpanded(expanded)) {
                composer.startReplaceableGroup(-727798164);
                int ellipsis = (int) JvmCall.call(overflow, "getEllipsis-gIe3tQ8");
                // Body text: textColor lands in Text's fontSize slot and textWeight in fontWeight.
                // It gets 8 dp vertical padding, with mask 1 defaulting the horizontal padding.
                // Mask 128980 also defaults maxLines, so unlike the title this text is not held to
                // one line.
                JvmCall.call(TextKt.class, "Text--4IGK_g", text, (Modifier) JvmCall.call(PaddingKt.class, "padding-VpY3zN4$default", modifierCompanion, 0.0F, (float) JvmCall.call(Dp.class, "constructor-impl", 8.0F), 1, null), 0L,
                        textColor, null, textWeight, null, 0L, null, null, 0L, ellipsis, false, 0, 0, null, null, composer,
                        48, 48, 128980);
            } else {
                // The collapsed branch still opens a group, which keeps the startReplaceableGroup/endReplaceableGroup calls balanced
                // with the endReplaceableGroup() that follows.
                composer.startReplaceableGroup(-737187227);
            }
            // Closes the branch group, then the column's content group, its node, its layout group
            // and the Column group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Card body for licenseCard. It is a full-width column with a titleMedium heading naming the
     * product's license target, a line giving the product's current version, and a full-width
     * button whose click passes product to onSelect.
     */
    public static Unit licenseCardContent(Product product, Function1 onSelect, ColumnScope cardScope, Composer composer, int changed) {
        cardScope.getClass();
        // Same skip rule as expandableCardContent: bit 4 set, bit 0 clear and skipping allowed.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-69498503, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.LicenseCard.<anonymous> (ShopMainScreen.kt:120)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Column layout emitted with the same group, node and updater order used in
            // expandableCardContent.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer);
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Inserts the license target's name into the localized format. The one-element array
            // is the varargs list, and String.format ignores extra arguments if a translation has
            // no placeholder.
            String licenseText = String.format(StringResources_androidKt.stringResource(StringIds.tx_gen_License_for, composer, 0),
                    Arrays.copyOf(new Object[]{product.getLicenseTarget().getName()}, 1));
            TextStyle licenseTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            // Heading padding is textPadding on the start, top and end, and mask 8 defaults the
            // bottom padding. Text mask 65532 defaults every parameter from color to onTextLayout,
            // so only licenseTextStyle styles the heading.
            JvmCall.call(TextKt.class, "Text--4IGK_g", licenseText, (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    Dimens.textPadding(), Dimens.textPadding(), Dimens.textPadding(), 0.0F, 8, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, licenseTextStyle, composer, 0, 0, 65532);
            // The version line uses spacing() rather than textPadding for its top padding. Mask
            // 131068 also defaults style, so it falls back to Text's default style.
            JvmCall.call(TextKt.class, "Text--4IGK_g", String.format(StringResources_androidKt.stringResource(StringIds.bb_purchase_Your_current_version, composer, 0),
                    Arrays.copyOf(new Object[]{product.getCurrentVersion().getName()}, 1)),
                    (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Dimens.textPadding(),
                    Dimens.spacing(), Dimens.textPadding(), 0.0F, 8, null), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            // The button fills the width and has 16 dp padding on every side.
            Modifier buttonModifier = (Modifier) JvmCall.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    (float) JvmCall.call(Dp.class, "constructor-impl", 16.0F));
            // Mask 31 covers bits 0 to 4, so all five elevation parameters take the library
            // defaults and the 0.0F arguments are not applied.
            ButtonElevation buttonElevation = (ButtonElevation) JvmCall.call(ButtonDefaults.INSTANCE, "buttonElevation-R_JCAzs", 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, ButtonDefaults.$stable << 15, 31);
            composer.startReplaceableGroup(-1633490746);
            // The non-short-circuit | makes both checks run on every pass, so each one reads its
            // own slot. changed compares onSelect by equals, and changedInstance compares product
            // by identity.
            boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(product);
            Object cachedClick = composer.rememberedValue();
            // The click lambda is rebuilt when either input changed or nothing is remembered yet.
            // It therefore never holds an outdated onSelect or product.
            if (inputsChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (Function0) () -> selectLicense(onSelect, product);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceableGroup();
            // Flags 805306416 mark the modifier (bits 4-5) and the content (slot 9, bits 28-29) as
            // static. Mask 476 defaults enabled, shape, colors, border, content padding and
            // interaction source, while the elevation argument is used.
            ButtonKt.Button(onClick, buttonModifier, false, null, null, buttonElevation, null, null, null,
                    ShopMainScreenSingletons.INSTANCE.licenseButtonContent(), composer, 805306416, 476);
            // Closes the column content group, node, layout group and Column group in reverse
            // order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Top bar slot of the Scaffold. It shows AppTopBar with the localized shop title and the
     * onBack callback.
     */
    public static Unit shopTopBar(Function0 onBack, Composer composer, int changed) {
        // This lambda has only the composer parameters, so it skips when bit 1 is set, bit 0 is
        // clear and skipping is allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-496379598, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ShopMainScreen.<anonymous> (ShopMainScreen.kt:63)");
            }
            AppTopBarKt.AppTopBar(StringResources_androidKt.stringResource(StringIds.tx_gen_Shop, composer, 0), onBack, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for licenseCard. It reruns the card with the captured product and onSelect and
     * the original flags with bit 0 set. Bit 0 fails licenseCard's skip test, so the body runs.
     */
    public static Unit updateLicenseCard(Product product, Function1 onSelect, int changed, Composer composer, int recomposeFlags) {
        licenseCard(product, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Icon-button variant of the toggle: it flips the Boolean held in expanded. The write
     * recomposes readers, including expandableCard, which retargets the rotation, and its content,
     * which shows or hides the body text.
     */
    public static Unit toggleExpandedFromIcon(MutableState expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    /**
     * List builder for the LazyColumn. It registers items.size() entries with a null key, so
     * entries are identified by position only, and an empty list registers nothing. Each entry is
     * composed by LazyItemContent, which receives the list, the view model and onItemClick.
     */
    public static Unit addPurchaseItems(ShopState shopState, ShopViewModel viewModel, Function0 onItemClick, LazyListScope listScope) {
        listScope.getClass();
        List items = shopState.getItems();
        LazyItemContentType contentType = LazyItemContentType.INSTANCE;
        // The third argument, a LazyItemFactory over the same list, sits in the content-type
        // position. The item lambda is wrapped as a composable lambda instance with key
        // -632812321.
        listScope.items(items.size(), null, new LazyItemFactory(contentType, items),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(items, viewModel, onItemClick)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for shopMainScreen. It passes the captured view model and callbacks, with the
     * original flags and bit 0 set.
     */
    public static Unit updateShopMainScreen(ShopViewModel viewModel, Function0 onBack, Function0 onItemClick, int changed,
            Composer composer, int recomposeFlags) {
        shopMainScreen(viewModel, onBack, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the empty-list message; clicking the message has no effect.
     */
    public static Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for noConnectionScreen, passing the original flags with bit 0 set through
     * updateChangedFlags.
     */
    public static Unit updateNoConnectionScreen(int changed, Composer composer, int recomposeFlags) {
        noConnectionScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body: a column filling the screen inside the Scaffold's innerPadding. When
     * billingConnected holds true it shows the warning card and then either a centered empty-list
     * message or the LazyColumn of items. When it holds false, noConnectionScreen is shown
     * instead.
     */
    public static Unit shopMainContent(ShopState shopState, ShopViewModel viewModel, Function0 onItemClick,
            State billingConnected, PaddingValues innerPadding, Composer composer, int changed) {
        Integer zero = 0;
        // getClass() throws NullPointerException for null innerPadding before any group opens.
        innerPadding.getClass();
        // When the caller gave no information for innerPadding (bits 1-2 clear), it is compared
        // with the last value: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Skips only when innerPadding is marked unchanged (bit 1), bit 4 is set, bit 0 is clear
        // and skipping is allowed. For example, with changed equal to 16 and an unchanged padding,
        // changed becomes 18 and the body is skipped.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-452301763, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ShopMainScreen.<anonymous> (ShopMainScreen.kt:66)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fills the available size first and then insets by the Scaffold's innerPadding, so
            // the content sits clear of the top bar.
            Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    innerPadding);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer);
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer)), composer, zero);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // billingConnected is read here, so a new value from the flow recomposes this body and
            // switches branches. Each branch has its own group key (852873708 and 854433504).
            if (isWarningVisible(billingConnected)) {
                composer.startReplaceableGroup(852873708);
                String warningTitle = StringResources_androidKt.stringResource(StringIds.tx_gen_Warning_Please_read, composer, 0);
                String warningText = StringResources_androidKt.stringResource(StringIds.tx_purchase_warning_car, composer, 0);
                float cardPadding = Dimens.spacing();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeKey = MaterialTheme.$stable;
                // Defaults mask 116 sets bits 2, 4, 5 and 6, so titleWeight, textColor, textWeight
                // and shape are defaulted. titleColor receives the theme's titleMedium font size
                // and padding receives spacing(). The null and zero arguments in the defaulted
                // positions are replaced inside expandableCard.
                expandableCard(warningTitle, (long) JvmCall.call(theme.getTypography(composer, themeKey).getTitleMedium(), "getFontSize-XSAIIZE"), null, warningText, 0L, null, null,
                        cardPadding, composer, 0, 116);
                // An empty item list shows the centered bold message; otherwise the LazyColumn is
                // shown. Both sit below the warning card in the same column, under distinct group
                // keys.
                if (shopState.getItems().isEmpty()) {
                    composer.startReplaceableGroup(853295990);
                    Modifier boxModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    Alignment center = alignment.getCenter();
                    composer.startReplaceableGroup(733328855);
                    // The Box centers its single child, and flag 6 marks the alignment argument as
                    // static. Its node is emitted in the same order as the Column's.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Function0 boxFactory = nodeCompanion.getConstructor();
                    Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!Objects.nonNull(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer boxUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", composer);
                    JvmCall.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    JvmCall.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                    }
                    boxMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", composer)), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    composer.startReplaceableGroup(1849434622);
                    // noOp is remembered once, so the clickable modifier receives the same lambda
                    // instance on every pass.
                    Object cachedNoOp = composer.rememberedValue();
                    if (cachedNoOp == Composer.Companion.getEmpty()) {
                        cachedNoOp = (Function0) ShopMainScreenComposables::noOp;
                        composer.updateRememberedValue(cachedNoOp);
                    }
                    Function0 onEmptyClick = (Function0) cachedNoOp;
                    composer.endReplaceableGroup();
                    // Mask 7 defaults enabled, the click label and the role, so the message is an
                    // enabled clickable whose handler is noOp.
                    Modifier emptyTextModifier = (Modifier) JvmCall.call(ClickableKt.class, "clickable-XHw0xAI$default", modifierCompanion, false, null, null,
                            onEmptyClick, 7, null);
                    String emptyText = StringResources_androidKt.stringResource(StringIds.tx_gen_The_list_is_empty, composer, 0);
                    TextStyle emptyTextStyle = theme.getTypography(composer, themeKey).getBodyMedium();
                    // Flags 196608 mark fontWeight (slot 5) as static. Mask 65500 leaves Bold
                    // weight and the bodyMedium style as the only supplied styling.
                    JvmCall.call(TextKt.class, "Text--4IGK_g", emptyText, emptyTextModifier, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, emptyTextStyle, composer, 196608, 0, 65500);
                    // Closes the Box content group, node, layout group, Box group and the
                    // empty-list branch group.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(853847697);
                    Modifier listModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // Applies spacing() to all four sides of the list content.
                    PaddingValues listPadding = (PaddingValues) JvmCall.call(PaddingKt.class, "PaddingValues-0680j_4", Dimens.spacing());
                    composer.startReplaceableGroup(-1746271574);
                    // The list builder is recreated when shopState or viewModel is a different
                    // instance, or when onItemClick no longer equals the remembered one. Using |
                    // keeps all three slot reads running on every pass.
                    boolean inputsChanged = composer.changedInstance(shopState) | composer.changedInstance(viewModel) | composer.changed(onItemClick);
                    Object cachedListContent = composer.rememberedValue();
                    if (inputsChanged || cachedListContent == Composer.Companion.getEmpty()) {
                        cachedListContent = (Function1) listScope -> addPurchaseItems(shopState, viewModel, onItemClick,
                                (LazyListScope) listScope);
                        composer.updateRememberedValue(cachedListContent);
                    }
                    Function1 listContent = (Function1) cachedListContent;
                    composer.endReplaceableGroup();
                    // Flag 6 marks the modifier as static. Mask 250 defaults state, reverseLayout,
                    // vertical arrangement, horizontal alignment, fling behavior and
                    // userScrollEnabled, so only the modifier, contentPadding and listContent are
                    // supplied.
                    LazyDslKt.LazyColumn(listModifier, null, listPadding, false, null, null, null, false, listContent, composer, 6,
                            250);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(854433504);
                // Passes changed as 0 because noConnectionScreen has no inputs; it can then skip
                // whenever the composer allows.
                noConnectionScreen(composer, 0);
                composer.endReplaceableGroup();
            }
            // Closes the column content group, node, layout group and Column group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Card-click variant of the toggle, with the same effect as toggleExpandedFromIcon: it flips
     * the Boolean held in expanded.
     */
    public static Unit toggleExpanded(MutableState expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    /**
     * Hands the product to the caller's selection callback.
     */
    public static Unit selectLicense(Function1 onSelect, Product product) {
        onSelect.invoke(product);
        return Unit.INSTANCE;
    }

    /**
     * Expandable card drawn in the theme's error-container colors. Clicking the card or its icon
     * flips a remembered expanded flag, the icon rotates to 180 degrees while expanded, and the
     * card animates its size as the body text appears or disappears. Bit i of defaults marks
     * parameter i as defaulted, counting title as 0. title and text have no default.
     */
    public static final void expandableCard(String title, long titleColor, FontWeight titleWeight, String text,
            long textColor, FontWeight textWeight, Shape shape, float padding, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // getClass() throws NullPointerException for a null title or text before the restart group
        // opens, so no group is left unbalanced.
        title.getClass();
        text.getClass();
        // Everything up to endRestartGroup belongs to this restart group. The scope returned there
        // lets this call be rerun on its own.
        Composer restartComposer = composer.startRestartGroup(191185288);
        // Each parameter has a three-bit slot: title uses bits 1-3, titleColor 4-6, titleWeight
        // 7-9, text 10-12, textColor 13-15, textWeight 16-18, shape 19-21 and padding 22-24. When
        // a slot's low two bits are clear, the value is compared here: 4 means it changed, 2 means
        // it did not.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // A defaulted titleColor (defaults bit 1) is always marked 16, meaning unchanged, because
        // the passed value is replaced in the defaults block.
        if ((changed & 0x30) == 0) {
            int titleColorFlag;
            if ((defaults & 2) == 0 && restartComposer.changed(titleColor)) {
                titleColorFlag = 32;
            } else {
                titleColorFlag = 16;
            }
            dirty |= titleColorFlag;
        }
        int titleWeightDefault = defaults & 4;
        FontWeight actualTitleWeight;
        // A defaulted titleWeight gets 0x180, both low bits of its slot, so it never blocks
        // skipping. Its real value is chosen in the defaults block.
        if (titleWeightDefault != 0) {
            dirty |= 0x180;
            actualTitleWeight = titleWeight;
        } else if ((changed & 0x180) == 0) {
            actualTitleWeight = titleWeight;
            dirty |= restartComposer.changed(titleWeight) ? 256 : 128;
        } else {
            actualTitleWeight = titleWeight;
        }
        if ((changed & 0xc00) == 0) {
            // text is compared by equals: 2048 if it changed, 1024 if not.
            dirty |= restartComposer.changed(text) ? 2048 : 1024;
        }
        // textColor follows the same rule as titleColor: defaults bit 4 forces 8192, meaning
        // unchanged.
        if ((changed & 0x6000) == 0) {
            int textColorFlag;
            if ((defaults & 0x10) == 0 && restartComposer.changed(textColor)) {
                textColorFlag = 16384;
            } else {
                textColorFlag = 8192;
            }
            dirty |= textColorFlag;
        }
        int textWeightDefault = defaults & 0x20;
        FontWeight actualTextWeight;
        // A defaulted textWeight sets both low bits of its slot, giving 0x30000.
        if (textWeightDefault != 0) {
            dirty |= 0x30000;
            actualTextWeight = textWeight;
        } else if ((0x30000 & changed) == 0) {
            actualTextWeight = textWeight;
            dirty |= restartComposer.changed(textWeight) ? 131072 : 65536;
        } else {
            actualTextWeight = textWeight;
        }
        Shape actualShape;
        // A defaulted shape (defaults bit 6) forces 524288; otherwise changed(shape) chooses
        // between 1048576 and 524288.
        if ((changed & 0x180000) == 0) {
            actualShape = shape;
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(shape) ? 1048576 : 524288;
        } else {
            actualShape = shape;
        }
        int paddingDefault = defaults & 0x80;
        // A defaulted padding sets 0xc00000. Otherwise the float overload of changed compares the
        // new padding with the last one.
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(padding) ? 8388608 : 4194304;
        }
        // Mask 0x492493 keeps bit 0 and the low bit of each of the eight slots. The body is
        // skipped only when all eight low bits are set and bit 0 is clear (0x492492, or 4793490).
        // For example, a new text puts 2048 instead of 1024 in its slot, which clears bit 10, so
        // the body runs.
        if ((dirty & 0x492493) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default computation so that a restart can
            // skip it as a unit.
            restartComposer.startDefaults();
            // On this path, bit 0 of changed is set and getDefaultsInvalid() returns false, so defaults are not
            // recomputed. The values passed in were already resolved by an earlier pass, and only
            // the defaulted slots are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Clearing a defaulted slot (0x70, 0xe000 or 0x380000) drops its change
                // information. Card receives the shape slot through dirty >> 9 and then compares
                // the shape itself.
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                // apply default values for parameters that were not passed
                if ((defaults & 2) != 0) {
                    // The default titleColor is the titleLarge font size from the theme
                    // typography, read as a long.
                    titleColor = (long) JvmCall.call(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge(), "getFontSize-XSAIIZE");
                    dirty &= ~0x70;
                }
                // A defaulted titleWeight becomes FontWeight.Companion.getBold(), and a defaulted textWeight becomes
                // FontWeight.Companion.getNormal().
                actualTitleWeight = titleWeightDefault != 0 ? FontWeight.Companion.getBold() : actualTitleWeight;
                if ((defaults & 0x10) != 0) {
                    // The default textColor is the titleMedium font size from the theme
                    // typography.
                    textColor = (long) JvmCall.call(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), "getFontSize-XSAIIZE");
                    dirty &= ~0xe000;
                }
                actualTextWeight = textWeightDefault != 0 ? FontWeight.Companion.getNormal() : actualTextWeight;
                if ((defaults & 0x40) != 0) {
                    // The default shape is the Material 3 card shape from CardDefaults.
                    actualShape = CardDefaults.INSTANCE.getShape(restartComposer, CardDefaults.$stable);
                    dirty &= ~0x380000;
                }
                if (paddingDefault != 0) {
                    // A defaulted padding is 12 dp. shopMainContent always passes
                    // its own padding.
                    padding = (float) JvmCall.call(Dp.class, "constructor-impl", 12.0F);
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191185288, dirty, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ExpandableCard (ShopMainScreen.kt:196)");
            }
            // expanded starts as false and is remembered in this position, so it survives
            // recomposition. With structural equality, writing the current value again does not
            // invalidate readers.
            restartComposer.startReplaceableGroup(1849434622);
            Object cachedExpanded = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedExpanded == composerCompanion.getEmpty()) {
                cachedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedExpanded);
            }
            MutableState expanded = (MutableState) cachedExpanded;
            restartComposer.endReplaceableGroup();
            // The target is 180 when expanded and 0 when collapsed. animateFloatAsState turns this into the
            // rotation value read by the icon.
            float targetRotation = isExpanded(expanded) ? 180.0F : 0.0F;
            MutableState expandedState = expanded;
            // The label "" is passed explicitly; flag 3072 marks slot 3 as static. Mask 22
            // defaults the animation spec, the visibility threshold and the finished listener.
            State rotation = AnimateAsStateKt.animateFloatAsState(targetRotation, null, 0.0F, "", null, restartComposer, 3072, 22);
            // The card is full width with padding on every side. animateContentSize animates size
            // changes over 300 ms with FastOutSlowIn easing and no delay, covering the body text
            // as it appears or disappears.
            Modifier cardModifier = AnimationModifierKt.animateContentSize((Modifier) JvmCall.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), padding), AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), null);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The container and content colors come from the theme's errorContainer and
            // onErrorContainer. Mask 12 defaults the two disabled colors, so the 0L arguments are
            // not applied.
            CardColors cardColors = (CardColors) JvmCall.call(cardDefaults, "cardColors-ro_MJ88", JvmCall.call(theme.getColorScheme(restartComposer, themeKey), "getErrorContainer-0d7_KjU"),
                    JvmCall.call(theme.getColorScheme(restartComposer, themeKey), "getOnErrorContainer-0d7_KjU"), 0L, 0L, restartComposer, CardDefaults.$stable << 12, 12);
            // Same remembered-toggle pattern as in the content: the lambda is created once with no
            // keys and reuses expandedState.
            restartComposer.startReplaceableGroup(5004770);
            Object cachedClick = restartComposer.rememberedValue();
            if (cachedClick == composerCompanion.getEmpty()) {
                cachedClick = (Function0) () -> toggleExpanded(expandedState);
                restartComposer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            restartComposer.endReplaceableGroup();
            // The content lambda needs effectively final copies of the values that may have been
            // reassigned in the defaults block.
            FontWeight finalTitleWeight = actualTitleWeight;
            FontWeight finalTextWeight = actualTextWeight;
            long finalTextColor = textColor;
            long finalTitleColor = titleColor;
            // The content lambda passes the resolved values, the animated rotation and
            // expandedState to expandableCardContent. composableLambda with key -248176397 keeps
            // one lambda object in this position and updates the block it runs.
            Function3 content = (scope, innerComposer, innerChanged) -> expandableCardContent(text, finalTextColor,
                    finalTextWeight, title, finalTitleColor, finalTitleWeight, rotation, expandedState, (ColumnScope) scope,
                    (Composer) innerComposer, (Integer) innerChanged);
            textColor = finalTextColor;
            actualTextWeight = finalTextWeight;
            actualTitleWeight = finalTitleWeight;
            // In Card's flags, dirty >> 9 moves the shape slot from bits 19-21 to Card's shape
            // slot at bits 10-12, masked by 0x1c00. 0x6000006 sets both low bits of the onClick
            // slot and of the content slot (bits 25-26). Mask 228 defaults enabled, elevation,
            // border and interaction source.
            CardKt.Card(onClick, cardModifier, false, actualShape, cardColors, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, -248176397, true, content), restartComposer,
                    dirty >> 9 & 0x1c00 | 0x6000006, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to update; otherwise the scope
        // records how to call this function again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            long lastTitleColor = titleColor;
            FontWeight lastTitleWeight = actualTitleWeight;
            long lastTextColor = textColor;
            FontWeight lastTextWeight = actualTextWeight;
            Shape lastShape = actualShape;
            float lastPadding = padding;
            // Captures the resolved values rather than the caller's originals, together with the
            // original changed and defaults. updateExpandableCard then reruns the card with bit 0
            // set.
            scope.updateScope((updateComposer, flags) -> updateExpandableCard(title, lastTitleColor, lastTitleWeight, text,
                    lastTextColor, lastTextWeight, lastShape, lastPadding, changed, defaults, (Composer) updateComposer,
                    (Integer) flags));
        }
    }

    /**
     * Casts and unboxes the stored value; a null or non-Boolean value would throw.
     */
    private static final boolean isExpanded(MutableState expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Boxes value into the state. The write notifies every reader of expanded.
     */
    private static final void setExpanded(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Reads the current animated angle, in degrees, as a float.
     */
    private static final float getRotation(State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * A full-width card whose body is licenseCardContent, followed by a spacer of spacing()
     * height.
     */
    public static final void licenseCard(Product product, Function1 onSelect, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null product or onSelect before the restart
        // group opens.
        product.getClass();
        onSelect.getClass();
        Composer restartComposer = composer.startRestartGroup(21732651);
        int dirty;
        // product uses bits 1-3 and is compared by identity: 4 for a different instance, 2 for the
        // same one. onSelect uses bits 4-6 with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(product) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onSelect) ? 32 : 16;
        }
        // Skips when bit 0 is clear and both low slot bits are set. For an unchanged product (2)
        // and onSelect (16), dirty & 0x13 is 18. A new onSelect gives 32 instead, the masked value
        // drops to 2, and the body runs.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(21732651, dirty, -1,
                        "de.lorbetor.scanmaster.presentation.shop.LicenseCard (ShopMainScreen.kt:116)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Flags 196614 mark the modifier (slot 0) and the content (slot 5) as static. Mask 30
            // defaults the shape, colors, elevation and border of this non-clickable Card.
            CardKt.Card(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, -69498503, true,
                    (Function3) (scope, innerComposer, innerChanged) -> licenseCardContent(product, onSelect, (ColumnScope) scope,
                    (Composer) innerComposer, (Integer) innerChanged)), restartComposer,
                    196614, 30);
            // The spacer adds spacing() of vertical space after the card.
            SpacerKt.Spacer((Modifier) JvmCall.call(SizeKt.class, "height-3ABfNKs", modifierCompanion, Dimens.spacing()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On restart, updateLicenseCard calls this function again with the same product, onSelect
        // and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> updateLicenseCard(product, onSelect, changed, (Composer) updateComposer,
                    (Integer) flags));
        }
    }

    /**
     * A column padded 32 dp on all sides. It holds a row with a centered 80 dp Info icon and 32 dp
     * of space below it, followed by the localized no-connection message.
     */
    public static final void noConnectionScreen(Composer composer, int changed) {
        Integer zero = 0;
        Composer restartComposer = composer.startRestartGroup(379521987);
        // There are no parameters, so the only skip condition is changed equal to 0 with getSkipping() true.
        // Any forced bit makes the body run.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(379521987, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.NoBillingConnectionScreen (ShopMainScreen.kt:156)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the available size inside 32 dp of padding on every side.
            Modifier columnModifier = (Modifier) JvmCall.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    (float) JvmCall.call(Dp.class, "constructor-impl", 32.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            restartComposer.startReplaceableGroup(-483455358);
            // Top arrangement and start alignment; flag 54 marks both arguments as static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", restartComposer);
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, zero);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getCenter();
            // The row fills the width with 32 dp of bottom padding, and mask 7 defaults the start,
            // top and end padding.
            Modifier rowModifier = (Modifier) JvmCall.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F,
                    0.0F, (float) JvmCall.call(Dp.class, "constructor-impl", 32.0F), 7, null);
            restartComposer.startReplaceableGroup(693286680);
            // Center arrangement places the icon in the middle of the row; flag 6 marks the
            // arrangement argument as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = (Composer) JvmCall.call(Updater.class, "constructor-impl", restartComposer);
            JvmCall.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCall.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(JvmCall.call(SkippableUpdater.class, "box-impl", JvmCall.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, zero);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A filled Info vector, 80 dp high and 80 dp wide, with content description "Info".
            // Flags 432 mark the description and modifier as static, and mask 8 defaults the tint.
            JvmCall.call(IconKt.class, "Icon-ww6aTOc", InfoKt.getInfo(Icons.Filled.INSTANCE), "Info", (Modifier) JvmCall.call(SizeKt.class, "width-3ABfNKs", (Modifier) JvmCall.call(SizeKt.class, "height-3ABfNKs", modifierCompanion, (float) JvmCall.call(Dp.class, "constructor-impl", 80.0F)), (float) JvmCall.call(Dp.class, "constructor-impl", 80.0F)), 0L,
                    restartComposer, 432, 8);
            // Closes the row content group, node, layout group and Row group before the message is
            // emitted into the column.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The message has every parameter after text defaulted (mask 131070, bits 1-16),
            // including the modifier.
            JvmCall.call(TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(StringIds.tx_connection_no_connection_to_google_play_service, restartComposer, 0), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0,
                    131070);
            // Closes the column content group, node, layout group and Column group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On restart, updateNoConnectionScreen calls this function again with the original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> updateNoConnectionScreen(changed, (Composer) updateComposer,
                    (Integer) flags));
        }
    }

    /**
     * Entry composable. It reads the shop state and a billing-connected state from the view model
     * and lays out a full-size Scaffold with shopTopBar and shopMainContent. viewModel, onBack and
     * onItemClick use bits 1-3, 4-6 and 7-9, and all three are compared by identity.
     */
    public static final void shopMainScreen(ShopViewModel viewModel, Function0 onBack, Function0 onItemClick, Composer composer,
            int changed) {
        int dirty = changed;
        // getClass() throws NullPointerException for any null argument before the restart group
        // opens.
        viewModel.getClass();
        onBack.getClass();
        onItemClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-222322322);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and bits 1, 4 and 7, the low bit of each slot. The body is skipped
        // only when all three inputs are unchanged (2 + 16 + 128 = 146) and no run is forced.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-222322322, dirty, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ShopMainScreen (ShopMainScreen.kt:56)");
            }
            // shopState is read once per pass and captured by the body lambda, so the body uses
            // the value read in the latest pass of this function.
            ShopState shopState = viewModel.getUiState().getShopState();
            // billingConnected is obtained through collectAsState from the UI state's billing flag. It
            // decides between the shop content and the no-connection screen.
            State billingConnected = SnapshotStateKt.collectAsState(viewModel.getUiState().getBillingConnected(), Boolean.TRUE, null,
                    restartComposer, 48, 2);
            // Scaffold flags 805306422 mark the modifier and topBar (slots 0-1) and the content
            // (slot 9) as static. Mask 508 defaults the bottom bar, snackbar host, floating action
            // button and its position, both colors and the window insets, so the nulls and zeros
            // here are replaced.
            JvmCall.call(ScaffoldKt.class, "Scaffold-TvnljyQ", SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    ComposableLambdaKt.composableLambda(restartComposer, -496379598, true,
                    (Function2) (innerComposer, innerChanged) -> shopTopBar(onBack, (Composer) innerComposer,
                    (Integer) innerChanged)), null,
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(restartComposer, -452301763, true,
                    (Function3) (innerPadding, innerComposer, innerChanged) -> shopMainContent(shopState, viewModel,
                    onItemClick, billingConnected, (PaddingValues) innerPadding, (Composer) innerComposer, (Integer) innerChanged)),
                    restartComposer, 805306422, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On restart, updateShopMainScreen calls this function again with the same view model and
        // callbacks.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> updateShopMainScreen(viewModel, onBack, onItemClick, changed,
                    (Composer) updateComposer, (Integer) flags));
        }
    }

    /**
     * Unboxes billingConnected: true selects the warning card and item list, false the
     * no-connection screen. collectAsState starts the state at Boolean.TRUE, so the shop branch is
     * shown before the flow first emits.
     */
    private static final boolean isWarningVisible(State billingConnected) {
        return (Boolean) billingConnected.getValue();
    }
}
