package com.bridetix.puregold.ui.activity.main.delivery.addressbooklist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AddressBookAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.AddressBookListBinding
import app.binding.ScreenBaseBinding
import app.cart.address.AddressBookPresenter
import app.cart.address.AddressBookView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity

/**
 * The customer's address book: lists the saved addresses, filters them by the search text, opens
 * the form to add or edit one and deletes one. Opened from the account screen, choosing an address
 * edits it; started for a result, the chosen address goes back to the caller; opened by a delivery
 * flow, it goes on to the stores that deliver there.
 */
class AddressBookListActivity : BaseActivity(), AddressBookView, AddressBookAdapter.AddressBookListener {

    private var addresses: List<AddressBookRecordModel> = emptyList()

    private val addressPresenter by lazy { AddressBookPresenter(this) }

    private val isFromAccountScreen: Boolean
        get() = intent.getBooleanExtra("isFromAccountScreen", false)

    override fun getLayoutId(): Int = R.layout.activity_address_book_list

    override fun getPresenter(): BasePresenter<*> = addressPresenter

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as AddressBookListBinding).includedScreen

    override fun getToolbarTitle(): String = "Address Book"

    override fun initViews() {
        val binding = binding as AddressBookListBinding
        binding.addressList.layoutManager = LinearLayoutManager(this)
        binding.swipeRefresh.setOnRefreshListener { addressPresenter.loadAddresses() }
        addressPresenter.loadAddresses()
    }

    /** Coming back from the address form shows the list as saved. */
    override fun onRestart() {
        super.onRestart()
        addressPresenter.loadAddresses()
    }

    /** Shows only the addresses whose name or address holds the search text. */
    fun filterAddresses() {
        val query = (binding as AddressBookListBinding).searchInput.text.toString().trim()
        addresses.forEach { address ->
            address.isShown = query.isEmpty() ||
                listOf(address.firstName, address.lastName, address.street, address.barangay, address.city, address.region)
                    .any { it.contains(query, ignoreCase = true) }
        }
        showList()
    }

    /** Opens the empty address form, passing on what this screen was opened with. */
    fun openAddAddressScreen() {
        navigateWithBundle(intent.extras?.let { Bundle(it) } ?: Bundle(), AddNewAddressBookActivity::class.java)
    }

    override fun showAddresses(addresses: List<AddressBookRecordModel>) {
        this.addresses = addresses
        addresses.forEach { it.isShown = true }
        showList()
    }

    private fun showList() {
        val binding = binding as AddressBookListBinding
        binding.swipeRefresh.isRefreshing = false
        modal.hideProgress()
        val empty = addresses.none { it.isShown }
        binding.addressList.adapter = AddressBookAdapter(this, this, addresses)
        binding.addressList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun navigateToCart(recordId: String, cartId: String, empty: Boolean) {
        setResult(RESULT_OK, Intent()
            .putExtra("addressBookId", recordId)
            .putExtra("cartId", cartId)
            .putExtra("isCartEmpty", empty))
        finish()
    }

    override fun onAddressMissing(recordId: String) {
        modal.hideProgress()
        modal.showInfo("This address is no longer available.") { true }
        addressPresenter.loadAddresses()
    }

    override fun onRecordDeleted() {
        addressPresenter.loadAddresses()
    }

    override fun setLoading(isForeground: Boolean) {
        modal.showProgress()
    }

    override fun onAddressSelected(model: AddressBookRecordModel) {
        if (isFromAccountScreen) {
            onAddressEdit(model)
        } else if (callingActivity != null) {
            setResult(RESULT_OK, Intent().putExtra("addressBookRecord", model))
            finish()
        } else {
            val bundle = intent.extras?.let { Bundle(it) } ?: Bundle()
            bundle.putSerializable("selectedAddressBook", model)
            navigateWithBundle(bundle, StoreActivity::class.java)
        }
    }

    override fun onAddressEdit(model: AddressBookRecordModel) {
        val bundle = intent.extras?.let { Bundle(it) } ?: Bundle()
        bundle.putSerializable("addressBookRecord", model)
        navigateWithBundle(bundle, AddNewAddressBookActivity::class.java)
    }

    override fun onAddressDeleted(model: AddressBookRecordModel) {
        addressPresenter.deleteRecord(model.addressBookId)
    }
}
