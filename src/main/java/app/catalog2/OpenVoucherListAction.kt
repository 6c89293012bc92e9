/*
 * Opens VoucherListActivity for a result, using request code 2004 through the host activity. The
 * bundle passes isFromAccountVoucher as false and an empty vouchers list.
 */
package app.catalog2

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

/** Function0 callback that opens the voucher list. */
class OpenVoucherListAction(
    private val fragment: CatalogShopFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.getHostActivity().navigateForResultWithBundle(
            VoucherListActivity::class.java,
            2004,
            Bundle().apply {
                putBoolean("isFromAccountVoucher", false)
                putStringArrayList("vouchers", arrayListOf())
            }
        )
    }
}
