/*
 * Two-argument composable lambda that renders one dialog entry through the destination's dialogs
 * renderer.
 */
package unnamed;

final class DialogContent extends Lambda implements ComposableFunction {
    final BundleItem $entry;
    final DialogDestination $this_DialogHost;

    DialogContent(DialogDestination dialogDestination, BundleItem bundleItem) {
        super(2);
        this.$this_DialogHost = dialogDestination;
        this.$entry = bundleItem;
    }

    public final void renderContent(Composer composer, int i) {
        // The body is skipped with skipToGroupEnd only when the masked flags equal 2 and the
        // composer reports that it may skip; otherwise the entry is rendered.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-497631156, i, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)");
            }
            this.$this_DialogHost.getDialogs().render(this.$entry, composer, 8);
            // Tracing is checked again here rather than remembered, so the end event is emitted
            // only if tracing is in progress at that point.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
