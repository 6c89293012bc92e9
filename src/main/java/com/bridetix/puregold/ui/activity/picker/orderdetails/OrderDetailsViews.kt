package com.bridetix.puregold.ui.activity.picker.orderdetails

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailsBindingBase
import app.support.PermissionHelper

/*
 * The names OrderDetailsActivity reads on its binding, each the view of activity_order_details
 * (order_details_* and checkout_* ids) that OrderDetailsBindingBase holds under its own name.
 */

internal val OrderDetailsBindingBase.orderNumberText: AppCompatTextView get() = orderDetailsNumber

internal val OrderDetailsBindingBase.placedOnText: AppCompatTextView get() = orderDetailsPlacedOn

internal val OrderDetailsBindingBase.addressLabel: AppCompatTextView get() = orderDetailsAddressTitle

internal val OrderDetailsBindingBase.addressText: AppCompatTextView get() = orderDetailsAddress

/** The in-store customer's name and number. */
internal val OrderDetailsBindingBase.customerText: AppCompatTextView get() = orderDetailsContactInfo

internal val OrderDetailsBindingBase.storeInfoView: LinearLayoutCompat get() = orderDetailsContactInfoLayout

internal val OrderDetailsBindingBase.methodText: AppCompatTextView get() = orderDetailsPaymentMethod

internal val OrderDetailsBindingBase.instructionsText: AppCompatTextView get() = orderDetailsSpecialInstruction

internal val OrderDetailsBindingBase.instructionsContainer: LinearLayoutCompat get() = orderDetailsSpecialInstructionLayout

/** The order's price lines. */
internal val OrderDetailsBindingBase.itemsRecyclerView: RecyclerView get() = checkoutPrices

internal val OrderDetailsBindingBase.totalText: AppCompatTextView get() = checkoutTotalValue

/** Asks for the permissions; the screen's onPermissionsGranted hears the code. */
internal fun PermissionHelper.request(requestCode: Int, vararg permission: String) = requestPermissions(requestCode, *permission)
