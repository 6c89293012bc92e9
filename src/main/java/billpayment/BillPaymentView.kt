/*
 * Called back with the ecCash service or the biller entry that a payment retry loaded.
 */
package billpayment

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.BillerInformation
import com.bridetix.puregold.global.pojo.response.ServiceInformation

interface BillPaymentView : BaseView {
    fun onServiceSelected(response: ServiceInformation)
    fun onBillerSelected(response: BillerInformation.Data)
}
