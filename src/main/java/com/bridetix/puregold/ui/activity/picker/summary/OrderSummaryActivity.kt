/*
 * Shows a picker's order summary: the launching intent's "pickerOrder" extra is handed to an
 * OrderPricePresenter, which calls back bindOrderSummary with price total segments and an
 * OrderModel to fill the OrderSummaryBinding. Delivery orders show the recipient's address, while
 * every other service type shows the store and the billing contact. Total segments other than
 * grand_total fill a PriceAdapter list, and the grand total is shown apart in two views. From here
 * the screen either moves on to PickerOrderConfirmationActivity or, on a client error, shows a
 * message and returns to PickerMainActivity.
 */
package com.bridetix.puregold.ui.activity.picker.summary

import app.adapter.PriceAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.text.bold
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.OrderSummaryBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity
import orderpricing.CouponRemovalListener
import orderpricing.OrderPricePresenter
import orderpricing.OrderSummaryView
import app.support.FormatUtils
import java.util.Date

class OrderSummaryActivity : BaseActivity(), OrderSummaryView {

    @JvmField
    var title = "Order Summary"

    override val isGuestLandingScreen: Boolean
        get() = true

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun bindOrderSummary(totalSegment: ArrayList<PriceResponse.Totals.TotalSegment>, order: OrderModel) {
        // The cast throws ClassCastException if binding is of any other type.
        val localBinding = binding as OrderSummaryBinding
        // The order is stored on the binding first because the block below reads it back through
        // b.order and does nothing if that is null.
        localBinding.setOrder(order)
        localBinding.let { b ->
            b.order?.let { o ->
                b.subtotalText.text = "Order ${o.number}"
                b.deliveryText.text = String.format("Placed on %s", FormatUtils.formatDate("MMM d, yyyy h:mm:ss aa", o.date))

                // Only the exact string "Delivery" takes the address branch; any other value, null
                // included, is treated as a store pick-up.
                when (o.serviceType) {
                    "Delivery" -> {
                        b.dateText.text = "Delivery Details"
                        o.deliveryAddress?.let { d ->
                            val text = SpannableStringBuilder()
                            // bold wraps whatever is appended inside the lambda, so only the name
                            // and trailing comma get the bold span.
                            text.bold {
                                text.append("${d.firstName} ${d.lastName}, ")
                            }

                            // A number not starting with "+63" gets it prepended. Barangay and
                            // region each add "value, " or nothing, so with both null the second
                            // line is "street, city, postalCode".
                            text.append(String.format(
                                "%s\n%s, %s%s, %s%s",
                                if (!d.mobileNumber.startsWith("+63")) "+63${d.mobileNumber}"
                                else d.mobileNumber,
                                d.street,
                                d.barangay?.let { "$it, " } ?: "",
                                d.city,
                                d.region?.let { "$it, " } ?: "",
                                d.postalCode
                            ))
                            b.titleText.text = text
                        }
                    }

                    else -> {
                        b.dateText.text = "Store Branch"
                        b.titleText.text = o.store

                        (intent.getSerializableExtra("pickerOrder") as PickerOrderItem).let { pickerOrder ->
                            pickerOrder.addressInformation.billingAddress?.let {
                                b.statusText.text = String.format(
                                    "%s %s, %s",
                                    it.firstname, it.lastname,
                                    if (!it.telephone.startsWith("+63")) "+63${it.telephone}"
                                    else it.telephone
                                )
                                // The contact container is only made visible here, when a billing
                                // address exists.
                                b.itemsContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                o.dpsDate?.let {
                    // Compares just the first 10 characters, the yyyy-MM-dd part, with today's
                    // date; a shorter string is compared whole and so never matches.
                    val today = it.substring(0, if (10 > it.length) it.length else 10) ==
                            FormatUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis()))

                    b.totalLabelText.text = String.format("%s Schedule", if (o.serviceType == "Delivery") "Delivery" else "Pick-up")
                    // The day is parsed with seconds ("yyyy-MM-dd HH:mm:ss"), but the two times
                    // are parsed without them. A null time falls back to the fixed string so
                    // parseDate always gets input.
                    b.totalAmountText.text = String.format(
                        "%s, %s - %s",
                        if (today) "Today" else FormatUtils.formatDate("MMMM d", FormatUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")),
                        FormatUtils.formatDate("h:mm aa", FormatUtils.parseDate(o.dpsTimeFrom ?: "1970-01-01 00:00", "yyyy-MM-dd HH:mm")),
                        FormatUtils.formatDate("h:mm aa", FormatUtils.parseDate(o.dpsTimeTo ?: "1970-01-01 00:00", "yyyy-MM-dd HH:mm"))
                    )
                    b.summaryContainer.visibility = View.VISIBLE
                } ?: run {
                    // With no dpsDate the whole schedule block is hidden.
                    b.summaryContainer.visibility = View.GONE
                }

                b.discountText.text = o.method
                // Only null hides the instructions; an empty string still shows the container.
                o.specialInstructions?.let {
                    b.paymentText.text = it
                    b.footerContainer.visibility = View.VISIBLE
                } ?: run {
                    b.footerContainer.visibility = View.GONE
                }

                // The grand_total segment is left out of the list because it is shown on its own
                // below.
                b.itemsRecyclerView.adapter = PriceAdapter(
                    context = this,
                    totalList = totalSegment.filter { it.code != "grand_total" },
                    callback = CouponRemovalListener(activity = this, orderModel = o)
                )

                // If no segment has the grand_total code, 0.0 is formatted instead.
                FormatUtils.formatAmount(totalSegment.firstOrNull { it.code == "grand_total" }?.value ?: 0.0).let { t ->
                    b.helpText.text = t

                    b.noteText.text = SpannableStringBuilder().apply {
                        val span = "Total: \n$t"
                        append(span)
                        // The label "Total: \n" takes the first 8 characters, the amount follows it
                        setSpan(ForegroundColorSpan(getColor(R.color.dark_gray2)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The end index 8 + t.length equals the length of the built string, so the
                        // colour covers the whole amount.
                        setSpan(ForegroundColorSpan(getColor(R.color.colorPrimary)), 8, t.length + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }


            }
        }
    }

    override fun navigateToConfirmation(orderNo: String) {
        val args = Bundle().apply {
            putString("orderNo", orderNo)
            putBoolean("isPacker", false)
        }
        // Passes the order number with isPacker set to false and finishes this screen.
        navigateWithBundleAndFinish(PickerOrderConfirmationActivity::class.java, args, true)
    }

    override fun getLayoutId(): Int = R.layout.activity_order_summary

    /**
     * Request code 2004 reloads the order from the activity's own intent, not from the intent
     * parameter; any other code is ignored.
     */
    override fun onLaunchIntent(intent: Intent, requestCode: Int) {
        when (requestCode) {
            2004 -> {
                val order = getIntent().getSerializableExtra("pickerOrder") as PickerOrderItem
                OrderPricePresenter(this).loadOrder(order)
            }
        }
    }

    /**
     * Starts the first load, which ends in bindOrderSummary or in an error callback.
     */
    override fun initViews() {
        val order = getIntent().getSerializableExtra("pickerOrder") as PickerOrderItem
        OrderPricePresenter(this).loadOrder(order)
    }

    override fun onClientError(code: Int, message: String, error: ApiError) {
        handleApiErrorWithFallback(code, message, error) {
            error.parameters?.let {
                // The cast throws if parameters is not a map. A missing key becomes the string
                // "null", and "null".toBoolean() gives false.
                val parameters = it as MutableMap<*, *>
                val errorDetails = ErrorDetails(
                    parameters["success"].toString().toBoolean(),
                    parameters["error_code"].toString(),
                    parameters["title"].toString(),
                    parameters["message"].toString()
                )
                // Dismissing the message goes back to PickerMainActivity and finishes this screen;
                // the lambda returns true in both branches.
                modal.showMessage(errorDetails._message) {
                    navigateAndFinish(PickerMainActivity::class.java, true)
                    true
                }
            } ?: run {
                modal().showMessage(error.message) {
                    navigateAndFinish(PickerMainActivity::class.java, true)
                    true
                }
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = OrderPricePresenter(this)

    /**
     * The toolbar comes from the toolbarView inside this screen's own layout binding.
     */
    override fun getToolbarBinding(): ScreenBaseBinding = (binding as OrderSummaryBinding).toolbarView

    override fun getToolbarTitle(): String = title

    override fun getNavigationGravity(): Int = Gravity.CENTER
}
