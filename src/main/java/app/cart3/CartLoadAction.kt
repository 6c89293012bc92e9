package app.cart3

import cart2.CartPresenter
import cart2.ClearCartCallback
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import app.support.PreferencesStore
import app.auth2.BasePresenter

/**
 * The catalog cart's checkout, run once the customer is signed in: the cart is handed over for
 * checkout (the same request as the cart screen's checkout button), and on success the screen
 * opens checkout (CartView.onCheckoutSuccess).
 */
class CartLoadAction(private val activity: CatalogCartActivity) : () -> Unit {
    override fun invoke() {
        val presenter = CartPresenter(activity)
        val token = PreferencesStore.provider.getInstance().token ?: return
        val call = presenter.apiService.clearCart(BasePresenter.bearerHeader(token))
        call.enqueue(ClearCartCallback(call, presenter, presenter.view))
    }
}
