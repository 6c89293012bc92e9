/*
 * Screen contract for the confirmation list that DalteTroPresenter loads.
 */
package dralevex

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

interface DalteTroView : BaseView {
    fun showConfirmation(confirmation: List<DalteTroConfirmationResponse>)
}
