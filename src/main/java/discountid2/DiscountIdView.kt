/*
 * Callback target that receives the removal result the server returned.
 */
package discountid2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DiscountIdRemoveResponse

interface DiscountIdView : BaseView {
    fun onDiscountIdRemoved(response: DiscountIdRemoveResponse)
}
