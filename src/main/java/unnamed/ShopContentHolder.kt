package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * What ShopFragment shows: the theme around a NavHost with the licence list and the item screen,
 * which share one ShopViewModel. Back from the list goes to the activity (PurchaseBackCallback);
 * back from the item screen returns to the list.
 */
object ShopContentHolder {
    val content: @Composable () -> Unit = {
        val viewModel: ShopViewModel = viewModel()
        val navController = rememberNavController()
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val screens: @Composable () -> Unit = {
            NavHost(navController, startDestination = ShopMainRoute.INSTANCE.route) {
                composable(ShopMainRoute.INSTANCE.route) {
                    ShopMainScreenComposables.shopMainScreen(
                        viewModel,
                        { backDispatcher?.onBackPressed() },
                        { navController.navigate(ShopDetailsRoute.INSTANCE.route) },
                        currentComposer,
                        0,
                    )
                }
                composable(ShopDetailsRoute.INSTANCE.route) {
                    ShopItemScreenKt.ShopItemScreen(viewModel, { navController.popBackStack() }, currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        MotoScanThemeKt.MotoScanTheme(false, false, screens as Function2<Composer, Int, Unit>, currentComposer, 0, 3)
    }
}
