/*
 * Runs a paged help walkthrough whose content is read from a bundled raw JSON resource. initViews
 * parses that resource into HelpModel items with ApiClient's Gson, gives them to HelpSliderAdapter
 * and ties the page indicator to the pager. While the pager scrolls, onPageScrolled hides the
 * secondary button on the last page, sets the primary button's label and gives it a
 * PositionClickListener carrying the current position. onPosition then moves one page forward or
 * closes the screen. The presenter is an anonymous BasePresenter that adds no behavior.
 */
package com.bridetix.puregold.ui.activity.main.home.help

import app.dialog.HelpPagerAdapter
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.HelpBinding
import app.binding.HelpActivityBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.HelpModel
import app.listener.PositionClickListener
import app.network2.ApiClient
import app.stub.StubView
import java.io.BufferedReader
import java.io.InputStreamReader

class HelpActivity : BaseActivity(), StubView, ViewPager.OnPageChangeListener, PositionClickListener.PositionAction {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_help

    override fun initViews() {
        (binding as HelpActivityBinding).apply {
            // Keeps pages up to 99 positions away from the current one attached, so a short help
            // deck never rebuilds its pages while swiping.
            viewPager.offscreenPageLimit = 99
            val stream = resources.openRawResource(R.raw.help)
            // use closes the reader and the raw stream after parsing; malformed JSON throws here,
            // inside initViews.
            val helpItems = BufferedReader(InputStreamReader(stream)).use {
                ApiClient.instance.gson.fromJson(
                    it,
                    Array<HelpModel>::class.java
                )
            }.toList()
            // Inside apply, this is the HelpActivityBinding, so it fills the adapter's binding
            // parameter, while this@HelpActivity supplies the Context.
            viewPager.adapter = HelpSliderAdapter(this@HelpActivity, this, helpItems)
            viewPager.addOnPageChangeListener(this@HelpActivity)
            pagerIndicator.setupWithViewPager(viewPager)
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return object : BasePresenter<StubView>(this@HelpActivity) {}
    }

    override fun onPageSelected(value: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        (binding as HelpActivityBinding).apply {
            // With 4 pages, position 3 hides the secondary button and shows "Got It!", while
            // positions 0 to 2 show it with "Next".
            secondaryButton.visibility = if (position == viewPager.adapter!!.count - 1) View.GONE else View.VISIBLE
            primaryButton.text = if (position == viewPager.adapter!!.count - 1) "Got It!" else "Next"
            // A new listener replaces the old one on every scroll callback, and its index equals
            // the page position because DEFAULT_POSITION is 0.
            primaryButton.setOnClickListener(
                PositionClickListener(
                    this@HelpActivity,
                    DEFAULT_POSITION + position
                )
            )
        }
    }

    override fun onPageScrollStateChanged(value: Int) {
    }

    /** The primary button: the next page, or closing the help on the last one. */
    override fun onPosition(index: Int) {
        (binding as HelpActivityBinding).viewPager.let {
            // With 4 pages, index 2 moves to page 3, and index 3 or more finishes the activity.
            if (index >= it.adapter!!.count - 1) finish() else it.currentItem = index + 1
        }
    }

    /**
     * Fills each page by handing its HelpModel to HelpBinding.setHelp; page creation itself stays
     * in HelpPagerAdapter.
     */
    inner class HelpSliderAdapter(context: Context, binding: HelpActivityBinding, items: List<HelpModel>) :
        HelpPagerAdapter<HelpBinding, HelpModel>(context, items) {

        override fun bind(binding: ViewDataBinding, item: HelpModel) {
            (binding as HelpBinding).setHelp(item)
        }
    }
}
