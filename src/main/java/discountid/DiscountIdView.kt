/*
 * Screen contract that receives the discount ID applications after the presenter's request
 * succeeds.
 */
package discountid

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse

interface DiscountIdView : BaseView {
    fun showDiscountIds(discountIds: List<DiscountIdApplicationsResponse>)
}
