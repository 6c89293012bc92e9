package app.wallet2

import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity
import com.google.zxing.integration.android.IntentIntegrator

class WalletScanQrAction(private val activity: PuregoldWalletHomeActivity) : () -> Boolean {
    /**
     * Opens ScanQrToPayActivity through IntentIntegrator and returns true.
     */
    override fun invoke(): Boolean {
        val initialCode = PuregoldWalletHomeActivity.initialCode
        val navigator = IntentIntegrator(activity)
        // The options are set before the capture screen; initiateScan comes last.
        navigator.setOrientationLocked(false)
        navigator.setBeepEnabled(false)
        navigator.setCaptureActivity(ScanQrToPayActivity::class.java)
        activity.qrScanMode = 1
        navigator.initiateScan()
        return true
    }
}
