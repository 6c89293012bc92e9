/*
 * Lists bill-payment categories for the string extra "mode", which decides the toolbar subtitle,
 * the menu and whether any categories are fetched. initViews first applies the mode, so in bills
 * mode it asks the presenter for categories, and then attaches an empty adapter. The presenter
 * hands results to showPayBillsCategories, which fills that adapter's list. Tapping a row forwards
 * the incoming customer and mode extras, plus the row's category and provider codes, to a screen
 * chosen by the category code.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.category

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PayBillsCategoryBinding
import app.binding.ScreenBaseBinding
import app.paybills.category.PayBillsCategoryPresenter
import app.paybills.category.PayBillsCategoryView
import viewbinding.PayBillsCategoryItemBinding
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.PayBillsCategoryItem
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.postpaid.PayBillsPostpaidActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.prepaid.PayBillsPrepaidActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.provider.PayBillsProviderActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.transaction_history.PayBillsTransactionHistoryActivity
import app.network2.ApiClient

class PayBillsCategoryActivity : BaseActivity(), PayBillsCategoryView {

    override val presenter: BasePresenter<*>
        get() = PayBillsCategoryPresenter(this)

    /**
     * Only bills mode gets a menu; any other value, or a missing extra, returns -1.
     */
    override val menuResId: Int
        get() = when (intent.getStringExtra(PAY_MODE)) {
            PAY_MODE_BILLS -> R.menu.belvano_menu
            else -> -1
        }

    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as PayBillsCategoryBinding).toolbar

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override val layoutId: Int
        @LayoutRes
        get() = R.layout.activity_pay_bills_category

    /**
     * True only for bills mode; a null extra and the load and cash modes give false.
     */
    override val isBridaNixScreen: Boolean
        get() = when (intent.getStringExtra(PAY_MODE)) {
            null -> false
            PAY_MODE_BILLS -> true
            else -> false
        }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    /**
     * The transactions item forwards the same customer and mode extras this screen received; every
     * item, handled or not, still reaches the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_view_transactions -> {
                navigateWithBundle(Bundle().apply {
                    putSerializable("customer", intent.getSerializableExtra("customer"))
                    putString("mode", intent.getStringExtra("mode"))
                }, PayBillsTransactionHistoryActivity::class.java)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Load and cash modes only set the subtitle and never fetch, so their list stays empty; an
     * unknown mode or a missing extra shows an error modal instead.
     */
    private fun initMode() {
        intent.getStringExtra(PAY_MODE)?.let { mode ->
            when (mode) {
                PAY_MODE_LOAD -> (binding as PayBillsCategoryBinding).toolbar.subtitleText.text = ECLOAD
                PAY_MODE_CASH -> (binding as PayBillsCategoryBinding).toolbar.subtitleText.text = ECCASH
                PAY_MODE_BILLS -> {
                    (binding as PayBillsCategoryBinding).toolbar.subtitleText.text = ECBILLS
                    (presenter as PayBillsCategoryPresenter).getPayBillsCategories()
                }
                else -> modal.showError("invalid mode")
            }
        } ?: modal.showError("mode not found")
    }

    override fun initViews() {
        initMode()
        (binding as PayBillsCategoryBinding).run {
            itemList.run {
                // This empty list is the same instance that showPayBillsCategories later appends
                // to.
                adapter = BillsCategoryProviderAdapter(context, mutableListOf())
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    override fun showPayBillsCategories(payBillsCategoryItems: List<PayBillsCategoryItem>) {
        ((binding as PayBillsCategoryBinding).itemList.adapter as BillsCategoryProviderAdapter).run {
            // Items are appended rather than replaced, so each call adds to what is already shown,
            // and notifyDataSetChanged rebinds every row.
            this.items.addAll(payBillsCategoryItems.orEmpty())
            this.notifyDataSetChanged()
        }
    }

    inner class BillsCategoryProviderAdapter(val context: Context, val items: MutableList<PayBillsCategoryItem>) :
            RecyclerView.Adapter<BillsCategoryProviderAdapter.BillsCategoryViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsCategoryViewHolder {
            // The row is inflated without a parent, so its layout params are set here to fill the
            // width and wrap the height.
            return BillsCategoryViewHolder(PayBillsCategoryItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
                root.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

        override fun onBindViewHolder(holder: BillsCategoryViewHolder, position: Int) {
            holder.binding.run {
                root.setOnClickListener {
                    // PREPAID opens the prepaid screen, cable TV, electricity and water open the
                    // provider screen, and internet and landline open the postpaid screen; any
                    // other code reopens this activity with the same extras. The item is looked up
                    // by the position captured at bind time.
                    navigateWithBundle(
                            Bundle().apply {
                                putSerializable("customer", intent.getSerializableExtra("customer"))
                                putString("mode", intent.getStringExtra("mode"))
                                putString("category_code", items[position].categoryCode)
                                putString("provider_code", items[position].providerCode)
                            },
                            when (items[position].categoryCode) {
                                PayBillsCategoryItem.PREPAID -> PayBillsPrepaidActivity::class.java
                                PayBillsCategoryItem.CABLE_TV,
                                PayBillsCategoryItem.ELECTRICITY,
                                PayBillsCategoryItem.WATER -> PayBillsProviderActivity::class.java
                                PayBillsCategoryItem.INTERNET,
                                PayBillsCategoryItem.LANDLINE -> PayBillsPostpaidActivity::class.java
                                else -> PayBillsCategoryActivity::class.java
                            }
                    )
                }

                // Icons are served from the host root, without the REST path
                Glide.with(context)
                        .load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + items[position].icon)
                        .placeholder(R.drawable.ic_ask_sally_button_v2)
                        .into(icon)
                icon.visibility = View.VISIBLE

                title.apply {
                    // Carriage returns and line feeds are removed so a multi-line name from the
                    // response shows on one line.
                    text = items[position].categoryName.replace("\r", "").replace("\n", "")
                    // The bold typeface is set on every bind, so recycled rows keep it.
                    setTypeface(null, Typeface.BOLD)
                }
            }
        }

        inner class BillsCategoryViewHolder(val binding: PayBillsCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * The same key, written as the literal "mode", is used when extras are forwarded, so the
         * next screen reads the same value.
         */
        private const val PAY_MODE = "mode"
        private const val PAY_MODE_BILLS = "bills"
        private const val PAY_MODE_LOAD = "load"
        private const val PAY_MODE_CASH = "cash"
        /**
         * These strings are shown as-is as the toolbar subtitle for each mode.
         */
        private const val ECBILLS = "ecBills"
        private const val ECLOAD = "ecLoad"
        private const val ECCASH = "ecCash"
    }
}
