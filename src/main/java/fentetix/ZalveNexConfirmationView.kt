/*
 * Declares the single call the confirmation callback makes; its argument may be null.
 */
package fentetix

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

interface ZalveNexConfirmationView : BaseView {
    fun showConfirmation(zalveNexConfirmationResponse: ZalveNexConfirmationResponse?)
}
