/*
 * Commits an edited cart quantity. It hides the soft keyboard, clears focus from the fragment's
 * view, and builds a QuantityCartRequest from the item's id, its quote (both converted to Int),
 * its sku and its quantity. It sends the update only if the quantity differs from oldQuantity. A
 * success response reaches the view through CartQuantityCallback.
 */
package app.catalog2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import app.support.PreferencesStore

/** Function1 that hides the keyboard and submits a changed cart quantity. */
class CartQuantityUpdateAction(
    private val fragment: CatalogShopFragment
) : Function1<CartModel, Unit> {

    override fun invoke(cartItem: CartModel) {
        // The fragment must be attached: a null context makes the cast to a non-null
        // InputMethodManager throw.
        val inputManager = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
        fragment.view?.clearFocus()
        val presenter = CatalogCartPresenter(fragment)
        val requestBody = QuantityCartRequest(
            QuantityCartRequest.Item(
                cartItem.id.toInt(),
                cartItem.quote.toInt(),
                cartItem.sku,
                cartItem.quantity
            )
        )
        // For example, with oldQuantity 3 and quantity 3 no request is sent, although the keyboard
        // is still hidden and the request body has still been built.
        if (cartItem.oldQuantity != cartItem.quantity) {
            val call = presenter.apiService.updateCartItemQuantity(
                app.support.Outlines.bearerHeader(PreferencesStore.provider),
                cartItem.id,
                requestBody
            )
            call.enqueue(CartQuantityCallback(call, presenter, cartItem, presenter.view))
        }
    }
}
