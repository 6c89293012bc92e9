/*
 * Exposes the voucher list activity as a (text, uri) function whose every call goes to
 * onLinkClicked.
 */
package app.voucher

import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

class VoucherLinkRedirect(private val activity: VoucherListActivity) : (String, String) -> Unit {

    override fun invoke(text: String, uri: String) {
        activity.onLinkClicked(text, uri)
    }
}
