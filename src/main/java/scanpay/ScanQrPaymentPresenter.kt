/*
 * Owns the scan-to-pay view that the wallet and payment callbacks report to.
 */
package scanpay

import app.auth2.BasePresenter

class ScanQrPaymentPresenter(view: ScanQrPaymentView) : BasePresenter<ScanQrPaymentView>(view)
