package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MotoScanThemeKt {
    private static final ColorScheme highContrastColors;
    private static final ColorScheme darkColors;
    private static final ColorScheme mediumContrastColors;
    private static final ColorScheme lightColors;

    static {
        long u0 = y90.u0();
        long l0 = y90.l0();
        long v0 = y90.v0();
        long m0 = y90.m0();
        long w0 = y90.w0();
        long x0 = y90.x0();
        long n0 = y90.n0();
        long y0 = y90.y0();
        long o0 = y90.o0();
        long B0 = y90.B0();
        long r0 = y90.r0();
        long C0 = y90.C0();
        long s0 = y90.s0();
        long e0 = y90.e0();
        long j0 = y90.j0();
        long f0 = y90.f0();
        long k0 = y90.k0();
        long d0 = y90.d0();
        long i0 = y90.i0();
        long z0 = y90.z0();
        long p0 = y90.p0();
        long h0 = y90.h0();
        long g0 = y90.g0();
        highContrastColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "darkColorScheme-C-Xl9yA$default", u0, l0, v0, m0, w0, x0, n0, y0, o0, B0, r0, C0, s0, d0, i0, z0, p0, y90.A0(), y90.q0(), 0L, h0, g0, e0, j0, f0, k0, y90.t0(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15, null);
        long v = y90.V();
        long v2 = y90.M();
        long v3 = y90.W();
        long v4 = y90.N();
        long v5 = y90.X();
        long v6 = y90.Y();
        long v7 = y90.O();
        long v8 = y90.Z();
        long v9 = y90.P();
        long v10 = y90.b0();
        long v11 = y90.S();
        long v12 = y90.c0();
        long v13 = y90.T();
        long v14 = y90.F();
        long v15 = y90.K();
        long v16 = y90.G();
        long v17 = y90.L();
        long v18 = y90.a();
        long v19 = y90.J();
        long v20 = y90.a0();
        long v21 = y90.Q();
        long v22 = y90.I();
        long v23 = y90.H();
        darkColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "darkColorScheme-C-Xl9yA$default", v, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v18, v19, v20, v21, y90.b(), y90.R(), 0L, v22, v23, v14, v15, v16, v17, y90.U(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15, null);
        long u02 = y90.U0();
        long l02 = y90.L0();
        long v02 = y90.V0();
        long m02 = y90.M0();
        long w02 = y90.W0();
        long x02 = y90.X0();
        long n02 = y90.N0();
        long y02 = y90.Y0();
        long o02 = y90.O0();
        long b1 = y90.b1();
        long r02 = y90.R0();
        long c1 = y90.c1();
        long s02 = y90.S0();
        long e02 = y90.E0();
        long j02 = y90.J0();
        long f02 = y90.F0();
        long k02 = y90.K0();
        long d02 = y90.D0();
        long i02 = y90.I0();
        long z02 = y90.Z0();
        long p02 = y90.P0();
        long h02 = y90.H0();
        long g02 = y90.G0();
        mediumContrastColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", u02, l02, v02, m02, w02, x02, n02, y02, o02, b1, r02, c1, s02, d02, i02, z02, p02, y90.a1(), y90.Q0(), 0L, h02, g02, e02, j02, f02, k02, y90.T0(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15, null);
        long v2_2 = y90.v();
        long v3_2 = y90.l();
        long v4_2 = y90.w();
        long v5_2 = y90.m();
        long v7_2 = y90.y();
        long v8_2 = y90.n();
        long v9_2 = y90.z();
        long v10_2 = y90.o();
        long v11_2 = y90.D();
        long v12_2 = y90.r();
        long v13_2 = y90.E();
        long v14_2 = y90.s();
        long v15_2 = y90.d();
        long v16_2 = y90.e();
        long v17_2 = y90.j();
        long v18_2 = y90.k();
        long v19_2 = y90.c();
        long v20_2 = y90.i();
        long v21_2 = y90.A();
        long v22_2 = y90.p();
        long v23_2 = y90.C();
        long v24 = y90.q();
        long v25 = y90.t();
        long v26 = y90.f();
        long v27 = y90.h();
        lightColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", v2_2, v3_2, v4_2, v5_2, y90.g(), v7_2, v8_2, v9_2, v10_2, v11_2, v12_2, v13_2, v14_2, v19_2, v20_2, v21_2, v22_2, v23_2, v24, y90.B(), v27, v26, v15_2, v17_2, v16_2, v18_2, v25, y90.u(), y90.x(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 15, null);
    }

    /**
     * Restart entry: it sets bit 0 of $changed and ignores force.
     */
    public static Unit MotoScanTheme$lambda$5(boolean darkTheme, boolean dynamicColor, Function2 content, int $changed, int $default, Composer composer, int force) {
        MotoScanTheme(darkTheme, dynamicColor, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The view's context must itself be an Activity; a wrapped context fails the cast.
     */
    public static Unit MotoScanTheme$lambda$4$lambda$3(View view, ColorScheme colorScheme, boolean darkTheme) {
        Context context = view.getContext();
        Window window = ((Activity) context).getWindow();
        window.setStatusBarColor((int) JvmCall.call(ColorKt.class, "toArgb-8_81llA", JvmCall.call(colorScheme, "getPrimary-0d7_KjU")));
        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(!darkTheme);
        return Unit.INSTANCE;
    }

    public static final void MotoScanTheme(boolean darkTheme, boolean dynamicColor, Function2 content, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        // This group key matches the one passed to the trace call below.
        Composer composer = $composer.startRestartGroup(-1829600684);
        // Each parameter owns a bit group of $changed: darkTheme 0xe, dynamicColor 0x70, content
        // 0x380. The group gets 4, 32 or 256 when composer.c or composer.l returns true, otherwise
        // 2, 16 or 128.
        if (($changed & 6) == 0) {
            // A defaulted darkTheme always records 2, since its value is recomputed below.
            dirty = (($default & 1) == 0 && composer.changed(darkTheme) ? 4 : 2) | $changed;
        }
        int dynamicColorDefault = $default & 2;
        if (dynamicColorDefault != 0) {
            // 0x30 sets both bits, but the skip mask 0x93 keeps only 0x10, so a defaulted
            // dynamicColor counts as unchanged.
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changed(dynamicColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Skips only when bit 0 is clear and all three groups read unchanged: 2 + 16 + 128 = 146.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On this path defaults are not recomputed. A defaulted darkTheme keeps its passed
            // value, and its bits are cleared.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else {
                if (($default & 1) != 0) {
                    // as0.a supplies the default. Clearing 0xe makes the cache check below compare
                    // the value instead of trusting the flags.
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    dirty &= ~0xe;
                }
                if (dynamicColorDefault != 0) {
                    dynamicColor = false;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1829600684, dirty, -1, "com.example.motoscantheme.theme.MotoScanTheme (Theme.kt:138)");
            }
            ColorScheme colorScheme;
            // Dynamic schemes need API 31. On older devices, dynamicColor true falls back to the
            // static dark or light scheme.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                // Every branch opens and closes its own keyed group, so f and F calls stay
                // balanced and the branches stay distinct.
                composer.startReplaceableGroup(1796286215);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                if (darkTheme) {
                    colorScheme = DynamicTonalPaletteKt.dynamicDarkColorScheme(context);
                } else {
                    colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme(context);
                }
                composer.endReplaceableGroup();
            } else if (darkTheme) {
                composer.startReplaceableGroup(-1604616378);
                composer.endReplaceableGroup();
                colorScheme = darkColors;
            } else {
                composer.startReplaceableGroup(-1604615265);
                composer.endReplaceableGroup();
                colorScheme = lightColors;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            if (!view.isInEditMode()) {
                composer.startReplaceableGroup(1796629819);
                composer.startReplaceableGroup(-1746271574);
                // The status-bar lambda is rebuilt when the view, the scheme or darkTheme changes.
                // Bits 4 count as changed and 2 as unchanged. Cleared bits give 0 ^ 6 = 6 > 4,
                // which forces composer.c to compare.
                boolean invalid = composer.changedInstance(view) | composer.changed(colorScheme);
                boolean changed = ((dirty & 0xe ^ 6) > 4 && composer.changed(darkTheme) || (dirty & 6) == 4) | invalid;
                Object cached = composer.rememberedValue();
                // The sentinel marks an empty slot, so the first composition always stores a
                // lambda.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    ColorScheme scheme = colorScheme;
                    boolean isDark = darkTheme;
                    cached = (Function0) () -> MotoScanTheme$lambda$4$lambda$3(view, scheme, isDark);
                    composer.updateRememberedValue(cached);
                }
                Function0 statusBarEffect = (Function0) cached;
                composer.endReplaceableGroup();
                EffectsKt.SideEffect(statusBarEffect, composer, 0);
            } else {
                // In edit mode a separate group is opened and the window is left alone.
                composer.startReplaceableGroup(1790779406);
            }
            composer.endReplaceableGroup();
            // Shifting by 3 moves content's bits from 0x380 to 0x1c00, its slot as fourth
            // argument; 256 becomes 2048. 0x180 fills the third argument's slot.
            MaterialThemeKt.MaterialTheme(colorScheme, null, p95.a(), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Copies are needed because the restart lambda may capture only effectively final locals,
        // and both parameters were reassigned.
        boolean finalDarkTheme = darkTheme;
        boolean finalDynamicColor = dynamicColor;
        ScopeUpdateScope scope = composer.endRestartGroup();
        // With no scope, no restart is registered.
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> MotoScanTheme$lambda$5(finalDarkTheme, finalDynamicColor, content, $changed, $default, (Composer) restartComposer, (Integer) force));
        }
    }
}
