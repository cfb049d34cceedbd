/*
 * Singleton navigation route for shop details, keyed by "nav_details_shop".
 */
package unnamed;

public final class ShopDetailsRoute extends NavigationRoute{

    public static final ShopDetailsRoute INSTANCE = new ShopDetailsRoute();

    private ShopDetailsRoute() {
        super("nav_details_shop", null);
    }
}
