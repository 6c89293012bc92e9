package app.wallet2

import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity
import kotlin.jvm.internal.Lambda
import navigation.ActivityNavigator

class WalletScanQrAction(private val activity: PuregoldWalletHomeActivity) : Lambda<Any>(0), Function0<Any> {
    /**
     * Opens ScanQrToPayActivity through ActivityNavigator and returns true.
     */
    override fun invoke(): Any {
        val initialCode = PuregoldWalletHomeActivity.initialCode
        val navigator = ActivityNavigator(activity)
        // setup and prepare run before the target is set; launch comes last.
        navigator.setup()
        navigator.prepare()
        navigator.target = ScanQrToPayActivity::class.java
        navigator.launch()
        return true
    }
}
