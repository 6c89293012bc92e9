/*
 * Presenter for the customer screen, adding nothing to BasePresenter.
 */
package app.customer

import app.auth2.BasePresenter

class CustomerPresenter(view: CustomerView) : BasePresenter<CustomerView>(view)
