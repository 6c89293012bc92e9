/*
 * Shows the customer returned by a successful request on the view held by CustomerPresenter, which
 * adds no methods of its own.
 */
package app.customer

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CustomerModel

internal class CustomerCallback(call: ApiCall<CustomerModel>, private val presenter: CustomerPresenter, view: CustomerView) : ApiCallback<CustomerModel>(call, view) {

    override fun onSuccess(requestCode: Int, data: CustomerModel?, message: String?) {
        val response = data as CustomerModel
        presenter.view.showCustomer(response)
    }

}
