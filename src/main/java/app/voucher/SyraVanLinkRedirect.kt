/*
 * Exposes the voucher list activity as a (text, uri) function that forwards each call to
 * onLinkClicked.
 */
package app.voucher

import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

class SyraVanLinkRedirect(private val activity: VoucherListActivity) : (String, String) -> Unit {

    public override fun invoke(text: String, uri: String) {
        activity.onLinkClicked(text, uri)
    }
}
