package unnamed;

import androidx.compose.foundation.layout.m;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Composable screen pieces for the shop: the top bar, the main content, license cards, an
 * expandable warning card and a no-connection screen. Each public body method returns mb5.a only
 * so it can be used as a lambda body.
 */
public abstract class ShopMainScreenComposables {
    public static mb5 updateExpandableCard(String title, long titleColor, di1 titleWeight, String text, long textColor,
            di1 textWeight, rf4 shape, float padding, int changed, int defaults, wh0 composer, int recomposeFlags) {
        expandableCard(title, titleColor, titleWeight, text, textColor, textWeight, shape, padding, composer,
                ts3.a(changed | 1), defaults);
        return mb5.a;
    }

    /**
     * Card body for expandableCard: a header row (title plus rotating icon) inside a column,
     * followed by the text only while expanded is true.
     */
    public static mb5 expandableCardContent(String text, long textColor, di1 textWeight, String title, long titleColor,
            di1 titleWeight, uq4 rotation, tr2 expanded, xc0 cardScope, wh0 composer, int changed) {
        Integer zero = 0;
        cardScope.getClass();
        // The body is skipped only when bit 0 of changed is clear and bit 4 is set (0x11 masked to
        // 16).
        if ((changed & 0x11) == 16 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-248176397, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ExpandableCard.<anonymous> (ShopMainScreen.kt:221)");
            }
            po2 modifierCompanion = to2.a;
            to2 columnModifier = androidx.compose.foundation.layout.h.j(m.e(modifierCompanion, 0.0F, 1, null),
                    j01.e(16.0F), 0.0F, 2, null);
            composer.f(-483455358);
            mp arrangement = mp.a;
            lp verticalArrangement = arrangement.e();
            c8 alignment = f8.a;
            tl2 columnPolicy = wc0.a(verticalArrangement, alignment.d(), composer, 0);
            composer.f(-1323940314);
            int columnKeyHash = vg0.a(composer, 0);
            bj0 columnLocals = composer.r();
            mh0 nodeCompanion = nh0.b_2;
            vk1 columnFactory = nodeCompanion.a();
            nl1 columnContent = d32.a(columnModifier);
            if (!Objects.nonNull(composer.J())) {
                vg0.b();
            }
            composer.z();
            // A new node is built from columnFactory only on the p() path; otherwise the existing
            // node is kept through t().
            if (composer.p()) {
                composer.m(columnFactory);
            } else {
                composer.t();
            }
            wh0 columnUpdater = fc5.a(composer);
            fc5.b(columnUpdater, columnPolicy, nodeCompanion.c());
            fc5.b(columnUpdater, columnLocals, nodeCompanion.e());
            ll1 setColumnKeyHash = nodeCompanion.b();
            // The key hash is written on the insert path, or when the stored value differs from
            // columnKeyHash, so an unchanged hash causes no write.
            if (columnUpdater.p() || !fw1.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.y(columnKeyHash);
                columnUpdater.O(columnKeyHash, setColumnKeyHash);
            }
            columnContent.d(ok4.a(ok4.b(composer)), composer, zero);
            composer.f(2058660585);
            yc0 columnScope = yc0.a;
            e8 centerVertically = alignment.c();
            composer.f(693286680);
            tl2 rowPolicy = m24.a(arrangement.d(), centerVertically, composer, 48);
            composer.f(-1323940314);
            int rowKeyHash = vg0.a(composer, 0);
            bj0 rowLocals = composer.r();
            vk1 rowFactory = nodeCompanion.a();
            nl1 rowContent = d32.a(modifierCompanion);
            if (!Objects.nonNull(composer.J())) {
                vg0.b();
            }
            composer.z();
            if (composer.p()) {
                composer.m(rowFactory);
            } else {
                composer.t();
            }
            wh0 rowUpdater = fc5.a(composer);
            fc5.b(rowUpdater, rowPolicy, nodeCompanion.c());
            fc5.b(rowUpdater, rowLocals, nodeCompanion.e());
            ll1 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.p() || !fw1.b(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.y(rowKeyHash);
                rowUpdater.O(rowKeyHash, setRowKeyHash);
            }
            rowContent.d(ok4.a(ok4.b(composer)), composer, zero);
            composer.f(2058660585);
            p24 rowScope = p24.a;
            to2 titleModifier = n24.a(rowScope, modifierCompanion, 6.0F, false, 2, null);
            q15 textAlign = r15.a;
            g15.b(title, titleModifier, 0L, titleColor, null, titleWeight, null, 0L, null, null, 0L, textAlign.b(), false,
                    1, 0, null, null, composer, 0, 3120, 120788);
            // The icon modifier reads the rotation value produced in expandableCard (0 or 180), so
            // it flips as expanded changes.
            to2 iconModifier = z14.a(n24.a(rowScope, modifierCompanion, 1.0F, false, 2, null), getRotation(rotation));
            composer.f(5004770);
            // The toggle is built once and stored. It needs no inputs because expanded is the same
            // state object for the lifetime of the card.
            Object cachedToggle = composer.g();
            if (cachedToggle == wh0.a.a()) {
                cachedToggle = (vk1) () -> toggleExpandedFromIcon(expanded);
                composer.y(cachedToggle);
            }
            vk1 onToggle = (vk1) cachedToggle;
            composer.F();
            tq1.a(onToggle, iconModifier, false, null, null, ShopMainScreenSingletons.INSTANCE.expandIconContent(),
                    composer, 196614, 28);
            composer.F();
            composer.H();
            composer.F();
            composer.F();
            // Both branches open their own keyed group, and both groups are closed by the single
            // F() below, so the two keys must stay distinct.
            if (isExpanded(expanded)) {
                composer.f(-727798164);
                int align = textAlign.b();
                g15.b(text, androidx.compose.foundation.layout.h.j(modifierCompanion, 0.0F, j01.e(8.0F), 1, null), 0L,
                        textColor, null, textWeight, null, 0L, null, null, 0L, align, false, 0, 0, null, null, composer,
                        48, 48, 128980);
            } else {
                // The collapsed branch still opens a group, which keeps the f/F calls balanced
                // with the F() that follows.
                composer.f(-737187227);
            }
            composer.F();
            composer.F();
            composer.H();
            composer.F();
            composer.F();
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * Card body for licenseCard: a license line, the current-version line and a full-width select
     * button.
     */
    public static mb5 licenseCardContent(Product product, xk1 onSelect, xc0 cardScope, wh0 composer, int changed) {
        cardScope.getClass();
        if ((changed & 0x11) == 16 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-69498503, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.LicenseCard.<anonymous> (ShopMainScreen.kt:120)");
            }
            po2 modifierCompanion = to2.a;
            to2 columnModifier = m.e(modifierCompanion, 0.0F, 1, null);
            composer.f(-483455358);
            tl2 columnPolicy = wc0.a(mp.a.e(), f8.a.d(), composer, 0);
            composer.f(-1323940314);
            int columnKeyHash = vg0.a(composer, 0);
            bj0 columnLocals = composer.r();
            mh0 nodeCompanion = nh0.b_2;
            vk1 columnFactory = nodeCompanion.a();
            nl1 columnContent = d32.a(columnModifier);
            if (!Objects.nonNull(composer.J())) {
                vg0.b();
            }
            composer.z();
            if (composer.p()) {
                composer.m(columnFactory);
            } else {
                composer.t();
            }
            wh0 columnUpdater = fc5.a(composer);
            fc5.b(columnUpdater, columnPolicy, nodeCompanion.c());
            fc5.b(columnUpdater, columnLocals, nodeCompanion.e());
            ll1 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.p() || !fw1.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.y(columnKeyHash);
                columnUpdater.O(columnKeyHash, setColumnKeyHash);
            }
            columnContent.d(ok4.a(ok4.b(composer)), composer, 0);
            composer.f(2058660585);
            yc0 columnScope = yc0.a;
            qs4 stringCompanion = qs4.a;
            // The format string receives exactly one argument, the license target's name. A
            // placeholder count other than one in the resource would not match it.
            String licenseText = String.format(rs4.a(AppStrings.tx_gen_License_for, composer, 0),
                    Arrays.copyOf(new Object[]{product.getLicenseTarget().getName()}, 1));
            k25 licenseTextStyle = zk2.a.c(composer, zk2.b).n();
            g15.b(licenseText, androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null),
                    Dimens.textPadding(), Dimens.textPadding(), Dimens.textPadding(), 0.0F, 8, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, licenseTextStyle, composer, 0, 0, 65532);
            g15.b(String.format(rs4.a(AppStrings.bb_purchase_Your_current_version, composer, 0),
                    Arrays.copyOf(new Object[]{product.getCurrentVersion().getName()}, 1)),
                    androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null), Dimens.textPadding(),
                    Dimens.spacing(), Dimens.textPadding(), 0.0F, 8, null), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            to2 buttonModifier = androidx.compose.foundation.layout.h.h(m.e(modifierCompanion, 0.0F, 1, null),
                    j01.e(16.0F));
            p20 buttonColors = l20.a.c(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, l20.o << 15, 31);
            composer.f(-1633490746);
            // The cached click is rebuilt whenever onSelect or product changes. Without that, a
            // stale product could be passed to onSelect.
            boolean inputsChanged = composer.K(onSelect) | composer.l(product);
            Object cachedClick = composer.g();
            if (inputsChanged || cachedClick == wh0.a.a()) {
                cachedClick = (vk1) () -> selectLicense(onSelect, product);
                composer.y(cachedClick);
            }
            vk1 onClick = (vk1) cachedClick;
            composer.F();
            u20.a(onClick, buttonModifier, false, null, null, buttonColors, null, null, null,
                    ShopMainScreenSingletons.INSTANCE.licenseButtonContent(), composer, 805306416, 476);
            composer.F();
            composer.H();
            composer.F();
            composer.F();
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * Top bar slot: a titled bar whose back action is onBack.
     */
    public static mb5 shopTopBar(vk1 onBack, wh0 composer, int changed) {
        // The body is skipped only when bit 1 is set and bit 0 is clear (mask 3 equals 2).
        if ((changed & 3) == 2 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-496379598, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ShopMainScreen.<anonymous> (ShopMainScreen.kt:63)");
            }
            TopBars.titledTopBar(rs4.a(AppStrings.tx_gen_Shop, composer, 0), onBack, composer, 0);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * Restart entry for licenseCard, with bit 0 forced on changed. recomposeFlags is unused.
     */
    public static mb5 updateLicenseCard(Product product, xk1 onSelect, int changed, wh0 composer, int recomposeFlags) {
        licenseCard(product, onSelect, composer, ts3.a(changed | 1));
        return mb5.a;
    }

    /**
     * Used by the header icon. It flips the same state as toggleExpanded, so the icon and the
     * whole card toggle the same card.
     */
    public static mb5 toggleExpandedFromIcon(tr2 expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return mb5.a;
    }

    /**
     * Adds one lazy item per shop item. This is reached only from the non-empty branch of
     * shopMainContent, so items is never empty here.
     */
    public static mb5 addPurchaseItems(ShopState shopState, ShopViewModel viewModel, vk1 onItemClick, x92 listScope) {
        listScope.getClass();
        List items = shopState.getItems();
        LazyItemContentType contentType = LazyItemContentType.INSTANCE;
        // The item count is taken from items.size() at call time. The factory and the content both
        // capture the same list, so they agree with that count.
        listScope.a(items.size(), null, new LazyItemFactory(contentType, items),
                ff0.c(-632812321, true, new LazyItemContent(items, viewModel, onItemClick)));
        return mb5.a;
    }

    /**
     * Restart entry for shopMainScreen, re-invoked with bit 0 of changed set.
     */
    public static mb5 updateShopMainScreen(ShopViewModel viewModel, vk1 onBack, vk1 onItemClick, int changed,
            wh0 composer, int recomposeFlags) {
        shopMainScreen(viewModel, onBack, onItemClick, composer, ts3.a(changed | 1));
        return mb5.a;
    }

    /**
     * Click target for the empty-list text. It does nothing on purpose.
     */
    public static mb5 noOp() {
        return mb5.a;
    }

    /**
     * Restart entry for noConnectionScreen.
     */
    public static mb5 updateNoConnectionScreen(int changed, wh0 composer, int recomposeFlags) {
        noConnectionScreen(composer, ts3.a(changed | 1));
        return mb5.a;
    }

    /**
     * Scaffold content: a warning card plus either the item list or an empty message when billing
     * is connected, and the no-connection screen otherwise.
     */
    public static mb5 shopMainContent(ShopState shopState, ShopViewModel viewModel, vk1 onItemClick,
            uq4 billingConnected, p83 innerPadding, wh0 composer, int changed) {
        Integer zero = 0;
        innerPadding.getClass();
        // The slot for innerPadding (bits 1-2) is filled here only if the caller left it
        // undetermined: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.K(innerPadding) ? 4 : 2;
        }
        // The body is skipped only when bits 1 and 4 are set and bit 0 is clear (0x13 masked to
        // 18).
        if ((changed & 0x13) == 18 && composer.A()) {
            composer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-452301763, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ShopMainScreen.<anonymous> (ShopMainScreen.kt:66)");
            }
            po2 modifierCompanion = to2.a;
            to2 columnModifier = androidx.compose.foundation.layout.h.g(m.c(modifierCompanion, 0.0F, 1, null),
                    innerPadding);
            composer.f(-483455358);
            lp verticalArrangement = mp.a.e();
            c8 alignment = f8.a;
            tl2 columnPolicy = wc0.a(verticalArrangement, alignment.d(), composer, 0);
            composer.f(-1323940314);
            int columnKeyHash = vg0.a(composer, 0);
            bj0 columnLocals = composer.r();
            mh0 nodeCompanion = nh0.b_2;
            vk1 columnFactory = nodeCompanion.a();
            nl1 columnContent = d32.a(columnModifier);
            if (!Objects.nonNull(composer.J())) {
                vg0.b();
            }
            composer.z();
            if (composer.p()) {
                composer.m(columnFactory);
            } else {
                composer.t();
            }
            wh0 columnUpdater = fc5.a(composer);
            fc5.b(columnUpdater, columnPolicy, nodeCompanion.c());
            fc5.b(columnUpdater, columnLocals, nodeCompanion.e());
            ll1 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.p() || !fw1.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.y(columnKeyHash);
                columnUpdater.O(columnKeyHash, setColumnKeyHash);
            }
            columnContent.d(ok4.a(ok4.b(composer)), composer, zero);
            composer.f(2058660585);
            yc0 columnScope = yc0.a;
            // Each of the three outcomes (list, empty, no connection) sits in its own keyed group,
            // so switching between them does not reuse another branch's slots.
            if (isWarningVisible(billingConnected)) {
                composer.f(852873708);
                String warningTitle = rs4.a(AppStrings.tx_gen_Warning_Please_read, composer, 0);
                String warningText = rs4.a(AppStrings.tx_purchase_warning_car, composer, 0);
                float cardPadding = Dimens.spacing();
                zk2 theme = zk2.a;
                int themeKey = zk2.b;
                // defaults 116 (0x74) marks titleWeight, textColor, textWeight and shape as
                // defaulted. Only titleColor and padding come from here, as the call supplies
                // them.
                expandableCard(warningTitle, theme.c(composer, themeKey).n().l(), null, warningText, 0L, null, null,
                        cardPadding, composer, 0, 116);
                // An empty list shows centered text instead of an empty list, so the list content
                // is never built for zero items.
                if (shopState.getItems().isEmpty()) {
                    composer.f(853295990);
                    to2 boxModifier = m.c(modifierCompanion, 0.0F, 1, null);
                    f8 center = alignment.a();
                    composer.f(733328855);
                    tl2 boxPolicy = b00.g(center, false, composer, 6);
                    composer.f(-1323940314);
                    int boxKeyHash = vg0.a(composer, 0);
                    bj0 boxLocals = composer.r();
                    vk1 boxFactory = nodeCompanion.a();
                    nl1 boxContent = d32.a(boxModifier);
                    if (!Objects.nonNull(composer.J())) {
                        vg0.b();
                    }
                    composer.z();
                    if (composer.p()) {
                        composer.m(boxFactory);
                    } else {
                        composer.t();
                    }
                    wh0 boxUpdater = fc5.a(composer);
                    fc5.b(boxUpdater, boxPolicy, nodeCompanion.c());
                    fc5.b(boxUpdater, boxLocals, nodeCompanion.e());
                    ll1 setBoxKeyHash = nodeCompanion.b();
                    if (boxUpdater.p() || !fw1.b(boxUpdater.g(), boxKeyHash)) {
                        boxUpdater.y(boxKeyHash);
                        boxUpdater.O(boxKeyHash, setBoxKeyHash);
                    }
                    boxContent.d(ok4.a(ok4.b(composer)), composer, zero);
                    composer.f(2058660585);
                    g00 boxScope = g00.a;
                    composer.f(1849434622);
                    // The no-op handler is stored once, so the clickable modifier receives the
                    // same instance on every pass.
                    Object cachedNoOp = composer.g();
                    if (cachedNoOp == wh0.a.a()) {
                        cachedNoOp = (vk1) ShopMainScreenComposables::noOp;
                        composer.y(cachedNoOp);
                    }
                    vk1 onEmptyClick = (vk1) cachedNoOp;
                    composer.F();
                    to2 emptyTextModifier = androidx.compose.foundation.l.e(modifierCompanion, false, null, null,
                            onEmptyClick, 7, null);
                    String emptyText = rs4.a(AppStrings.tx_gen_The_list_is_empty, composer, 0);
                    k25 emptyTextStyle = theme.c(composer, themeKey).b();
                    g15.b(emptyText, emptyTextModifier, 0L, 0L, null, di1.n.a(), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, emptyTextStyle, composer, 196608, 0, 65500);
                    composer.F();
                    composer.H();
                    composer.F();
                    composer.F();
                    composer.F();
                } else {
                    composer.f(853847697);
                    to2 listModifier = m.e(modifierCompanion, 0.0F, 1, null);
                    p83 listPadding = androidx.compose.foundation.layout.h.a(Dimens.spacing());
                    composer.f(-1746271574);
                    // The list content is rebuilt when shopState, viewModel or onItemClick
                    // changes, so the items and handlers shown stay current.
                    boolean inputsChanged = composer.l(shopState) | composer.l(viewModel) | composer.K(onItemClick);
                    Object cachedListContent = composer.g();
                    if (inputsChanged || cachedListContent == wh0.a.a()) {
                        cachedListContent = (xk1) listScope -> addPurchaseItems(shopState, viewModel, onItemClick,
                                (x92) listScope);
                        composer.y(cachedListContent);
                    }
                    xk1 listContent = (xk1) cachedListContent;
                    composer.F();
                    o52.a(listModifier, null, listPadding, false, null, null, null, false, listContent, composer, 6,
                            250);
                    composer.F();
                }
                composer.F();
            } else {
                // When billing is not connected, neither the warning nor the list is shown.
                composer.f(854433504);
                noConnectionScreen(composer, 0);
                composer.F();
            }
            composer.F();
            composer.H();
            composer.F();
            composer.F();
            if (hi0.F()) {
                hi0.Q();
            }
        }
        return mb5.a;
    }

    /**
     * Click handler for the card as a whole. It inverts the expanded state.
     */
    public static mb5 toggleExpanded(tr2 expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return mb5.a;
    }

    public static mb5 selectLicense(xk1 onSelect, Product product) {
        onSelect.i(product);
        return mb5.a;
    }

    /**
     * Expandable card: tapping anywhere or on the icon shows or hides text under title. In
     * defaults, bit 2 is titleColor, 4 titleWeight, 0x10 textColor, 0x20 textWeight, 0x40 shape
     * and 0x80 padding; a set bit means the passed value is replaced.
     */
    public static final void expandableCard(String title, long titleColor, di1 titleWeight, String text,
            long textColor, di1 textWeight, rf4 shape, float padding, wh0 composer, int changed, int defaults) {
        int dirty = changed;
        // getClass() throws NullPointerException at once if title or text is null.
        title.getClass();
        text.getClass();
        wh0 restartComposer = composer.w(191185288);
        // Each parameter has its own bit field in changed: 0x6 title, 0x30 titleColor, 0x180
        // titleWeight, 0xc00 text, 0x6000 textColor, 0x30000 textWeight, 0x180000 shape, 0xc00000
        // padding.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            int titleColorFlag;
            // A defaulted titleColor is recorded as unchanged (16) even if the passed value
            // differs, because the passed value is replaced later.
            if ((defaults & 2) == 0 && restartComposer.j(titleColor)) {
                titleColorFlag = 32;
            } else {
                titleColorFlag = 16;
            }
            dirty |= titleColorFlag;
        }
        int titleWeightDefault = defaults & 4;
        di1 actualTitleWeight;
        // A defaulted weight sets both bits of its slot (0x180). That still counts as unchanged in
        // the skip check.
        if (titleWeightDefault != 0) {
            dirty |= 0x180;
            actualTitleWeight = titleWeight;
        } else if ((changed & 0x180) == 0) {
            actualTitleWeight = titleWeight;
            dirty |= restartComposer.K(titleWeight) ? 256 : 128;
        } else {
            actualTitleWeight = titleWeight;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.K(text) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int textColorFlag;
            if ((defaults & 0x10) == 0 && restartComposer.j(textColor)) {
                textColorFlag = 16384;
            } else {
                textColorFlag = 8192;
            }
            dirty |= textColorFlag;
        }
        int textWeightDefault = defaults & 0x20;
        di1 actualTextWeight;
        if (textWeightDefault != 0) {
            dirty |= 0x30000;
            actualTextWeight = textWeight;
        } else if ((0x30000 & changed) == 0) {
            actualTextWeight = textWeight;
            dirty |= restartComposer.K(textWeight) ? 131072 : 65536;
        } else {
            actualTextWeight = textWeight;
        }
        rf4 actualShape;
        if ((changed & 0x180000) == 0) {
            actualShape = shape;
            dirty |= (defaults & 0x40) == 0 && restartComposer.K(shape) ? 1048576 : 524288;
        } else {
            actualShape = shape;
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.h(padding) ? 8388608 : 4194304;
        }
        // Mask 0x492493 keeps bit 0 plus the low bit of each slot, and 0x492492 requires every low
        // bit set with bit 0 clear. So the card skips only when no parameter changed.
        if ((dirty & 0x492493) == 4793490 && restartComposer.A()) {
            restartComposer.e();
        } else {
            restartComposer.v();
            // On this path, bit 0 of changed is set and s() returns false, so defaults are not
            // recomputed. The values passed in were already resolved by an earlier pass, and only
            // the defaulted slots are cleared.
            if ((changed & 1) != 0 && !restartComposer.s()) {
                restartComposer.e();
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
                    titleColor = zk2.a.c(restartComposer, zk2.b).m().l();
                    dirty &= ~0x70;
                }
                // A defaulted titleWeight becomes di1.n.a(), and a defaulted textWeight becomes
                // di1.n.c().
                actualTitleWeight = titleWeightDefault != 0 ? di1.n.a() : actualTitleWeight;
                if ((defaults & 0x10) != 0) {
                    textColor = zk2.a.c(restartComposer, zk2.b).n().l();
                    dirty &= ~0xe000;
                }
                actualTextWeight = textWeightDefault != 0 ? di1.n.c() : actualTextWeight;
                if ((defaults & 0x40) != 0) {
                    actualShape = o40.a.e(restartComposer, o40.b);
                    dirty &= ~0x380000;
                }
                if (paddingDefault != 0) {
                    // A defaulted padding is 12 (as j01.e(12.0F)). shopMainContent always passes
                    // its own padding.
                    padding = j01.e(12.0F);
                }
            }
            restartComposer.I();
            if (hi0.F()) {
                hi0.R(191185288, dirty, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ExpandableCard (ShopMainScreen.kt:196)");
            }
            restartComposer.f(1849434622);
            // The expanded flag is created once with Boolean.FALSE, so every card starts collapsed
            // and keeps its state across passes.
            Object cachedExpanded = restartComposer.g();
            vh0 composerCompanion = wh0.a;
            if (cachedExpanded == composerCompanion.a()) {
                cachedExpanded = sm4.j(Boolean.FALSE, null, 2, null);
                restartComposer.y(cachedExpanded);
            }
            tr2 expanded = (tr2) cachedExpanded;
            restartComposer.F();
            // The target is 180 when expanded and 0 when collapsed. jh.c turns this into the
            // rotation value read by the icon.
            float targetRotation = isExpanded(expanded) ? 180.0F : 0.0F;
            tr2 expandedState = expanded;
            uq4 rotation = jh.c(targetRotation, null, 0.0F, "", null, restartComposer, 3072, 22);
            to2 cardModifier = androidx.compose.animation.a.b(
                    androidx.compose.foundation.layout.h.h(m.e(to2.a, 0.0F, 1, null), padding),
                    oj.f(300, 0, p41.e(), 2, null), null, 2, null);
            o40 cardDefaults = o40.a;
            zk2 theme = zk2.a;
            int themeKey = zk2.b;
            n40 cardColors = cardDefaults.b(theme.a(restartComposer, themeKey).g(),
                    theme.a(restartComposer, themeKey).m(), 0L, 0L, restartComposer, o40.b << 12, 12);
            restartComposer.f(5004770);
            Object cachedClick = restartComposer.g();
            // The click is cached once. It captures expandedState, which never changes for this
            // card.
            if (cachedClick == composerCompanion.a()) {
                cachedClick = (vk1) () -> toggleExpanded(expandedState);
                restartComposer.y(cachedClick);
            }
            vk1 onClick = (vk1) cachedClick;
            restartComposer.F();
            // Effectively-final copies are needed for lambda capture, because titleColor,
            // textColor and the weights are reassigned above.
            di1 finalTitleWeight = actualTitleWeight;
            di1 finalTextWeight = actualTextWeight;
            long finalTextColor = textColor;
            long finalTitleColor = titleColor;
            nl1 content = (scope, innerComposer, innerChanged) -> expandableCardContent(text, finalTextColor,
                    finalTextWeight, title, finalTitleColor, finalTitleWeight, rotation, expandedState, (xc0) scope,
                    (wh0) innerComposer, (Integer) innerChanged);
            textColor = finalTextColor;
            actualTextWeight = finalTextWeight;
            actualTitleWeight = finalTitleWeight;
            x40.a(onClick, cardModifier, false, actualShape, cardColors, null, null, null,
                    ff0.b(restartComposer, -248176397, true, content), restartComposer,
                    dirty >> 9 & 0x1c00 | 0x6000006, 228);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        // The restart lambda captures the resolved values together with the original changed and
        // defaults. A re-run therefore takes the restart path and keeps these values.
        ra4 scope = restartComposer.N();
        if (scope != null) {
            long lastTitleColor = titleColor;
            di1 lastTitleWeight = actualTitleWeight;
            long lastTextColor = textColor;
            di1 lastTextWeight = actualTextWeight;
            rf4 lastShape = actualShape;
            float lastPadding = padding;
            scope.a((updateComposer, flags) -> updateExpandableCard(title, lastTitleColor, lastTitleWeight, text,
                    lastTextColor, lastTextWeight, lastShape, lastPadding, changed, defaults, (wh0) updateComposer,
                    (Integer) flags));
        }
    }

    /**
     * Reads the card state. The value is cast to Boolean, so a null state value would throw on
     * unboxing.
     */
    private static final boolean isExpanded(tr2 expanded) {
        return (Boolean) expanded.getValue_2();
    }

    private static final void setExpanded(tr2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Rotation is read as a Number and narrowed to float.
     */
    private static final float getRotation(uq4 rotation) {
        return ((Number) rotation.getValue_2()).floatValue();
    }

    /**
     * License card for one product: a card with the license text and a select button, followed by
     * a spacer of Dimens.spacing().
     */
    public static final void licenseCard(Product product, xk1 onSelect, wh0 composer, int changed) {
        // product and onSelect must be non-null; getClass() throws otherwise.
        product.getClass();
        onSelect.getClass();
        wh0 restartComposer = composer.w(21732651);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(product) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onSelect) ? 32 : 16;
        }
        // The card skips only when product and onSelect are both unchanged and bit 0 is clear
        // (0x13 masked to 18).
        if ((dirty & 0x13) == 18 && restartComposer.A()) {
            restartComposer.e();
        } else {
            if (hi0.F()) {
                hi0.R(21732651, dirty, -1,
                        "de.lorbetor.scanmaster.presentation.shop.LicenseCard (ShopMainScreen.kt:116)");
            }
            po2 modifierCompanion = to2.a;
            x40.b(m.e(modifierCompanion, 0.0F, 1, null), null, null, null, null,
                    ff0.b(restartComposer, -69498503, true,
                    (nl1) (scope, innerComposer, innerChanged) -> licenseCardContent(product, onSelect, (xc0) scope,
                    (wh0) innerComposer, (Integer) innerChanged)), restartComposer,
                    196614, 30);
            so4.a(m.f(modifierCompanion, Dimens.spacing()), restartComposer, 0);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        ra4 scope = restartComposer.N();
        if (scope != null) {
            // The restart re-invokes this card with the same product and onSelect.
            scope.a((updateComposer, flags) -> updateLicenseCard(product, onSelect, changed, (wh0) updateComposer,
                    (Integer) flags));
        }
    }

    /**
     * Shown when the billing connection is down: an 80 by 80 info icon above the no-connection
     * message.
     */
    public static final void noConnectionScreen(wh0 composer, int changed) {
        Integer zero = 0;
        wh0 restartComposer = composer.w(379521987);
        // There are no parameters, so the only skip condition is changed equal to 0 with A() true.
        // Any forced bit makes the body run.
        if (changed == 0 && restartComposer.A()) {
            restartComposer.e();
        } else {
            if (hi0.F()) {
                hi0.R(379521987, changed, -1,
                        "de.lorbetor.scanmaster.presentation.shop.NoBillingConnectionScreen (ShopMainScreen.kt:156)");
            }
            po2 modifierCompanion = to2.a;
            to2 columnModifier = androidx.compose.foundation.layout.h.h(m.c(modifierCompanion, 0.0F, 1, null),
                    j01.e(32.0F));
            mp arrangement = mp.a;
            lp verticalArrangement = arrangement.e();
            c8 alignment = f8.a;
            d8 horizontalAlignment = alignment.d();
            restartComposer.f(-483455358);
            tl2 columnPolicy = wc0.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.f(-1323940314);
            int columnKeyHash = vg0.a(restartComposer, 0);
            bj0 columnLocals = restartComposer.r();
            mh0 nodeCompanion = nh0.b_2;
            vk1 columnFactory = nodeCompanion.a();
            nl1 columnContent = d32.a(columnModifier);
            if (!Objects.nonNull(restartComposer.J())) {
                vg0.b();
            }
            restartComposer.z();
            if (restartComposer.p()) {
                restartComposer.m(columnFactory);
            } else {
                restartComposer.t();
            }
            wh0 columnUpdater = fc5.a(restartComposer);
            fc5.b(columnUpdater, columnPolicy, nodeCompanion.c());
            fc5.b(columnUpdater, columnLocals, nodeCompanion.e());
            ll1 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.p() || !fw1.b(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.y(columnKeyHash);
                columnUpdater.O(columnKeyHash, setColumnKeyHash);
            }
            columnContent.d(ok4.a(ok4.b(restartComposer)), restartComposer, zero);
            restartComposer.f(2058660585);
            yc0 columnScope = yc0.a;
            ep horizontalArrangement = arrangement.b();
            to2 rowModifier = androidx.compose.foundation.layout.h.l(m.e(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F,
                    0.0F, j01.e(32.0F), 7, null);
            restartComposer.f(693286680);
            tl2 rowPolicy = m24.a(horizontalArrangement, alignment.e(), restartComposer, 6);
            restartComposer.f(-1323940314);
            int rowKeyHash = vg0.a(restartComposer, 0);
            bj0 rowLocals = restartComposer.r();
            vk1 rowFactory = nodeCompanion.a();
            nl1 rowContent = d32.a(rowModifier);
            if (!Objects.nonNull(restartComposer.J())) {
                vg0.b();
            }
            restartComposer.z();
            if (restartComposer.p()) {
                restartComposer.m(rowFactory);
            } else {
                restartComposer.t();
            }
            wh0 rowUpdater = fc5.a(restartComposer);
            fc5.b(rowUpdater, rowPolicy, nodeCompanion.c());
            fc5.b(rowUpdater, rowLocals, nodeCompanion.e());
            ll1 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.p() || !fw1.b(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.y(rowKeyHash);
                rowUpdater.O(rowKeyHash, setRowKeyHash);
            }
            rowContent.d(ok4.a(ok4.b(restartComposer)), restartComposer, zero);
            restartComposer.f(2058660585);
            p24 rowScope = p24.a;
            yq1.a(xs1.a(br1.a), "Info", m.h(m.f(modifierCompanion, j01.e(80.0F)), j01.e(80.0F)), 0L,
                    restartComposer, 432, 8);
            restartComposer.F();
            restartComposer.H();
            restartComposer.F();
            restartComposer.F();
            g15.b(rs4.a(AppStrings.tx_connection_no_connection_to_google_play_service, restartComposer, 0), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0,
                    131070);
            restartComposer.F();
            restartComposer.H();
            restartComposer.F();
            restartComposer.F();
            if (hi0.F()) {
                hi0.Q();
            }
        }
        ra4 scope = restartComposer.N();
        if (scope != null) {
            scope.a((updateComposer, flags) -> updateNoConnectionScreen(changed, (wh0) updateComposer,
                    (Integer) flags));
        }
    }

    /**
     * Shop screen scaffold: a top bar with onBack and content that depends on the view model's
     * state.
     */
    public static final void shopMainScreen(ShopViewModel viewModel, vk1 onBack, vk1 onItemClick, wh0 composer,
            int changed) {
        int dirty = changed;
        // All three arguments must be non-null; getClass() throws otherwise.
        viewModel.getClass();
        onBack.getClass();
        onItemClick.getClass();
        wh0 restartComposer = composer.w(-222322322);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.l(onItemClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 (0x92)
        // requires all three unchanged with bit 0 clear.
        if ((dirty & 0x93) == 146 && restartComposer.A()) {
            restartComposer.e();
        } else {
            if (hi0.F()) {
                hi0.R(-222322322, dirty, -1,
                        "de.lorbetor.scanmaster.presentation.shop.ShopMainScreen (ShopMainScreen.kt:56)");
            }
            // shopState is read once per pass and captured by the content lambda. A pass that
            // skips keeps the earlier content.
            ShopState shopState = viewModel.getUiState().getShopState();
            // billingConnected is obtained through sm4.a from the UI state's billing flag. It
            // decides between the shop content and the no-connection screen.
            uq4 billingConnected = sm4.a(viewModel.getUiState().getBillingConnected(), Boolean.TRUE, null,
                    restartComposer, 48, 2);
            h94.b(m.c(to2.a, 0.0F, 1, null),
                    ff0.b(restartComposer, -496379598, true,
                    (ll1) (innerComposer, innerChanged) -> shopTopBar(onBack, (wh0) innerComposer,
                    (Integer) innerChanged)), null,
                    null, null, 0, 0L, 0L, null,
                    ff0.b(restartComposer, -452301763, true,
                    (nl1) (innerPadding, innerComposer, innerChanged) -> shopMainContent(shopState, viewModel,
                    onItemClick, billingConnected, (p83) innerPadding, (wh0) innerComposer, (Integer) innerChanged)),
                    restartComposer, 805306422, 508);
            if (hi0.F()) {
                hi0.Q();
            }
        }
        ra4 scope = restartComposer.N();
        if (scope != null) {
            scope.a((updateComposer, flags) -> updateShopMainScreen(viewModel, onBack, onItemClick, changed,
                    (wh0) updateComposer, (Integer) flags));
        }
    }

    /**
     * The warning card and the list are shown only while billing is connected. The cast to Boolean
     * throws on unboxing if the value is null.
     */
    private static final boolean isWarningVisible(uq4 billingConnected) {
        return (Boolean) billingConnected.getValue_2();
    }
}
