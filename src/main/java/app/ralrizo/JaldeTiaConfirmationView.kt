/*
 * JaldeTiaConfirmationPresenter calls this with the first element of a non-empty confirmation
 * response.
 */
package app.ralrizo

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse

interface JaldeTiaConfirmationView : BaseView {

    fun showConfirmationResponse(response: EldeRioConfirmationUpdateResponse)
}
