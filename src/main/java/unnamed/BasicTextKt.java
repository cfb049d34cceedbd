/*
 * Emits one layout node that draws a string as text. BasicText records for each parameter whether
 * it changed, and skips the body when nothing changed and the color source was left at its
 * default. Otherwise it fills in defaults and builds a modifier chain. The chain ends in an
 * annotated-text element when a callback is given, or a simple string element when not. It then
 * creates or reuses the node, updates its measure policy, locals, modifier and key hash, and
 * registers BasicTextRestart so the same call can be replayed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;

import java.util.List;
import java.util.Objects;

public abstract class BasicTextKt {
    /**
     * i5 has one bit per omitted parameter in declaration order: bit 0 for str up to bit 8 (256)
     * for colorSource. i4 carries the changed flags the caller already knows.
     */
    public static final void BasicText(String str, Mapper mapper, TextStyleSpec textStyle, Callback2 callback2, int i, boolean z, int i2, int i3, ColorSource colorSource, Composer composer, int i4, int i5) {
        int i6;
        Mapper mapper2;
        TextStyleSpec textStyle2;
        Callback2 callback22;
        ColorSource colorSource2;
        Composer restarted = composer.startRestartGroup(-1186827822);
        // Each parameter owns a 3-bit slot in i6. The slot for str sits under mask 14, and each
        // later slot sits three bits higher (112, 896, 7168, ...). A defaulted parameter fills its
        // slot with the constant shown. Otherwise, if the caller's slot is empty, the composer is
        // asked and the slot gets 4 when the value changed or 2 when not. For example, a supplied
        // mapper that changed adds 32.
        if ((i5 & 1) != 0) {
            i6 = i4 | 6;
        } else {
            i6 = i4;
            if ((i4 & 14) == 0) {
                i6 |= restarted.changed(str) ? 4 : 2;
            }
        }
        int i12 = i5 & 2;
        if (i12 != 0) {
            i6 |= 48;
            mapper2 = mapper;
        } else if ((i4 & 112) == 0) {
            mapper2 = mapper;
            i6 |= restarted.changed(mapper2) ? 32 : 16;
        } else {
            mapper2 = mapper;
        }
        int i13 = i5 & 4;
        if (i13 != 0) {
            i6 |= 384;
            textStyle2 = textStyle;
        } else if ((i4 & 896) == 0) {
            textStyle2 = textStyle;
            i6 |= restarted.changed(textStyle2) ? 256 : 128;
        } else {
            textStyle2 = textStyle;
        }
        int i14 = i5 & 8;
        if (i14 != 0) {
            i6 |= 3072;
            callback22 = callback2;
        } else if ((i4 & 7168) == 0) {
            callback22 = callback2;
            i6 |= restarted.changedInstance(callback22) ? 2048 : 1024;
        } else {
            callback22 = callback2;
        }
        int i15 = i5 & 16;
        if (i15 != 0) {
            i6 |= 24576;
        } else if ((57344 & i4) == 0) {
            i6 |= restarted.changed(i) ? 16384 : 8192;
        }
        int i16 = i5 & 32;
        if (i16 != 0) {
            i6 |= 196608;
        } else if ((458752 & i4) == 0) {
            i6 |= restarted.changed(z) ? 131072 : 65536;
        }
        int i17 = i5 & 64;
        if (i17 != 0) {
            i6 |= 1572864;
        } else if ((3670016 & i4) == 0) {
            i6 |= restarted.changed(i2) ? 1048576 : 524288;
        }
        int i18 = i5 & 128;
        if (i18 != 0) {
            i6 |= 12582912;
        } else if ((29360128 & i4) == 0) {
            i6 |= restarted.changed(i3) ? 8388608 : 4194304;
        }
        int i19 = i5 & 256;
        if (i19 != 0) {
            // A supplied color source is never compared, so its slot stays empty whenever it is
            // passed.
            i6 |= 33554432;
        }
        // Skipping is only possible when the color source was left at its default.
        if (i19 == 256 && (0xb6db6db & i6) == 38347922 && restarted.getSkipping()) {
            // Skipping leaves the earlier node as it is, and the arguments stay as passed so the
            // restart lambda replays the same call.
            restarted.skipToGroupEnd();
            colorSource2 = colorSource;
        } else {
            // Defaults are Mapper.EMPTY, the default style, a null callback, the default overflow
            // mode, z true, i2 Integer.MAX_VALUE and i3 1. i20 starts at 1 and takes i3 only when
            // i3 was supplied.
            if (i12 != 0) {
                mapper2 = Mapper.EMPTY;
            }
            if (i13 != 0) {
                textStyle2 = TextStyleSpec.Companion.getDefault();
            }
            colorSource2 = null;
            if (i14 != 0) {
                callback22 = null;
            }
            if (i15 != 0) {
                i = OverflowMode.Companion.getDefault();
            }
            int i20 = 1;
            if (i16 != 0) {
                z = true;
            }
            if (i17 != 0) {
                i2 = Integer.MAX_VALUE;
            }
            if (i18 == 0) {
                i20 = i3;
            }
            if (i19 == 0) {
                colorSource2 = colorSource;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1186827822, i6, -1, "androidx.compose.foundation.text.BasicText (BasicText.kt:90)");
            }
            // Checked after defaults are applied, so an omitted pair validates 1 against
            // Integer.MAX_VALUE.
            LineLimits.validate(i20, i2);
            ErrorUtil.ignore(restarted.consume(SelectionLocals.getRegistrar()));
            restarted.startReplaceableGroup(959238528);
            restarted.endReplaceableGroup();
            Mapper mapper3;
            // The two branches use differently keyed replaceable groups, so switching between
            // having and not having a callback replaces the group instead of reusing its slots.
            // Both branches consume the font resolver local.
            if (callback22 != null) {
                restarted.startReplaceableGroup(959239198);
                mapper3 = createAnnotatedModifier(androidx.compose.ui.graphics.a.b(mapper2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131071, null), new AnnotatedText(str, null, null, 6, null), textStyle2, callback22, i, z, i2, i20, (FontResolver) restarted.consume(FontLocals.getResolverLocal()), null, null, null, colorSource2);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(959239868);
                mapper3 = androidx.compose.ui.graphics.a.b(mapper2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131071, null).then(new TextStringSimpleElement(str, textStyle2, (FontResolver) restarted.consume(FontLocals.getResolverLocal()), i, z, i2, i20, colorSource2, null));
                restarted.endReplaceableGroup();
            }
            EmptyLayoutPolicy layoutPolicy = EmptyLayoutPolicy.INSTANCE;
            restarted.startReplaceableGroup(544976794);
            int keyHash = CompositeKeys.currentKeyHash(restarted, 0);
            // keyHash is read before the modifier is materialized against the current composer;
            // both are then handed to the node.
            Mapper mapper4 = ModifierMaterializer.materialize(restarted, mapper3);
            CompositionLocalValues localValues = restarted.getCurrentLocalMap();
            NodeSetters setters = UiNode.Companion;
            Function0 factory = setters.getConstructor();
            restarted.startReplaceableGroup(1405779621);
            if (!Objects.nonNull(restarted.getApplier())) {
                CompositeKeys.invalidApplier();
            }
            restarted.startReusableNode();
            // On first composition a new node is built from the UiNode constructor; on
            // recomposition the existing node is reused and only updated.
            if (restarted.getInserting()) {
                restarted.createNode(new NodeFactoryCall(factory));
            } else {
                restarted.useNode();
            }
            Composer updater = NodeUpdater.wrap(restarted);
            NodeUpdater.set(updater, layoutPolicy, setters.getSetMeasurePolicy());
            NodeUpdater.set(updater, localValues, setters.getSetLocalMap());
            NodeUpdater.set(updater, mapper4, setters.getSetModifier());
            ComposableFunction setKeyHash = setters.getSetKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Closes the node, then the groups keyed 1405779621 and 544976794, in reverse order of
            // opening. Every start must be matched, or the group structure breaks.
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
            // i3 takes the resolved value so the restart lambda carries it.
            i3 = i20;
        }
        // A null result means no restart scope is needed. Otherwise the scope gets the resolved
        // arguments together with the original i4 and i5 flags.
        ScopeUpdater scopeUpdater = restarted.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new BasicTextRestart(str, mapper2, textStyle2, callback22, i, z, i2, i3, colorSource2, i4, i5));
        }
    }

    /**
     * Chains Mapper.EMPTY and a TextAnnotatedStringElement onto mapper. The element is built from
     * annotatedText, the style, the font resolver, callback2, the overflow, wrap and line values,
     * list, callback22 and colorSource.
     */
    private static final Mapper createAnnotatedModifier(Mapper mapper, AnnotatedText annotatedText, TextStyleSpec textStyle, Callback2 callback2, int i, boolean z, int i2, int i3, FontResolver fontResolver, List list, Callback2 callback22, SelectionHandler selectionHandler, ColorSource colorSource) {
        return mapper.then(Mapper.EMPTY).then(new TextAnnotatedStringElement(annotatedText, textStyle, fontResolver, callback2, i, z, i2, i3, list, callback22, null, colorSource, null));
    }
}
