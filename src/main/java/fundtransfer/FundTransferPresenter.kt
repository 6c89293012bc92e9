package fundtransfer

import app.auth2.BasePresenter

class FundTransferPresenter(view: FundTransferView) : BasePresenter<FundTransferView>(view)
