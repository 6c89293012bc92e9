/*
 * Implemented by a screen that displays one payment status response.
 */
package talvorix

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse

interface TalvoRixView : BaseView {
    fun showPaymentStatus(res: TalvoRixPaymentStatusResponse)
}
