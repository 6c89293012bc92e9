package app.wallet2

import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity
import kotlin.jvm.internal.Lambda
import com.google.zxing.integration.android.IntentIntegrator

class WalletScanQrAction(private val activity: PuregoldWalletHomeActivity) : Lambda<Any>(0), Function0<Any> {
    /**
     * Opens ScanQrToPayActivity through IntentIntegrator and returns true.
     */
    override fun invoke(): Any {
        val initialCode = PuregoldWalletHomeActivity.initialCode
        val navigator = IntentIntegrator(activity)
        // The options are set before the capture screen; initiateScan comes last.
        navigator.setOrientationLocked(false)
        navigator.setBeepEnabled(false)
        navigator.setCaptureActivity(ScanQrToPayActivity::class.java)
        navigator.initiateScan()
        return true
    }
}
