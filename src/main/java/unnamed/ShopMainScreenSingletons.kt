package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The fixed contents of the shop list: the warning card's expand arrow and the licence card's button label. */
object ShopMainScreenSingletons {
    private val expandIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Expand")
    }

    private val licenseButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringIds.tx_gen_More_info_Buy))
    }

    fun expandIconContent(): @Composable () -> Unit = expandIcon

    fun licenseButtonContent(): @Composable RowScope.() -> Unit = licenseButton
}
