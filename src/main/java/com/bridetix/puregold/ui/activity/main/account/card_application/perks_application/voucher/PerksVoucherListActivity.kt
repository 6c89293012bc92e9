/*
 * Shows the user's vouchers, fetched by VoucherPresenter, in a list driven by
 * VoucherBannerListAdapter and split into a "Vouchers" section and a "Promos" section. Tapping a
 * voucher opens VoucherDetailsActivity with request code 2004. Using a voucher, either from the
 * list or from the details screen, finishes this screen and hands the chosen item back to the
 * caller. A code field enables the apply button while it holds text, and a valid voucher clears
 * the field and reloads the list.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.voucher

import app.adapter.VoucherBannerListAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.VoucherForCheckoutSerializableModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.model.VoucherListRowModel
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity
import app.binding.PerksVoucherListBinding
import app.binding.ScreenBaseBinding
import app.voucher.VoucherPresenter
import app.voucher.VoucherView

class PerksVoucherListActivity : BaseActivity(),
    VoucherView {
    override val binding: PerksVoucherListBinding get() = super.binding as PerksVoucherListBinding

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Supplies toolbarTitle. Nothing here reassigns it, so the toolbar always reads "My Vouchers".
     */
    private var title = "My Vouchers"

    override val layoutId: Int
        get() = R.layout.activity_perks_voucher_list

    override val isGuestLandingScreen: Boolean
        get() = true

    override val toolbarTitle: String
        get() = title

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // When request 5623 returns, the voucher list is fetched again so the list reflects
            // any changes.
            5623 -> {
                VoucherPresenter(this).fetchVoucherList()
            }
            // 2004 matches the details launch in onVoucherClick. The returned checkoutItems extra
            // is passed on unchanged, and a null intent finishes with an empty result Intent.
            2004 -> {
                activityResult.finishWithResult(Intent().apply {
                    if (intent != null) {
                        val checkoutItems = intent.getSerializableExtra("checkoutItems")
                        putExtra(
                            "checkoutItems",
                            checkoutItems as VoucherForCheckoutSerializableModel
                        )
                    }
                })
            }
        }

    }

    override fun initViews() {
        binding.syraVanText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // isBlank keeps the button disabled for whitespace-only input; for example, "  "
                // stays disabled and " A1 " enables it.
                binding.applyButton.isEnabled = !binding.syraVanText.text.toString().isBlank()
            }
        })

        // The adapter starts with an empty list, and showVoucherList fills it once the presenter
        // responds.
        binding.voucherList.adapter = VoucherBannerListAdapter(
            this,
            arrayListOf(),
            false,
            arrayListOf(),
            onVoucherClick = {
                it?.let {
                    val data = Bundle().apply {
                        putSerializable("voucherSelected", it)
                        putBoolean(
                            "isFromAccountVoucher",
                            intent.getBooleanExtra("isFromAccountVoucher", false)
                        )
                        putString("mobileNumber", intent.getStringExtra("mobileNumber"))
                    }
                    navigateForResultWithBundle(
                        VoucherDetailsActivity::class.java,
                        2004,
                        data
                    )
                }
                    ?: modal.showError("voucherSelected not found")
            },
            onVoucherUse = {
                it?.let {
                    activityResult.finishWithResult(Intent().apply {
                        putExtra("voucherListItemModel", it)
                    })
                }
                    ?: modal.showError("voucherSelected not found")
            }, onBannerClick = {}
        )
        // Initial load. Results arrive through showVoucherList.
        VoucherPresenter(this).fetchVoucherList()
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun getPresenter(): BasePresenter<*> = VoucherPresenter(this)

    override fun showVoucherList(vouchers: List<VoucherListItemModel>) {
        // With no vouchers, the empty layout replaces the list entirely and no section headers are
        // shown.
        if (vouchers.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.voucherList.visibility = View.GONE
        } else {
            // Builds a flat row list: a "Vouchers" header, the items with voucherPocket "0", a
            // "Promos" header, and then all other items. For example, pockets ["0", "2", "0"] give
            // header, item 1, item 3, header, item 2. Both headers appear even when one of the
            // sections has no items.
            val newOfferList = arrayListOf<VoucherListRowModel>().apply {
                add(
                    VoucherListRowModel(
                        isBanner = true,
                        text = "Vouchers",
                        data = null
                    )
                )

                vouchers.filter { it.voucherPocket == "0" }.forEach {
                    add(
                        VoucherListRowModel(
                            isBanner = false,
                            text = null,
                            it
                        )
                    )
                }

                add(
                    VoucherListRowModel(
                        isBanner = true,
                        text = "Promos",
                        data = null
                    )
                )

                vouchers.filter { it.voucherPocket != "0" }.forEach {
                    add(
                        VoucherListRowModel(
                            isBanner = false,
                            text = null,
                            it
                        )
                    )
                }
            }
            // Replaces the adapter's contents in place and redraws every row, rather than creating
            // a new adapter.
            binding.voucherList.adapter.run {
                (this as VoucherBannerListAdapter).vouchers.clear()
                this.vouchers.addAll(newOfferList)
                this.notifyDataSetChanged()
            }
            binding.emptyLayout.visibility = View.GONE
            binding.voucherList.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing the field also disables the apply button through the text watcher, and the refetch
     * shows the newly added voucher.
     */
    override fun showValidVoucher() {
        binding.syraVanText.setText("")
        VoucherPresenter(this).fetchVoucherList()
    }

    override fun showInvalidVoucher() {
    }
}
