package app.voucher2

import app.auth2.BasePresenter

/**
 * Built from the voucher activity, which serves as its VoucherView.
 */
class VoucherPresenter(view: VoucherView): BasePresenter<VoucherView>(view)
