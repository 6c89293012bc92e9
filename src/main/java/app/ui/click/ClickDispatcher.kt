package app.ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog2.AddToCartCaseDialog
import app.dialog2.BalanceDialogFragment
import app.dialog2.LoyaltyCardNumberDialog
import app.dialog2.PromoVoucherDialog
import app.dialog2.DordatecVouchersDialog
import app.dialog2.RedeemDialogFragment
import app.dialog2.ReferralLimitDialog
import com.google.android.material.textfield.TextInputEditText
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity

/**
 * One listener serves many screens, and the action code picks the branch. The target must be of
 * the type that branch casts to, or the click throws ClassCastException.
 */
class ClickDispatcher(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
        4 -> return (target as ContactInfoActivity).onBackPressed()
        11 -> return (target as CartActivity).hideSearchTooltip()
        15 -> {
                val inboxInfoActivity = target as InboxInfoActivity
                val intent: Intent
                // getPackageInfo throws when the package is not installed. Both branches build an
                // ACTION_VIEW intent for the same ad link.
                intent = try {
                    inboxInfoActivity.packageManager.getPackageInfo("com.facebook.katana", 0)
                    Intent(Intent.ACTION_VIEW, Uri.parse(inboxInfoActivity.inboxAd.facebookLink))
                } catch (e: Exception) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(inboxInfoActivity.inboxAd.facebookLink))
                }
                inboxInfoActivity.startActivity(intent)
            }
        20 -> {
                val data = target as AddToCartCaseModel
                // The static callback runs before the dialog is dismissed. When it is null, the
                // dialog still closes.
                AddToCartCaseDialog.onConfirm?.invoke(data)
                AddToCartCaseDialog.dismissInstance()
            }
        21 -> return (target as BalanceDialogFragment).dismiss()
        23 -> {
                val dialog = target as LoyaltyCardNumberDialog
                // The callback runs before the dialog closes, and a null callback is skipped.
                LoyaltyCardNumberDialog.callback?.invoke()
                dialog.dismiss()
            }
        24 -> return (target as DordatecVouchersDialog).dismiss()
        25 -> {
                (target as PromoVoucherDialog.PromoVoucherDordatecInterface).onDordatecCancel()
                PromoVoucherDialog.Controller.hide()
            }
        26 -> {
                (target as RedeemDialogFragment).apply {
                    // The field loses focus before its text is read. reset runs only after
                    // onRedeem has received that text.
                    requireView().findViewById<TextInputEditText>(R.id.redeem_points).clearFocus()
                    RedeemDialogFragment.onRedeem?.invoke(requireView().findViewById<TextInputEditText>(R.id.redeem_points).text.toString())
                    RedeemDialogFragment.reset()
                }
            }
        else -> (target as ReferralLimitDialog).dismiss()
        }
    }
}
