/*
 * Contract for a screen that displays a customer model.
 */
package app.customer

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerModel

interface CustomerView : BaseView {
    fun showCustomer(customerModel: CustomerModel?)
}
