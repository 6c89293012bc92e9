/*
 * Receives the discount ID history list once the request succeeds.
 */
package renvevel

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DiscountIdHistoryResponse

interface RenveVelView : BaseView {
    fun showHistory(response: List<DiscountIdHistoryResponse>)
}
