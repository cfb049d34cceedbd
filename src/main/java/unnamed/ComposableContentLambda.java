/*
 * Stores every argument of a Material3 Card call so that call can be run again later. invoke
 * unboxes the Composer and the flags integer and calls renderContent. renderContent then calls
 * CardKt.Card with the stored fields and Unit is returned to meet the Function2 contract. All
 * fields are final, so every replay uses the same modifier, colors, content and bitmasks.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function, matching super(2), that replays the Card call with the captured
 * arguments.
 */
final class ComposableContentLambda extends Lambda implements Function2 {

    final Modifier modifier;
    final Shape shape;
    final CardColors colors;
    final CardElevation elevation;
    final BorderStroke border;
    final Function3 content;
    /**
     * Stored changed bitmask; for example a stored 4 reaches updateChangedFlags as 5.
     */
    final int changed;
    /**
     * Default-argument bitmask, forwarded to Card unchanged on every replay.
     */
    final int defaultFlags;

    ComposableContentLambda(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, int changed, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changedFlags parameter is not read; only the captured flags reach Card.
     */
    public final void renderContent(Composer composer, int changedFlags) {
        // The captured flags get bit 1 set before updateChangedFlags.
        CardKt.Card(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    }

    /**
     * The casts throw ClassCastException if the first argument is not a Composer or the second is
     * not a Number.
     */
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        renderContent((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
