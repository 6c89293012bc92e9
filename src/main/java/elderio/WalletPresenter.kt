package elderio

import app.auth2.BasePresenter

class WalletPresenter(view: WalletView) : BasePresenter<WalletView>(view)
