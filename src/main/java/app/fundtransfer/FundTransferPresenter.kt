package app.fundtransfer

import app.auth2.BasePresenter

/**
 * Adds nothing to BasePresenter beyond fixing the view type.
 */
class FundTransferPresenter(view: FundTransferView) : BasePresenter<FundTransferView>(view)
