/*
 * Binds voucher rows. It sets the validity text and decides the action button's label and enabled
 * state from the voucher's pocket and type codes. The button is made visible on every bind before
 * its label is chosen.
 */
package app.adapter

import android.content.Context
import android.view.View
import com.bridetix.puregold.R
import app.binding.VoucherListItemBinding
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils.formatDateString

class VoucherListAdapter protected constructor(context: Context, items: ArrayList<VoucherListItemModel>)
    : BaseRecyclerAdapter<VoucherListItemBinding, VoucherListItemModel>(context, R.layout.adapter_voucher, items) {

    override fun bind(binding: VoucherListItemBinding, item: VoucherListItemModel) {
        binding.setVoucher(item)

        // When dateTo is null, validUntilText is not touched by this bind.
        item.dateTo?.let {
            binding.validUntilText.text = String.format("Valid until %s", formatDateString(it))
        }

        binding.actionButton.visibility = View.VISIBLE

        // Pocket "0" always gives an enabled "Use Now". For any other pocket, type "1" gives an
        // enabled "Use Now" and type "2" a disabled "Not valid". Any other type leaves the
        // button's text and enabled state as the previous bind set them.
        when (item.voucherPocket) {
            "0" ->
                binding.actionButton.run {
                    text = "Use Now"
                    isEnabled = true
                }
            else ->
                when {
                    item.voucherType == "1" ->
                        binding.actionButton.run {
                            text = "Use Now"
                            isEnabled = true
                        }
                    item.voucherType == "2" ->
                        binding.actionButton.run {
                            text = "Not valid"
                            isEnabled = false
                        }
                }
        }
    }
}

// The row's use button (the layout's action text view) under the name this adapter reads.
private val VoucherListItemBinding.actionButton get() = actionText
