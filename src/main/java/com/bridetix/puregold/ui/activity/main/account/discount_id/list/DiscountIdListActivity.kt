/*
 * Lists the user's ID applications with colored status labels and routes a tap by status.
 * initViews installs an empty adapter and asks a DiscountIdPresenter to load the list.
 * showDiscountIds fills the list and switches to a footer when it is empty. Tapping an "ON HOLD"
 * entry opens DiscountIdOnHoldActivity with the entry and the incoming "customer" extra. Any other
 * status opens DiscountIdViewActivity with the entry alone. Both routes use request code 3028, and
 * onLaunchIntent reloads the list for that code.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.DiscountIdListBinding
import app.binding.ScreenBaseBinding
import itembinding.DiscountIdApplicationItemBinding
import app.dialog2.DiscountIdApplicationDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.DiscountIdViewActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.on_hold.DiscountIdOnHoldActivity
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import discountid.DiscountIdPresenter
import discountid.DiscountIdView

class DiscountIdListActivity : BaseActivity(), DiscountIdView {
    /**
     * Dispatches on the request code, and codes other than 3027 and 3028 do nothing. 3028 matches
     * the code used when opening an application, so it only reloads. 3027 first shows
     * DiscountIdApplicationDialog and then reloads.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            3027 -> {
                DiscountIdApplicationDialog.Companion.show(supportFragmentManager)
                DiscountIdPresenter(this).loadDiscountIds()
            }
            3028 -> {
                DiscountIdPresenter(this).loadDiscountIds()
            }
        }
    }

    override val binding: DiscountIdListBinding
        get() = super.binding as DiscountIdListBinding

    override val layoutId: Int
        get() = R.layout.activity_discount_id_list

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override val toolbarTitle: String
        get() = "My Senior Citizen/PWD ID"

    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * This is a getter, so each read creates a new DiscountIdPresenter, separate from the ones
     * made directly in initViews and onLaunchIntent.
     */
    override val presenter: BasePresenter<*>
        get() = DiscountIdPresenter(this)

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun initViews() {
        binding.recyclerView.apply {
            adapter = DiscountIdApplicationStatusAdapter(
                context = this@DiscountIdListActivity,
                items = arrayListOf()
            ) { item ->
                if (item.status.uppercase() == "ON HOLD") {
                    val args = Bundle().apply {
                        putSerializable("discountIdApplicationsResponse", item)
                        // Forwards the "customer" extra this screen was started with. If that
                        // extra is absent, null goes into the bundle under this key.
                        putSerializable(
                            "customer",
                            intent.getSerializableExtra("customer")
                        )
                    }
                    navigateForResultWithBundle(
                        DiscountIdOnHoldActivity::class.java,
                        3028,
                        args
                    )
                } else {
                    val args = Bundle().apply {
                        putSerializable("discountIdApplicationsResponse", item)
                    }
                    navigateForResultWithBundle(
                        DiscountIdViewActivity::class.java,
                        3028,
                        args
                    )
                }
            }
            // Converts 10 dp to pixels for the current screen density, so a density of 3.0 gives
            // 30 px of spacing.
            addItemDecoration(
                SchedulerActivity.SpacingItemDecoration(
                    spacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt(),
                    1
                )
            )
        }
        DiscountIdPresenter(this).loadDiscountIds()
    }

    /**
     * Refills the adapter's own list in place, so initViews must have set the adapter first or the
     * cast fails. An empty result hides the list and shows footerGroup. A non-empty one does the
     * reverse, so a later reload that finds entries switches the list back on.
     */
    override fun showDiscountIds(items: List<DiscountIdApplicationsResponse>) {
        (binding.recyclerView.adapter as DiscountIdApplicationStatusAdapter)
            .apply {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        if (items.isEmpty()) {
            binding.footerGroup.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.footerGroup.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    class DiscountIdApplicationStatusAdapter(
        val context: Context,
        val items: MutableList<DiscountIdApplicationsResponse>,
        val onItemClick: (DiscountIdApplicationsResponse) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        inner class DiscountIdApplicationViewHolder(val binding: DiscountIdApplicationItemBinding) :
            RecyclerView.ViewHolder(binding.card)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            /**
             * The card is inflated with no parent, so its size is set here: full width and wrapped
             * height.
             */
            val itemBinding = DiscountIdApplicationItemBinding.inflate(inflater)
            itemBinding.card.apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            }
            return DiscountIdApplicationViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as DiscountIdApplicationViewHolder).binding

            binding.card.setOnClickListener { onItemClick(items[position]) }
            binding.displayNameText.text = items[position].discountIdDisplayName
            // A null idNumber falls back to placeholder text, while discountIdDisplayName and
            // status are shown as given.
            binding.idNumberText.text = items[position].idNumber ?: "No ID Number Provided"
            binding.statusText.text = items[position].status
            // The color is picked from the uppercased status, so "Approved" and "APPROVED" get the
            // same color. Any status not listed falls to "#000000". status is uppercased without a
            // null check, so it is expected to be non-null.
            binding.statusText.setTextColor(
                Color.parseColor(
                    when (items[position].status.uppercase()) {
                        "APPROVED" -> "#0D8E45"
                        "REVIEW IN PROGRESS" -> "#B45F06"
                        "ON HOLD" -> "#154D95"
                        else -> "#000000"
                    }
                )
            )
        }

        override fun getItemCount(): Int = items.size

    }
}
