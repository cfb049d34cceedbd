package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A screen of the shop's NavHost, named by its route. */
public abstract class NavigationRoute {
    private final String route;

    protected NavigationRoute(String route, DefaultConstructorMarker marker) {
        this.route = route;
    }

    public final String getRoute() {
        return route;
    }
}
