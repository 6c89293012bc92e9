/*
 * Handles a Boolean outcome from the wallet home screen: true opens FundTransferActivity for a
 * result, carrying the wallet's available balance and id, and false sets qrScanMode to 2 and
 * requests the camera permission.
 */
package app.wallet2

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.FundTransferActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import kotlin.jvm.internal.Lambda

class FundTransferPermissionAction(private val activity: PuregoldWalletHomeActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(`object`: Any?) {
        // A null argument fails the forced non-null check and throws.
        if ((`object` as Boolean?)!!) {
            val bundle = Bundle()
            bundle.putDouble("availableBalance", activity.availableBalance)
            bundle.putString("walletId", activity.walletId)
            activity.navigateForResultWithBundle(FundTransferActivity::class.java, 3035, bundle)
        } else {
            activity.qrScanMode = 2
            activity.permission.requestPermissions(101, "android.permission.CAMERA")
        }
    }
}
