package app.listener2

import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all.DonationDriveViewAllActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.OrderItemDetailsBinding
import app.binding.VendorItemBinding
import app.binding.FundTransferBinding
import app.brivatro.actions.BrivaTroAddToCartAction
import app.cart2.SolroRenNavClickListener
import app.picker.home.PickerHomeFragment
import app.dialog2.CaseInfoDialog
import billpayment.BillPaymentPresenter
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.global.pojo.request.FundTransferValidateParams
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.FundTransferActivity
import fundtransfer.FundTransferPresenter
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.SolroRenActivity
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import com.google.gson.Gson

/**
 * One click listener for many screens; actionId picks the branch, and first and second are cast to
 * the types that branch expects (a mismatch throws ClassCastException on click).
 */
class ClickActionListener(
    private val actionId: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            // Flash deals: "View All" of a category opens all its deals.
            4 -> {
                val category = first as BrivaTroCategory
                val activity = second as BelviViaCategoryListActivity
                val intent = Intent(activity, BelviViaItemsListActivity::class.java)
                    .putExtra("brivaTroCategory", Gson().toJson(category))
                activity.intent.extras?.let { intent.putExtras(it) }
                activity.startActivityForResult(intent, REQUEST_FLASH_DEALS)
            }
            // A deal's picture opens its details with the current cart.
            5 -> {
                val activity = first as BelviViaCategoryListActivity
                openDetails(activity, second as BrivaTroItem, activity.cartItems)
            }
            // The details screen's add-to-cart button (guests are asked to log in first).
            6 -> {
                val activity = first as BrivaTroDetailsActivity
                activity.modal.requireLogin(BrivaTroAddToCartAction(second as BrivaTroItem, activity))
            }
            7 -> {
                val activity = first as BelviViaItemsListActivity
                openDetails(activity, second as BrivaTroItem, activity.cartModels)
            }
            // Donation drive: "view all" of one donation category; the cart comes back on 3015.
            8 -> {
                val activity = first as DonationDriveActivity
                activity.navigateForResultWithBundle(DonationDriveViewAllActivity::class.java, 3015, Bundle().apply {
                    putString("category", second as String)
                    putSerializable("cart", activity.cartItems)
                    putSerializable("customer", activity.intent.getSerializableExtra("customer"))
                })
            }
            // A failed bill payment's retry button.
            10 -> BillPaymentPresenter(second as PayBillsConfirmationActivity)
                .retryTransaction(first as DalteTroConfirmationResponse)
            // Treats: "view all" of one category.
            11 -> {
                val category = second as ZalveNexCategoryResponse
                (first as ZalveNexActivity).openCategory(category.categoryName, category.categoryId)
            }
            // Vendor corner: the store line opens the address book to change the store, as the
            // screen's navigation listener does for kind 0.
            19 -> SolroRenNavClickListener(first as SolroRenActivity, 0).onClick(view)
            // An order's "you earned vouchers" card opens the voucher list.
            20 -> (first as OrderActivity).navigateForResultWithBundle(
                VoucherListActivity::class.java,
                2004,
                Bundle().apply {
                    putBoolean("isFromAccountVoucher", true)
                    putStringArrayList("vouchers", arrayListOf())
                }
            )
            // Fund transfer's Send button validates the transfer first. The binding's amount,
            // e-mail and wallet-id fields are named against their layout ids.
            21 -> {
                val binding = second as FundTransferBinding
                FundTransferPresenter(first as FundTransferActivity).validateFundTransfer(
                    FundTransferValidateParams(
                        binding.emailInput.text.toString().replace("₱", "").replace(",", "").trim().toDoubleOrNull() ?: return,
                        binding.amountInput.text.toString().ifEmpty { null },
                        binding.noteInput.text.toString().ifEmpty { null }
                    )
                )
            }
            // Vendor corner: the plus button of a vendor item.
            18 -> (second as SolroRenActivity).changeQuantity("add", first as VendorItemBinding)
            // Picker home: an order opens its lines for the signed-in staff role.
            24 -> {
                val fragment = first as PickerHomeFragment
                val host = fragment.requireActivity() as PickerMainActivity
                val intent = Intent(host, OrderDetailsListActivity::class.java)
                    .putExtra("pickerOrder", second as PickerOrderItem)
                    .putExtra("role", host.accountDetails?.roleName)
                fragment.startActivity(intent)
            }
            // Picking or packing by case: the line's pieces and pieces per case.
            25 -> showCaseInfo(first as OrderItemDetailsActivity, (second as OrderItemDetailsBinding).pickerItem ?: return)
            26 -> showCaseInfo(first as OrderItemDetailsActivity, second as PickerItem)
        }
    }

    private fun openDetails(activity: android.app.Activity, item: BrivaTroItem, cart: List<CartModel>) {
        val intent = Intent(activity, BrivaTroDetailsActivity::class.java)
        activity.intent.extras?.let { intent.putExtras(it) }
        intent.putExtra("brivaTroItem", item)
            .putExtra("cartList", ArrayList(cart))
        activity.startActivityForResult(intent, REQUEST_FLASH_DEALS)
    }

    private fun showCaseInfo(activity: OrderItemDetailsActivity, item: PickerItem) {
        val isPacker = activity.intent.getBooleanExtra("isPacker", false)
        CaseInfoDialog.show(
            item.qty,
            item.caseQty?.toDouble()?.toInt() ?: 1,
            activity.supportFragmentManager,
            if (isPacker) "Packer" else "Picker"
        )
    }

    companion object {
        /** The flash-deal screens close with their opener when they return result 2. */
        const val REQUEST_FLASH_DEALS = 3017
    }
}
