/*
 * Lists the user's discount ID applications and, when one is tapped, applies that ID to the cart
 * named by the launching intent. initViews installs an adapter over an empty mutable list and
 * requests the applications. showDiscountApplications, the DiscountView method, refills that same
 * list in place. A tap runs onClick, which posts the apply request with the item's display name.
 * saveBooleanSetting then finishes with that name only when isReapply is true. Both requests are
 * skipped when no access token is stored.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.select

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.DiscountIdApplyParams
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import app.binding.ActivityDiscountIdSelectBinding
import app.binding.ScreenBaseBinding
import app.discount2.BooleanPresenterCallback
import app.discount2.DiscountApplicationsCallback
import app.discount2.DiscountPresenter
import app.discount2.DiscountView
import app.support.PreferencesStore
import viewbinding.DiscountIdItemBinding

class DiscountIdSelectActivity : BaseActivity(), DiscountView {
    override val binding: ActivityDiscountIdSelectBinding get() = super.binding as ActivityDiscountIdSelectBinding
	override val isGuestLandingScreen = true

	private var title = "Select ID for Discount"

	override fun getLayoutId(): Int {
		return R.layout.activity_discount_id_select
	}

	override fun getToolbarTitle(): String {
		return title
	}

	override fun getToolbarBinding(): ScreenBaseBinding {
		return (binding as ActivityDiscountIdSelectBinding).toolbarView
	}

	/**
	 * The adapter starts with an empty list that showDiscountApplications fills later. The spacing
	 * decoration turns 10dp into pixels, e.g. 30 px on a display with density 3.
	 */
	override fun initViews() {
		(binding as ActivityDiscountIdSelectBinding).itemList.adapter =
			DiscountIdSelectAdapter(this, arrayListOf(), ::onClick)
		(binding as ActivityDiscountIdSelectBinding).itemList.addItemDecoration(SchedulerActivity.SpacingItemDecoration(TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			10f,
			(binding as ActivityDiscountIdSelectBinding).itemList.resources.displayMetrics
		).toInt(), 1))

		val presenter = DiscountPresenter(this)
		val token = PreferencesStore.getInstance().getAccessToken()
		// With no token nothing is requested, so the list stays empty and neither view's
		// visibility is changed.
		if (token != null) {
			val call = presenter.apiService.getDiscountIdApplications(BasePresenter.authorizationHeader(token))
			call.enqueue(DiscountApplicationsCallback(call, presenter, presenter.view))
		}
	}

	private fun onClick(response: DiscountIdApplicationsResponse) {
		// Without a cartId extra the user sees an error and no request is sent.
		val cartId = intent.getStringExtra("cartId") ?: return modal.showError("cartId not found")
		val presenter = DiscountPresenter(this)
		// The match ignores case, so "pwd" gives "2", "Senior_Citizen" gives "1", and any other
		// type is sent as cardType "-1".
		val discountId = when(response.idType.uppercase()) {
			"SENIOR_CITIZEN" -> "1"
			"PWD" -> "2"
			else -> "-1"
		}

		// A null idNumber is sent as an empty card number.
		val params = DiscountIdApplyParams(
			cartId = cartId,
			cardType = discountId,
			cardNumber = response.idNumber ?: "",
		)
		// The name rides along with the callback so it can come back to saveBooleanSetting and be
		// returned to the caller.
		val discountIdDisplayName = response.discountIdDisplayName
		val token = PreferencesStore.getInstance().getAccessToken()
		if (token != null) {
			val call = presenter.apiService.applyDiscountId(BasePresenter.authorizationHeader(token), params)
			call.enqueue(BooleanPresenterCallback(call, presenter, discountIdDisplayName, presenter.view))
		}
	}

	override fun getNavigationGravity(): Int = Gravity.CENTER

	/**
	 * Only a reapply closes the screen, with the name under "selectedDiscountId"; otherwise the
	 * activity stays open.
	 */
	override fun saveBooleanSetting(cardDisplayName: String, isReapply: Boolean) {
		if (isReapply) activityResult.finishWithResult(Intent().apply {
			putExtra("selectedDiscountId", cardDisplayName)
		})
	}

	/**
	 * The adapter's own list instance is cleared and refilled, so notifyDataSetChanged redraws
	 * every row from the new data.
	 */
	override fun showDiscountApplications(discountIdApplicationsResponses: List<DiscountIdApplicationsResponse>) {
		val adapter = ((binding as ActivityDiscountIdSelectBinding).itemList.adapter as DiscountIdSelectAdapter)
		adapter.items.clear()
		adapter.items.addAll(discountIdApplicationsResponses)
		adapter.notifyDataSetChanged()

		// An empty result shows the container in place of the list; any rows reverse that.
		if (discountIdApplicationsResponses.isEmpty()) {
			(binding as ActivityDiscountIdSelectBinding).container.visibility = View.VISIBLE
			(binding as ActivityDiscountIdSelectBinding).itemList.visibility = View.GONE
		} else {
			(binding as ActivityDiscountIdSelectBinding).container.visibility = View.GONE
			(binding as ActivityDiscountIdSelectBinding).itemList.visibility = View.VISIBLE
		}
	}

	/**
	 * A new DiscountPresenter is built on each call; initViews and onClick also build their own.
	 */
	override fun getPresenter(): BasePresenter<*> {
		return DiscountPresenter(view = this)
	}

	/**
	 * items is the same mutable list the activity edits directly, and onItemClick receives the
	 * tapped response.
	 */
	class DiscountIdSelectAdapter(
		val context: Context,
		val items: MutableList<DiscountIdApplicationsResponse>,
		val onItemClick: (DiscountIdApplicationsResponse) -> Unit
	) : RecyclerView.Adapter<DiscountIdSelectAdapter.DiscountIdViewHolder>() {
		class DiscountIdViewHolder(val binding: DiscountIdItemBinding): RecyclerView.ViewHolder(binding.cardView)

		override fun getItemCount() = items.size

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountIdViewHolder {
			// The row is inflated without a parent, so it gets explicit layout params below: full
			// width, wrapped height.
			val binding = DiscountIdItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

			binding.cardView.layoutParams = LinearLayoutCompat.LayoutParams(
				LinearLayoutCompat.LayoutParams.MATCH_PARENT,
				LinearLayoutCompat.LayoutParams.WRAP_CONTENT
			)

			return DiscountIdViewHolder(binding)
		}

		override fun onBindViewHolder(holder: DiscountIdViewHolder, position: Int) {
			// The listener is reset on every bind and hands over the item at the bound position.
			holder.binding.cardView.setOnClickListener { onItemClick.invoke(items[position]) }
			holder.binding.displayName.text = items[position].discountIdDisplayName
			holder.binding.idNumber.text = items[position].idNumber
			holder.binding.status.text = items[position].status
			// The status colour is picked ignoring case; any status not listed falls back to
			// "#000000".
			holder.binding.status.setTextColor(Color.parseColor(when(items[position].status.uppercase()) {
				"REVIEW IN PROGRESS" -> "#B45F06"
				"ON HOLD" -> "#154D95"
				"APPROVED" -> "#0D8E45"
				else -> "#000000"
			}))
		}
	}
}
