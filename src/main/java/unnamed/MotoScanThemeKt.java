/*
 * Provides the app's Material 3 theme. A static initializer builds four fixed color schemes from
 * y90 values. The theme composable resolves its defaults and picks a dynamic system scheme on API
 * 31 and later when dynamicColor is set, otherwise the fixed dark or light scheme, then wraps
 * content in MaterialTheme. Outside edit mode it also registers a side effect that colors the
 * status bar. A restart lambda re-enters the composable with the resolved arguments.
 */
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
    /**
     * Built with the dark-scheme factory, as is darkColors; the medium-contrast scheme uses the
     * light factory.
     */
    private static final ColorScheme highContrastColors;
    private static final ColorScheme darkColors;
    private static final ColorScheme mediumContrastColors;
    private static final ColorScheme lightColors;

    static {
        long highContrastPrimary = y90.u0();
        long highContrastOnPrimary = y90.l0();
        long highContrastPrimaryContainer = y90.v0();
        long highContrastOnPrimaryContainer = y90.m0();
        long highContrastInversePrimary = y90.w0();
        long highContrastSecondary = y90.x0();
        long highContrastOnSecondary = y90.n0();
        long highContrastSecondaryContainer = y90.y0();
        long highContrastOnSecondaryContainer = y90.o0();
        long highContrastTertiary = y90.B0();
        long highContrastOnTertiary = y90.r0();
        long highContrastTertiaryContainer = y90.C0();
        long highContrastOnTertiaryContainer = y90.s0();
        long highContrastError = y90.e0();
        long highContrastOnError = y90.j0();
        long highContrastErrorContainer = y90.f0();
        long highContrastOnErrorContainer = y90.k0();
        long highContrastBackground = y90.d0();
        long highContrastOnBackground = y90.i0();
        long highContrastSurface = y90.z0();
        long highContrastOnSurface = y90.p0();
        long highContrastInverseSurface = y90.h0();
        long highContrastInverseOnSurface = y90.g0();
        // Each scheme is built by calling the Kotlin $default overload by name. Arguments follow
        // the library's parameter order, so swapping two longs compiles but misplaces colors. The
        // two trailing ints are bitmasks of the parameters that take their declared defaults, and
        // the final null fills the marker slot.
        highContrastColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "darkColorScheme-C-Xl9yA$default", highContrastPrimary, highContrastOnPrimary, highContrastPrimaryContainer, highContrastOnPrimaryContainer, highContrastInversePrimary, highContrastSecondary, highContrastOnSecondary, highContrastSecondaryContainer, highContrastOnSecondaryContainer, highContrastTertiary, highContrastOnTertiary, highContrastTertiaryContainer, highContrastOnTertiaryContainer, highContrastBackground, highContrastOnBackground, highContrastSurface, highContrastOnSurface, y90.A0(), y90.q0(), 0L, highContrastInverseSurface, highContrastInverseOnSurface, highContrastError, highContrastOnError, highContrastErrorContainer, highContrastOnErrorContainer, y90.t0(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15, null);
        long darkPrimary = y90.V();
        long darkOnPrimary = y90.M();
        long darkPrimaryContainer = y90.W();
        long darkOnPrimaryContainer = y90.N();
        long darkInversePrimary = y90.X();
        long darkSecondary = y90.Y();
        long darkOnSecondary = y90.O();
        long darkSecondaryContainer = y90.Z();
        long darkOnSecondaryContainer = y90.P();
        long darkTertiary = y90.b0();
        long darkOnTertiary = y90.S();
        long darkTertiaryContainer = y90.c0();
        long darkOnTertiaryContainer = y90.T();
        long darkError = y90.F();
        long darkOnError = y90.K();
        long darkErrorContainer = y90.G();
        long darkOnErrorContainer = y90.L();
        long darkBackground = y90.a();
        long darkOnBackground = y90.J();
        long darkSurface = y90.a0();
        long darkOnSurface = y90.Q();
        long darkInverseSurface = y90.I();
        long darkInverseOnSurface = y90.H();
        darkColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "darkColorScheme-C-Xl9yA$default", darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface, y90.b(), y90.R(), 0L, darkInverseSurface, darkInverseOnSurface, darkError, darkOnError, darkErrorContainer, darkOnErrorContainer, y90.U(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15, null);
        long mediumContrastPrimary = y90.U0();
        long mediumContrastOnPrimary = y90.L0();
        long mediumContrastPrimaryContainer = y90.V0();
        long mediumContrastOnPrimaryContainer = y90.M0();
        long mediumContrastInversePrimary = y90.W0();
        long mediumContrastSecondary = y90.X0();
        long mediumContrastOnSecondary = y90.N0();
        long mediumContrastSecondaryContainer = y90.Y0();
        long mediumContrastOnSecondaryContainer = y90.O0();
        long mediumContrastTertiary = y90.b1();
        long mediumContrastOnTertiary = y90.R0();
        long mediumContrastTertiaryContainer = y90.c1();
        long mediumContrastOnTertiaryContainer = y90.S0();
        long mediumContrastError = y90.E0();
        long mediumContrastOnError = y90.J0();
        long mediumContrastErrorContainer = y90.F0();
        long mediumContrastOnErrorContainer = y90.K0();
        long mediumContrastBackground = y90.D0();
        long mediumContrastOnBackground = y90.I0();
        long mediumContrastSurface = y90.Z0();
        long mediumContrastOnSurface = y90.P0();
        long mediumContrastInverseSurface = y90.H0();
        long mediumContrastInverseOnSurface = y90.G0();
        mediumContrastColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", mediumContrastPrimary, mediumContrastOnPrimary, mediumContrastPrimaryContainer, mediumContrastOnPrimaryContainer, mediumContrastInversePrimary, mediumContrastSecondary, mediumContrastOnSecondary, mediumContrastSecondaryContainer, mediumContrastOnSecondaryContainer, mediumContrastTertiary, mediumContrastOnTertiary, mediumContrastTertiaryContainer, mediumContrastOnTertiaryContainer, mediumContrastBackground, mediumContrastOnBackground, mediumContrastSurface, mediumContrastOnSurface, y90.a1(), y90.Q0(), 0L, mediumContrastInverseSurface, mediumContrastInverseOnSurface, mediumContrastError, mediumContrastOnError, mediumContrastErrorContainer, mediumContrastOnErrorContainer, y90.T0(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15, null);
        long lightPrimary = y90.v();
        long lightOnPrimary = y90.l();
        long lightPrimaryContainer = y90.w();
        long lightOnPrimaryContainer = y90.m();
        long lightSecondary = y90.y();
        long lightOnSecondary = y90.n();
        long lightSecondaryContainer = y90.z();
        long lightOnSecondaryContainer = y90.o();
        long lightTertiary = y90.D();
        long lightOnTertiary = y90.r();
        long lightTertiaryContainer = y90.E();
        long lightOnTertiaryContainer = y90.s();
        long lightError = y90.d();
        long lightErrorContainer = y90.e();
        long lightOnError = y90.j();
        long lightOnErrorContainer = y90.k();
        long lightBackground = y90.c();
        long lightOnBackground = y90.i();
        long lightSurface = y90.A();
        long lightOnSurface = y90.p();
        long lightSurfaceVariant = y90.C();
        long lightOnSurfaceVariant = y90.q();
        long lightOutline = y90.t();
        long lightInverseOnSurface = y90.f();
        long lightInverseSurface = y90.h();
        // Unlike the other three, this call supplies y90 values in three slots the others leave at
        // 0L, and it uses a different first mask.
        lightColors = (ColorScheme) JvmCall.call(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, y90.g(), lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, y90.B(), lightInverseSurface, lightInverseOnSurface, lightError, lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, y90.u(), y90.x(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 15, null);
    }

    /**
     * Restart entry: re-enters the composable with the captured arguments and with bit 0 of
     * $changed set, which the defaults step reads as "defaults already resolved".
     */
    public static Unit MotoScanTheme$lambda$5(boolean darkTheme, boolean dynamicColor, Function2 content, int $changed, int $default, Composer composer, int force) {
        MotoScanTheme(darkTheme, dynamicColor, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Requires the view's context to be an Activity, because the cast throws otherwise. Sets the
     * status bar to the scheme's primary color and asks for a light status-bar appearance, which
     * means dark icons, only when darkTheme is false.
     */
    public static Unit MotoScanTheme$lambda$4$lambda$3(View view, ColorScheme colorScheme, boolean darkTheme) {
        Context context = view.getContext();
        Window window = ((Activity) context).getWindow();
        // The hyphenated names are Kotlin-mangled functions of the inline Color class: getPrimary
        // yields the packed color, and toArgb converts it to the int that setStatusBarColor needs.
        window.setStatusBarColor((int) JvmCall.call(ColorKt.class, "toArgb-8_81llA", JvmCall.call(colorScheme, "getPrimary-0d7_KjU")));
        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(!darkTheme);
        return Unit.INSTANCE;
    }

    /**
     * $changed carries the caller's per-parameter change bits, and $default marks omitted
     * arguments: bit 0 for darkTheme, bit 1 for dynamicColor. dirty collects the resolved bits
     * used by the rest of the method.
     */
    public static final void MotoScanTheme(boolean darkTheme, boolean dynamicColor, Function2 content, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        // Paired with endRestartGroup at the end, which both the skip path and the full path
        // reach; an early return would leave the group open.
        Composer composer = $composer.startRestartGroup(-1829600684);
        // Each parameter owns a bit group of $changed: darkTheme 0xe, dynamicColor 0x70, content
        // 0x380. The group gets 4, 32 or 256 when composer.changed or composer.changedInstance returns true, otherwise
        // 2, 16 or 128.
        if (($changed & 6) == 0) {
            // An omitted darkTheme gets 2 without asking the composer, because its real value is
            // computed only in the defaults step.
            dirty = (($default & 1) == 0 && composer.changed(darkTheme) ? 4 : 2) | $changed;
        }
        int dynamicColorDefault = $default & 2;
        if (dynamicColorDefault != 0) {
            // An omitted dynamicColor sets both 16 and 32 and is never compared, because it is
            // always replaced by false.
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changed(dynamicColor) ? 32 : 16;
        }
        // As with & 6 and & 0x30, only the two low bits of the group are tested. Zero there means
        // the caller gave no change information, so the composer is asked.
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each parameter group, and 146 needs bit 0 clear
        // with 2, 16 and 128 set. Example: 2 | 16 | 128 = 146 allows skipping, while 2 | 32 | 128
        // = 162 gives 162 & 0x93 = 130, which forces a full run.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of $changed marks a restart whose arguments already hold resolved defaults.
            // Unless the composer reports defaults invalid, the defaults group is skipped instead
            // of recomputed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    // Here darkTheme is the value the restart lambda captured, so its bits are
                    // cleared and the status-bar cache compares the value itself.
                    dirty &= ~0xe;
                }
            } else {
                if (($default & 1) != 0) {
                    // DarkThemeKt.isSystemInDarkTheme supplies the default. Clearing 0xe makes the cache check below compare
                    // the value instead of trusting the flags.
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    dirty &= ~0xe;
                }
                if (dynamicColorDefault != 0) {
                    // An omitted dynamicColor means fixed schemes unless the caller opts in.
                    dynamicColor = false;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1829600684, dirty, -1, "com.example.motoscantheme.theme.MotoScanTheme (Theme.kt:138)");
            }
            ColorScheme colorScheme;
            // Dynamic schemes need API 31; below that, dynamicColor has no effect and the fixed
            // schemes apply.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                // Every branch opens and closes its own keyed group, so startReplaceableGroup and endReplaceableGroup calls stay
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
            // isInEditMode is true in the layout editor's preview, where no Activity window
            // exists, so the status-bar effect is skipped there.
            if (!view.isInEditMode()) {
                composer.startReplaceableGroup(1796629819);
                composer.startReplaceableGroup(-1746271574);
                // The status-bar lambda is rebuilt when the view, the scheme or darkTheme changes.
                // Bits 4 count as changed and 2 as unchanged. Cleared bits give 0 ^ 6 = 6 > 4,
                // which forces composer.changed to compare.
                boolean invalid = composer.changedInstance(view) | composer.changed(colorScheme);
                // Example: darkTheme bits 2 give 2 ^ 6 = 4, which is not above 4, and 2 & 6 = 2,
                // so darkTheme counts as unchanged without calling the composer. The
                // non-short-circuit | in invalid runs both checks, so each composer call records
                // its current value.
                boolean changed = ((dirty & 0xe ^ 6) > 4 && composer.changed(darkTheme) || (dirty & 6) == 4) | invalid;
                Object cached = composer.rememberedValue();
                // getEmpty marks a slot never written, so the first composition always builds the
                // lambda.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // darkTheme is reassigned above, so the lambda cannot capture it directly.
                    // These effectively final copies fix the values for this composition.
                    ColorScheme scheme = colorScheme;
                    boolean isDark = darkTheme;
                    cached = (Function0) () -> MotoScanTheme$lambda$4$lambda$3(view, scheme, isDark);
                    composer.updateRememberedValue(cached);
                }
                Function0 statusBarEffect = (Function0) cached;
                composer.endReplaceableGroup();
                // SideEffect runs the remembered lambda after each successful composition, so the
                // status bar follows the current scheme.
                EffectsKt.SideEffect(statusBarEffect, composer, 0);
            } else {
                composer.startReplaceableGroup(1790779406);
            }
            // Closes whichever outer group was opened: the view group when the effect was
            // installed, the edit-mode group otherwise.
            composer.endReplaceableGroup();
            // dirty << 3 & 0x1c00 moves content's bits from 0x380 into MaterialTheme's
            // fourth-parameter group; for example, 256 becomes 0x800. 0x180 sets both low bits for
            // the third argument, p95.a(). colorScheme's bits stay zero, so MaterialTheme compares
            // it, and the trailing 2 gives the null second argument its default.
            MaterialThemeKt.MaterialTheme(colorScheme, null, p95.a(), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured by the restart lambda; darkTheme and dynamicColor may have been replaced by
        // defaults, so a restart reuses those resolved values.
        boolean finalDarkTheme = darkTheme;
        boolean finalDynamicColor = dynamicColor;
        // A null scope means nothing can restart this group, so no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updateComposer, flags) -> MotoScanTheme$lambda$5(finalDarkTheme, finalDynamicColor, content, $changed, $default, (Composer) updateComposer, (Integer) flags));
        }
    }
}
