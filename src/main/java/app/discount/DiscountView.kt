/*
 * Screen contract for discount IDs: two list results that carry back an optional callback, plus
 * submit and save results that each get a single response.
 */
package app.discount

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DiscountIdResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdSaveResponse

interface DiscountView : BaseView {

    fun showDiscountIds(discountIds: List<DiscountIdResponse>, callback: (() -> Unit)?)

    fun showSavedDiscountIds(discountIds: List<DiscountIdResponse>, callback: (() -> Unit)?)

    fun showSubmitResult(response: DiscountIdSaveResponse)

    fun showSaveResult(response: DiscountIdSaveResponse)
}
