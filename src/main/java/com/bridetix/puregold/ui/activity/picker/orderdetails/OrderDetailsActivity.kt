/*
 * Shows one order's details from two serializable intent extras: the order model under
 * "orderDetails" and its address information under "orderAddress". initViews fills the header,
 * then either a store block or a delivery-address block depending on serviceType, then the price
 * rows and the grand total. The call menu item only asks for the phone-call permission. When that
 * permission is granted, onPermissionsGranted reads the address extra again and dials the billing
 * telephone. withCountryCode is used both to display phone numbers and to build the dialled
 * number, so the number shown and the number dialled always match.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails

import app.adapter.PriceAdapter
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.PriceResponse
import app.binding.OrderDetailsBinding
import app.binding.ScreenBaseBinding
import com.google.gson.Gson
import app.model.PickerPresenter
import app.support.FormatUtils
import app.views.SimpleView

class OrderDetailsActivity : BaseActivity(), SimpleView {

    override val toolbarTitle = "Order Details"

    override val layoutId = R.layout.activity_order_details

    /**
     * Every read builds a new PickerPresenter, so no state is carried over from one read to the
     * next.
     */
    override val presenter: BasePresenter<*>
        get() = PickerPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as OrderDetailsBinding).toolbarView

    override val menuResId: Int
        get() = R.menu.picker_order_details

    override val navigationGravity: Int
        get() = 17

    override val isBridaNixScreen: Boolean
        get() = true

    override val isGuestLandingScreen: Boolean
        get() = true

    /**
     * Only the permission request happens here; dialling waits for onPermissionsGranted with code
     * 103. The item still goes to super, so the base class's menu handling runs as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.picker_call) {
            permission.request(103, Manifest.permission.CALL_PHONE)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == 103) {
            // This is the same extra that initViews reads. The non-null cast fails if the extra is
            // missing.
            val item = getIntent().getSerializableExtra("orderAddress") as PickerOrderItem.AddressInformation

            val intent = Intent(Intent.ACTION_CALL)
            // ACTION_CALL places the call directly instead of opening the dialler, which is why
            // the CALL_PHONE grant must come first.
            intent.data = Uri.parse("tel:${withCountryCode(item.billingAddress.telephone)}")
            startActivity(intent)
        }
    }

    override fun initViews() {
        val item = getIntent().getSerializableExtra("orderDetails") as OrderModel

        Log.e("orderDetails", Gson().toJson(item).toString())

        val binding = this.binding as OrderDetailsBinding

        binding.orderNumberText.text = StringBuilder()
            .append("Order ")
            .append(item.number)
            .toString()
        binding.placedOnText.text = String
            .format("Placed on %s",
                FormatUtils.formatDate("MMM d, yyyy h:mm:ss aa", item.date))

        val deliveryAddress = getIntent().getSerializableExtra("orderAddress") as PickerOrderItem.AddressInformation

        Log.e("deliveryAddress", Gson().toJson(deliveryAddress).toString())

        // The match is exact and case-sensitive. Any other serviceType, including a different
        // spelling, takes the delivery branch.
        if (item.serviceType == "Instore") {
            binding.addressLabel.text = "Store Branch"
            val billingAddress = deliveryAddress.billingAddress
            binding.addressText.text = item.store
            // For in-store orders, the contact line comes from the billing address, and the
            // address text holds the store name.
            binding.customerText.text = String
                .format(
                    "%s %s, %s",
                    *arrayOf(
                        billingAddress.firstname,
                        billingAddress.lastname,
                        withCountryCode(billingAddress.telephone)
                    )
                )
            // The store info view becomes visible only in this branch. The delivery branch leaves
            // it at the layout's default.
            binding.storeInfoView.visibility = View.VISIBLE
        } else {
            binding.addressLabel.text = "Delivery Address"
            val shippingAddress = deliveryAddress.shippingAddress
            // If brgy is null it becomes empty, so the city follows the street directly. Region
            // and postcode are joined with no separator, and the phone number is prefixed by
            // withCountryCode.
            binding.addressText.text = String
                .format("%s %s, %s\n%s, %s%s, %s%s",
                    *arrayOf(
                        shippingAddress.firstname,
                        shippingAddress.lastname,
                        withCountryCode(shippingAddress.telephone),
                        shippingAddress.street,
                        shippingAddress.brgy?.plus(", ") ?: "",
                        shippingAddress.city,
                        shippingAddress.region,
                        shippingAddress.postcode
                    )
                )
        }

        binding.methodText.text = item.method

        // When there are no special instructions, the container keeps its layout visibility.
        item.specialInstructions?.let {
            binding.instructionsText.text = it
            binding.instructionsContainer.visibility = View.VISIBLE
        }

        // The grand_total row is left out of the list because it is shown separately in totalText.
        // Tapping a row only shows its code in a toast.
        binding.itemsRecyclerView.adapter = PriceAdapter(
            this,
            item.prices.filter { it.code != "grand_total" },
            object : PriceAdapter.PriceHandler {
                override fun onPriceSelected(price: PriceResponse.Totals.TotalSegment?) {
                    Toast.makeText(this@OrderDetailsActivity, price!!.code.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )

        // If no grand_total row exists, the total shows the formatted value of 0.0.
        binding.totalText.text = FormatUtils.formatAmount(item.prices.firstOrNull { it.code == "grand_total" }?.value ?: 0.0)
    }

    /**
     * Adds "+63" unless the number already starts with it. For example, "9171234567" becomes
     * "+639171234567". A number that already begins with "63" but has no plus sign still gets the
     * prefix.
     */
    fun withCountryCode(phone: String): String {
        return if (!phone.startsWith("+63")) "+63$phone" else phone
    }
}
