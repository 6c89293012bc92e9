/*
 * A ViewPager that wraps around at both ends and advances on its own. CarouselAdapter pads the
 * list with copies of its last and first items. PageChangeListener jumps silently from a settled
 * copy to the matching real page, so swiping past either end wraps. Auto-advance runs through
 * scrollHandler: setCurrentItem, touch release and attaching to a window schedule the next step,
 * while touch down and detaching cancel it. A replacement scroller, set through reflection,
 * stretches page animation times.
 */
package com.bridetix.puregold.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bridetix.puregold.R

class CarouselPagerView @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor(
	context: Context,
	attrs: AttributeSet
) : ViewPager(context, attrs) {

	companion object {
	}

	/**
	 * Handler() binds to the looper of the thread that builds the view. Every message here uses
	 * what = 0, so removeMessages(0) cancels any pending advance.
	 */
	@SuppressLint("HandlerLeak")
	val scrollHandler = object : Handler() {
		override fun handleMessage(msg: Message) {
			// Each message advances one page; the override below arms the next advance.
			setCurrentItem(currentItem + 1, true)
		}
	}
	var scrollFactor = 3F
	var autoScroll = true

	private val scroller: CarouselScroller
	var scrollInterval = 0L
	private lateinit var adapter: CarouselAdapter<*, *>

	init {
		// Swap ViewPager's internal scroller for one with a scaled duration
		val vScroller = ViewPager::class.java.getDeclaredField("mScroller")
		vScroller.isAccessible = true
		// sInterpolator is read as a static field (null instance), so the new scroller keeps
		// ViewPager's own easing. If either field is missing, getDeclaredField throws
		// NoSuchFieldException, as the constructor declares.
		val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
		interpolatorField.isAccessible = true
		scroller = CarouselScroller(getContext(), interpolatorField[null] as Interpolator)
		vScroller[this] = scroller

		val a = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.CarouselPagerView, 0, 0
		)
		// Attribute index 0 is the interval (default 1500 ms), 1 the factor (default 2.5) and 2
		// autoScroll (default true). These replace the field initializers; setCarouselAdapter
		// later replaces the interval again.
		scrollInterval = a.getInteger(0, 1500).toLong()
		scrollFactor = a.getFloat(1, 2.5F)
		autoScroll = a.getBoolean(2, true)
		a.recycle()
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		if (autoScroll) {
			// A finger going down stops the pending advance; lifting or cancelling restarts a full
			// interval, so the pager never moves under the user's touch.
			if (event.action == MotionEvent.ACTION_DOWN) {
				scrollHandler.removeMessages(0)
			}
			if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
				scheduleAutoScroll(scrollInterval)
			}
		}
		return super.onTouchEvent(event)
	}

	override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
		// Any page change made through this method drops the pending advance and, when autoScroll
		// is on, waits a full interval again. That includes changes from code, from the handler
		// and from the listener's silent jumps.
		scrollHandler.removeMessages(0)
		super.setCurrentItem(item, smoothScroll)
		if (autoScroll) {
			scheduleAutoScroll(scrollInterval)
		}
	}

	fun scheduleAutoScroll(delay: Long) {
		// Removing before sending keeps at most one advance queued.
		scrollHandler.removeMessages(0)
		scrollHandler.sendEmptyMessageDelayed(0, delay)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (autoScroll && getAdapter() != null) {
			scheduleAutoScroll(scrollInterval)
		}
	}

	override fun onDetachedFromWindow() {
		scrollHandler.removeCallbacksAndMessages(null)
		super.onDetachedFromWindow()
	}

	fun setCarouselAdapter(carouselAdapter: CarouselAdapter<*,*>, scrollInterval: Long) {
		super.setAdapter(carouselAdapter)
		this.adapter = carouselAdapter
		// Until this runs, durationScale is 0, so scrolls take zero time. The interval given here
		// replaces the one read from XML.
		this.scroller.durationScale = scrollFactor
		this.scrollInterval = scrollInterval
	}

	private inner class CarouselScroller(
		context: Context, interpolator: Interpolator
	) : Scroller(context, interpolator) {
		var durationScale: Float = 0F

		override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
			// Example: ViewPager asks for 200 ms, and a scale of 2.5 makes it 500 ms.
			super.startScroll(startX, startY, dx, dy, (duration * durationScale).toInt())
		}
	}

	class PageChangeListener(private val carousel: CarouselPagerView) :
		ViewPager.OnPageChangeListener
	{
		init {
			// Building the listener moves to index 1, the first real page, without animation. The
			// listener still has to be added with addOnPageChangeListener.
			carousel.setCurrentItem(1, false)
		}

		override fun onPageScrollStateChanged(state: Int) {
		}

		// On reaching one of the edge copies, jump silently to the real page
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			// Offsets of zero mean the page has settled. Example: [A,B,C] is held as [C,A,B,C,A],
			// count 5. Settling on 0 jumps to 3 (the real C), and settling on 4 jumps to 1 (the
			// real A).
			if ((position == 0 && positionOffset == 0F && positionOffsetPixels == 0)) {
				carousel.setCurrentItem(carousel.adapter.count - 2, false)
			}
			if (position == carousel.adapter.count - 1 && positionOffset == 0F && positionOffsetPixels == 0) {
				carousel.setCurrentItem(1, false)
			}
		}

		override fun onPageSelected(position: Int) {
		}
	}

	abstract class CarouselAdapter<B : ViewDataBinding, T>(
		private val context: Context,
		sequence: ArrayList<T>
	) : PagerAdapter() {
		private val layoutResId = R.layout.adapter_carousel
		/**
		 * items is the same list object as sequence, so the caller's list also gains the two
		 * copies. An empty list makes first() throw NoSuchElementException.
		 */
		private var items = sequence

		init {
			// Wrap the list with copies of its ends so the carousel can loop
			val firstElement = sequence.first()
			val lastElement = items.last()
			// Example: [A,B,C] becomes [C,A,B,C], then [C,A,B,C,A].
			items.add(0, lastElement)
			items.add(items.size, firstElement)
		}

		abstract fun bindItem(binding: B, item: T)

		override fun getCount(): Int = items.size
		override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
		override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
			container.removeView(obj as View)

		/**
		 * Each page inflates adapter_carousel, binds its item and adds its root to the container.
		 * That root is returned, so isViewFromObject and destroyItem work on the same view.
		 */
		override fun instantiateItem(container: ViewGroup, position: Int): Any =
				DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this.context), this.layoutResId, container, false).apply {
					@Suppress("UNCHECKED_CAST")
					bindItem(this as B, items[position])
					container.addView(this.root)
				}.root
	}

}
