/*
 * Receives the confirmation shown after a retried order is answered.
 */
package app.fentetix

import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

import app.auth2.BaseView

interface ZalveNexView : BaseView {
    fun showShareConfirmation(result: ZalveNexConfirmationResponse)
}
