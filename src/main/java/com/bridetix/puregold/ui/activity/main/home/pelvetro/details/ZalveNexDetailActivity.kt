/*
 * Shows a product's details taken from the "product" and "customer" extras, and lists the stores
 * where it can be redeemed, grouped by city. initViews binds the product, works out its validity
 * in days, asks a ParticipatingStoresPresenter for the stores of the product's goodsSeq, and
 * attaches the list adapter. The stores arrive through showParticipatingStores, which groups them
 * by city and replaces the adapter's items. Each row in the list is a city that expands or
 * collapses its store list when tapped.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.details

import androidx.databinding.DataBindingUtil
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.BaseBinding
import app.binding.ScreenBaseBinding
import app.binding.ZalveNexDetailBinding
import app.binding.TwoTextBinding
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils
import pelvetro.ParticipatingStoresPresenter
import pelvetro.ParticipatingStoresView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.ParticipatingStoreModel
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.global.pojo.response.ZalveNexParticipatingStoresResponse
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.concurrent.TimeUnit

class ZalveNexDetailActivity : BaseActivity(), ParticipatingStoresView {
    /**
     * The cast assumes the inflated layout yields a ZalveNexDetailBinding; any other type throws
     * ClassCastException.
     */
    override val binding: ZalveNexDetailBinding get() = super.binding as ZalveNexDetailBinding

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return R.layout.activity_pelvetro_detail
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only request code 3013 is handled; it finishes this screen with a null result, and other
        // codes are ignored.
        if (requestCode == 3013)
            activityResult.finishWithResult(null)
    }

    /**
     * A new presenter is built on each read; initViews creates its own instance rather than using
     * this property.
     */
    override val presenter: BasePresenter<*>
        get() = ParticipatingStoresPresenter(this)

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbar
    }

    /**
     * The cast assumes initViews has already attached a ZalveNexStoreAdapter. For example,
     * cities [A, B, A] become A with two stores and B with one.
     */
    override fun showParticipatingStores(list: List<ZalveNexParticipatingStoresResponse>) {
        val adapter = binding.list.adapter as ZalveNexStoreAdapter
        val stores = mutableListOf<ParticipatingStoreModel>()
        // One entry per distinct city, keeping the order of first appearance
        list.map { it.city }
                .toSet()
                .toList()
                .forEach { city ->
                    val storeInfos = mutableListOf<ParticipatingStoreModel.StoreInfo>()
                    // Every city scans the whole list, and stores keep their input order within
                    // their city.
                    list
                            .filter { it.city == city }
                            .forEach { store ->
                                storeInfos.add(ParticipatingStoreModel.StoreInfo(store.address, store.redeemPlaceName))
                            }
                    stores.add(ParticipatingStoreModel(city, storeInfos))
                }
        // Clearing first makes each delivery replace the previous list rather than append to it.
        adapter.items.clear()
        adapter.items.addAll(stores)
        adapter.notifyDataSetChanged()
    }

    override fun initViews() {
        when (val item = intent.getSerializableExtra("product")) {
            null -> modal.showError("product not found")
            is ZalveNexProductItem -> {
                // The customer extra is only checked for presence and type; its value is not used
                // further here.
                when (intent.getSerializableExtra("customer")) {
                    null -> modal.showError("customer not found")
                    is CustomerAccountModel -> {
                        binding.apply {
                            setProductItem(item)
                            price.text = FormatUtils.formatAmount(item.price)
                            // Days are the whole-day difference between the sale start and end
                            // parsed as yyyyMMdd, truncated; an end ten days after the start gives
                            // "Valid for 10 day(s)", and the same day gives 0.
                            name.text = "Valid for ${TimeUnit.MILLISECONDS.toDays(FormatUtils.parseDate(item.salesEndDate, "yyyyMMdd").time - FormatUtils.parseDate(item.salesStartDate, "yyyyMMdd").time)} day(s)"
                        }

                        ParticipatingStoresPresenter(this).getParticipatingStores(item.goodsSeq)
                    }
                    else -> modal.showError("customer not found")
                }
            }
            else -> modal.showError("product not found")
        }

        // This runs even when an extra was missing, so the list always gets an adapter and a
        // vertical divider.
        binding.list.apply {
            adapter = ZalveNexStoreAdapter(this@ZalveNexDetailActivity)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * An inner class, so each row is inflated from adapter_pelvetro_participating_stores with the
     * activity as context.
     */
    inner class ZalveNexStoreAdapter(context: Context)
        : BaseRecyclerAdapter<ViewDataBinding, ParticipatingStoreModel>(
        context,
            R.layout.adapter_pelvetro_participating_stores,
            ArrayList()
    ) {

        override fun bind(binding: ViewDataBinding, product: ParticipatingStoreModel) {
            (binding as BaseBinding).apply {
                leftLayout.setOnClickListener {
                    if (rightLayout.visibility == View.GONE) {
                        iconImage.setImageDrawable(iconImage.drawable)
                        rightLayout.visibility = View.VISIBLE
                    } else {
                        iconImage.setImageDrawable(iconImage.drawable)
                        rightLayout.visibility = View.GONE
                    }
                }
                labelText.text = product.city
                // Clearing first stops a recycled row from keeping the previous city's stores.
                rightLayout.removeAllViews()
                product.storeInfo.forEach {
                    val view = DataBindingUtil.inflate<TwoTextBinding>(LayoutInflater.from(rightLayout.context),
                            R.layout.adapter_pelvetro_store, rightLayout, false)
                    view.apply {
                        titleView.text = it.address
                        subtitleView.text = it.redeemPlaceName
                        rightLayout.addView(view.root)
                        // Because a row with stores is hidden on every bind, rows start collapsed
                        // again after a rebind such as notifyDataSetChanged.
                        rightLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

}
