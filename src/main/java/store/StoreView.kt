package store

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.DetailResponse

interface StoreView : BaseView {
    fun showCartStore(store: StoreModel)
    fun showStores(stores: List<StoreModel>)
    fun showNetworkError()
    fun showStoreSaved(store: StoreModel)
    fun showProductDetail(detail: DetailResponse)
    /**
     * The type comes from the caller on the barcode path and is always "brivatro" on the flash
     * deal path.
     */
    fun showCartItemAdded(store: StoreModel, cart: CartModel, type: String)
}
