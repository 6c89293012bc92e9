/*
 * Shows why a discount ID application is on hold, listing each field error carried by the
 * DiscountIdApplicationsResponse passed in the launching Intent. initViews first attaches an empty
 * DiscountIdErrorAdapter with 10dp item spacing, then reads the extra and copies its errors into
 * that adapter's list and a count heading. The inner adapter inflates one card per error showing
 * its label and message. Request code 3028 handed to onLaunchIntent closes the screen through
 * activityResult.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.view.on_hold

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import app.binding.CardApplicationErrorItemBinding
import app.binding.DiscountIdOnHoldBinding
import app.binding.ScreenBaseBinding
import app.auth2.BaseView

class DiscountIdOnHoldActivity : BaseActivity(), BaseView {
    /**
     * Returned by toolbarTitle, so whatever value this holds when the toolbar reads it becomes the
     * screen title.
     */
    var applicationStatusTitle = "Application Status"

    override val isGuestLandingScreen: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.activity_discount_id_on_hold

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // Any other request code is ignored here.
            3028 -> activityResult.finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        (binding as DiscountIdOnHoldBinding).recyclerView.also {
            // The adapter starts empty so the list exists before the extra is read; the
            // error-loading step below reuses this exact instance through a cast.
            it.adapter =
                DiscountIdOnHoldActivity@ DiscountIdErrorAdapter(
                    context = this,
                    errors = ArrayList()
                )
            // Converts 10dp to pixels for the current screen; at density 2.0 this is 20f, and
            // toInt truncates any fraction.
            val spacingInPixels: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                it.resources.displayMetrics
            ).toInt()
            it.addItemDecoration(
                SchedulerActivity.SpacingItemDecoration(
                    spacingInPixels,
                    1
                )
            )
        }
        val discountIdApplicationsResponse =
            intent.getSerializableExtra("discountIdApplicationsResponse")?.let {

                // return@let leaves the lambda with Unit, which is non-null, so a wrongly typed
                // extra shows only this error and not the "not found" one below.
                if (it !is DiscountIdApplicationsResponse) {
                    modal.showError("discountIdApplicationsResponse format error")
                    return@let
                }
                val binding = this.binding as DiscountIdOnHoldBinding
                // With null errors the list stays empty and the heading keeps its layout text.
                it.errors?.let { errors ->
                    binding.recyclerView.adapter.let { adapter ->
                        adapter as DiscountIdErrorAdapter
                        val list = errors.toMutableList()
                        // Clearing before adding keeps the list equal to this response's errors,
                        // and notifyDataSetChanged makes the RecyclerView rebind every row.
                        adapter.errors.clear()
                        adapter.errors.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                    // The count comes from the same list, so three errors give "Please update or
                    // re-upload (3) information:".
                    binding.emptyText.text =
                        String.format("Please update or re-upload (%d) information:", errors.size)
                }
                // The let yields Unit on every path inside it, so only a missing extra leaves the
                // result null.
                Unit
            }
        discountIdApplicationsResponse ?: kotlin.run {
            modal.showError("discountIdApplicationsResponse not found")
        }
    }

    override fun getToolbarBinding(): ScreenBaseBinding =
        (binding as DiscountIdOnHoldBinding).toolbarView

    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)

    override val toolbarTitle: String
        get() = applicationStatusTitle
    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * Holds a mutable list shared with initViews, which fills it after construction; the adapter
     * reads it directly for count and binding.
     */
    inner class DiscountIdErrorAdapter(
        val context: Context,
        val errors: ArrayList<DiscountIdApplicationsResponse.Error>
    ) : RecyclerView.Adapter<DiscountIdErrorAdapter.DiscountIdErrorViewHolder>() {
        override fun getItemCount(): Int = errors.size
        override fun onBindViewHolder(holder: DiscountIdErrorViewHolder, position: Int) {
            holder.binding.also {

                it.field.text = errors[position].label
                // The message is placed after a fixed "Reason: " prefix.
                it.reason.text = "Reason: %s".format(errors[position].message)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DiscountIdErrorViewHolder {
            // Inflating without a parent leaves the root with no layout params, so they are set
            // here to span the list width and wrap the card's height.
            return CardApplicationErrorItemBinding.inflate(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            ).also {
                it.root.layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            }.run {
                DiscountIdErrorAdapter@DiscountIdErrorViewHolder(
                    this
                )
            }
        }

        inner class DiscountIdErrorViewHolder(val binding: CardApplicationErrorItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
