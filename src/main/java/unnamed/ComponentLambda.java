/*
 * Holds every argument of one composable call and replays it later: invoke unboxes the int
 * argument, and render passes the stored fields, the composer and three masks to g15.b. The result
 * is always Unit.a.
 */
package unnamed;

final class ComponentLambda extends Lambda implements ComposableFunction {
    final String label;
    final zh1 shape;
    final di1 border;
    final jg1 padding;
    final long elevation;
    final dz4 colors;
    final wx4 textDirection;
    final long duration;
    final int maxLines;
    final boolean enabled;
    final int minLines;
    final int maxWidth;
    final Callback2 onClick;
    final Mapper textStyle;
    final k25 onValueChange;
    final long start;
    final long end;
    /**
     * Masks captured from the original call. flagsA and flagsB go through ChangedFlags.a at render
     * time, and flags is passed unchanged.
     */
    final int flagsA;
    final int flagsB;
    final int flags;

    ComponentLambda(String label, Mapper textStyle, long start, long end, zh1 shape, di1 border, jg1 padding, long elevation, dz4 colors, wx4 textDirection, long duration, int maxLines, boolean enabled, int minLines, int maxWidth, Callback2 onClick, k25 onValueChange, int flagsA, int flagsB, int flags) {
        super(2);
        this.label = label;
        this.textStyle = textStyle;
        this.start = start;
        this.end = end;
        this.shape = shape;
        this.border = border;
        this.padding = padding;
        this.elevation = elevation;
        this.colors = colors;
        this.textDirection = textDirection;
        this.duration = duration;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flags = flags;
    }

    @Override // unnamed.ComposableFunction
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    /**
     * Arguments follow constructor order, not field order. Several values share a type (start,
     * end, elevation and duration are all long), so a reordering still compiles but misassigns
     * them. flagsA gets bit 0 set, the same | 1 pattern the theme's restart lambda uses.
     */
    public final void render(Composer composer, int changed) {
        g15.b(this.label, this.textStyle, this.start, this.end, this.shape, this.border, this.padding, this.elevation, this.colors, this.textDirection, this.duration, this.maxLines, this.enabled, this.minLines, this.maxWidth, this.onClick, this.onValueChange, composer, ChangedFlags.a(this.flagsA | 1), ChangedFlags.a(this.flagsB), this.flags);
    }
}
