/*
 * Lists a customer's vouchers in titled sections and sends each chosen voucher down the action its
 * pocket and type call for. initViews reads the applied codes from the intent, enables the button
 * only for a non-blank search and asks a VoucherPresenter for the list. The presenter answers
 * through the VoucherView callbacks here: showVoucherList builds the rows, showVoucherArrayList
 * finishes with checkout items, and the show*Voucher methods pass a voucher name to the dialog's
 * callback. onLaunchIntent handles the two screens opened for a result, and onClientError maps
 * error codes onto the open PromoVoucherDialog, using the shared redeemSource flag.
 */
package com.bridetix.puregold.ui.activity.main.home.store.voucher

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import app.adapter.VoucherBannerListAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.VoucherListBinding
import app.dialog2.PromoVoucherDialog
import app.dialog2.DordatecVouchersDialog
import app.voucher.VoucherActionListener
import app.voucher.VoucherLinkRedirect
import app.voucher.VoucherPuretreatLinkRedirect
import app.voucher.SyraVanLinkRedirect
import app.voucher.VoucherPresenter
import app.voucher.VoucherPuretreatListener
import app.voucher.SyraVanListener
import app.voucher.VoucherView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.VoucherForCheckoutSerializableModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.model.VoucherListRowModel
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyMobileNumberResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.global.pojo.response.SyraVanHybridDordatecResponse
import com.bridetix.puregold.global.pojo.response.SyraVanLoadResponse
import com.bridetix.puregold.global.pojo.response.SyraVanPuretreatResponse
import com.bridetix.puregold.global.pojo.response.SyraVanDordatecResponse
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity

/**
 * Implements VoucherView, so every VoucherPresenter built with this activity calls back into the
 * overrides below.
 */
@Suppress("UNCHECKED_CAST")
class VoucherListActivity : BaseActivity(), VoucherView {

    /**
     * Fixed text that toolbarTitle returns.
     */
    private var title = "My Vouchers"
    /**
     * Set to "jaldetia" before a load redeem and cleared by the success callbacks; onClientError
     * shows its generic dialog error only when it equals "dordatec".
     */
    var redeemSource = ""
    /**
     * Codes from the "vouchers" extra, handed to the adapter as appliedVouchers.
     */
    private var voucherCodes = ArrayList<String>()
    override val layoutId: Int
        get() = R.layout.activity_voucher_list
    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as VoucherListBinding).toolbarView
    /**
     * Each read builds a new VoucherPresenter, and the calls in this class also construct their
     * own, so no presenter state carries from one request to the next.
     */
    override val presenter: BasePresenter<*>
        get() = VoucherPresenter(this)
    override val toolbarTitle: String
        get() = title
    override val isGuestLandingScreen: Boolean
        get() = true
    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun initViews() {
        @Suppress("UNCHECKED_CAST")
        voucherCodes = intent.getStringArrayListExtra("vouchers") as ArrayList<String>

        (binding as VoucherListBinding).searchInput.apply {
            addTextChangedListener(object : TextWatcher {
                // Runs after every edit. Text of only spaces counts as blank, so "  " leaves the
                // button disabled and " A1 " enables it.
                override fun afterTextChanged(s: Editable?) {
                    (binding as VoucherListBinding).button.isEnabled =
                            !(binding as VoucherListBinding).searchInput.text.toString().isBlank()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        (binding as VoucherListBinding).voucherList.addItemDecoration(
            SchedulerActivity.SpacingItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt(), 1
            )
        )

        // The result comes back through showVoucherList, or through onClientError on failure.
        VoucherPresenter(this).fetchVoucherList()
    }

    /**
     * Presenter callback for a single voucher. It opens the details screen with request code 2004,
     * which onLaunchIntent handles.
     */
    override fun showVoucher(voucherListItemModel: VoucherListItemModel) {
        modal.releaseProgress()
        val bundle = Bundle()
        bundle.putSerializable("voucherSelected", voucherListItemModel)
        // Both extras are forwarded as they came in, with false as the default when the flag is
        // absent.
        bundle.putBoolean("isFromAccountVoucher", intent.getBooleanExtra("isFromAccountVoucher", false))
        bundle.putString("mobileNumber", intent.getStringExtra("mobileNumber"))
        navigateForResultWithBundle(VoucherDetailsActivity::class.java, 2004, bundle)
    }

    override fun showVoucherList(list: List<VoucherListItemModel>) {
        var vouchers = list
        // Outside the account screen only voucher types below 3 are listed
        if (!intent.getBooleanExtra("isFromAccountVoucher", false)) {
            // voucherType is parsed as an integer, and a null type maps to Int.MAX_VALUE so it is
            // dropped. For example, "2" stays, while "3" and null are removed.
            vouchers = list.filter {
                (it.voucherType?.toInt() ?: Int.MAX_VALUE) < 3
            }
        }
        // An empty result shows the container view in place of the list. Otherwise the rows go to
        // a VoucherBannerListAdapter, whose terms click, use click and banner click call the three
        // private handlers below.
        if (vouchers.isEmpty()) {
            (binding as VoucherListBinding).voucherList.visibility = View.GONE
            (binding as VoucherListBinding).container.visibility = View.VISIBLE
        } else {
            (binding as VoucherListBinding).voucherList.visibility = View.VISIBLE
            (binding as VoucherListBinding).container.visibility = View.GONE
            // Flat row list where a header row (true, title, null) comes before its item rows
            // (false, null, item). Sections appear in a fixed order: Regular, P-Wallet, Load,
            // Puretreats.
            val list = ArrayList<VoucherListRowModel>()
            vouchers.filter { item ->
                (item.voucherPocket == "0" && item.voucherType == "0" && item.topupType != "6") ||
                        (item.voucherPocket == "2" && item.voucherType == "1")
            }.run {
                // The header is added even when the filtered section is empty. Its title takes
                // "Voucher" only when size is 1, so size 0 or 2 gives "Regular Vouchers".
                list.add(VoucherListRowModel(true, "Regular ${if (size == 1) "Voucher" else "Vouchers"}", null))
                forEach { item ->
                    list.add(VoucherListRowModel(false, null, item))
                }
            }
            // Any item with topupType "6" lands here whatever its pocket, which is why the Regular
            // filter leaves out pocket "0" items with that topup type.
            vouchers.filter { item -> (item.voucherPocket == "2" && (item.voucherType == "4" || item.voucherType == "6")) || item.topupType == "6" }.run {
                list.add(VoucherListRowModel(true, "P-Wallet ${if (size == 1) "Voucher" else "Vouchers"}", null))
                forEach { item ->
                    list.add(VoucherListRowModel(false, null, item))
                }
            }
            // Pocket "2" with type "2" or "3" goes here. Tapping these opens the load screen or
            // the promo dialog in mode 1.
            vouchers.filter { item -> item.voucherPocket == "2" && (item.voucherType == "2" || item.voucherType == "3") }.run {
                list.add(VoucherListRowModel(true, "Load ${if (size == 1) "Voucher" else "Vouchers"}", null))
                forEach { item ->
                    list.add(VoucherListRowModel(false, null, item))
                }
            }
            vouchers.filter { item ->
                item.voucherPocket == "2" && item.voucherType == "5"
            }.run {
                list.add(VoucherListRowModel(true, "Puretreats ${if (size == 1) "Voucher" else "Vouchers"}", null))
                forEach { item ->
                    list.add(VoucherListRowModel(false, null, item))
                }
            }

            (binding as VoucherListBinding).voucherList.adapter = VoucherBannerListAdapter(
                    context = this,
                    vouchers = list,
                    selectMode = intent.getBooleanExtra("isFromAccountVoucher", false),
                    appliedVouchers = voucherCodes,
                    onVoucherClick = ::onVoucherTermsAndConditionsClicked,
                    onVoucherUse = ::onVoucherClicked,
                    onBannerClick = ::onDordatecInfoClicked
            )
        }
    }

    /** A link of the voucher dialog (its text and URI) opens in the browser. */
    fun onLinkClicked(text: String, uri: String) {
        // Parses the URI string and starts a view intent for it.
        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)))
    }

    private fun onDordatecInfoClicked() {
        // Bound to the adapter's banner click.
        DordatecVouchersDialog.Toggler.toggle(supportFragmentManager)
    }

    /**
     * After a valid code, the search box is cleared, which disables the button through the
     * watcher, and the list is fetched again.
     */
    override fun showValidVoucher() {
        (binding as VoucherListBinding).searchInput.setText("")
        VoucherPresenter(this).fetchVoucherList()
    }

    override fun showInvalidVoucher() {
        // Do nothing
    }

    /**
     * Bound to the adapter's voucher click. Inside run, `this` is the voucher, so ruleId comes
     * from the item; the presenter therefore needs the qualified this@VoucherListActivity.
     */
    private fun onVoucherTermsAndConditionsClicked(voucherSelected: VoucherListItemModel?) {
        voucherSelected?.run {
            VoucherPresenter(this@VoucherListActivity).fetchVoucherTerms(ruleId)
        } ?: modal.showToast("voucherSelected not found")
    }

    /**
     * Bound to the adapter's use action. A null voucher only shows a toast.
     */
    private fun onVoucherClicked(voucherSelected: VoucherListItemModel?) {
        voucherSelected?.run {
            // Pocket "0" always goes through the coupon lookup, whatever its type. Other pockets
            // branch on voucherType, and a type outside "0"–"6" does nothing.
            if (voucherPocket == "0") {
                voucherCode?.run {
                    // Inside voucherCode?.run, `this` is the code string. A null code makes no
                    // request.
                    VoucherPresenter(this@VoucherListActivity).fetchOrderByCoupon(this)
                }
            } else {
                when (voucherType) {
                    "0" -> {
                        voucherCode?.run {
                            VoucherPresenter(this@VoucherListActivity).fetchOrderByCoupon(this)
                        }
                    }
                    "1" -> {
                        voucherCode?.run {
                            VoucherPresenter(this@VoucherListActivity).fetchOrderByCoupon(this)
                        }
                    }
                    "2" -> {
                        // Opens the load screen with request code 5623, so the list is fetched
                        // again when that screen returns.
                        val bundle = Bundle()
                        bundle.putString("ruleId", ruleId)
                        bundle.putString("voucherPocketCustomerId", voucherPocketCustomerId)
                        bundle.putString("mobileNumber", intent.getStringExtra("mobileNumber"))
                        navigateForResultWithBundle(SyraVanLoadActivity::class.java, 5623, bundle)
                    }
                    "3" -> {
                        // The integer passed to the dialog differs by type: 1 here, 2 for "4" and
                        // "6", and 3 for "5". Each type also gets its own listener and
                        // link-redirect pair.
                        PromoVoucherDialog.Controller.show(
                            supportFragmentManager,
                            1,
                            name, voucherPocketCustomerId,
                            VoucherActionListener(this@VoucherListActivity),
                            VoucherLinkRedirect(this@VoucherListActivity)
                        )
                    }
                    "4", "6" -> {
                        PromoVoucherDialog.Controller.show(
                            supportFragmentManager,
                            2,
                            name, voucherPocketCustomerId,
                            SyraVanListener(this@VoucherListActivity, voucherType, voucherPocketCustomerId),
                            SyraVanLinkRedirect(this@VoucherListActivity),
                        )
                    }
                    "5" -> {
                        PromoVoucherDialog.Controller.show(
                            supportFragmentManager,
                            3,
                            name, voucherPocketCustomerId,
                            VoucherPuretreatListener(this@VoucherListActivity, voucherPocketCustomerId),
                            VoucherPuretreatLinkRedirect(this@VoucherListActivity)
                        )
                    }
                }
            }
        } ?: modal.showToast("voucherSelected not found")
    }

    override fun showJaldeTiaNumbers(
        promoName: String,
        mobileNumber: String,
        voucherPocketCustomerId: String,
        jaldeTiaNumbers: List<JaldeTiaVerifyMobileNumberResponse>,
        callback: (String, String) -> Unit
    ) {
        // Marks the redeem source before the load request. The success callbacks below reset it to
        // "".
        redeemSource = "jaldetia"
        // The dialog's callback is passed through unchanged to the presenter's redeemLoad.
        VoucherPresenter(this).redeemLoad(voucherPocketCustomerId, mobileNumber, callback)
    }

    override fun showDordatecVoucher(
        response: SyraVanDordatecResponse?,
        walletIdorEmail: String,
        callback: (String, String) -> Unit
    ) {
        redeemSource = ""
        response?.run {
            // The callback receives the response's voucherName together with the walletIdorEmail
            // given to this method. A null response shows a toast instead.
            callback(voucherName, walletIdorEmail)
        } ?: modal.showToast("SyraVanDordatecResponse error")
    }

    override fun showHybridDordatecVoucher(
        response: SyraVanHybridDordatecResponse?,
        walletIdorEmail: String,
        callback: (String, String) -> Unit
    ) {
        redeemSource = ""
        response?.run {
            callback(voucherName, walletIdorEmail)
        } ?: modal.showToast("SyraVanHybridDordatecResponse error")
    }

    override fun showPuretreatVoucher(response: SyraVanPuretreatResponse?, callback: (String) -> Unit) {
        redeemSource = ""
        response?.run {
            // A null response skips the callback and shows a toast.
            callback(voucherName)
        } ?: modal.showToast("SyraVanPuretreatResponse error")
    }

    override fun showLoadVoucher(response: SyraVanLoadResponse?, callback: (String, String) -> Unit) {
        redeemSource = ""
        response?.run {
            // Both arguments come from the response, unlike the wallet callbacks, which use the
            // caller's value.
            callback(voucherName, mobileNumber)
        } ?: modal.showToast("SyraVanLoadResponse error")
    }

    override fun showVoucherArrayList(arrayList: ArrayList<PriceResponse.Totals.TotalSegment>) {
        // The segments are wrapped in a serializable model under "checkoutItems", the same key the
        // 2004 branch of onLaunchIntent uses.
        activityResult.finishWithResult(Intent().apply {
            this.putExtra("checkoutItems", VoucherForCheckoutSerializableModel().also {
                it.checkoutItems = arrayList
            })
        })
    }


    /**
     * Client errors go to handleApiErrorWithFallback, with the block below passed as the fallback.
     */
    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body) {
            modal.releaseProgress()
            // Without parameters only body.message is used. The exact cart message gets a "Sorry"
            // alert with a "Try Again" button, and any other message gets an info dialog. Both
            // handlers return true.
            if (body.parameters == null) {
                modal.releaseProgress()
                if (body.message == "Please add the items into your cart to use this coupon.") {
                    modal.showPositiveAlert(
                        "Sorry",
                        body.message,
                        "Try Again"
                    ) {
                        true
                    }

                } else {
                    modal.showInfo(body.message) { true }
                }
            } else {
                (body.parameters as Map<*, *>?)?.run {
                    // Each field goes through toString(), so a missing key gives the string
                    // "null". For example, no "success" key yields "null".toBoolean(), which is
                    // false.
                    val errorDetails = ErrorDetails(
                        _isSuccess = get("success").toString().toBoolean(),
                        _errorCode = get("error_code").toString(),
                        _title = get("title").toString(),
                        _message = get("message").toString()
                    )
                    // Each branch sends a different key to
                    // PromoVoucherDialog.Controller.showError, or changes the open dialog
                    // directly, so each error ends up shown in that dialog.
                    when (errorDetails.errorCode) {
                        "ERR_CUSTOMER_EMAIL_NOTFOUND" -> {
                            modal.releaseProgress()
                            PromoVoucherDialog.Controller.showError("email_not_found")
                        }
                        "ERR_INVALID_VOUCHER" -> {
                            modal.showPositiveAlert(
                                errorDetails.title!!,
                                errorDetails.message,
                                "Try Again"
                            ) {
                                true
                            }
                        }
                        "ERR_INVALID_MOBILE_NO" -> {
                            modal.releaseProgress()
                            // ERR_INVALID_MOBILE_NO resets the open PromoVoucherDialog. It clears
                            // the amount, hides a section according to jaldeTiaType, and shows the
                            // fee layout.
                            PromoVoucherDialog.Controller.getInstance().binding.run {
                                amountField.text?.clear()
                                if (PromoVoucherDialog.jaldeTiaType == "buyloadforme") {
                                    buttonsLayout.visibility = View.GONE
                                } else if (PromoVoucherDialog.jaldeTiaType == "buyloadforothers") {
                                    amountLayout.visibility = View.GONE
                                }
                                feeLayout.visibility = View.VISIBLE
                            }
                        }
                        "ERR_API" -> {
                            modal.releaseProgress()
                            PromoVoucherDialog.Controller.showError("id")
                        }
                        "ERR_VOUCHER_MISSING_DORDATEC_ID" -> {
                            modal.releaseProgress()
                            PromoVoucherDialog.Controller.showError("no_dordatec")
                        }
                        else -> {
                            modal.releaseProgress()
                            // The flag is cleared before the generic error is shown, so a later
                            // unknown error code does not show it again unless the flag is set
                            // anew.
                            if (redeemSource == "dordatec") {
                                redeemSource = ""
                                PromoVoucherDialog.Controller.showError("any")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // Returning from the load screen started with 5623 fetches the list again, so a
            // redeemed load voucher's change is shown.
            5623 -> {
                VoucherPresenter(this@VoucherListActivity).fetchVoucherList()
            }
            2004 -> {
                // Returning from the details screen started with 2004 finishes this screen in
                // turn. When the returned intent is null, the result carries no extras.
                activityResult.finishWithResult(Intent().apply {
                    intent?.let {
                        putExtra(
                            "checkoutItems",
                            it.getSerializableExtra("checkoutItems") as VoucherForCheckoutSerializableModel
                        )
                    }
                })
            }
        }
    }
}
