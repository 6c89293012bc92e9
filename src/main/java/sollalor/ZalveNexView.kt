/*
 * View contract fed by ZalveNexHistoryPresenter's callbacks with a history list or one
 * confirmation.
 */
package sollalor

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

interface ZalveNexView : BaseView {
    fun showHistory(result: List<ZalveNexConfirmationResponse>)
    fun showConfirmation(result: ZalveNexConfirmationResponse)
}
