/*
 * Screen contract for displaying one confirmation record returned by the server.
 */
package app.synonia

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

interface ZalveNexView : BaseView {

    fun showConfirmation(zalveNexConfirmationResponse: ZalveNexConfirmationResponse)
}
