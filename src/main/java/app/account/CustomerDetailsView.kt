/*
 * View callback that receives the loaded customer account, possibly null.
 */
package app.account

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel

interface CustomerDetailsView: BaseView {

    fun showCustomerAccount(customerAccount: CustomerAccountModel?)
}
