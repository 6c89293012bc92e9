/*
 * Shows the vouchers that are valid for an order and closes with a result once one is redeemed.
 * initViews attaches an adapter with an empty list, reads the order from the "orderModel" extra
 * and asks a VoucherPresenter for vouchers by that order's id. The presenter answers through
 * showValidVouchers, which refills the adapter's own list and switches between itemsList and
 * rootLayout. Each row passes its item and an index to VoucherClickListener, and onVoucherRedeemed
 * finishes through activityResult, handing back the launching intent.
 */
package com.bridetix.puregold.ui.activity.picker.voucher

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PickerVoucherItem
import databinding.ActivityPickerVoucherBinding
import app.binding.TextRowsBinding
import androidx.databinding.DataBindingUtil
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import app.voucher2.VoucherPresenter
import app.voucher2.VoucherView
import app.voucher2.VoucherClickListener

class PickerVoucherActivity : BaseActivity(), VoucherView {
    /**
     * Returned by getToolbarTitle.
     */
    private val title = "My Vouchers"

    /**
     * The adapter keeps the list it is given and does not copy it, so showValidVouchers changes
     * what is shown by editing items in place and then notifying.
     */
    inner class PickerVoucherAdapter(val context: Context, val items: ArrayList<PickerVoucherItem>) : RecyclerView.Adapter<PickerVoucherAdapter.PickerVoucherViewHolder>() {
        override fun onBindViewHolder(holder: PickerVoucherViewHolder, position: Int) {
            with(holder.binding) {
                val data = items[position]
                thirdLabel.text = data.name
                // secondLabel shows the expiry date when toDate is present. Otherwise it is
                // cleared.
                secondLabel.text = data.toDate?.let {
                    String.format("Valid until %s", FormatUtils.formatDateString(it))
                } ?: ""
                // the terms open the voucher's details, the action applies it to the order
                fourthLabel.setOnClickListener(VoucherClickListener(this@PickerVoucherAdapter, data, 0))

                // The listener class is the same for both labels, so the index argument (0 for
                // fourthLabel, 1 for firstLabel) is all that tells the two actions apart.
                firstLabel.setOnClickListener(VoucherClickListener(this@PickerVoucherAdapter, data, 1))
            }
        }

        override fun getItemCount(): Int =
            items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerVoucherViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null parent and attachToRoot false drops the layout root's own
            // params, so the next line sets full width and wrapped height to make rows span the
            // list.
            val binding = DataBindingUtil.inflate<TextRowsBinding>(inflater, R.layout.item_picker_voucher, null, false)
            binding.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            return PickerVoucherViewHolder(binding)
        }

        inner class PickerVoucherViewHolder(val binding: TextRowsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * initViews fetches through a second VoucherPresenter that it creates itself, not through this
     * instance.
     */
    override fun getPresenter(): BasePresenter<*> =
        VoucherPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding =
        (binding as ActivityPickerVoucherBinding).includedBinding

    override fun getNavigationGravity(): Int =
        Gravity.CENTER

    override fun isGuestLandingScreen() = true

    override fun getLayoutId(): Int =
        R.layout.activity_picker_voucher

    override fun getToolbarTitle(): Any =
        title

    /**
     * The caller must put an OrderModel under "orderModel": if the extra is missing, the non-null
     * cast throws. The order's id is converted with toInt before the fetch.
     */
    override fun initViews() {
        (binding as ActivityPickerVoucherBinding).itemsList.adapter = PickerVoucherAdapter(this@PickerVoucherActivity, arrayListOf())
        (intent.getSerializableExtra("orderModel") as OrderModel).let {
            VoucherPresenter(this@PickerVoucherActivity).getValidVouchers(it.id.toInt())
        }
    }

    override fun onVoucherRedeemed() {
        activityResult.finishWithResult(intent)
    }

    override fun showValidVouchers(vouchers: ArrayList<PickerVoucherItem>) {
        // Relies on initViews having already set a PickerVoucherAdapter on itemsList, or the cast
        // fails.
        val adapter = (binding as ActivityPickerVoucherBinding).itemsList.adapter as PickerVoucherAdapter
        // An empty result leaves the adapter untouched. For example, if 3 vouchers arrive, the
        // list is replaced and shown; if 0 arrive later, the old 3 rows stay in the adapter but
        // the list is hidden.
        if (vouchers.isNotEmpty()) {
            adapter.items.clear()
            adapter.items.addAll(vouchers)
            adapter.notifyDataSetChanged()
        }

        // rootLayout is shown only when there are no vouchers, and exactly one of the two views is
        // visible after each call.
        if (vouchers.isEmpty()) {
            (binding as ActivityPickerVoucherBinding).itemsList.visibility = View.GONE
            (binding as ActivityPickerVoucherBinding).rootLayout.visibility = View.VISIBLE
        } else {
            (binding as ActivityPickerVoucherBinding).itemsList.visibility = View.VISIBLE
            (binding as ActivityPickerVoucherBinding).rootLayout.visibility = View.GONE
        }
    }
}
