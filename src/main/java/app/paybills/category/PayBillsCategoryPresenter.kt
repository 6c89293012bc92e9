package app.paybills.category

import app.auth2.BasePresenter

/**
 * Adds nothing; the view and services come from BasePresenter.
 */
class PayBillsCategoryPresenter(view: PayBillsCategoryView) : BasePresenter<PayBillsCategoryView>(view) {
}
