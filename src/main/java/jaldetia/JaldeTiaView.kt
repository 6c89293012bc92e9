/*
 * Screen contract for the three JaldeTia callbacks: a single confirmation, the payment method
 * list, and a string error.
 */
package jaldetia

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel

interface JaldeTiaView : BaseView {
    /**
     * JaldeTiaConfirmationCallback calls this only with element 0 of a non-empty list.
     */
    fun showConfirmation(response: EldeRioConfirmationUpdateResponse)
    fun showPaymentMethods(response: List<EldeRioMethodModel>)
    /**
     * Receives the raw string body from JaldeTiaStringCallback.
     */
    fun showError(error: String)
}
