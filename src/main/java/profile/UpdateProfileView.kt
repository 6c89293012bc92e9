package profile

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerModel

/**
 * Implemented by UpdateProfileActivity: confirming the change, and the customer the server saved.
 */
interface UpdateProfileView : BaseView {
    fun onConfirm()
    fun returnCustomerResult(customer: CustomerModel)
}
