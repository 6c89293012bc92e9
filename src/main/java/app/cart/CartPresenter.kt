/*
 * Sends the item screen's and the cart screen's cart requests to the shop API and reports each
 * successful response back through a CartView callback. Requests made for a customer build an auth
 * header from the token in PreferencesStore. The methods wrapped in `?.let` send nothing when that
 * token is null, while the two catalog lookups switch to guest endpoints for guest logins. Every
 * request is queued asynchronously, and only onSuccess is overridden here. Quantities loaded here
 * are capped at 99999 and copied into oldQuantity, which updateQuantity later compares against to
 * decide whether a request is needed.
 */
package app.cart

import android.util.Log
import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import app.network2.ApiCallback
import app.network2.ShopApi
import app.support.PreferencesStore
import com.google.gson.Gson
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.BridaNixParams
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.CartResponse

internal class CartPresenter(view: CartView) :
    BasePresenter<CartView>(view) {

    /** CHECK IF GUEST OR NOT, IF GUEST SHOW EMPTY LIST **/
    fun loadCart() {

        // A guest never reaches the network here and always sees the empty-cart state.
        if (PreferencesStore.provider.getInstance().isGuestLogin) {

            view.showEmptyCart()

        } else {

            PreferencesStore.provider.getInstance().customerToken?.let { token ->

                with(apiService.getCartItems(BasePresenter.authHeader(token))) {

                    enqueue(object : ApiCallback<List<CartResponse>>(this@with, view) {

                        override fun onSuccess(code: Int, value: List<CartResponse>?, message: String?) {

                            // Only the first response entry's cart list is used; if that list is
                            // empty, the empty-cart state is shown.
                            if (value!!.first().cart.isNotEmpty()) {

                                val cartList = value.first().cart

                                for (item in cartList) {

                                    // Quantities above 99999 are capped, so 120000 becomes 99999;
                                    // this is the same ceiling the add-to-cart limit checks
                                    // compare against.
                                    if (item.quantity > 99999) {
                                        item.quantity = 99999
                                    }

                                    // oldQuantity records the loaded value so that updateQuantity
                                    // can skip rows whose quantity has not changed.
                                    item.oldQuantity = item.quantity

                                }

                                view.showCart(cartList)

                            } else {

                                view.showEmptyCart()

                            }
                        }


                    })

                }

            }
        }
    }


    //POST NEW QTY TO THE BACKEND
    fun updateQuantity(cart: CartModel) {

        // Only a row with an id is updated, and that id must parse as an Int or toInt throws.
        if (cart.id.isNotEmpty()) {

            Log.e("requestQuantityCart", Gson().toJson(cart))

            val requestQty = QuantityCartRequest(
                QuantityCartRequest.Item(
                    cart.id.toInt(),
                    cart.quote.toInt(),
                    cart.sku,
                    cart.quantity
                )
            )

            // No request is sent when the quantity still equals oldQuantity, and this method does
            // not update oldQuantity itself.
            if (cart.oldQuantity != cart.quantity) {

                PreferencesStore.provider.getInstance().customerToken?.let { token ->

                    with(
                        apiService.updateCartItemQuantity(
                            BasePresenter.authHeader(token),
                            cart.id,
                            requestQty
                        )
                    ) {

                        enqueue(object : ApiCallback<Any>(this@with, view) {

                            override fun onSuccess(code: Int, value: Any, message: String?) {
                                // The view gets back the same cart object that was passed in.
                                view.onQuantityUpdated(cart)
                            }

                        })

                    }

                }

            }

        }

    }

    //POST THE CART ID TO THE BACKEND TO DELETE THE ADDED PRODUCT
    fun deleteCartItem(binding: BrivaTroItemBinding, cart: CartModel) {

        PreferencesStore.provider.getInstance().customerToken?.let {

            with(apiService.deleteCartItem(BasePresenter.authHeader(it), cart.id)) {

                enqueue(object : ApiCallback<Any>(this@with, view) {

                    override fun onSuccess(code: Int, value: Any, message: String?) {

                        // The binding supplied by the caller is returned together with the cart,
                        // so the view receives both for the deleted row.
                        view.onItemDeleted(binding, cart)

                    }

                })

            }

        }

    }


    fun addItemByBarcode(binding: BrivaTroItemBinding, barcode: String, storeCode: String, model: AddToCartCaseModel?) {

        PreferencesStore.provider.getInstance().customerToken?.let {

            // With a case model, its piece count per case and its total are sent as caseQty and
            // qty; without one, the defaults of scanProductWithDefaults apply.
            with(
                if (model != null) {

                    ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService,
                        BasePresenter.authHeader(it),
                        barcode,
                        storeCode,
                        caseQty = model.piecePerCase.toInt(),
                        qty = model.totalQty.toInt()
                    )

                } else {

                    ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService, BasePresenter.authHeader(it), barcode, storeCode)

                }
            ) {

                enqueue(object : ApiCallback<List<CartModel>>(this@with, view) {

                    override fun onSuccess(code: Int, value: List<CartModel>?, message: String?) {

                        // The item reported is the one whose barcode equals the scanned barcode,
                        // so the response must contain it or the `!!` throws.
                        val cart = value!!.firstOrNull { item ->

                            item.barcode == barcode

                        }!!

                        view.onBarodeItemFound(binding, cart)

                    }

                })

            }

        }

    }

    fun addCartItem(cartModel: CartModel, limitModal: AddToCartCaseModel?, storeCode: String) {

        PreferencesStore.provider.getInstance().customerToken?.let {

            // There are four request shapes: a limit model adds caseQty and qty, and a non-empty
            // categoryRefId is sent as fcItemRefId. For example, no model and a null categoryRefId
            // give the plain barcode-and-store request.
            with(
                if(limitModal != null ) {

                    if(cartModel.categoryRefId.isNullOrEmpty()) {

                        ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService,
                            BasePresenter.authHeader(it),
                            cartModel.barcode,
                            storeCode,
                            caseQty = limitModal.piecePerCase.toInt(),
                            qty = limitModal.totalQty.toInt()
                        )

                    } else {

                        ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService,
                            BasePresenter.authHeader(it),
                            cartModel.barcode,
                            storeCode,
                            fcItemRefId = cartModel.categoryRefId,
                            caseQty = limitModal.piecePerCase.toInt(),
                            qty = limitModal.totalQty.toInt()
                        )

                    }

                } else {

                    if(cartModel.categoryRefId.isNullOrEmpty()) {

                        ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService, BasePresenter.authHeader(it), cartModel.barcode, storeCode)

                    } else {

                        ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService,
                            BasePresenter.authHeader(it),
                            cartModel.barcode,
                            storeCode,
                            fcItemRefId = cartModel.categoryRefId
                        )

                    }
                }
            ) {

                enqueue(object : ApiCallback<List<CartModel>>(this@with, view) {

                    override fun onSuccess(code: Int, value: List<CartModel>?, message: String?) {

                        // The view receives the cartModel that was passed in, not an item from the
                        // response.
                        view.onItemAdded(cartModel)

                    }

                })

            }

        }

    }

    /** The product's suggested items (products/suggested-items, the guest path for guests) reach showSearchResults. */
    fun searchRelatedItems(barcode: String) {
        val store = PreferencesStore.provider.getInstance()
        // Guests use the guest endpoint without an auth header; for a customer, a null token
        // becomes an empty string instead of the request being skipped.
        val call = if (store.isGuestLogin) apiService.postGuestSuggestedItems(BridaNixParams(barcode))
        else apiService.postSuggestedItems(BasePresenter.authHeader(store.customerToken ?: ""), BridaNixParams(barcode))
        call.enqueue(CatalogSearchCallback(call, this, view))
    }

    /** The items frequently bought with the product (products/frequently-bought-items) reach showCatalogProducts. */
    fun currentCatalogMonth(barcode: String) {
        val store = PreferencesStore.provider.getInstance()
        // Both endpoints receive the barcode wrapped in BridaNixParams, the same way as in
        // searchRelatedItems.
        val call = if (store.isGuestLogin) apiService.postGuestFrequentlyBoughtItems(BridaNixParams(barcode))
        else apiService.postFrequentlyBoughtItems(BasePresenter.authHeader(store.customerToken ?: ""), BridaNixParams(barcode))
        call.enqueue(CatalogProductsCallback(call, this, view))
    }
}
