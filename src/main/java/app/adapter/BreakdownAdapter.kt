/*
 * Shows a wallet voucher breakdown as a list of header rows and voucher rows. getItemViewType
 * makes items flagged isBanner type 1 and the rest type 0, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts back to it, so the three methods must keep the same
 * numbering. Both row kinds get the same fixed height from one dimension resource.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.R
import com.bridetix.puregold.databinding.LayoutBreakdownHeaderBinding
import com.bridetix.puregold.databinding.LayoutBreakdownItemBinding
import com.bridetix.puregold.global.pojo.model.WalletVoucherItem
import app.support.FormatUtils

class BreakdownAdapter(val context: Context, val items: ArrayList<WalletVoucherItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) =
        if (items[position].isBanner) 1 else 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Going through getItemViewType keeps this branch in step with the holder that was created
        // for the position.
        if (getItemViewType(position) == 1) {
            holder as BreakdownBannerHolder

            holder.binding.tvHeader.text = items[position].text
        } else {
            holder as VoucherItemHolder

            val voucher = items[position].data

            // When the item has no voucher data, the row's views keep whatever they showed before.
            voucher?.apply {
                holder.binding.run {
                    voucherName.text = this@apply.voucherName
                    // The amount's display text comes from FormatUtils.formatPeso.
                    voucherAmount.text = FormatUtils.formatPeso(this@apply.voucherAmount)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // The inflater is used without a parent, so the row gets no layout params from the
            // list and they are set right after.
            val binding = LayoutBreakdownItemBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )

            // getDimension returns pixels as a float and toInt drops the fraction, so 48.75
            // becomes 48.
            binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.wallet_voucher_item_height).toInt()
            )

            VoucherItemHolder(binding)
        } else {
            val binding = LayoutBreakdownHeaderBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )

            binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.wallet_voucher_item_height).toInt()
            )

            BreakdownBannerHolder(binding)
        }
    }

    inner class VoucherItemHolder(val binding: LayoutBreakdownItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BreakdownBannerHolder(val binding: LayoutBreakdownHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
