package formatting

import app.auth2.BasePresenter

/**
 * Shared by the amount and total callbacks and adds nothing of its own.
 */
class FormattedAmountPresenter(view: FormattedAmountView) : BasePresenter<FormattedAmountView>(view)
