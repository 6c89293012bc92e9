/*
 * Shows a list of discount history entries and opens a details screen for the tapped one.
 * initViews installs an adapter over an empty list, wires each tap to pack that entry into a
 * Bundle, and asks a RenveVelPresenter to load history. showHistory later swaps the adapter's list
 * in place. The details screen reads the entry back under the same "discountIdHistoryModel" key,
 * so the two strings must stay equal.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.history

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.BillHistoryItemBinding
import app.binding.DiscountIdHistoryBindingBase
import app.binding.ScreenBaseBinding
import decoration.PaymentItemDecoration
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DiscountIdHistoryResponse
import com.bridetix.puregold.ui.activity.main.account.discount_id.history.details.DiscountIdHistoryDetailsActivity
import renvevel.RenveVelPresenter
import renvevel.RenveVelView

class DiscountIdHistoryActivity : BaseActivity(), RenveVelView {

    companion object {
        const val REQUEST_CODE = 0x000
    }

    override val binding: DiscountIdHistoryBindingBase
        get() = super.binding as DiscountIdHistoryBindingBase

    override val layoutId: Int
        get() = R.layout.activity_discount_id_history

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override val toolbarTitle: String
        get() = "Discount History"

    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * Each read makes a new RenveVelPresenter, and initViews makes another one for the load call,
     * so these are separate instances.
     */
    override val presenter: BasePresenter<*>
        get() = RenveVelPresenter(this)

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun initViews() {
        binding.recyclerView.apply {
            // The adapter starts empty, and showHistory must run only after this assignment
            // because it casts this adapter and fills its list.
            adapter = DiscountIdHistoryAdapter(
                context = this@DiscountIdHistoryActivity,
                items = arrayListOf()
            ) { item ->
                navigateWithBundle(Bundle().apply {
                    // The whole entry travels in the Bundle as a Serializable value. The key must
                    // match the one DiscountIdHistoryDetailsActivity reads.
                    putSerializable("discountIdHistoryModel", item)
                }, DiscountIdHistoryDetailsActivity::class.java)
            }
            addItemDecoration(PaymentItemDecoration(applicationContext))
        }
        RenveVelPresenter(this).billHistory()
    }

    /**
     * Replaces the list the adapter holds in place instead of creating a new adapter, then redraws
     * every row. An empty input leaves the list empty.
     */
    override fun showHistory(items: List<DiscountIdHistoryResponse>) {
        (binding.recyclerView.adapter as DiscountIdHistoryAdapter)
            .apply {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
    }

    class DiscountIdHistoryAdapter(
        val context: Context,
        val items: MutableList<DiscountIdHistoryResponse>,
        val onItemClick: (DiscountIdHistoryResponse) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        inner class DiscountIdHistoryViewHolder(val binding: BillHistoryItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            /**
             * The row is inflated with no parent, so its size is set here: full width and content
             * height.
             */
            val itemBinding = BillHistoryItemBinding.inflate(inflater)
            itemBinding.root.apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            }
            return DiscountIdHistoryViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as DiscountIdHistoryViewHolder).binding

            // Each row shows the merchant name, the order time and the discount amount, and a tap
            // hands that row's entry to onItemClick.
            binding.root.setOnClickListener { onItemClick(items[position]) }
            binding.billerText.text = items[position].merchantName
            // Parses the stored timestamp with the "yyyy-MM-dd HH:mm:ss" pattern and shows it in
            // the "MMM dd yyyy, hh:mm:ss aa" form. The details screen uses the same form.
            binding.statusText.text = FormatUtils.formatDate(
                "MMM dd yyyy, hh:mm:ss aa",
                FormatUtils.parseDate(items[position].orderDatetimePlaced, "yyyy-MM-dd HH:mm:ss")
            )
            binding.amountText.text = FormatUtils.formatAmount(items[position].scPwdDiscountAmount)
        }

        override fun getItemCount(): Int = items.size

    }

}
