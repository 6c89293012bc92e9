/*
 * Hosts the picker's three bottom-navigation tabs (home, orders and account) in one fragment
 * container below a shared toolbar. initViews picks the starting tab from the "navId" extra and
 * asks the presenter for account details. When the details arrive, showAccountDetails stores them,
 * and the accountDetails setter tells the home fragment to load orders and clears the loading
 * state of every BaseFragment present. Each tab selection swaps the fragment and recomputes the
 * container margins around the toolbar and the bottom bar.
 */
package com.bridetix.puregold.ui.activity.picker

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.auth2.BaseActivity
import app.auth2.BaseFragment
import app.auth2.BasePresenter
import app.binding.PickerMainBinding
import app.binding.ScreenBaseBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.AdminAccountDetails
import app.model.PickerAccountFragment
import app.picker.home.PickerHomeFragment
import pickermain.PickerMainPresenter
import pickermain.PickerMainView
import app.picker.PickerOrdersFragment

class PickerMainActivity : BaseActivity(), PickerMainView, BottomNavigationView.OnNavigationItemSelectedListener {
    var accountDetails: AdminAccountDetails? = null
        set(value) {
            field = value
            val frgManager = this.supportFragmentManager
            // The home fragment is found by the tag FAGMENT_TAG, while onNavigationItemSelected
            // tags fragments with item.toString(). loadOrders is reached only when those two
            // strings match, and the cast assumes whatever holds that tag is a PickerHomeFragment.
            val homeFragment = frgManager.findFragmentByTag(FAGMENT_TAG)
            if (homeFragment != null) {
                (homeFragment as PickerHomeFragment).loadOrders()
            }
            // The loading is over: the other tabs (the orders list) load with the role now known.
            frgManager.fragments.filterIsInstance<BaseFragment<*, *, *>>().forEach { it.onLoadingStateChanged(false) }
        }
    override val layoutId: Int
        get() = R.layout.activity_picker_main
    override val presenter: BasePresenter<*>
        get() = PickerMainPresenter(this)
    override val isMainScreen: Boolean
        get() = true

    override val containerId: Int
        get() = binding.fragmentContainer.id

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.includedToolbar

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun showAccountDetails(response: AdminAccountDetails) {
        this.accountDetails = response
    }
    override val binding: PickerMainBinding get() = super.binding as PickerMainBinding

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_picker_home -> {
                val fragment = BaseFragment.FragmentFactory.create(PickerHomeFragment::class.java)
                showFragment(fragment, item.toString())
            }
            R.id.nav_picker_orders -> {
                val fragment = BaseFragment.FragmentFactory.create(PickerOrdersFragment::class.java)
                showFragment(fragment, item.toString())
            }
            R.id.nav_picker_account -> {
                val fragment = BaseFragment.FragmentFactory.create(PickerAccountFragment::class.java)
                showFragment(fragment, item.toString())
            }
            else -> {
            }
        }
        // Only the account tab hides the back icon and shows the item's text as the subtitle.
        // Every other tab shows the icon and an empty subtitle.
        binding.includedToolbar.backIcon.visibility =
            if (item.itemId != R.id.nav_picker_account)
                View.VISIBLE
            else
                View.GONE
        binding.includedToolbar.subtitleText.text =
            if (item.itemId != R.id.nav_picker_account)
                ""
            else item.toString()

        // Measuring here keeps measuredHeight current before the margins below use it. The width
        // spans the screen and the height is left unconstrained.
        binding.includedToolbar.root.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        (binding.fragmentContainer.layoutParams as CoordinatorLayout.LayoutParams).also {
            // With a visible toolbar measured at, say, 168 px, the container starts 168 px down. A
            // hidden toolbar gives a top margin of 0.
            it.topMargin = if (binding.includedToolbar.root.visibility == View.VISIBLE)
                binding.includedToolbar.root.measuredHeight
             else
                0
            // The bottom bar is not measured here, so this uses its height from the last layout
            // pass.
            it.bottomMargin = binding.bottomNavigation.measuredHeight
        }
        return true
    }
    override fun initViews() {
        // Without a "navId" extra the home tab is selected. PickerOrderConfirmationActivity passes
        // nav_picker_home through this extra when it goes back.
        binding.bottomNavigation.selectedItemId = intent.getIntExtra("navId", R.id.nav_picker_home)
        PickerMainPresenter(this).getAccountDetails()
    }

    override fun onBackPressed() {
        exitOnDoubleBack()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The selection listener is attached here, after creation, so later taps reach
        // onNavigationItemSelected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // An empty callback is passed, so the forced fetch runs on every resume and nothing is
        // done when it completes.
        fetchRemoteConfigForced {}
    }

    companion object {
        const val FAGMENT_TAG = "Home"
    }
}
