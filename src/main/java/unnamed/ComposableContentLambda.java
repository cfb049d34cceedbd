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
 * Two-argument function, matching super(2), that replays the x40.b call with the captured
 * arguments.
 */
final class ComposableContentLambda extends Lambda implements Function2 {

    final Modifier owner;
    final Shape modifier;
    final CardColors colors;
    final CardElevation typography;
    final BorderStroke border;
    final Function3 shapes;
    final int changed;
    final int defaultFlags;

    ComposableContentLambda(Modifier owner, Shape modifier, CardColors colors, CardElevation typography, BorderStroke border, Function3 shapes, int changed, int defaultFlags) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.border = border;
        this.shapes = shapes;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final void renderContent(Composer composer, int changedFlags) {
        // The dz constructor argument is stored and passed through as the border. The captured flags
        // get bit 1 set before ts3.a.
        CardKt.Card(this.owner, this.modifier, this.colors, this.typography, this.border, this.shapes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The second argument must be a Number, or the cast throws.
        renderContent((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
