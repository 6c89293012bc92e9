package com.bridetix.puregold.ui.activity.main.delivery.newaddressbook

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.AddNewAddressBookBinding
import app.binding.ScreenBaseBinding
import checkout.AddressBookCallback
import checkout.CheckoutPresenter
import checkout.CheckoutView
import checkout.PlaceListCallback
import checkout.PlacesCallback
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.response.DetailResponse

/**
 * The form that adds an address to the address book or edits one ("addressBookRecord" extra):
 * name, mobile number, province, city and barangay (each list loaded for the one chosen before),
 * postal code, street and a tag. Its binding saves or removes the address through
 * CheckoutPresenter; the server's true answer closes the form.
 */
class AddNewAddressBookActivity : BaseActivity(), CheckoutView {

    /** The address being edited; null when a new one is added. */
    var addressBookRecord: AddressBookRecordModel? = null

    /** HOME, WORK or OTHER, chosen with the tag buttons. */
    var selectedTag: String? = null

    private var provinces: List<AddressBookPlaceModel> = emptyList()
    private var cities: List<AddressBookPlaceModel> = emptyList()
    private var barangays: List<AddressBookPlaceModel> = emptyList()

    private val form: AddNewAddressBookBinding
        get() = binding as AddNewAddressBookBinding

    override fun getLayoutId(): Int = R.layout.activity_address_book_new

    override fun getPresenter(): BasePresenter<*> = CheckoutPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = form.toolbarBinding

    override fun getToolbarTitle(): String =
        if (intent.getSerializableExtra("addressBookRecord") == null) "Add New Address" else "Edit Address"

    override fun initViews() {
        addressBookRecord = intent.getSerializableExtra("addressBookRecord") as AddressBookRecordModel?
        val form = form
        addressBookRecord?.let { record ->
            form.firstNameField.setText(record.firstName)
            form.lastNameField.setText(record.lastName)
            form.mobileNumberField.setText(record.mobileNumber)
            form.postalCodeField.setText(record.postalCode)
            form.streetField.setText(record.street)
            selectTag(record.category)
        }
        // The label removes the address, so it is shown only when one is being edited.
        form.titleLabel.visibility = if (addressBookRecord == null) View.GONE else View.VISIBLE
        form.tagHome.setOnClickListener { selectTag("HOME") }
        form.tagOffice.setOnClickListener { selectTag("WORK") }
        form.tagOther.setOnClickListener { selectTag("OTHER") }
        form.provinceField.onItemSelectedListener = PlaceSelected { loadCities(provinces[it]) }
        form.cityField.onItemSelectedListener = PlaceSelected { loadBarangays(cities[it]) }
        loadProvinces()
    }

    private fun selectTag(tag: String) {
        selectedTag = tag
        form.tagHome.isSelected = tag == "HOME"
        form.tagOffice.isSelected = tag == "WORK"
        form.tagOther.isSelected = tag == "OTHER"
    }

    private fun loadProvinces() {
        val presenter = CheckoutPresenter(this)
        val call = presenter.apiService.getProvinces(null)
        call.enqueue(PlacesCallback(call, presenter, this))
    }

    private fun loadCities(province: AddressBookPlaceModel) {
        val presenter = CheckoutPresenter(this)
        val call = presenter.apiService.getCities(province.code, null)
        call.enqueue(PlaceListCallback(call, presenter, this))
    }

    private fun loadBarangays(city: AddressBookPlaceModel) {
        val presenter = CheckoutPresenter(this)
        val call = presenter.apiService.getBarangays(city.code, null)
        call.enqueue(AddressBookCallback(call, presenter, this))
    }

    /** Fills a spinner with the places' names and selects the one named, if any. */
    private fun fill(spinner: Spinner, places: List<AddressBookPlaceModel>, selected: String?) {
        spinner.adapter = PlaceAdapter(this, places)
        val index = places.indexOfFirst { it.name.equals(selected, ignoreCase = true) }
        if (index >= 0) spinner.setSelection(index)
    }

    override fun showPlaces(places: List<AddressBookPlaceModel>) {
        provinces = places
        fill(form.provinceField, places, addressBookRecord?.region)
    }

    override fun showPlaceList(list: List<AddressBookPlaceModel>) {
        cities = list
        fill(form.cityField, list, addressBookRecord?.city)
    }

    override fun showAddressBook(list: List<AddressBookPlaceModel>) {
        barangays = list
        fill(form.barangayField, list, addressBookRecord?.barangay)
    }

    /** The server saved or removed the address. */
    override fun showProgress() {
        modal.hideProgress()
        setResult(RESULT_OK)
        finish()
    }

    /** The server refused to save or remove the address. */
    override fun hideProgress() {
        modal.hideProgress()
        form.titleLabel.isEnabled = true
        modal.showInfo("The address could not be saved. Please try again.") { true }
    }

    override fun setLoading(flag: Boolean) {
        if (flag) modal.showProgress() else modal.hideProgress()
    }

    override fun showDetail(response: DetailResponse) = Unit

    override fun showAddressMismatch(addressId: String) = Unit

    override fun showCartItems(uuid: String, cartId: String, cartEmpty: Boolean) = Unit

    /** Spinner items are the places themselves (the binding reads selectedItem); each shows its name. */
    private class PlaceAdapter(context: Context, places: List<AddressBookPlaceModel>) :
        ArrayAdapter<AddressBookPlaceModel>(context, android.R.layout.simple_spinner_item, places) {

        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            named(super.getView(position, convertView, parent), position)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            named(super.getDropDownView(position, convertView, parent), position)

        private fun named(view: View, position: Int): View {
            (view as TextView).text = getItem(position)?.name
            return view
        }
    }

    /** Calls back with the position of the place chosen in a spinner. */
    private class PlaceSelected(private val onSelected: (Int) -> Unit) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
