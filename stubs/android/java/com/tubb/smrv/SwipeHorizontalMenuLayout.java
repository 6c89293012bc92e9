// Stand-in for the swipe-menu row layout (com.tubb.smrv is not served here): a FrameLayout whose children with
// layout_gravity end (or right) form the end menu, laid out just past the row's end edge. Opening the menu
// scrolls the row by the menu's width to show it; closing scrolls back. There is no drag gesture: the app opens
// and closes the menu by code.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeHorizontalMenuLayout extends FrameLayout {

    private boolean menuOpen;

    public SwipeHorizontalMenuLayout(Context context) {
        super(context);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEndMenu(child)) {
                child.offsetLeftAndRight(getWidth() - child.getLeft());
            }
        }
        scrollTo(menuOpen ? endMenuWidth() : 0, 0);
    }

    public void smoothOpenEndMenu() {
        menuOpen = true;
        scrollTo(endMenuWidth(), 0);
    }

    public void smoothCloseMenu() {
        menuOpen = false;
        scrollTo(0, 0);
    }

    private int endMenuWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEndMenu(child)) {
                width = Math.max(width, child.getWidth());
            }
        }
        return width;
    }

    private boolean isEndMenu(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.RIGHT;
    }
}
