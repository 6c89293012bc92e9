package payment

import app.auth2.BasePresenter

/**
 * Presenter of a payment-method list whose methods are read from the bundled paymentModels.json
 * (TaskRunnable type 17 reads it and hands the list to this presenter's view).
 */
class LoadingDialog(view: PaymentView) : BasePresenter<PaymentView>(view)
