/*
 * View contract with a single call receiving a DalteTro confirmation response.
 */
package vellara

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

interface DalteTroView : BaseView {

    fun showConfirmation(response: DalteTroConfirmationResponse)
}
