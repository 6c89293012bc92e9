/*
 * Hosts the main screen: a bottom navigation bar swaps fragments into the content frame and sizes
 * that frame around the toolbar and the bar. A DetailPresenter calls back showDetail with a
 * DetailResponse. When the home tab is selected and a fragment tagged "Home" exists, showDetail
 * passes store, APAR, cart-address and badge data into it, and it may then start the
 * profile-completion flow or show a referral reward dialog. EventBus subscribers turn the inbox,
 * orders and account badges on and off; the account badge also depends on the badgeStates map,
 * which waits for three keys before it acts. The options menu is built only on the home tab, and
 * the wallet item and toolbar guidelines follow moduleToggleSettings and the stored apar.
 */
package com.bridetix.puregold.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.bridetix.puregold.R
import com.bridetix.puregold.global.base.BaseApplication
import com.bridetix.puregold.global.pojo.event.AccountEvent
import com.bridetix.puregold.global.pojo.event.ChangeMainTabEvent
import com.bridetix.puregold.global.pojo.event.ExpiringLoyaltyCardEvent
import com.bridetix.puregold.global.pojo.event.WelviRixUpdatedEvent
import com.bridetix.puregold.global.pojo.event.OrdersEvent
import com.bridetix.puregold.global.pojo.event.ScpwdEvent
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.account.account_deletion.AccountDeletionActivity
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity
import com.bridetix.puregold.ui.activity.main.asksally.faq.FaqActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity
import com.bridetix.puregold.ui.activity.main.home.tnap.TnapInputActivity
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import app.auth2.BaseActivity
import app.auth2.BaseFragment
import app.wallet.AskSallyImageLoader
import app.wallet.DetailPresenter
import app.wallet.DetailView
import account.AccountFragment
import app.home.HomeFragment
import app.welvirix.WelviRixFragment
import orders.OrdersFragment
import app.binding.MainHeaderImageBindingBase
import app.binding.MainNavigationBinding
import app.binding.ScreenBaseBinding
import app.dialog2.CompleteYourProfileDialog
import app.dialog2.ReferralRewardDialog
import app.dialog2.SuccessDialogFragment
import app.support.PreferencesStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * Implements DetailView so the presenter can call back showDetail and onWalletReady, and registers
 * itself as the bottom bar's listener in onPostCreate.
 */
class MainActivity :
    BaseActivity(),
    DetailView,
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * The cast depends on getLayoutId returning activity_main; any other layout's binding would
     * make this throw ClassCastException.
     */
    override val binding: MainNavigationBinding get() = super.binding as MainNavigationBinding

    /**
     * Both values are overwritten on every showDetail call; apar is read later by
     * updateWalletMenuVisibility to hide the wallet for APAR users.
     */
    var customer: CustomerAccountModel? = null
    var apar: Apar? = null
    /**
     * Null until onCreateOptionsMenu runs, so an earlier updateWalletMenuVisibility call finds no
     * wallet item and only adjusts the guidelines.
     */
    private var menu: Menu? = null

    /**
     * Holds the latest flags under "voucher" (from showDetail), "scpwd" and "loyaltyCard" (from
     * events); checkAccountBadge reads it.
     */
    private val badgeStates = mutableMapOf<String, Boolean>()
    /**
     * checkAccountBadge does nothing until every one of these keys has been stored at least once.
     */
    private val requiredBadgeKeys = listOf("scpwd", "loyaltyCard", "voucher")

    override fun showDetail(response: DetailResponse) {
        customer = response.customer
        apar = response.apar
        // Home-specific updates run only when the home tab is selected and a fragment with the tag
        // "Home" is found; otherwise they are skipped silently.
        val bottomNavigationItemId = binding.bottomNavigation.selectedItemId
        if (bottomNavigationItemId == R.id.nav_home) {
            val homeFragment = supportFragmentManager.findFragmentByTag("Home")
            if (homeFragment != null) {
                (homeFragment as HomeFragment).apply {
                    Log.e("HomeFragment", "aparCheck " + Gson().toJson(response.apar))

                    // With no store, storeCode falls back to "0" and selectedStore keeps its
                    // previous value; with a store, both take the store's data.
                    storeCode = response.store?.code ?: "0"
                    response.store?.let {
                        storeCode = it.code
                        selectedStore = it
                    }
                    response.apar?.let { apar ->
                        aparInfo = apar
                        if (apar.isApar) {
                            // An APAR user with no TNAP card number is sent to TnapInputActivity
                            // (request 3007) only once, because TNAP_INPUT is set to true before
                            // the launch and checked each time.
                            if (apar.tnapCardNumber.isNullOrEmpty()) {
                                if (!PreferencesStore.provider.getInstance().prefs.getBoolean("TNAP_INPUT", false)) {
                                    PreferencesStore.provider.getInstance().setTnapInput(true)
                                    Log.e("HomeFragment", "opening")
                                    startActivityForResult(
                                        Intent(
                                            getHostActivity(),
                                            TnapInputActivity::class.java
                                        ),
                                        3007
                                    )
                                }
                            }else{
                                // Null name parts become empty strings, so tnapFirstname "Ana"
                                // with a null last name shows "Ana  ".
                                binding.titleText.text = "${apar.tnapFirstname ?: ""} ${apar.tnapLastname ?: ""} "
                            }
                            // These visibility changes apply to every APAR user, whether or not
                            // the TNAP screen was opened; all three apar branches end in
                            // refreshHomeData.
                            binding.bannerCard.visibility = View.VISIBLE
                            binding.layoutOne.visibility = View.GONE
                            binding.categoryCardFive.visibility = View.GONE
                            binding.textThree.visibility = View.GONE
                            binding.categoryCardOne.visibility = View.GONE
                            binding.categoryCardSeven.visibility = View.GONE
                            binding.categoryCardSix.visibility = View.GONE
                            binding.categoryCardEight.visibility = View.GONE
                            binding.categoryCardThree.visibility = View.GONE
                            refreshHomeData()
                        }else {
                            refreshHomeData()
                        }
                    } ?: run {
                        // Clearing aparInfo keeps a value from an earlier response from lingering
                        // when the new response has no apar.
                        aparInfo = null
                        refreshHomeData()
                    }

                    // Class.cast throws ClassCastException if the "subscription" extra holds a
                    // different type; a matching item shows a success dialog with its description.
                    activity?.intent?.getSerializableExtra("subscription")?.let { items ->
                        UserSubscription.DeliverySubscriptionVouchers.Items::class.java.cast(items)?.let {
                            SuccessDialogFragment.show(
                                childFragmentManager,
                                it.description
                            )
                        }
                    }

                    // A set deletedAt (a pending deletion) opens the deletion screen in its status
                    // mode. Otherwise the ACCOUNT_DELETION preference on its own opens it too.
                    response.deletedAt?.let {
                        getHostActivity().navigateTo(AccountDeletionActivity::class.java)
                    } ?: run {
                        if (PreferencesStore.provider.getInstance().prefs.getBoolean("ACCOUNT_DELETION", false)) {
                            getHostActivity().navigateTo(AccountDeletionActivity::class.java)
                        }
                    }

                    response.customer?.let { customer ->
                        customer.cart?.let { cart ->
                            if (cart.serviceType == "Delivery") {
                                // Only a "Delivery" cart replaces selectedAddress, built from the
                                // cart's address id, barangay id and category; other service types
                                // keep the current address.
                                selectedAddress = AddressBookRecordModel().apply {
                                    addressBookId = cart.addressId
                                    barangayId = cart.barangayId
                                    category = cart.addressCategory
                                }
                            }
                        }
                    }

                    val hasNewVoucher = response.accountNotification.newVoucher
                    // Only a value equal to 1 counts as an ongoing application; null or any other
                    // number gives false.
                    val hasScpwdApplication = response.ongoingScwpdApplication?.toInt() == 1
                    val hasMtepApplication = response.customer?.loyaltyCard?.isExpiring ?: false

                    // The flag is true if any of the three conditions holds. For example, a new
                    // voucher with no application and no expiring card still gives true.
                    showAccountBadge(hasScpwdApplication || hasMtepApplication || hasNewVoucher)
                }
            }
            // Runs whenever the home tab is selected, even when no home fragment was found.
            updateWalletMenuVisibility()
        }

        // Comparing with false means a null isProfileComplete does not prompt anything.
        if (response.isProfileComplete == false) {
            response.customer?.let {
                // Copies only the needed fields into a fresh CustomerModel, which is then put into
                // a Bundle as a Serializable by openUpdateProfile.
                val updated = CustomerModel().apply {
                    firstName = it.firstName
                    lastName = it.lastName
                    email = it.email
                    password = it.password
                    mobileNumber = it.mobileNumber
                }
                updated.loyaltyCard = it.loyaltyCard
                updated.selectedAddress = it.selectedAddress
                // The group is compared case-insensitively with "New Customers": "new customers"
                // opens the update screen directly, while any other value (including empty) shows
                // the completion dialog first.
                if (response.customerGroup.isNotEmpty() && response.customerGroup.lowercase(Locale.ROOT) == "New Customers".lowercase(Locale.ROOT)) openUpdateProfile(
                    updated,
                    response.kyc,
                    response.apar?.isApar ?: false
                ) else showProfileCompletion(updated, response.kyc, response.apar?.isApar ?: false)
            }
        }

        // Recorded on every response, whatever the tab. A true value adds the badge right away,
        // but a false value does not remove it; removal happens only through checkAccountBadge or
        // AccountEvent.
        badgeStates["voucher"] = response.accountNotification.newVoucher
        if (response.accountNotification.newVoucher) {
            showAccountBadge()
        }

        // The dialog's dismiss callback can start wallet generation through showRewardDialog.
        if (response.referral.rewarded) {
            showRewardDialog(response.customer, response.referral.rewards)
        }
    }

    /**
     * Both start empty; onLaunchIntent passes whatever values they hold to the wallet home screen.
     * JvmField exposes walletId to Java as a plain field.
     */
    var userEmail = ""
    @JvmField var walletId = ""

    /**
     * Opens the voucher list in its account mode, carrying the customer's mobile number and email
     * and an empty voucher list.
     */
    override fun onWalletReady(customer: CustomerAccountModel) {
        navigateWithBundle(Bundle().apply {
            putBoolean("isFromAccountVoucher", true)
            putString("mobileNumber", customer.mobileNumber)
            putString("emailAddress", customer.email)
            putStringArrayList("vouchers", arrayListOf())
        }, VoucherListActivity::class.java)
    }

    /**
     * Each read builds a new DetailPresenter bound to this activity, so separate presenter calls
     * do not share one instance.
     */
    override val presenter: DetailPresenter
        get() = DetailPresenter(this)
    /**
     * Fragments picked from the bottom bar are placed in contentFrame.
     */
    override val containerId: Int
        get() = binding.contentFrame.id
    override val navigationGravity: Int
        get() = Gravity.CENTER
    override val isLandingScreen: Boolean
        get() = true

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarBinding
    }

    override fun initViews() {
        PreferencesStore.provider.getInstance().notifyActiveTheme(AskSallyImageLoader(this))

        // The "navId" extra picks the first tab (home by default); a recognised "type" extra below
        // can then switch the tab again and open a detail screen on top.
        binding.bottomNavigation.selectedItemId = intent.getIntExtra("navId", R.id.nav_home)
        intent.getStringExtra("type")?.let {
            when (it) {
                "order_details" -> {
                    binding.bottomNavigation.selectedItemId = R.id.nav_orders
                    navigateWithBundle(Bundle().apply {
                        putString("order_id", intent.getStringExtra("order_id"))
                    }, OrderActivity::class.java)
                }

                "livechat" -> {
                    navigateWithBundle(Bundle().apply {
                        putString("chatLink", intent.getStringExtra("url"))
                    }, FaqActivity::class.java)
                }

                "inbox_ads" -> {
                    binding.bottomNavigation.selectedItemId = R.id.nav_inbox
                    navigateWithBundle(Bundle().apply {
                        // Every extra of the launching intent, including "type", is forwarded to
                        // InboxInfoActivity.
                        putAll(intent.extras)
                    }, InboxInfoActivity::class.java)
                }
            }
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only request code 1192 is handled; any other code is ignored.
        when (requestCode) {
            1192 -> {
                navigateWithBundle(Bundle().apply {
                    putString("walletId", walletId)
                    putString("email", userEmail)
                }, PuregoldWalletHomeActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When remote config arrives, the menu is rebuilt, so the wallet item and guidelines are
        // checked again.
        fetchRemoteConfig {
            invalidateOptionsMenu()
        }
        (applicationContext as BaseApplication).deviceKey = ""
        // The sticky tab event is removed before the tab switch, so it switches the tab only once
        // and not on later resumes.
        EventBus.getDefault().getStickyEvent(ChangeMainTabEvent::class.java)?.let {
            EventBus.getDefault().apply {
                removeStickyEvent(it)
            }
            binding.bottomNavigation.selectedItemId = it.tabSelectedId
        }
        fetchRemoteConfigForced {}
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // item.toString() gives the menu item's title, which is used as the fragment tag; Ask
            // Sally opens an activity instead and keeps the current fragment.
            R.id.nav_account -> showFragment(BaseFragment.newInstance(AccountFragment::class.java), item.toString())
            R.id.nav_orders -> showFragment(
                BaseFragment.newInstance(OrdersFragment::class.java, Bundle().apply {
                    putSerializable("talvoRixPaymentUrlResponse", intent.getSerializableExtra("talvoRixPaymentUrlResponse"))
                    putSerializable("dordatec_order_id", intent.getSerializableExtra("dordatec_order_id"))
                }),
                item.toString()
            )
            R.id.nav_home -> {
                updateWalletMenuVisibility()
                showFragment(BaseFragment.newInstance(HomeFragment::class.java), item.toString())
            }
            R.id.nav_inbox -> {
                binding.bottomNavigation.removeBadge(R.id.nav_inbox)
                showFragment(BaseFragment.newInstance(WelviRixFragment::class.java), item.toString())
            }

            R.id.nav_ask_sally -> {
                navigateTo(FaqActivity::class.java)
            }
        }
        invalidateOptionsMenu()
        // The back icon shows and the subtitle is blank only on home and Ask Sally; other tabs
        // show their title as the subtitle.
        binding.toolbarBinding.backIcon.visibility = if (item.itemId == R.id.nav_home || item.itemId == R.id.nav_ask_sally) View.VISIBLE else View.GONE
        binding.toolbarBinding.subtitleText.text = if (item.itemId == R.id.nav_home || item.itemId == R.id.nav_ask_sally) "" else item.toString()
        binding.toolbarBinding.titleText.visibility = if (item.itemId == R.id.nav_home) View.GONE else View.GONE
        // Measuring at the exact screen width with unspecified height gives each bar its natural
        // height before layout has run, so the margins below can be set right away.
        binding.toolbarBinding.root.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.bottomNavigation.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        (binding.contentFrame.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // The top margin equals the toolbar height only while the toolbar is visible; the
            // bottom margin always clears the navigation bar so content isn't hidden behind it.
            topMargin =
                if (binding.toolbarBinding.root.visibility == View.VISIBLE) binding.toolbarBinding.root.measuredHeight else 0
            bottomMargin = binding.bottomNavigation.measuredHeight
        }
        // Returning true marks the tapped item as selected in the bar.
        return true
    }

    override fun onBackPressed() {
        // The default back handling is not called here; exitOnDoubleBack decides what a back press
        // does.
        exitOnDoubleBack()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // From here on, changes to selectedItemId, such as the one in onResume, go through
        // onNavigationItemSelected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        // Only the home tab gets menu items; other tabs return true with an empty menu.
        // invalidateOptionsMenu after each tab change runs this again.
        if (binding.bottomNavigation.selectedItemId == R.id.nav_home) {
            menuInflater.inflate(R.menu.home_menu, menu)
            setPanelRatio(true)
            this.updateWalletMenuVisibility()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The wallet item's action view is bound to its header binding and given this activity,
        // which needs the view to use MainHeaderImageBindingBase.
        menu.findItem(R.id.menu_wallet)?.apply {
            actionView?.let { view ->
                (DataBindingUtil.bind<ViewDataBinding>(view) as MainHeaderImageBindingBase).activity = this@MainActivity
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    @Subscribe
    fun onWelviRixUpdatedEvent(event: WelviRixUpdatedEvent) {
        // getOrCreateBadge shows the badge if it is missing; removeBadge clears it.
        if (event.hasCurrent)
            binding.bottomNavigation.getOrCreateBadge(R.id.nav_inbox) else
                binding.bottomNavigation.removeBadge(R.id.nav_inbox)
    }

    @Subscribe
    fun onOrdersEvent(event: OrdersEvent) {
        if (event.hasCurrent)
            binding.bottomNavigation.getOrCreateBadge(R.id.nav_orders) else
                binding.bottomNavigation.removeBadge(R.id.nav_orders)
    }

    @Subscribe
    fun onAccountEvent(event: AccountEvent) {
        // This event sets the account badge directly, without badgeStates; a later
        // checkAccountBadge call can undo it.
        if (event.hasBadge)
            binding.bottomNavigation.getOrCreateBadge(R.id.nav_account) else
                binding.bottomNavigation.removeBadge(R.id.nav_account)
    }

    fun showRewardDialog(customer: CustomerAccountModel?, rewards: String) {
        // The callback starts wallet generation only when a customer is present; a null customer
        // does nothing.
        ReferralRewardDialog.show(supportFragmentManager, rewards) {
            customer?.let {
                presenter.notifyWalletGeneration(it)
            }
        }
    }

    /**
     * Only adds the badge; this method never removes it.
     */
    fun showAccountBadge() {
        binding.bottomNavigation.getOrCreateBadge(R.id.nav_account)
    }

    @Subscribe
    fun onScpwdEvent(event: ScpwdEvent) {
        badgeStates["scpwd"] = event.hasCurrent
        checkAccountBadge()
    }

    @Subscribe
    fun onExpiringLoyaltyCard(event: ExpiringLoyaltyCardEvent) {
        badgeStates["loyaltyCard"] = event.isExpiring
        checkAccountBadge()
    }

    private fun checkAccountBadge() {
        // Example: voucher false and scpwd true with no loyaltyCard entry yet leaves the badge as
        // it is; once loyaltyCard false arrives, the badge appears because scpwd is true. It is
        // removed only when all three are false.
        val allKeysReceived = badgeStates.keys.containsAll(requiredBadgeKeys)
        if (allKeysReceived) {
            val hasCurrent = badgeStates.values.any { it }
            if (hasCurrent) {
                binding.bottomNavigation.getOrCreateBadge(R.id.nav_account)
            } else {
                binding.bottomNavigation.removeBadge(R.id.nav_account)
            }
        }
    }

    fun openUpdateProfile(customer: CustomerModel, kyc: KycDetailsResponse?, isApar : Boolean) {
        // Starts UpdateCustomerProfileActivity with request code 3005; customer and kyc are sent
        // as Serializable, and kyc may be null.
        navigateForResultWithBundle(
            UpdateCustomerProfileActivity::class.java,
            3005,
            Bundle().apply {
                putSerializable("customer", customer)
                putSerializable("kyc", kyc)
                putBoolean("isApar", isApar)
            }
        )
    }

    fun showProfileCompletion(
        customer: CustomerModel,
        kyc: KycDetailsResponse?,
        isApar: Boolean
    ) {
        // Tapping the dialog's action calls openUpdateProfile with the same arguments.
        CompleteYourProfileDialog.show(
            supportFragmentManager
        ) { openUpdateProfile(customer, kyc, isApar) }
    }

    fun updateWalletMenuVisibility() {
        // Does nothing while moduleToggleSettings is null. The wallet is hidden if its module is
        // hidden or the user is APAR. The item is only ever made invisible here, never visible
        // again.
        moduleToggleSettings?.let {
            val hideWallet = it.moduleWallet.isHidden || apar?.isApar == true
            menu?.findItem(R.id.menu_wallet)?.let { miCart ->
                if (hideWallet)
                    miCart.isVisible = false
            }
            setPanelRatio(!hideWallet)
        }
    }

    fun setPanelRatio(showWallet : Boolean) {
        // The guideline fractions set the width of the toolbar's middle area. With the wallet
        // shown it spans 0.05–0.4 of the width; without it, it spans 0.3–0.7, which is centred on
        // 0.5.
        if (showWallet) {
            binding.toolbarBinding.startGuideline.layoutParams =
                (binding.toolbarBinding.startGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 0.05f
                }
            binding.toolbarBinding.endGuideline.layoutParams =
                (binding.toolbarBinding.endGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 0.4f
                }
        } else {
            binding.toolbarBinding.startGuideline.layoutParams =
                (binding.toolbarBinding.startGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 0.3f
                }
            binding.toolbarBinding.endGuideline.layoutParams =
                (binding.toolbarBinding.endGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 0.7f
                }
        }
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
