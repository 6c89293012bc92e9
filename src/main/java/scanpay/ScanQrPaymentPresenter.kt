package scanpay

import app.auth2.BasePresenter
import app.network2.ShopApi

class ScanQrPaymentPresenter(view: ScanQrPaymentView) : BasePresenter<ScanQrPaymentView>(view) {
    val api: ShopApi
        get() = apiService
}
