package unnamed;

/**
 * Two-argument function, matching super(2), that replays the x40.b call with the captured
 * arguments.
 */
final class ComposableContentLambda extends e22 implements ll1 {

    final to2 owner;
    final rf4 modifier;
    final n40 colors;
    final s40 typography;
    final nl1 shapes;
    final int changed;
    final int defaultFlags;

    ComposableContentLambda(to2 owner, rf4 modifier, n40 colors, s40 typography, dz ignored, nl1 shapes, int changed, int defaultFlags) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final void renderContent(wh0 composer, int changedFlags) {
        // The dz constructor argument is not stored, so null goes in its place. The captured flags
        // get bit 1 set before ts3.a.
        x40.b(this.owner, this.modifier, this.colors, this.typography, null, this.shapes, composer, ts3.a(this.changed | 1), this.defaultFlags);
    }

    @Override
    public Object g(Object composer, Object changedFlags) {
        // The second argument must be a Number, or the cast throws.
        renderContent((wh0) composer, ((Number) changedFlags).intValue());
        return mb5.a;
    }
}
