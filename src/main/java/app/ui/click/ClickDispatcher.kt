/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the handler by an
 * integer action code and casting the untyped target to the type that code expects. The code and
 * the target must be supplied as a matching pair; a mismatch is only detected when the view is
 * clicked, as a ClassCastException. Several codes share the same amount-chip toggle pattern:
 * clicking the amount already selected resets it, and clicking any other amount selects it and
 * enables submitting. Any code without its own branch, including 19, falls through to the final
 * branch.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import app.jaldetia.fragment.JaldeTiaFragment
import app.binding.SolroRenDetailBinding
import app.binding.WalletCashInBindingBase
import app.dialog2.AddToCartCaseDialog
import app.dialog2.BalanceDialogFragment
import app.dialog2.CompleteYourProfileDialog
import app.dialog2.LoyaltyCardNumberDialog
import app.dialog2.PromoVoucherDialog
import app.dialog2.DordatecVouchersDialog
import app.dialog2.RedeemDialogFragment
import app.dialog2.ReferralLimitDialog
import app.telvetec.recipe.AddAllIngredientsAction
import app.telvetec.recipe.TelvetecIngredientsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code.PuregoldWalletTopUpEnlargeImageActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity

/**
 * The action and target are fixed at construction, so one instance always performs the same action
 * on the same object; a separate instance is needed for each pairing.
 */
class ClickDispatcher(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {
    /**
     * Each single-call branch uses return with an expression of type Unit, which exits onClick
     * exactly as falling out of the when would.
     */
    override fun onClick(view: View) {
        when (action) {
        // 0 -> (target as CancelableSheet).cancel(): CancelableSheet exists nowhere.
        // 1 -> (target as ScreenFragment<*>).onActionClick(): app.tasks3.ScreenFragment exists nowhere.
        2 -> return (target as PerksApplicationFormActivity).onBackPressed()
        3 -> return (target as TnapApplicationFormActivity).onBackPressed()
        4 -> return (target as ContactInfoActivity).onBackPressed()
        5 -> return (target as DiscountIdFormActivity).onBackPressed()
        // This branch and the similar dismiss branches below close the target directly and run no
        // callback first.
        6 -> return (target as BottomSheetDialog).dismiss()
        // The clicked view is read as a TextView because its label is the amount. For example, if
        // currentAmount is "500" and the "500" chip is clicked, the amount resets to defaultAmount
        // and the apply button is disabled; clicking "1000" instead stores "1000", shows ₱1000 and
        // enables apply.
        7 -> {
                val fragment = target as JaldeTiaFragment
                val chip = view as TextView
                val value = chip.text.toString()

                // The comparison is on strings, so the chip label must match the stored amount
                // character for character for the click to count as deselecting.
                if (fragment.currentAmount == value) {
                    fragment.currentAmount = fragment.defaultAmount
                    fragment.binding.inputField.setText(fragment.defaultAmount)
                    fragment.binding.titleText.setText("₱${fragment.defaultAmount}")
                    fragment.binding.applyButton.isEnabled = false
                } else {
                    fragment.binding.applyButton.isEnabled = true
                    fragment.currentAmount = value
                    fragment.binding.inputField.setText(fragment.currentAmount)
                    fragment.binding.titleText.setText("₱${fragment.currentAmount}")

                    // These calls run only on selection, after currentAmount is set, so they see
                    // the new value; the reset path above updates the fields itself and does not
                    // call them.
                    fragment.selectDenomination(chip)
                    fragment.updateSubmitState()
                }
            }
        // This has the same toggle as the branch above, but it acts on a different fragment type
        // with differently named fields, and it first sets allowLargeAmount to true on every
        // click, whether or not the amount ends up selected.
        8 -> {
                val fragment = target as ralrizo.JaldeTiaFragment
                fragment.allowLargeAmount = true
                val chip = view as TextView
                val value = chip.text.toString()

                if (fragment.selectedAmount == value) {
                    fragment.selectedAmount = fragment.zeroAmount
                    fragment.binding.searchInput.setText(fragment.zeroAmount)
                    fragment.binding.titleText.setText("₱${fragment.zeroAmount}")
                    fragment.binding.submitButton.isEnabled = false
                } else {
                    fragment.binding.submitButton.isEnabled = true
                    fragment.selectedAmount = value
                    fragment.binding.searchInput.setText(fragment.selectedAmount)
                    fragment.binding.titleText.setText("₱${fragment.selectedAmount}")

                    fragment.updateDenominationSelection(chip)
                    fragment.updateSubmitButton()
                }
            }
        9 -> return (target as ZalveNexCheckoutActivity).finish()
        10 -> {
                val fragment = target as TelvetecIngredientsFragment
                // The fragment itself is passed into the action, so the action can reach the
                // fragment's state when modal runs it.
                fragment.modal.execute(AddAllIngredientsAction(fragment))
            }
        11 -> return (target as CartActivity).hideSearchTooltip()
        12 -> return (target as CatalogCartActivity).dismissSearchTooltip()
        13 -> return (target as ListPopupWindow).dismiss()
        // Hides the add-to-cart layout and shows the quantity adjuster, with the quantity starting
        // at "1".
        14 -> {
                val solroRenDetailBinding = target as SolroRenDetailBinding
                solroRenDetailBinding.vendorAddToCartLayout.visibility = View.GONE
                solroRenDetailBinding.vendorItemProductQuantity.setText("1")
                solroRenDetailBinding.vendorAdjustQuantityLayout.visibility = View.VISIBLE
            }
        15 -> {
                val inboxInfoActivity = target as InboxInfoActivity
                val intent: Intent
                // getPackageInfo throws when the named package is not installed. The catch builds
                // the same ACTION_VIEW intent from inboxAd.facebookLink, so the link opens in
                // either case.
                intent = try {
                    inboxInfoActivity.packageManager.getPackageInfo("com.facebook.katana", 0)
                    Intent(Intent.ACTION_VIEW, Uri.parse(inboxInfoActivity.inboxAd.facebookLink))
                } catch (e: Exception) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(inboxInfoActivity.inboxAd.facebookLink))
                }
                inboxInfoActivity.startActivity(intent)
            }
        16 -> {
                val activity = target as PuregoldWalletCashInActivity
                val chip = view as TextView
                val value = chip.text.toString()

                // This has the same toggle as the fragment branches, applied to the wallet cash-in
                // screen. Each access casts binding to WalletCashInBindingBase, so a binding of
                // any other type throws here.
                if (activity.selectedAmount == value) {
                    activity.selectedAmount = activity.zeroAmount
                    (activity.binding as WalletCashInBindingBase).walletCashInInputAmount.setText(activity.zeroAmount)
                    (activity.binding as WalletCashInBindingBase).walletCashInBottomAmount.setText("₱${activity.zeroAmount}")
                    (activity.binding as WalletCashInBindingBase).walletCashInPaymentLayout.isEnabled = false
                } else {
                    (activity.binding as WalletCashInBindingBase).walletCashInPaymentLayout.isEnabled = true
                    activity.selectedAmount = value
                    (activity.binding as WalletCashInBindingBase).walletCashInInputAmount.setText(activity.selectedAmount)
                    (activity.binding as WalletCashInBindingBase).walletCashInBottomAmount.setText("₱${activity.selectedAmount}")

                    // These calls run only after selectedAmount holds the new value, which keeps
                    // the denomination highlight and the submit state consistent with it.
                    activity.selectDenomination(chip)
                    activity.updateSubmitButton()
                }
            }
        17 -> return (target as PuregoldWalletTopUpEnlargeImageActivity).onBackPressed()
        18 -> {
                val activity = target as PuregoldWalletHomeActivity
                val breakdown = activity.balanceBreakdown
                // When balanceBreakdown is null, the click does nothing.
                breakdown?.let {
                    BalanceDialogFragment.toggleBalance(
                        activity.supportFragmentManager,
                        it
                    )
                }
            }
        20 -> {
                val data = target as AddToCartCaseModel
                // The callback is invoked before the dialog is dismissed, so it runs while the
                // instance is still showing. When onConfirm is null, only the dismissal happens.
                AddToCartCaseDialog.onConfirm?.invoke(data)
                AddToCartCaseDialog.dismissInstance()
            }
        21 -> return (target as BalanceDialogFragment).dismiss()
        22 -> {
                val dialog = target as CompleteYourProfileDialog
                // onDone is held on the dialog type rather than on the instance, and it fires
                // before dismiss.
                CompleteYourProfileDialog.onDone?.invoke()
                dialog.dismiss()
            }
        23 -> {
                val dialog = target as LoyaltyCardNumberDialog
                LoyaltyCardNumberDialog.callback?.invoke()
                dialog.dismiss()
            }
        24 -> return (target as DordatecVouchersDialog).dismiss()
        // The target here is the cancel interface, not the dialog. The interface is notified
        // first, and then the dialog is hidden through its Controller.
        25 -> {
                (target as PromoVoucherDialog.PromoVoucherDordatecInterface).onDordatecCancel()
                PromoVoucherDialog.Controller.hide()
            }
        26 -> {
                (target as RedeemDialogFragment).apply {
                    requireView().findViewById<TextInputEditText>(R.id.redeem_points).clearFocus()
                    RedeemDialogFragment.onRedeem?.invoke(requireView().findViewById<TextInputEditText>(R.id.redeem_points).text.toString())
                    RedeemDialogFragment.reset()
                }
            }
        else -> (target as ReferralLimitDialog).dismiss()
        }
    }
}
