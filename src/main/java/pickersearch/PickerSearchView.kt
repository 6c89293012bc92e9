package pickersearch

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Implemented by PickerSearchActivity to show the products found in the order's store.
 */
interface PickerSearchView : BaseView {
    fun showResults(items: List<CartModel>)
}
