package listener

import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity
import com.tooltip.Tooltip

/**
 * The cart screen's search hint (action 8): when the hint is dismissed, its overlay goes too.
 */
class TooltipListener(
    private val action: Int,
    private val activity: CartActivity
) : Tooltip.OnDismissListener {

    override fun onDismiss() {
        if (action == 8) {
            activity.hideSearchTooltip()
        }
    }
}
