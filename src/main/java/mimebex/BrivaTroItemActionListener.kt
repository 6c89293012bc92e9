package mimebex

import android.util.Log
import android.view.View
import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity

/**
 * The minus (action 0) and plus (any other action) buttons of a deal on the flash-deal items
 * list. Changing the count goes through the quantity field, whose watcher caps it at maxQuantity
 * and syncs the cart; minus on the last unit removes the item from the cart instead.
 */
class BrivaTroItemActionListener(
    private val activity: BelviViaItemsListActivity,
    private val item: BrivaTroItem,
    private val binding: BrivaTroItemBinding,
    private val maxQuantity: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val cartModel = BelviViaItemsListActivity.findCartModel(activity, barcode = item.barcode)
        if (cartModel == null) {
            Log.e("FLASH_DEAL_ITEMS", "item does not exist")
            return
        }
        if (action == 0) {
            if (cartModel.quantity > 1) {
                binding.quantityInput.setText((cartModel.quantity - 1).toString())
            } else {
                val token = PreferencesStore.getInstance().customerToken ?: return
                val presenter = BelviViaPresenter(activity)
                val call = presenter.apiService.deleteCartItem(BasePresenter.bearerHeader(token), cartModel.id)
                call.enqueue(UpdateCartCallback(call, presenter, binding, cartModel, presenter.view))
            }
        } else {
            binding.quantityInput.setText((cartModel.quantity + 1).toString())
        }
    }
}
