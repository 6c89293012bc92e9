/*
 * Shows vouchers grouped under section header rows. Items flagged isBanner become type 1 title
 * rows; the rest become type 0 voucher rows, bound through the layout's voucher variable, with a
 * validity line and an action button. That button's text, state and visibility depend on the
 * voucher's pocket and type and on selectMode. Taps call back with the row's voucher: the terms
 * link through onVoucherClick, the action button through onVoucherUse, and a P-Wallet header
 * through onBannerClick. The extension properties at the end give the layout fields the names this
 * adapter reads.
 */
package app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import app.binding.VoucherListItemBinding
import app.support.FormatUtils
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.model.VoucherListRowModel

class VoucherBannerListAdapter constructor(
    val context: Context,
    val vouchers: ArrayList<VoucherListRowModel>,
    val selectMode: Boolean,
    val appliedVouchers: ArrayList<String>,
    val onVoucherClick: (VoucherListItemModel) -> Unit,
    val onVoucherUse: (VoucherListItemModel) -> Unit,
    val onBannerClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = vouchers.size

    override fun getItemViewType(position: Int) =
        if (vouchers[position].isBanner) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            holder as VoucherBannerHolder

            holder.binding.run {
                // A null title shows "~".
                textView.text = vouchers[position].text ?: "~"

                imageView.visibility = View.GONE
                // the P-Wallet section's header explains P-Wallet vouchers
                root.setOnClickListener { if (vouchers[position].text?.startsWith("P-Wallet") == true) onBannerClick() }
            }
        } else {
            holder as VoucherItemHolder

            holder.binding.run {
                voucherListItem = vouchers[position].data

                // With a dateTo, the line reads "Valid until" plus the formatted date; without
                // one, the line is hidden.
                vouchers[position].data?.dateTo?.apply {
                    textView3.text = String.format("Valid until %s", FormatUtils.formatDateString(this))
                    textView3.visibility = View.VISIBLE
                } ?: run {
                    textView3.visibility = View.GONE
                }

                // Holders are reused, so the button is made visible again before the rules below
                // may hide it.
                textView1.visibility = View.VISIBLE

                // For pocket "0" vouchers, select mode hides the button. Outside select mode, a
                // voucher whose code is already in appliedVouchers also hides it, and any other
                // shows an enabled "Use Now". For example, with selectMode false and code "A1" in
                // appliedVouchers, the button is hidden.
                if (vouchers[position].data?.voucherPocket == "0")  {
                    if (selectMode) {
                        textView1.visibility = View.GONE
                    } else if (appliedVouchers.contains(vouchers[position].data?.voucherCode)) {
                        textView1.visibility = View.GONE
                    } else {
                        textView1.text = "Use Now"
                        textView1.isEnabled = true
                    }
                } else {
                    // For other pockets, voucherType decides. Types "1" and "2" show their button
                    // only outside select mode, as an enabled "Use Now" or a disabled "Not valid".
                    // Types "3" and "5" show "Use Now", and types "4" and "6" show "Top Up", only
                    // in select mode.
                    when (vouchers[position].data?.voucherType) {
                        "1" -> {
                            if (selectMode) {
                                textView1.visibility = View.GONE
                            } else {
                                textView1.text = "Use Now"
                                textView1.isEnabled = true
                            }
                        }
                        "2" -> {
                            if (selectMode) {
                                textView1.visibility = View.GONE
                            } else {
                                textView1.text = "Not valid"
                                textView1.isEnabled = false
                            }
                        }
                        "3", "5" -> {
                            if (selectMode) {
                                textView1.text = "Use Now"
                                textView1.isEnabled = true
                                textView1.visibility = View.VISIBLE
                            } else {
                                textView1.visibility = View.GONE
                            }
                        }
                        "4", "6" -> {
                            if (selectMode) {
                                textView1.text = "Top Up"
                                textView1.isEnabled = true
                                textView1.visibility = View.VISIBLE
                            } else {
                                textView1.visibility = View.GONE
                            }
                        }
                    }
                }

                // Both listeners use the position captured at this bind and assert that data is
                // non-null, so a tap throws if the row's data is null.
                textView5.setOnClickListener { onVoucherClick(vouchers[position].data!!) }
                textView1.setOnClickListener { onVoucherUse(vouchers[position].data!!) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            if (viewType == 0) {
                // The row is inflated with no parent, so its layout params are set explicitly
                // below.
                VoucherListItemBinding.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                ).apply {
                    // the binding's first pass sets its own clicks; onBindViewHolder's come after it
                    executePendingBindings()

                    root.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )

                }
            } else {
                ImageTextBinding.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                ).apply {

                    // applyDimension turns 56dp into pixels for the header height, giving 112 px
                    // at density 2.0; toInt drops any fraction.
                    root.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            56.0f,
                            context.resources.displayMetrics
                        ).toInt()
                    )

                }
            }

        // viewType picks the cast, so it must agree with the binding built above for the same
        // type.
        return if (viewType == 0) {
            VoucherItemHolder(binding as VoucherListItemBinding)
        } else {
            VoucherBannerHolder(binding as ImageTextBinding)
        }
    }

    inner class VoucherItemHolder(
        val binding: VoucherListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class VoucherBannerHolder(
        val binding: ImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

// The rows' views under the names this adapter reads: the voucher row's use button, validity and
// terms link, and the banner row's title (the layouts' fields).
private val VoucherListItemBinding.textView1 get() = actionText
private val VoucherListItemBinding.textView3 get() = validUntilText
private val VoucherListItemBinding.textView5 get() = linkText
/**
 * Reading or writing voucherListItem goes through the layout's voucher variable.
 */
private var VoucherListItemBinding.voucherListItem: VoucherListItemModel?
    get() = voucher
    set(value) = setVoucher(value)
private val ImageTextBinding.textView get() = titleText
