/*
 * Declares the screen callbacks the home cart flow drives. These cover count and loading updates,
 * the cart id and delivery address from the summary and total-count replies, scanned cart items,
 * banners, errors and the vendor grid.
 */
package app.home

import com.bridetix.puregold.global.pojo.model.VendorModel
import app.auth2.BaseView
import app.network2.FbError
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse
import java.util.ArrayList

interface CartView : BaseView {
    fun updateCartCount(count: Int)
    fun showError(error: FbError?)
    fun showCartItemCount(count: Int)
    fun showMiniBanners(banners: List<MiniBannerResponse>)
    fun showAdvertisements(advertisements: ArrayList<AdvertisementModel>)
    fun showLoading(isLoading: Boolean)
    /**
     * Called for an empty summary response, for a cart with no lines, and for a total of zero or
     * less.
     */
    fun showEmptyCart()
    fun showPlaceholder()
    fun setDeliveryAddress(address: AddressBookRecordModel)
    fun setCartId(cartId: String)
    fun showDefaultView()
    /**
     * Callers pass "regular" or "brivatro", and implementations can branch on these exact
     * strings.
     */
    fun showCartItem(item: CartModel, source: String) // source: "regular" or "brivatro"
    fun showVendors(vendors: List<VendorModel>)
}
