/*
 * Drives the account screen by loading the signed-in customer's details through AccountPresenter
 * and showing them, mostly by switching row visibility in the binding. Details load on lazy load,
 * on every resume, and after the address and loyalty card screens return. Guests get a reduced
 * layout and no details request. Each user change of the notification switch sends a subscription
 * update. SubscriptionUpdateCallback flips the switch back on failure and uses
 * suppressToggleChange so that this flip sends no second request. Results from other screens
 * arrive in onLaunchIntent and are told apart by the companion's request codes.
 */
package account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.auth2.BaseFragment
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.AccountBindingBase
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.event.AccountEvent
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.FirebaseModuleToggleSettings
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.request.UpdateNewsPromoSubscription
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity
import java.util.ArrayList
import java.util.LinkedHashMap

class AccountFragment : BaseFragment<AccountBindingBase, AccountPresenter, AccountView>(),
    AccountView, CompoundButton.OnCheckedChangeListener {

    /** Skips the subscription request for the next change of the notification switch. */
    override fun suppressNextToggle() {
        suppressToggleChange = true
    }

    /** Applies the subscription state to the switch, the account model and the stored preference. */
    override fun setSubscribed(subscribed: Boolean) {
        // A changed value here fires onCheckedChanged through the listener from initViews. On
        // success the switch already holds this value, so no change fires.
        binding.notifySwitch.isChecked = subscribed
        // The safe call skips the model when the binding has none, as for guests, to whom
        // initViews gives no model.
        binding.customerAccount?.isSubscribe = subscribed
        PreferencesStore.provider.instance.setReceiveAdsNotifications(subscribed)
    }

    public override fun getLayoutId(): Int = R.layout.fragment_account

    /** AccountBinding's row clicks act on the fragment it holds. */
    override fun bindViews() {
        binding.setVariable(com.bridetix.puregold.BR.activity, this)
    }

    override fun onLazyLoad(isFirstLoad: Boolean) {
        // Guests have no account to load. isFirstLoad is not consulted, so every lazy load fetches
        // again for a signed-in user.
        if (!PreferencesStore.provider.instance.isGuestLogin) {
            AccountPresenter(this).loadAccountDetails()
        }
    }

    override fun openVoucherList() {
        val host = getHostActivity()
        val bundle = Bundle()
        bundle.putBoolean("isFromAccountVoucher", true)
        // Requires a model in the binding, which initViews sets only for signed-in users.
        bundle.putString("mobileNumber", binding.customerAccount!!.mobileNumber)
        bundle.putString("emailAddress", binding.customerAccount!!.email)
        bundle.putStringArrayList("vouchers", ArrayList())
        host.navigateWithBundle(bundle, VoucherListActivity::class.java)
    }

    override fun postBadgeEvent(hasBadge: Boolean) {
        // Subscribers to AccountEvent on the default EventBus receive the badge state that
        // AccountDetailsCallback computes.
        org.greenrobot.eventbus.EventBus.getDefault().post(
            AccountEvent().apply { this.hasBadge = hasBadge }
        )
    }

    /**
     * Set through suppressNextToggle and read only by onCheckedChanged.
     */
    var suppressToggleChange = false

    override fun onLaunchIntent(intent: Intent?, code: Int) {
        // Only these three request codes are handled. A result under REQUEST_CHANGE_PASSWORD_CALL,
        // or under any other code, is ignored.
        when (code) {
            // Returning from the address screen (and from the loyalty card screen below) reloads
            // the details for signed-in users.
            REQUEST_ADDRESS_MAIN_CALL -> {
                if (!PreferencesStore.provider.instance.isGuestLogin) {
                    val accountPresenter = AccountPresenter(this)
                    accountPresenter.loadAccountDetails()
                }
            }

            REQUEST_OLD_PASSWORD_CALL_1 -> {
                val bundle = Bundle()
                bundle.putInt("method", 1)
                // The returned intent must be non-null. Its currentPassword extra is forwarded to
                // the change screen with method 1, and that screen's result comes back as
                // REQUEST_CHANGE_PASSWORD_CALL.
                bundle.putString("currentPassword", intent!!.getStringExtra("currentPassword"))
                openActivityForResult(ChangeActivity::class.java, REQUEST_CHANGE_PASSWORD_CALL, bundle)
            }

            REQUEST_LOYALTY_CARD_CALL -> {
                if (!PreferencesStore.provider.instance.isGuestLogin) {
                    val accountPresenter = AccountPresenter(this)
                    accountPresenter.loadAccountDetails()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches the details, on top of onLazyLoad and screen results, so one
        // visit can start more than one request.
        if (!PreferencesStore.provider.instance.isGuestLogin) {
            val accountPresenter =
                AccountPresenter(this)
            accountPresenter.loadAccountDetails()
        }

        // The details load and this config fetch are both asynchronous. Both can set aboutLayout
        // visibility (the details only for APAR accounts), and an APAR account keeps it hidden.
        // This also runs for guests.
        getHostActivity().fetchRemoteConfig {
            val toggleSettings = getHostActivity().moduleToggleSettings
            if (toggleSettings != null) {
                getHostActivity()
                // walletToggle is refreshed from the fetched config on every resume. When the host
                // has no settings, the previous toggle values and row visibility stay.
                walletToggle.value = toggleSettings.moduleWallet.value
                walletToggle.message = toggleSettings.moduleWallet.message
                binding.aboutLayout.visibility = if (isApar || toggleSettings.moduleWallet.isHidden) {
                    getHostActivity()
                    View.GONE
                } else View.VISIBLE
            }
        }
    }

    /**
     * Set true by showAccountDetails and never reset in this class.
     */
    @JvmField var isUserLoaded: Boolean = false
    @JvmField var kyc: KycDetailsResponse? = null
    @JvmField var isProfileComplete: Boolean = false
    @JvmField var isApar: Boolean = false
    var hasNewVoucher: Boolean = false

    override fun showAccountDetails(
        model: CustomerAccountModel,
        details: KycDetailsResponse,
        completed: Boolean,
        apar: Apar?,
        scwpdApplication: Boolean,
        referralCode: String,
        newVoucher: Boolean,
        showSexualOrientation: Boolean
    ) {
        binding.customerAccount = model

        // The listener from initViews is attached, so a loaded value that differs from the switch
        // runs onCheckedChanged and sends a subscription update with that value.
        binding.notifySwitch.isChecked = model.isSubscribe

        isProfileComplete = completed
        // A complete profile hides deleteText. The APAR block below can also hide it for an
        // incomplete profile, so this assignment must come first.
        binding.deleteText.visibility = if (completed) View.GONE else View.VISIBLE
        // A missing loyalty card or a null isExpiring counts as false and hides birthdayText.
        binding.birthdayText.visibility =
            if (model.loyaltyCard?.isExpiring == true) View.VISIBLE else View.GONE
        binding.nameText.visibility = if (scwpdApplication) View.VISIBLE else View.GONE
        this.isUserLoaded = true
        this.kyc = details

        // Nothing in this class resets isApar or shows these layouts again once an APAR
        // response hides them.
        if (apar != null && apar.isApar) {
            isApar = true
            binding.pointsLayout.visibility = View.GONE
            binding.birthdayLayout.visibility = View.GONE
            binding.aboutLayout.visibility = View.GONE
            binding.memberLayout.visibility = View.GONE
            binding.deleteText.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.cardLayout.visibility = View.GONE
        }
        this.referralCode = referralCode
        this.hasNewVoucher = newVoucher
        // genderText follows newVoucher, the same flag that feeds the badge in
        // AccountDetailsCallback.
        binding.genderText.visibility = if (newVoucher) View.VISIBLE else View.GONE
        this.referralLimit = showSexualOrientation
    }

    /**
     * Latest referral code from the details; empty until details load.
     */
    @JvmField var referralCode = ""

    /** The referral screen's "limit" extra (the last showAccountDetails flag). */
    @JvmField var referralLimit = false

    /** Opens the profile screen for a result (AccountBinding's profile row). */
    fun startScreenForResult(clazz: Class<out BaseActivity>, requestCode: Int, bundle: Bundle) {
        openActivityForResult(clazz, requestCode, bundle)
    }

    /** The loyalty row of a card without a number (or of no card: an empty one) shows the card as it is. */
    fun showLoyaltyCard(loyaltyCard: LoyaltyCardModel, combinedName: String) {
        openLoyaltyCard(loyaltyCard, combinedName)
    }

    override fun openLoyaltyCard(loyaltyCard: LoyaltyCardModel, combinedName: String) {
        val bundle = Bundle()
        bundle.putSerializable("loyaltyCard", loyaltyCard)
        bundle.putString("loyaltyCardName", combinedName)
        // The card screen returns under REQUEST_LOYALTY_CARD_CALL, on which onLaunchIntent reloads
        // account details for signed-in users.
        openActivityForResult(CardDisplayActivity::class.java, REQUEST_LOYALTY_CARD_CALL, bundle)
    }

    public override fun initViews() {
        val prefsProvider = PreferencesStore.provider
        // Guests get addressLayout instead of supportLayout and no switch listeners, so their
        // switches send no requests.
        if (prefsProvider.instance.isGuestLogin) {
            binding.supportLayout.visibility = View.GONE
            binding.addressLayout.visibility = View.VISIBLE
        } else {
            // An empty model keeps customerAccount non-null for openVoucherList and setSubscribed
            // until the details arrive.
            binding.customerAccount = CustomerAccountModel()
            // A missing preference reads as checked.
            binding.notifySwitch.isChecked =
                prefsProvider.instance.prefs.getBoolean("to_receive_ads_notifications_tag", true)
            binding.newsletterSwitch.isChecked =
                prefsProvider.instance.prefs.getBoolean("to_receive_newsletter_tag", true)
            // Listeners are attached after the values above, so those initial settings send no
            // request.
            binding.notifySwitch.setOnCheckedChangeListener(this)
            binding.newsletterSwitch.setOnCheckedChangeListener(this)

            // The host must be a MainActivity, or this cast throws.
            val mainActivity = activity as MainActivity
            val toggleSettings = mainActivity.moduleToggleSettings
            if (toggleSettings != null) {
                getHostActivity()
                walletToggle.value = toggleSettings.moduleWallet.value
                walletToggle.message = toggleSettings.moduleWallet.message
                // Only the wallet module's isHidden decides here; unlike onResume, isApar is not
                // consulted.
                binding.aboutLayout.visibility = if (toggleSettings.moduleWallet.isHidden) {
                    getHostActivity()
                    View.GONE
                } else View.VISIBLE
            }
            binding.supportLayout.visibility = View.VISIBLE
            binding.addressLayout.visibility = View.GONE
        }
    }

    override fun clearResults() {
        // Runs from onDestroyView, so a recreated view starts with no pendingRequests entries.
        this.pendingRequests.clear()
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Only notifySwitch changes reach the request code. newsletterSwitch also notifies this
        // listener, but nothing here acts on it.
        if (compoundButton != null && compoundButton.id == binding.notifySwitch.id) {
            if (!suppressToggleChange) {
                val presenter = AccountPresenter(this)
                val token = PreferencesStore.provider.instance.customerToken
                // Without a stored token nothing is sent, and the switch keeps the user's
                // position.
                if (token != null) {
                    val call = presenter.apiService.updateNewsPromoSubscription(
                        BasePresenter.bearerHeader(token), UpdateNewsPromoSubscription(isChecked)
                    )
                    // The callback gets isChecked so it can restore the opposite state. Example:
                    // switching on sends true, and a failure calls suppressNextToggle, then
                    // setSubscribed(false).
                    call.enqueue(
                        SubscriptionUpdateCallback(call, presenter, isChecked, presenter.view)
                    )
                }
            }
            // Cleared on every notifySwitch change, suppressed or not, so one suppression covers
            // exactly one change.
            suppressToggleChange = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearResults()
    }

    /**
     * Starts as a default item and is filled from the wallet module's value and message by
     * initViews and by onResume's config handler.
     */
    @JvmField var walletToggle: FirebaseModuleToggleSettings.ModuleToggleItemSettings = FirebaseModuleToggleSettings.ModuleToggleItemSettings()

    var pendingRequests: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    companion object {
        // Request codes passed to openActivityForResult; onLaunchIntent dispatches on them.
        private const val REQUEST_ADDRESS_MAIN_CALL: Int = 2001
        private const val REQUEST_OLD_PASSWORD_CALL_1: Int = 3002
        private const val REQUEST_CHANGE_PASSWORD_CALL: Int = 3003
        private const val REQUEST_LOYALTY_CARD_CALL: Int = 3004
    }
}
