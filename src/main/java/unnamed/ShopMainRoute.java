/*
 * Route of the shop list, the NavHost's start destination in ShopContentHolder.
 */
package unnamed;

public final class ShopMainRoute extends NavigationRoute {

    public static final ShopMainRoute INSTANCE = new ShopMainRoute();

    private ShopMainRoute() {
        super("nav_main_shop", null);
    }
}
