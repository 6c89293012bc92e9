/*
 * Screen contract that receives a single confirmation response to display.
 */
package app.daltetro

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

interface DalteTroConfirmationView : BaseView {
    fun showDalteTroConfirmation(data: DalteTroConfirmationResponse)
}
