/*
 * Runs a three-tab mobile load purchase screen and keeps one mobile number in step across the
 * Regular, Mobile Data and Commercial tabs held by a pager adapter. A number comes in from the
 * launch intent, the contact picker or one of the tabs. It is copied into the other tabs' inputs
 * and sent to JaldeTiaOtpPresenter. The presenter answers through showNumberValidity,
 * onTnapNumberValidated or onClientError, which drive updateTabsStatus to set each tab's logos,
 * error texts and submit state. loadTypeIndex, written by every public entry point, picks the
 * load-type label that openCheckout sends to checkout, and the tab order set in initViews must
 * match the index-based casts used everywhere else.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano

import app.adapter.JaldeTiaMobileDataAdapter
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.auth2.BaseActivity
import app.auth2.BaseFragment
import app.auth2.BasePresenter
import belvano.JaldeTiaMobileDataFragment
import app.jaldetia.JaldeTiaOtpPresenter
import app.jaldetia.JaldeTiaView
import com.google.android.material.tabs.TabLayout
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.transaction_history.JaldeTiaTransactionHistoryActivity
import app.jaldetia.fragment.JaldeTiaFragment as BuyLoadCommercialFragment
import app.binding.DetailFormBinding
import app.binding.PromoVoucherDialogBinding
import app.binding.ScreenBaseBinding
import app.binding.SearchListBinding
import app.binding.TabsBinding
import ralrizo.JaldeTiaFragment as BuyLoadRegularFragment

class JaldeTiaActivity : BaseActivity(), JaldeTiaView {
    /**
     * Shared by pickContact, validateAndProceed and updateMobileNumber and read only in
     * openCheckout as an index into a three-label array, so it must stay within 0..2 by the time
     * checkout opens; any other value throws when indexing.
     */
    var loadTypeIndex : Int = 0

    /**
     * Every other method casts binding to TabsBinding, so this layout must inflate to that binding
     * type.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_belvano
    }

    // Request code 102: contacts permission granted, open the phone contact picker
    override fun onPermissionsGranted(requestCode: Int) {
        // The code must match the 102 passed by pickContact; the picker's result later comes back
        // to onLaunchIntent under request code 1.
        if (requestCode == 102) {
            val pickContact = Intent(Intent.ACTION_PICK)
            // Limiting the picker to phone entries makes the returned row carry the Phone.NUMBER
            // column that onLaunchIntent reads.
            pickContact.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(pickContact, 1)
        }
    }

    /**
     * Records the calling tab before the permission request; the answer arrives asynchronously in
     * onPermissionsGranted, or in onSettingsRequired if access must be granted from system
     * settings.
     */
    fun pickContact(loadType: Int) {
        loadTypeIndex = loadType
        permission.requestPermissions(102, Manifest.permission.READ_CONTACTS)
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    /**
     * loadType 0 opens checkout at once, and 2 first asks the presenter to validate the number and
     * continues in onTnapNumberValidated. Any other value, such as 1, only records the index and
     * does nothing more here.
     */
    fun validateAndProceed(loadType: Int, number: String, denomination: String) {
        loadTypeIndex = loadType

        when (loadType) {
            0 -> openCheckout(number, denomination)
            2 -> JaldeTiaOtpPresenter(this).validateTnapMobileNumber(number, denomination)
        }
    }

    /**
     * The other tabs are filled before the OTP request, so they already show the number when the
     * validity callback updates them.
     */
    fun updateMobileNumber(loadType: Int, number: String) {
        loadTypeIndex = loadType
        setMobileNumberInTabs(loadType, number)
        JaldeTiaOtpPresenter(this).requestOtp(number)
    }

    /**
     * Reached after the type-2 path in validateAndProceed, so loadTypeIndex still holds 2 and
     * checkout receives the third label.
     */
    override fun onTnapNumberValidated(number: String, denomination: String) {
        openCheckout(number, denomination)
    }

    /**
     * The tab whose index equals loadType is skipped so the field the user is typing in is not
     * overwritten. For example, loadType 1 writes tabs 0 and 2, while -1 matches no tab and writes
     * all three.
     */
    fun setMobileNumberInTabs(loadType: Int, number: String) {
        // The casts below assume the fragment order added in initViews: Regular at 0, Mobile Data
        // at 1, Commercial at 2.
        for ((index, fragment) in pagerAdapter.fragments.withIndex()) {
            when (index) {
                0 -> {
                    if (loadType != index) {
                        val frg = fragment as BuyLoadRegularFragment
                        if (frg.isBindingReady()) {
                            val binding = frg.binding as DetailFormBinding
                            binding.amountInput.setText(number)
                        }
                    }
                }

                1 -> {
                    if (loadType != index) {
                        val frg = fragment as JaldeTiaMobileDataFragment
                        if (frg.isBindingReady()) {
                            val binding = frg.binding as SearchListBinding
                            binding.searchInput.setText(number)
                        }
                    }
                }

                2 -> {
                    if (loadType != index) {
                        val frg = fragment as BuyLoadCommercialFragment
                        val binding = frg.binding as PromoVoucherDialogBinding
                        binding.amountInput.setText(number)
                    }
                }
            }
        }
    }

    fun openCheckout(number: String, denomination: String) {
        // Dismisses any progress indicator left over from the validation request before moving to
        // the next screen.
        modal?.releaseProgress()

        val bundle = Bundle()
        bundle.putBoolean("isWithDenomination", true)
        bundle.putString("mobileNumber", number)
        bundle.putString("denominationSelected", denomination)
        // Maps the current tab index to a label, for example loadTypeIndex 1 gives "Data".
        bundle.putString("loadType", arrayOf("Regular", "Data", "Commercial")[loadTypeIndex])
        // The network string is a constant and does not come from mobileNetwork.
        bundle.putString("typeMobileNetwork", "Globe")
        // Passes the caller's customer extra through unchanged; if the launch intent has no such
        // extra, getSerializableExtra yields null.
        bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
        // Result code 2003 comes back to onLaunchIntent, which then selects the first tab.
        navigateForResultWithBundle(JaldeTiaCheckoutActivity::class.java, 2003, bundle)
    }

    /**
     * The network detected for a number; updateTabsStatus uses it to choose the logo, and in the
     * data tab the plan filter, shown in each tab.
     */
    enum class JaldeTiaNetwork {
        Others,
        TM,
        Globe,
        HPW,
        SUPER_SUKI_SIM
    }

    override fun showNumberValidity(
        isValid: Boolean,
        network: JaldeTiaNetwork,
        number: String
    ) {
        // Stores the reported network, then passes blank error strings. On an invalid result tab 0
        // writes only non-blank texts and so keeps its previous messages, while tabs 1 and 2
        // assign the blanks directly.
        mobileNetwork = network
        updateTabsStatus(isValid, network, "", "")
    }

    /**
     * For each tab, a valid number first gets a logo chosen by network, then every tab is switched
     * between its valid and invalid layout. error fills detailText, hintText and headerText, and
     * errorTitle fills actionText, countText and footerLabel.
     */
    fun updateTabsStatus(
        isValid: Boolean,
        network: JaldeTiaNetwork,
        error: String,
        errorTitle: String
    ) {
        for ((index, fragment) in pagerAdapter.fragments.withIndex()) {
            when (index) {
                0 -> {
                    val frg = fragment as BuyLoadRegularFragment

                    // Update mobile network
                    if (isValid) {
                        // The logo step runs only when the fragment is attached and has a context;
                        // the invalid branch further down hides the icons instead.
                        frg.context?.let { context ->
                            when (network) {
                                // Others hides both logo slots, so no brand is shown.
                                JaldeTiaNetwork.Others -> {
                                    val binding = frg.binding as DetailFormBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.GONE
                                }
                                // TM uses the left icon, and every other brand uses the right one.
                                JaldeTiaNetwork.TM -> {
                                    val binding = frg.binding as DetailFormBinding
                                    binding.leftIcon.visibility = View.VISIBLE
                                    binding.rightIcon.visibility = View.GONE
                                    binding.leftIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_tm
                                        )
                                    )
                                }
                                JaldeTiaNetwork.Globe -> {
                                    val binding = frg.binding as DetailFormBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.VISIBLE
                                    binding.rightIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_globe
                                        )
                                    )
                                }
                                JaldeTiaNetwork.HPW -> {
                                    val binding = frg.binding as DetailFormBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.VISIBLE
                                    binding.rightIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_hpw
                                        )
                                    )
                                }
                                // In this tab SUPER_SUKI_SIM reuses the same logo as the case
                                // above it.
                                JaldeTiaNetwork.SUPER_SUKI_SIM -> {
                                    val binding = frg.binding as DetailFormBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.VISIBLE
                                    binding.rightIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_globe
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // The enable and footer state changes only after the fragment reports its
                    // binding ready.
                    if (frg.isBindingReady()) {
                        val binding = frg.binding as DetailFormBinding
                        if (isValid) {
                            // The submit button is enabled and the footer hidden directly, and
                            // updateSubmitButton below then runs with the flag already set.
                            frg.isNumberComplete = true

                            binding.submitButton.isEnabled = true

                            binding.footerLayout.visibility = View.GONE
                        } else {
                            frg.isNumberComplete = false

                            val binding = frg.binding as DetailFormBinding
                            binding.submitButton.isEnabled = false
                            binding.leftIcon.visibility = View.GONE
                            binding.rightIcon.visibility = View.GONE

                            binding.footerLayout.visibility = View.VISIBLE
                            // Blank values are skipped, so an earlier message stays in place when
                            // a caller supplies only one of the two texts.
                            if (error.isNotBlank()) {
                                binding.detailText.setText(error)
                            }
                            if (errorTitle.isNotBlank()) {
                                binding.actionText.setText(errorTitle)
                            }
                        }
                        // Called for both outcomes so the fragment can recompute its button from
                        // the updated flag.
                        frg.updateSubmitButton()
                    }
                }
                // The data tab replaces its list adapter whenever a known network arrives, showing
                // only plans whose networkBrand matches.
                1 -> {
                    val frg = fragment as JaldeTiaMobileDataFragment
                    if (isValid) {
                        frg.context?.let { context ->
                            when (network) {
                                // Others hides both icons and keeps whatever adapter the list
                                // already had.
                                JaldeTiaNetwork.Others -> {
                                    val binding = frg.binding as SearchListBinding
                                    binding.clearButton.visibility = View.GONE
                                    binding.searchIcon.visibility = View.GONE
                                }
                                JaldeTiaNetwork.TM -> {
                                    val binding = frg.binding as SearchListBinding
                                    binding.clearButton.visibility = View.VISIBLE
                                    binding.searchIcon.visibility = View.GONE
                                    binding.clearButton.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_tm
                                        )
                                    )

                                    // A new adapter is built from a filtered copy of dataModels,
                                    // so the fragment's full list stays intact for later filters.
                                    binding.recyclerView.adapter = JaldeTiaMobileDataAdapter(
                                        frg,
                                        frg.getHostActivity(),
                                        frg.dataModels.filter {
                                            it.networkBrand == "TM"
                                        }.toList()
                                    )
                                }
                                JaldeTiaNetwork.Globe -> {
                                    val binding = frg.binding as SearchListBinding
                                    binding.clearButton.visibility = View.GONE
                                    binding.searchIcon.visibility = View.VISIBLE
                                    binding.searchIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_globe
                                        )
                                    )

                                    binding.recyclerView.adapter = JaldeTiaMobileDataAdapter(
                                        frg,
                                        frg.getHostActivity(),
                                        frg.dataModels.filter {
                                            it.networkBrand == "GP"
                                        }.toList()
                                    )
                                }
                                JaldeTiaNetwork.HPW -> {
                                    val binding = frg.binding as SearchListBinding
                                    binding.clearButton.visibility = View.GONE
                                    binding.searchIcon.visibility = View.VISIBLE
                                    binding.searchIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_hpw
                                        )
                                    )

                                    binding.recyclerView.adapter = JaldeTiaMobileDataAdapter(
                                        frg,
                                        frg.getHostActivity(),
                                        frg.dataModels.filter {
                                            it.networkBrand == "HPW"
                                        }.toList()
                                    )
                                }
                                // SUPER_SUKI_SIM uses the same brand filter and logo as the case
                                // above it.
                                JaldeTiaNetwork.SUPER_SUKI_SIM -> {
                                    val binding = frg.binding as SearchListBinding
                                    binding.clearButton.visibility = View.GONE
                                    binding.searchIcon.visibility = View.VISIBLE
                                    binding.searchIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_globe
                                        )
                                    )

                                    binding.recyclerView.adapter = JaldeTiaMobileDataAdapter(
                                        frg,
                                        frg.getHostActivity(),
                                        frg.dataModels.filter {
                                            it.networkBrand == "GP"
                                        }.toList()
                                    )
                                }
                            }
                        }
                        // This call sits inside the context block, so it runs only for a valid
                        // number on an attached fragment, and before isNumberComplete is updated
                        // below.
                        frg.updateSubmitButton()
                    }

                    // A valid number shows the plan list. An invalid one hides it together with
                    // both icons and shows the empty layout, whose texts are replaced even when
                    // the values are blank.
                    if (isValid) {
                        frg.isNumberComplete = true
                        val binding = frg.binding as SearchListBinding
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        frg.isNumberComplete = false
                        val binding = frg.binding as SearchListBinding
                        binding.recyclerView.visibility = View.GONE
                        binding.clearButton.visibility = View.GONE
                        binding.searchIcon.visibility = View.GONE
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.countText.text = errorTitle
                        binding.hintText.text = error
                    }
                }
                // The commercial tab tracks validity in isMobileValid and toggles bottomLayout
                // only when the fragment is locked.
                2 -> {
                    val frg = fragment as BuyLoadCommercialFragment
                    if (isValid) {
                        frg.context?.let { context ->
                            when (network) {
                                JaldeTiaNetwork.Others -> {
                                    val binding = frg.binding as PromoVoucherDialogBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.GONE
                                }
                                JaldeTiaNetwork.TM -> {
                                    val binding = frg.binding as PromoVoucherDialogBinding
                                    binding.leftIcon.visibility = View.VISIBLE
                                    binding.rightIcon.visibility = View.GONE
                                    binding.leftIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_tm
                                        )
                                    )
                                }
                                JaldeTiaNetwork.Globe -> {
                                    val binding = frg.binding as PromoVoucherDialogBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.VISIBLE
                                    binding.rightIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_globe
                                        )
                                    )
                                }
                                JaldeTiaNetwork.HPW -> {
                                    val binding = frg.binding as PromoVoucherDialogBinding
                                    binding.leftIcon.visibility = View.GONE
                                    binding.rightIcon.visibility = View.VISIBLE
                                    binding.rightIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_hpw
                                        )
                                    )
                                }
                                // Unlike tab 0, this tab shows SUPER_SUKI_SIM in the left slot
                                // with its own logo.
                                JaldeTiaNetwork.SUPER_SUKI_SIM -> {
                                    val binding = frg.binding as PromoVoucherDialogBinding
                                    binding.rightIcon.visibility = View.GONE
                                    binding.leftIcon.visibility = View.VISIBLE
                                    binding.leftIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_logo_super_suki_sim
                                        )
                                    )
                                }
                            }
                        }
                    }
                    if (isValid) {
                        frg.isMobileValid = true
                        val binding = frg.binding as PromoVoucherDialogBinding
                        binding.cardLayout.visibility = View.GONE
                        // isLocked follows lockInputs, which initViews calls depending on the
                        // loyalty card extra.
                        if (frg.isLocked) {
                            binding.bottomLayout.visibility = View.VISIBLE
                        }
                    } else {
                        frg.isMobileValid = false
                        val binding = frg.binding as PromoVoucherDialogBinding
                        binding.leftIcon.visibility = View.GONE
                        binding.rightIcon.visibility = View.GONE

                        binding.footerLabel.text = errorTitle
                        binding.headerText.text = error
                        binding.cardLayout.visibility = View.VISIBLE

                        if (frg.isLocked) {
                            binding.bottomLayout.visibility = View.GONE
                        }
                    }
                    // Runs for both outcomes so the submit state reflects the new isMobileValid.
                    frg.updateSubmitState()
                }
            }
        }

    }

    /**
     * Filled from the launch intent in initViews; the other methods pass numbers as parameters
     * rather than through this field.
     */
    var mobileNumber: String = ""

    // Request code 1: contact picked; 2003: returned from checkout
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // A null result intent or a missing data URI leaves every tab unchanged.
            1 -> intent?.let {
                val uri = intent.data
                if (uri != null) {
                    // A null projection returns all columns; the non-null assertion means a failed
                    // query throws here.
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    cursor!!.moveToFirst()
                    var number = cursor
                        .getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Only spaces are removed, and other separators stay. For example, "+63 912
                    // 000 0000" becomes "+639120000000" here and "9120000000" after the prefix
                    // step below.
                    number = number.replace(" ", "").trim()

                    // Strip the leading 0 or the +63 country code
                    number = when {
                        // A number matching neither prefix passes through unchanged, and only one
                        // prefix is ever removed.
                        number.startsWith("0") -> number.substring(1, number.length)
                        number.startsWith("+63") -> number.substring(3, number.length)
                        else -> {
                            number
                        }
                    }

                    // -1 matches no tab index, so the picked number is written into all three
                    // tabs.
                    setMobileNumberInTabs(-1, number)
                    JaldeTiaOtpPresenter(this).requestOtp(number)
                    // The cursor is closed only after the OTP request, and only on this non-null
                    // URI path.
                    cursor.close()
                }
            }
            // Returning from checkout, whatever its outcome, sends the user back to the first tab.
            2003 -> {
                (binding as TabsBinding).tabs.getTabAt(FIRST_TAB_INDEX)?.select()
            }
        }

    }

    /**
     * Explains why contacts access is needed and lets the user open the app's settings page to
     * grant it.
     */
    override fun onSettingsRequired() {
        modal?.showTitledMessage(
            "Allow Access to Contacts",
            "App requests to access the device contacts"
        ) {
            permission.openAppSettings()
            true
        }
    }

    companion object {
        /**
         * The tab selected when checkout returns with request code 2003.
         */
        const val FIRST_TAB_INDEX = 0
    }

    /**
     * Written by showNumberValidity with the most recently reported network; it starts as Others
     * until a result arrives.
     */
    var mobileNetwork: JaldeTiaNetwork = JaldeTiaNetwork.Others
    private var title: String = "Buy Load"
    /**
     * Created with the activity's fragment manager when the activity object is built; the tabs are
     * added later in initViews.
     */
    private var pagerAdapter: JaldeTiaTabPagerAdapter =
        JaldeTiaTabPagerAdapter(supportFragmentManager)

    /**
     * Sets up the screen from the launch extras: it requests an OTP for the initial number, builds
     * the three tabs and their custom headers, locks the Commercial tab when needed and listens
     * for tab selection.
     */
    override fun initViews() {
        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        // The OTP request starts before any fragment is added, so a fast reply may find tabs whose
        // bindings are not yet ready.
        JaldeTiaOtpPresenter(this).requestOtp(mobileNumber)
        // This order fixes the indices 0, 1 and 2 that setMobileNumberInTabs, updateTabsStatus and
        // the lock step below rely on.
        pagerAdapter.addFragment(
            BuyLoadRegularFragment(),
            "Regular"
        )
        pagerAdapter.addFragment(
            JaldeTiaMobileDataFragment(),
            "Mobile Data"
        )
        pagerAdapter.addFragment(
            BuyLoadCommercialFragment(),
            "Commercial"
        )
        (binding as TabsBinding).pager.adapter = pagerAdapter
        (binding as TabsBinding).tabs.setupWithViewPager((binding as TabsBinding).pager)
        (binding as TabsBinding).pager.offscreenPageLimit = pagerAdapter.count

        // iterate over titles
        for ((index, tabName) in pagerAdapter.titles.withIndex()) {
            // Reads the title back through the adapter; it is the same text as tabName.
            val tabTitle = pagerAdapter.getPageTitle(index).toString()
            val layout = LayoutInflater.from(this)
                .inflate(R.layout.layout_belvano_tab_text, null) as ConstraintLayout
            val titleView = layout.findViewById<View>(R.id.belvano_tab_custom_text_title) as TextView
            val subTitleView = layout.findViewById<View>(R.id.belvano_tab_custom_text_sub_title) as TextView
            titleView.text = tabTitle
            // Only the third tab shows a subtitle, and the constraint changes place the title
            // above it inside the custom tab view.
            if (index == 2) {
                subTitleView.visibility = View.VISIBLE
                // Define a ConstraintSet object
                val constraintSet = ConstraintSet()

                // Clone the current constraint set from the root view
                constraintSet.clone(layout)

                // Set the new constraints for the title view
                constraintSet.connect(
                    titleView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                // Chaining the title's bottom to the subtitle's top stacks the two lines so they
                // do not overlap.
                constraintSet.connect(
                    titleView.id,
                    ConstraintSet.BOTTOM,
                    subTitleView.id,
                    ConstraintSet.TOP
                )

                // Apply the new constraints to the root view
                constraintSet.applyTo(layout)
            } else {
                // Other tabs hide the subtitle and keep the layout's default constraints.
                subTitleView.visibility = View.GONE
            }
            (binding as TabsBinding).tabs.getTabAt(index)?.let { tab ->
                tab.customView = layout
            }
        }

        // A missing extra gives null; an extra of another type would make this cast throw.
        val loyaltyCardModelEntity=intent.getSerializableExtra("loyaltyCard") as LoyaltyCardModel?

        val commercialFragment = pagerAdapter.fragments[2] as BuyLoadCommercialFragment
        // The Commercial tab is locked when there is no card, when the card type is empty, or when
        // it is one named card type; any other card type leaves it unlocked.
        if(loyaltyCardModelEntity==null){
            commercialFragment.lockInputs()
        }else if(loyaltyCardModelEntity.type.isNullOrEmpty() || loyaltyCardModelEntity.type == "Puregold Perks"){
            commercialFragment.lockInputs()
        }

        (binding as TabsBinding).tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Keeps the pager in step with the chosen tab, and pops the top back-stack entry, if
            // there is one, so a screen pushed on top does not stay over the new tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    (binding as TabsBinding).pager.currentItem = tab.position
                    supportFragmentManager.beginTransaction().run {
                        if ((supportFragmentManager.backStackEntryCount ?: 0) >= 1) {
                            supportFragmentManager.popBackStack()
                        }
                        // The transaction has no operations of its own; the pop above is queued
                        // separately and runs asynchronously.
                        commit()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Returns a new presenter on every call, separate from the instances the other methods create.
     */
    override fun getPresenter(): BasePresenter<*> {
        return JaldeTiaOtpPresenter(
            this
        )
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as TabsBinding).toolbar
    }

    override fun getMenuResId(): Int {
        return R.menu.belvano_menu
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens transaction history with an empty bundle; the item is still passed to the base
        // implementation, whose result is returned.
        if (item.itemId == R.id.menu_view_transactions) {
            navigateWithBundle(
                Bundle(),
                JaldeTiaTransactionHistoryActivity::class.java
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps fragments and titles as parallel lists indexed by tab position. getItem returns the
     * stored instances rather than creating new ones, which is what lets the activity cast
     * pagerAdapter.fragments to concrete types.
     */
    class JaldeTiaTabPagerAdapter(supportFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(supportFragmentManager) {

        val fragments: MutableList<Fragment> = ArrayList()
        val titles: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Adding to both lists together keeps a tab's title at the same index as its fragment.
         */
        fun addFragment(fragment: BaseFragment<*, *, *>, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    override fun isBridaNixScreen() = true

    /**
     * Inside the fallback, the error's parameters map is turned into ErrorDetails. Kotlin's
     * toString on a missing key gives the text "null", so an absent error_code or message becomes
     * "null" rather than null, while a missing title stays null.
     */
    override fun onClientError(requestCode: Int, message: String, error: ApiError) {
        handleApiErrorWithFallback(requestCode, message, error) {
            modal?.releaseProgress()

            val errorDetails = error.parameters?.let {
                val params = it as Map<*, *>
                ErrorDetails(
                    java.lang.Boolean.parseBoolean(params["success"].toString()),
                    params["error_code"].toString(),
                    params["title"]?.toString(),
                    params["message"].toString()

                )
            }

            errorDetails?.let {
                // An invalid-number code goes to the tabs as an invalid result with the Others
                // network. The title is passed in the error slot and the message in the errorTitle
                // slot, and a null or empty value becomes a blank string.
                if (it.errorCode == "ERR_INVALID_MOBILE_NO") {
                    updateTabsStatus(
                        false,
                        JaldeTiaNetwork.Others,
                        if (errorDetails.title.isNullOrEmpty()) "" else it.title!!,
                        if (errorDetails.message.isNullOrEmpty()) "" else it.message!!
                    )
                } else if(errorDetails.title.isNullOrBlank()) {
                    // Errors with a blank title show the message alone, and the others show title
                    // and message together.
                    modal?.showMessage(errorDetails.message) { true }
                }else{
                    modal?.showTitledMessage(errorDetails.title!!, errorDetails.message) { true }
                }
            }
        }
    }
}
