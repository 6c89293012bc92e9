package app.account

import app.auth2.BasePresenter

/**
 * Adds nothing to BasePresenter; callbacks reach the view through its view property.
 */
class CustomerDetailsPresenter(view: CustomerDetailsView): BasePresenter<CustomerDetailsView>(view)
