/*
 * A row of dots showing a ViewPager's current page. setupWithViewPager builds one dot per adapter
 * page, which requires the adapter to be set first. With hasExtraPages it hides the two loop-copy
 * dots and maps those positions onto the real pages. Page selection recolours and rescales the
 * dots.
 */
package com.bridetix.puregold.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bridetix.puregold.R

class PagerIndicatorView(
	context: Context,
	attrs: AttributeSet
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs), ViewPager.OnPageChangeListener {
	private lateinit var viewPager: ViewPager

	private var indicatorResId = 0
	private var indicatorSize = 0
	private var selectedScale = 0F
	private var selectedColor = 0
	private var unselectedColor = 0
	private var indicators = ArrayList<AppCompatImageView>()
	private var selectedPage = 0
	var hasListener = true
	var hasExtraPages = false
	var clickEnabled = false

	companion object {
	}

	init {
		orientation = HORIZONTAL

		val a = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.PagerIndicatorView, 0, 0
		)
		// Attribute index 0 is the dot drawable, 1 the selected scale (default 1.5), 2 the
		// selected colour, 3 the dot size (default 48 px) and 4 the unselected colour.
		indicatorResId =
			a.getResourceId(
				0,
				R.drawable.ic_pager_indicator
			)
		indicatorSize = a.getDimensionPixelSize(
			3,
			48
		)
		selectedScale = a.getFloat(1, 1.5F)
		selectedColor =
			a.getColor(
				2,
				ContextCompat.getColor(context, R.color.colorAccent)
			)
		unselectedColor =
			a.getColor(
				4,
				ContextCompat.getColor(context, R.color.colorPrimary)
			)
		a.recycle()
	}

	fun setupWithViewPager(pager: ViewPager) {
		viewPager = pager
		// hasListener, hasExtraPages and clickEnabled must be set before this call. Calling it
		// again rebuilds the dots and adds the listener again.
		if (hasListener) {
			pager.addOnPageChangeListener(this)
		}
		if (pager.adapter != null) {
			if (indicators.isNotEmpty()) {
				indicators = ArrayList()
				removeAllViews()
			}
			val count = pager.adapter!!.count
			for (i in 0 until count) {
				val params = LayoutParams(indicatorSize, indicatorSize)

				val indicator = AppCompatImageView(context, null)
				indicator.setImageResource(indicatorResId)
				indicator.setColorFilter(unselectedColor)

				// clickEnabled is read at click time, so it can be switched after setup.
				indicator.setOnClickListener { if (clickEnabled) viewPager.setCurrentItem(i, true) }
				indicator.layoutParams = params

				indicators.add(indicator)
				addView(indicator)
			}

			// With hasExtraPages and a starting selectedPage of 0, the first highlight lands on
			// count − 2, the last real page.
			if (count > 0) setSelectedPage(selectedPage)

			// The first and last pages are loop copies, so their dots stay hidden
			if (hasExtraPages && this.viewPager.adapter!!.count > 1) {
				indicators[0].visibility = View.GONE
				indicators[viewPager.adapter!!.count - 1].visibility = View.GONE
			}
		}
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	override fun onPageSelected(position: Int) {
		setSelectedPage(position)
	}

	@Suppress("NAME_SHADOWING")
	fun setSelectedPage(position: Int) {
		var position: Int = position
		if (this.hasExtraPages) {
			if (this.viewPager.adapter!!.count > 1) {
				// Example: with count 5, position 0 shows as dot 3 and position 4 as dot 1.
				if (position == 0) position = this.viewPager.adapter!!.count - 2
				if (position == this.viewPager.adapter!!.count - 1) position = 1
			}
		}
		// The old dot is reset before the new one is raised, so only one dot is highlighted at a
		// time.
		indicators[this.selectedPage].animate().scaleX(1.0f).scaleY(1.0f).start()
		indicators[this.selectedPage].setColorFilter(this.unselectedColor)

		indicators[position].animate().scaleX(this.selectedScale).scaleY(this.selectedScale).start()
		indicators[position].setColorFilter(this.selectedColor)

		this.selectedPage = position
	}

	@Suppress("UNUSED")
	override fun onPageScrollStateChanged(state: Int) {
	}
}
