/*
 * Holds the payment view for the callbacks and adds nothing to BasePresenter.
 */
package payment

import app.auth2.BasePresenter

class PaymentPresenter(view: PaymentView) : BasePresenter<PaymentView>(view)
