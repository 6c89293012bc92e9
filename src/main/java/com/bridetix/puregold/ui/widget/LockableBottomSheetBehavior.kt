/*
 * A BottomSheetBehavior that ignores the user. Touch interception, touch handling and every nested
 * scroll and fling callback return false or do nothing, so neither drags nor nested scrolls move
 * the sheet.
 */
package com.bridetix.puregold.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class LockableBottomSheetBehavior<V : View>: BottomSheetBehavior<V> {

	/**
	 * The empty constructor serves creation from code; the one with attributes serves layouts that
	 * name this behavior.
	 */
	constructor()
	constructor(context: Context, attrs: AttributeSet): super(context, attrs)

	override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false

	override fun onNestedPreFling(
		coordinatorLayout: CoordinatorLayout,
		child: V,
		target: View,
		velocityX: Float,
		velocityY: Float
	): Boolean = false

	override fun onNestedPreScroll(
		coordinatorLayout: CoordinatorLayout,
		child: V,
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		type: Int
	) {}

	/**
	 * Refusing the nested scroll here also means the later nested pre-scroll and stop callbacks
	 * are not sent to this behavior.
	 */
	override fun onStartNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		child: V,
		directTargetChild: View,
		target: View,
		axes: Int,
		type: Int
	): Boolean = false

	override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {}

	override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false
}
