package unnamed;

/**
 * Submits routeId to the request when invoked, but only if the captured opaque flag was true.
 */
final class ConditionalCallback extends Lambda implements Function0 {
    final boolean $isOpaque;
    final RouteRequest request;
    final String routeId;

    ConditionalCallback(boolean isOpaque, RouteRequest request, String routeId) {
        super(0);
        this.$isOpaque = isOpaque;
        this.request = request;
        this.routeId = routeId;
    }

    public final void perform() {
        if (this.$isOpaque) {
            // When the flag is false, invoking does nothing.
            this.request.submit(this.routeId);
        }
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
