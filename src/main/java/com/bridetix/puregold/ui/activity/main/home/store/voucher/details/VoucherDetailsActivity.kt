/*
 * Shows one voucher's details and terms. initViews reads the voucher from the launching intent and
 * binds it. It then fills the validity date text and hides the terms views when the voucher has no
 * terms. It also decides whether the use button appears, from the voucher type and the
 * isFromAccountVoucher extra. The overrides give the base activity its layout, toolbar binding,
 * title and centred navigation. showOrderPrices, the OrderPriceView callback, returns the checkout
 * totals as this screen's result, and a launch result under code 5623 closes the screen.
 */
package com.bridetix.puregold.ui.activity.main.home.store.voucher.details

import android.content.Intent
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.VoucherDetailsBinding
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.VoucherForCheckoutSerializableModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.response.PriceResponse
import orderprices.OrderPricePresenter
import orderprices.OrderPriceView

class VoucherDetailsActivity :
		BaseActivity(),
		OrderPriceView {
	
	private val title = "Voucher Terms & Conditions"
	/**
	 * Read from the "isFromAccountVoucher" extra in initViews, false when absent; it picks which
	 * voucher types show the use button.
	 */
	@JvmField var fromAccountVoucher: Boolean = false
	
	override fun getPresenter(): BasePresenter<*> {
		// Each call builds a new OrderPricePresenter bound to this screen as its view.
		return OrderPricePresenter(this)
	}
	
	override fun getLayoutId(): Int {
		return R.layout.activity_voucher_details
	}
	
	override fun getToolbarBinding(): ScreenBaseBinding {
		return (binding as VoucherDetailsBinding).toolbar
	}
	
	override fun getToolbarTitle(): String {
		return title
	}
	
	override fun getNavigationGravity(): Int {
		return Gravity.CENTER
	}
	
	override fun isGuestLandingScreen(): Boolean {
		return true
	}
	
	@JvmField var voucher = VoucherListItemModel()
	
	override fun initViews() {
		// The "voucherSelected" extra must be present, because casting a missing (null) extra to
		// this non-null type throws.
		voucher = intent.getSerializableExtra("voucherSelected") as VoucherListItemModel
		
		val binding = this.binding as VoucherDetailsBinding
		binding.setVoucher(voucher)
		
		val dateFrom = voucher.dateFrom
		val dateTo = voucher.dateTo
		
		// Both dates give "from - to", and a null or blank dateTo gives only the start date; a
		// null dateFrom leaves termsText unchanged.
		if (dateFrom != null && !(dateTo.isNullOrBlank())) {
			binding.termsText.text = String.format(
					"%s - %s",
					FormatUtils.formatDateString(dateFrom),
					FormatUtils.formatDateString(dateTo)
			)
		}
		else if (dateFrom != null) {
			binding.termsText.text = String.format(
					"%s",
					FormatUtils.formatDateString(dateFrom)
			)
		}
		
		// valueText and descriptionText follow one rule: both hide when the terms text is null or
		// blank.
		binding.valueText.visibility =
				if (voucher.voucherTermsAndConditions.isNullOrBlank()) View.GONE
				else View.VISIBLE
		
		binding.descriptionText.visibility =
				if (voucher.voucherTermsAndConditions.isNullOrBlank()) View.GONE
				else View.VISIBLE
		
		fromAccountVoucher = intent.getBooleanExtra("isFromAccountVoucher", false)
		
		// Account vouchers show the use button only for type "2", other vouchers only for "1" or
		// "0"; so type "2" without the extra hides it.
		if (fromAccountVoucher) {
			binding.useButton.visibility =
					if (voucher.voucherType == "2") View.VISIBLE
					else View.GONE
		}
		else {
			binding.useButton.visibility =
					if (voucher.voucherType == "1" || voucher.voucherType == "0") View.VISIBLE
					else View.GONE
		}
	}
	
	override fun onLaunchIntent(
			intent: Intent?,
			requestCode: Int
	) {
		// 5623 is the only code handled: the screen closes through activityResult, and any other
		// code is ignored.
		when (requestCode) {
			5623 -> {
				val finisher = activityResult
				finisher.finish()
			}
		}
	}
	
	/**
	 * The checkout items are wrapped in the serializable model under
	 * "checkoutItems" and returned as this screen's result.
	 */
	override fun showOrderPrices(checkoutItems: ArrayList<PriceResponse.Totals.TotalSegment>) {
		val result = activityResult
		
		val intent = Intent()
		
		val serializableModel = VoucherForCheckoutSerializableModel()
		serializableModel.checkoutItems = checkoutItems
		
		intent.putExtra("checkoutItems", serializableModel)
		result.finishWithResult(intent)
	}
	
}
