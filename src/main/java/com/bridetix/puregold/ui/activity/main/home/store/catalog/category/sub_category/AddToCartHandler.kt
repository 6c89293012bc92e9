/*
 * Adds a catalog product to the cart when invoked, optionally with a case quantity. It copies
 * product fields into a CartModel, reads the store from the activity's intent, and chooses one of
 * four scanProduct calls. A non-null AddToCartCaseModel adds caseQty and qty, and a non-empty
 * categoryRefId adds fcItemRefId. For example, a case with piecePerCase 12 and totalQty 24 on a
 * product with an empty categoryRefId sends caseQty 12 and qty 24 and no fcItemRefId. The call is
 * queued with CartCallback, which also receives the product.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category

import app.adapter.CatalogProductCartAdapter
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import app.support.PreferencesStore
import shoppingcart.CartCallback
import shoppingcart.CartPresenter

class AddToCartHandler(
    private val product: CatalogCategoryProductModel,
    private val activity: CatalogSubCategoryActivity,
    private val listener: CatalogProductCartAdapter
) : (AddToCartCaseModel?) -> Unit {

    override fun invoke(addToCartCaseModel: AddToCartCaseModel?) {
        // Sets the activity's productAdapter to this handler's adapter before the request is sent.
        activity.productAdapter = listener
        val presenter = CartPresenter(activity)
        // Throws if the activity was started without a StoreModel under "store".
        val store = activity.intent.getSerializableExtra("store") as StoreModel
        val cart = CartModel()
        cart.apply {
            // A null or blank barcode is sent as an empty string, never as null.
            barcode = if (product.barcode.isNullOrBlank()) {
                ""
            } else {
                product.barcode
            }
            sku = product.sku
            name = product.name
            price = product.price
            image = product.image
            categoryRefId = product.categoryRefId
        }
        val apiCall = if (addToCartCaseModel != null) {
            // cart.categoryRefId was just copied from product.categoryRefId, so this check and the
            // value passed below refer to the same field.
            if (cart.categoryRefId.isNullOrEmpty()) {
                presenter.apiService.scanProduct(
                    app.support.Outlines.bearerHeader(PreferencesStore.provider),
                    cart.barcode,
                    store.code,
                    caseQty = addToCartCaseModel.piecePerCase.toInt(),
                    qty = addToCartCaseModel.totalQty
                )
            } else {
                presenter.apiService.scanProduct(
                    app.support.Outlines.bearerHeader(PreferencesStore.provider),
                    cart.barcode,
                    store.code,
                    fcItemRefId = product.categoryRefId,
                    caseQty = addToCartCaseModel.piecePerCase.toInt(),
                    qty = addToCartCaseModel.totalQty
                )
            }
        } else {
            if (cart.categoryRefId.isNullOrEmpty()) {
                presenter.apiService.scanProduct(
                    app.support.Outlines.bearerHeader(PreferencesStore.provider),
                    cart.barcode,
                    store.code
                )
            } else {
                presenter.apiService.scanProduct(
                    app.support.Outlines.bearerHeader(PreferencesStore.provider),
                    cart.barcode,
                    store.code,
                    fcItemRefId = product.categoryRefId
                )
            }
        }
        apiCall.enqueue(CartCallback(apiCall, presenter, product, presenter.view))
    }
}
