/*
 * A ViewPager that ignores swipes until setPagingEnabled(true). It always reports that it cannot
 * scroll horizontally, so surrounding views never see horizontal scroll room.
 */
package com.bridetix.puregold.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DeactivatedViewPager(context: Context?, attrs: AttributeSet?) :
	ViewPager(context!!, attrs) {
	private var pagingEnabled: Boolean = false

	override fun onTouchEvent(event: MotionEvent): Boolean = this.pagingEnabled && super.onTouchEvent(event)
	override fun onInterceptTouchEvent(event: MotionEvent): Boolean = this.pagingEnabled && super.onInterceptTouchEvent(event)
	override fun canScrollHorizontally(direction: Int): Boolean = false

	fun setPagingEnabled(enabled: Boolean) {
		this.pagingEnabled = enabled
	}
}
