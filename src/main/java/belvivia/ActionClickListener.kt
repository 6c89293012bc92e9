package belvivia

import app.adapter.AddressBookAdapter
import app.adapter.CartAdapter
import app.adapter.InboxAdapter
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import app.auth2.BasePresenter
import app.support.PreferencesStore
/* Imports of the dead branches below (classes that exist nowhere):
import bindings.ActivitySearchItemsBinding
import bindings.FragmentBuyLoadBinding
import bindings.ItemAddressBookBinding
*/
import app.binding.BaseCartItemBinding
// import bindings.ItemDonationCartBinding (dead branch 2)
import app.binding.BrivaTroItemBinding
import databinding.PickerOrderDetailsItemBinding
/*
import bindings.ItemInboxBinding
import bindings.ItemReplacementBinding
import bindings.LayoutBinding
import catalog.CatalogHomeFragment
*/
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.bridetix.puregold.global.pojo.request.PickerDeleteItemParams
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.replacement.ReplacementItemsActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import com.tubb.smrv.SwipeHorizontalMenuLayout
/*
import dialogs.BuyLoadFragment
import dialogs.FormResultCallback
import dialogs.LoadResultCallback
*/
import app.dialog2.CaseInfoDialog
// import dialogs.VerifyResultCallback (dead branch else)
import mimebex.SaveBrivaTroAction
import orderdetails.DeleteItemCallback
import picking.PutOrderUpdateUseCase
// import search.SearchCallback (dead branch 5)
import search.SearchPresenter

/**
 * Click listener shared by several screens; [action] selects which handler runs
 * with the given target and captured values.
 */
class ActionClickListener(val action: Int, val target: Any?, val first: Any?, val second: Any?) : View.OnClickListener {
    /**
     * Each case casts target, first and second to fixed types, so a listener built with other
     * types throws ClassCastException on click.
     */
    override fun onClick(v: View) {
        when (action) {
            // Cases 0 and 1 run a select action once the customer is signed in, for the category list
            // and the items list screens.
            0 -> {
                val activity = target as BelviViaCategoryListActivity
                val brivaTroItem = first as BrivaTroItem
                val binding = second as BrivaTroItemBinding
                activity.modal.requireLogin(BrivaTroSelectAction(brivaTroItem, activity, binding))
            }
            1 -> {
                val activity = target as BelviViaItemsListActivity
                val brivaTroItem = first as BrivaTroItem
                val binding = second as BrivaTroItemBinding
                activity.modal.requireLogin(SaveBrivaTroAction(brivaTroItem, activity, binding))
            }
            // The fragment must be hosted by CatalogMainActivity, and both the items and the
            // activity's cartItems must be ArrayLists at runtime, because they are cast that way
            // for putSerializable.
            4 -> {
                val fragment = target as app.catalog2.CatalogShopFragment
                val featuredCategorySelected = first as String
                val itemsToShow = second as List<*>
                val baseActivity = fragment.requireBaseActivity()
                val bundle = Bundle()
                bundle.putBoolean("isFeaturedCategory", true)
                bundle.putString("featureCategory", featuredCategorySelected)
                bundle.putSerializable("store", (fragment.activity as CatalogMainActivity).getStore())
                bundle.putSerializable("cartItems", (fragment.activity as CatalogMainActivity).cartItems as ArrayList<CartModel>)
                bundle.putBoolean("isSpecialFeatured", true)
                bundle.putSerializable("items", itemsToShow as ArrayList<*>)
                baseActivity.navigateForResultWithBundle(CatalogItemListActivity::class.java, 2282, bundle)
            }
            /* Dead branches 2, 3, 5 (no screen builds them; they need bindings.ItemDonationCartBinding, bindings.ItemReplacementBinding, bindings.LayoutBinding, bindings.ActivitySearchItemsBinding, search.SearchCallback, which exist nowhere):
            // Cases 2 and 9 open the row's end menu, then pass the item to the adapter's listener.
            2 -> {
                val binding = target as ItemDonationCartBinding
                val adapter = first as DonationDriveCartActivity.CartAdapter
                val product = second as DonationDriveCartActivity.CartItem
                binding.swipeLayout.smoothOpenEndMenu()
                adapter.listener.onItemClick(product)
            }
            3 -> {
                val adapter = target as ReplacementItemsActivity.ReplacementItemsAdapter
                val binding = first as ItemReplacementBinding
                val model = second as CatalogCategoryProductModel
                adapter.listener.onItemSelected(binding, model)
            }
            // The search bar is cleared first. The dialog closes once the request is queued, not
            // when it completes.
            5 -> {
                val activity = target as SearchItemsActivity
                val filterBinding = first as LayoutBinding
                val dialog = second as BottomSheetDialog
                (activity.binding as ActivitySearchItemsBinding).searchBar.searchInput.text?.clear()
                val presenter = SearchPresenter(activity)
                val code = activity.store.code
                val category = (filterBinding.categoryInput as AutoCompleteTextView).text.toString()
                // An empty start field is sent as null, while the end field is always sent as
                // text, even when empty.
                var startValue: String? = null
                val startText = (filterBinding.startInput as TextInputEditText).text
                if (startText != null && startText.length != 0) {
                    startValue = startText.toString()
                }
                val endValue = (filterBinding.endInput as TextInputEditText).text.toString()
                // Guests search without a store. Signed-in users also pass the store code, which
                // must parse as an Int.
                val call = if (PreferencesStore.getInstance().isGuestUser()) {
                    presenter.apiService.searchItems(category, startValue, endValue)
                } else {
                    presenter.apiService.searchStoreItems(
                        app.support.Outlines.bearerHeader(PreferencesStore), code.toInt(), category, startValue, endValue)
                }
                call.enqueue(SearchCallback(call, presenter, presenter.view))
                dialog.dismiss()
            }
            */
            6 -> {
                val binding = target as PickerOrderDetailsItemBinding
                val item = first as PickerItem
                val activity = second as OrderDetailsListActivity
                binding.swipeLayout.smoothCloseMenu()
                // Items with a flash deal reference are never removed; only a message is shown.
                if (item.fdItemRefId != null) {
                    activity.modal.showMessage("Sorry, this flash deal item(s) cannot be removed from this order.", null)
                } else {
                    val presenter = PutOrderUpdateUseCase(activity)
                    val quoteId = item.quoteId
                    val itemId = item.itemId
                    val customerToken = PreferencesStore.getInstance().customerToken
                    // With no customer token, nothing is sent and no message appears.
                    if (customerToken != null) {
                        val call = presenter.apiService.deletePickerCartItem(BasePresenter.bearerHeader(customerToken),
                            PickerDeleteItemParams(quoteId.toInt(), itemId.toInt()))
                        call.enqueue(DeleteItemCallback(call, presenter, presenter.view))
                    }
                }
            }
            7 -> {
                // first is not read here. The role comes from the launching intent and is required
                // before the dialog can open.
                val activity = target as OrderDetailsListActivity
                val item = second as PickerItem
                val role = activity.intent.getStringExtra("role")
                if (role != null) {
                    val fragmentManager = activity.supportFragmentManager
                    val qty = item.qty
                    val caseQty = item.caseQty
                    CaseInfoDialog.show(qty, caseQty!!.toDouble().toInt(), fragmentManager, role)
                } else {
                    activity.modal.showMessage("role not found", null)
                }
            }
            /* Dead branch 8 (no screen builds it; needs bindings.ItemAddressBookBinding, which exists nowhere):
            8 -> {
                val binding = target as ItemAddressBookBinding
                val adapter = first as AddressBookAdapter
                val item = second as AddressBookRecordModel
                binding.swipeLayout.a()
                adapter.listener.onAddressClick(item)
            }
            */
            9 -> {
                val binding = target as BaseCartItemBinding
                val adapter = first as CartAdapter
                val item = second as CartModel
                binding.swipeMenu.smoothOpenEndMenu()
                adapter.listener.onItemSelected(item)
            }
            /* Dead branches 10, 11, 12, else (no screen builds them; they need bindings.ItemInboxBinding, dialogs.BuyLoadFragment, bindings.FragmentBuyLoadBinding, dialogs.FormResultCallback, dialogs.LoadResultCallback, dialogs.VerifyResultCallback, which exist nowhere):
            10 -> {
                val binding = target as ItemInboxBinding
                val adapter = first as InboxAdapter
                val item = second as InboxAdModel
                binding.swipeLayout.a()
                adapter.listener.onInboxItemClick(item)
            }
            // Cases 11, 12 and else read BuyLoadFragment's shared categoryCode and productCode,
            // sending an empty string when either is null.
            11 -> {
                val listener = target as BuyLoadFragment.PaymentListener
                val binding = first as FragmentBuyLoadBinding
                val fragment = second as BuyLoadFragment
                val categoryCode = BuyLoadFragment.categoryCode
                listener.submitPayment(categoryCode ?: "", binding.accountNumberInput.text.toString(),
                    binding.accountNameInput.text.toString(), binding.amountInput.text.toString(),
                    binding.emailInput.text.toString(), binding.contactInput.text.toString(),
                    FormResultCallback(fragment))
            }
            12 -> {
                val fragment = target as BuyLoadFragment
                val listener = first as BuyLoadFragment.LoadListener
                val binding = second as FragmentBuyLoadBinding
                // purchaseType is shared state, set on every click and never reset here.
                BuyLoadFragment.purchaseType = "buyloadforothers"
                fragment.hideKeyboard(v)
                val categoryCode = BuyLoadFragment.categoryCode
                val mobileNumber = binding.mobileNumberInput.text.toString()
                val productCode = BuyLoadFragment.productCode
                listener.jaldeTia(categoryCode ?: "", mobileNumber, productCode ?: "", LoadResultCallback(fragment))
            }
            else -> {
                // Every unmatched action value lands here, so any code above 12 is treated as
                // voucher redemption and needs a BuyLoadFragment target.
                val fragment = target as BuyLoadFragment
                val listener = first as BuyLoadFragment.VoucherListener
                val binding = second as FragmentBuyLoadBinding
                fragment.hideKeyboard(v)
                val categoryCode = BuyLoadFragment.categoryCode
                listener.redeem(categoryCode ?: "", binding.voucherCodeInput.text.toString(), VerifyResultCallback(fragment))
            }
            */
        }
    }

}
