/*
 * Lists the user's delivery subscription plans grouped by subscription and routes a chosen plan to
 * PuregoldProPaymentActivity. initViews shows a loading modal and, after two seconds, runs
 * ProActivityDelayedRunnable with argument 0. showSubscriptionHistory fills activeRuleItems and
 * schedules the runnable again with 1. showActiveSubscriptions builds a vertical list of
 * subscriptions, each nesting a horizontal list of plans; plans whose rule id is in
 * activeRuleItems show their price instead of their title. Plan taps go to ProActivityPresenter;
 * its showSubscriptionDetails callback opens the payment screen for a result, which onLaunchIntent
 * forwards with this screen's extras to MainActivity.
 */
package com.bridetix.puregold.ui.activity.main.pro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.DeliverySubscriptionBinding
import app.binding.ProSubscriptionBinding
import app.binding.PuregoldProBindingBase
import app.binding.ScreenBaseBinding
import app.dialog.BaseRecyclerAdapter
import app.subscription.ProActivityDelayedRunnable
import app.subscription.ProActivityFinisher
import app.subscription.ProActivityPresenter
import app.subscription.ProActivityView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.bridetix.puregold.R
import com.bridetix.puregold.BR
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.global.pojo.response.UserSubscription.DeliverySubscriptionVouchers
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import com.bridetix.puregold.ui.activity.main.pro.payment.PuregoldProPaymentActivity
import java.util.concurrent.TimeUnit

class PuregoldProActivity : BaseActivity(), ProActivityView {
    /**
     * Every plan of every active subscription, flattened; cleared and refilled on each
     * showActiveSubscriptions call.
     */
    val subscriptionItems =
        ArrayList<DeliverySubscriptionVouchers.Items>()
    /**
     * Plans from the subscription history; SubscriptionAdapter compares each row's rule id against
     * these when binding.
     */
    val activeRuleItems =
        ArrayList<DeliverySubscriptionVouchers.Items>()

    /**
     * Main-thread handler for the delayed loads; onDestroy drops everything still pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun isGuestLandingScreen(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_puregold_pro

    override fun initViews() {
        // The modal stays up until one of the view callbacks hides it.
        modal.showLoadingModal()
        // A fresh presenter is built for the runnable, which runs two seconds later with argument
        // 0.
        handler.postDelayed(
            ProActivityDelayedRunnable(ProActivityPresenter(this), this, 0),
            TimeUnit.SECONDS.toMillis(2),
        )
    }

    override fun onLaunchIntent(
        intent: Intent?,
        requestCode: Int,
    ) {
        // Only request code 3008 is handled. The intent must be non-null and carry a "payment"
        // PaymentModel and a "subscription" Items, or the !! and casts throw.
        if (requestCode == PUREGOLD_PRO_REQUEST_CODE) {
            // Starts from this activity's own launch extras, or an empty Bundle when none exist,
            // so those extras reach MainActivity along with the payment and plan.
            val bundle = getIntent().extras ?: Bundle()
            bundle.run {
                putSerializable("payment", intent!!.getSerializableExtra("payment") as PaymentModel)
                putSerializable("subscription", intent.getSerializableExtra("subscription") as DeliverySubscriptionVouchers.Items)
            }
            navigateWithBundleAndFinish(MainActivity::class.java, bundle, true)
        }
    }

    /**
     * Builds a new presenter on every call, so each plan tap uses its own instance.
     */
    override fun getPresenter(): ProActivityPresenter = ProActivityPresenter(this)

    override fun onDestroy() {
        // A null token removes every pending callback and message, including a runnable scheduled
        // by showSubscriptionHistory.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as PuregoldProBindingBase).toolbarBinding
    }

    override fun showActiveSubscriptions(activeSubscriptions: ArrayList<UserSubscription>) {
        modal.hideLoadingModal()
        // Cleared first so a repeated call does not duplicate plans.
        subscriptionItems.clear()
        for (sub in activeSubscriptions) {
            subscriptionItems.addAll(sub.deliverySubscriptionVouchers.items)
        }
        // An empty list shows an alert with ProActivityFinisher as its action instead of building
        // the list.
        if (activeSubscriptions.isNotEmpty()) {
            (binding as PuregoldProBindingBase).recyclerView.apply {
                layoutManager = LinearLayoutManager(this@PuregoldProActivity, LinearLayoutManager.VERTICAL, false)
                adapter =
                    SubscriptionCategoryAdapter(
                        this@PuregoldProActivity,
                        getDeliverySubscriptionList(activeSubscriptions),
                        onItemClick = { sub ->
                            getPresenter().showSubscriptionPaymentOptions(sub)
                        },
                        onItemSelect = { sub ->
                            getPresenter().showSubscriptionDetails(sub)
                        },
                    )
                // The 16dp gap is converted to pixels for the screen density, e.g. 32 px at
                // density 2.0.
                addItemDecoration(
                    SchedulerActivity.SpacingItemDecoration(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt(),
                        LinearLayoutManager.VERTICAL,
                    ),
                )
            }
        } else {
            modal.showAlertModal(
                "No available subscriptions.",
                ProActivityFinisher(this),
            )
        }
    }

    /**
     * Returns one DeliverySubscriptionVouchers per user subscription, in the same order; each
     * becomes one outer row.
     */
    private fun getDeliverySubscriptionList(activeSubscriptions: ArrayList<UserSubscription>): ArrayList<DeliverySubscriptionVouchers> {
        return ArrayList<DeliverySubscriptionVouchers>(activeSubscriptions.size).apply {
            activeSubscriptions.forEach { userSubscription ->
                add(userSubscription.deliverySubscriptionVouchers)
            }
        }
    }

    /**
     * Hides the modal, records the history's plans, then shows it again and schedules the runnable
     * with argument 1 after two seconds, keeping loading visible across the wait.
     */
    override fun showSubscriptionHistory(activeSubscriptions: ArrayList<UserSubscription>) {
        modal.hideLoadingModal()
        activeRuleItems.clear()
        for (sub in activeSubscriptions) {
            activeRuleItems.addAll(sub.deliverySubscriptionVouchers.items)
        }

        // Plans bound before activeRuleItems is filled show their title, since the rule check
        // reads the list at bind time.
        modal.showLoadingModal()
        handler.postDelayed(
            ProActivityDelayedRunnable(ProActivityPresenter(this), this, 1),
            TimeUnit.SECONDS.toMillis(2),
        )
    }

    /**
     * Hides the modal, then sends the plan as a serializable and the payment methods as a JSON
     * string under "paymentMethods". The result's request code is checked in onLaunchIntent.
     */
    override fun showSubscriptionDetails(
        payments: ArrayList<PaymentModel>,
        subscription: DeliverySubscriptionVouchers.Items,
    ) {
        modal.hideLoadingModal()
        val bundle = Bundle()
        bundle.putSerializable("subscription", subscription)
        bundle.putString("paymentMethods", Gson().toJson(payments))
        navigateForResultWithBundle(
            PuregoldProPaymentActivity::class.java,
            PUREGOLD_PRO_REQUEST_CODE,
            bundle,
        )
    }

    /**
     * Outer adapter with one row per subscription, each nesting a horizontal SubscriptionAdapter
     * over that subscription's plans. Its two callbacks reach the inner rows through
     * SubscriptionClickHandler and SubscriptionSelectHandler, which read them back from this
     * adapter.
     */
    inner class SubscriptionCategoryAdapter(
        context: Context,
        items: ArrayList<DeliverySubscriptionVouchers>,
        val onItemClick: (DeliverySubscriptionVouchers.Items) -> Unit,
        val onItemSelect: (DeliverySubscriptionVouchers.Items) -> Unit,
    ) : BaseRecyclerAdapter<ViewDataBinding, Any>(
            context,
            R.layout.layout_subscription_category_item,
            ArrayList(items),
        ) {
        override fun bind(
            binding: ViewDataBinding,
            item: Any,
        ) {
            (binding as DeliverySubscriptionBinding).also {
                // Items are typed Any; the cast holds because the list is built only from
                // DeliverySubscriptionVouchers.
                val subscription = item as DeliverySubscriptionVouchers
                it.setVouchers(subscription)
                with(it.vouchersList) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // A new inner adapter is made on every bind, so a recycled row always shows
                    // the newly bound subscription's plans.
                    adapter =
                        SubscriptionAdapter(
                            context,
                            subscription.items,
                            onItemClick = SubscriptionClickHandler(this@SubscriptionCategoryAdapter),
                            onItemSelect = SubscriptionSelectHandler(this@SubscriptionCategoryAdapter),
                        )
                }
            }
        }
    }

    /**
     * Inner adapter with one card per plan, showing either its image or its rule name, and either
     * its price or its title.
     */
    inner class SubscriptionAdapter(
        context: Context,
        items: List<DeliverySubscriptionVouchers.Items>,
        val onItemClick: (DeliverySubscriptionVouchers.Items) -> Unit,
        val onItemSelect: (DeliverySubscriptionVouchers.Items) -> Unit,
    ) : BaseRecyclerAdapter<ViewDataBinding, Any>(
            context,
            R.layout.layout_subscription_item,
            ArrayList(items),
        ) {
        override fun bind(
            binding: ViewDataBinding,
            item: Any,
        ) {
            (binding as ProSubscriptionBinding).also {
                val subscription = item as DeliverySubscriptionVouchers.Items
                it.item = subscription
                // The row's buy and details clicks (SubscriptionBinding dispatches them).
                it.setVariable(BR.activity, PuregoldProHandlers(ClickEvent(onItemClick), ClickEvent(onItemSelect)))

                // A null or empty image shows the rule name as footer text and hides the image.
                // Otherwise Glide loads the image path appended to a fixed host and the footer is
                // hidden.
                if (subscription.image.isNullOrEmpty()) {
                    it.footerText.apply {
                        text = subscription.ruleName
                        isVisible = true
                    }
                    it.productImage.isVisible = false
                } else {
                    Glide.with(this@PuregoldProActivity)
                        .load("https://qa.grocer.example/${subscription.image}")
                        .into(it.productImage)
                    it.productImage.isVisible = true
                    it.footerText.isVisible = false
                }

                // Items whose rule is already in the user's subscription history show the price instead of the button
                val ruleIds = activeRuleItems.map { it.ruleId }
                // ruleIds is rebuilt on every bind from activeRuleItems. E.g. with history rules
                // [5, 7], a plan with rule 7 shows its price and one with rule 9 shows its title.
                if (ruleIds.contains(subscription.ruleId)) {
                    with(it.priceText) {
                        isVisible = true
                    }
                    it.titleText.isVisible = false
                } else {
                    with(it.titleText) {
                        isVisible = true
                    }
                    it.priceText.isVisible = false
                }
            }
        }
    }

    /** The plan row's click handlers (layout_subscription_item's variable): buy, and the plan's details. */
    class PuregoldProHandlers(
        @JvmField val itemClickEvent: ClickEvent,
        @JvmField val titleClickEvent: ClickEvent,
    )

    /** One row action; dispatch runs it for the row's plan. */
    class ClickEvent(private val action: (DeliverySubscriptionVouchers.Items) -> Unit) {
        /**
         * A null item is dropped without running the action.
         */
        fun dispatch(item: DeliverySubscriptionVouchers.Items?) {
            if (item != null) action(item)
        }
    }

    companion object {
        /**
         * Shared by navigateForResultWithBundle and onLaunchIntent to match the payment screen's
         * result.
         */
        private const val PUREGOLD_PRO_REQUEST_CODE = 3008
    }
}
