/*
 * Sends the recipe ingredient tab's cart requests and reports the results to its view: the cart
 * list, every ingredient at once, one ingredient, a removal and a quantity change. Each request
 * first builds the header from the stored customer token and returns silently when there is none.
 * Results come back through callbacks that call the TalvoRixOrderView methods. Quantity changes
 * read the typed value from the row and the cart item from TelvetecIngredientsFragment, so the
 * view must be that fragment.
 */
package app.telvetec.recipe

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.AddAllIngredientsParams
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient

/**
 * Presenter of the recipe's "Buy Ingredients" tab: the customer's cart (cart/getCartItems), all
 * ingredients at once (cart/scanProducts), one ingredient (cart/scanProduct) and its quantity or
 * removal (carts/mine/items/{id}). Without a customer token nothing is sent.
 */
class PaymentSheetController(view: TalvoRixOrderView) : BasePresenter<TalvoRixOrderView>(view) {

    /**
     * Null when no customer token is stored; every request method returns on that null before
     * creating a call.
     */
    private fun header(): MutableMap<String, String>? =
        PreferencesStore.getInstance().customerToken?.let { bearerHeader(it) }

    /** The status ("partial" when some products were unavailable) goes along to onCartLoaded. */
    fun requestToFetchCart(status: String) {
        val headers = header() ?: return
        val call = apiService.getCartItems(headers)
        call.enqueue(CartCallback(call, this, status, view))
    }

    fun requestToAddAllItemsToCart(ingredients: List<Ingredient>, store: StoreModel) {
        val headers = header() ?: return
        val call = apiService.scanCartProducts(
            headers,
            AddAllIngredientsParams(barcodesList = ingredients.map { it.barcode }, storeId = store.code)
        )
        call.enqueue(ProcessingStatusCallback(call, this, view))
    }

    fun requestToAddItemToCart(telvetecLayout: View, ingredient: Ingredient, store: StoreModel) {
        val headers = header() ?: return
        val call = apiService.scanProduct(headers, ingredient.barcode, store.code)
        call.enqueue(object : ApiCallback<List<CartModel>>(call, view) {
            override fun onSuccess(code: Int, data: List<CartModel>, message: String?) {
                // Of the lines the server returns, the first whose SKU segment or barcode equals
                // the ingredient's barcode is reported; with no match the view is not told.
                data.find { FormatUtils.getSkuSegment(it.sku) == ingredient.barcode || it.barcode == ingredient.barcode }
                    ?.let { view.onItemAdded(telvetecLayout, it) }
            }
        })
    }

    fun requestToRemoveItemFromCart(telvetecLayout: View, cartModel: CartModel) {
        val headers = header() ?: return
        val call = apiService.deleteCartItem(headers, cartModel.id)
        call.enqueue(object : ApiCallback<Any>(call, view) {
            override fun onSuccess(code: Int, data: Any, message: String?) {
                view.onItemRemoved(telvetecLayout, cartModel)
            }
        })
    }

    /**
     * Applies the row's typed quantity to its cart item and sends it; nothing is sent when it
     * equals the quantity the server last confirmed.
     */
    fun requestToUpdateQuantityOfCartItem(telvetecLayout: View, ingredient: Ingredient, quantity: String) {
        val fragment = view as TelvetecIngredientsFragment
        fragment.hideKeyboard(telvetecLayout)
        val cartItem = fragment.findCartModel(ingredient.barcode)
        if (cartItem == null) {
            Log.e("requestToUpdateQuantityOfCartItem", "cartItem is null")
            return
        }
        // toIntOrNull gives null for text like "" or "2a", and the elvis return then leaves
        // quantity as it was; "3" sets it to 3.
        cartItem.quantity = (
            telvetecLayout.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString()
        ).toIntOrNull() ?: return
        // Example: oldQuantity 3 and typed 3 sends nothing; typed 4 goes on to the request.
        if (cartItem.oldQuantity == cartItem.quantity) return
        val headers = header() ?: return
        // The id and quote are converted to Int for the request body, along with the SKU and the
        // new quantity.
        val request = QuantityCartRequest(
            QuantityCartRequest.Item(cartItem.id.toInt(), cartItem.quote.toInt(), cartItem.sku, cartItem.quantity)
        )
        val call = apiService.updateCartItemQuantity(headers, cartItem.id, request)
        call.enqueue(UpdateQuantityCallback(call, this, telvetecLayout, cartItem, view))
    }
}
