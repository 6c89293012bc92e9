/*
 * Settles and clamps a horizontal swipe for direction 1, where offsets run from 0 down to minus
 * the view width.
 */
package app.swipe;

import android.view.View;
import android.widget.OverScroller;

public final class LeftSwipeCallback extends SwipeDismissCallback {
    public LeftSwipeCallback(View view) {
        super(view, 1);
    }

    @Override
    public final void settleLeft(OverScroller scrollState, int scrollOffset, int velocity) {
        // Scrolls from minus the offset's magnitude by that magnitude, ending at 0; the third
        // argument is passed as startScroll's duration.
        scrollState.startScroll(-Math.abs(scrollOffset), 0, Math.abs(scrollOffset), 0, velocity);
    }

    @Override
    public final void settleRight(OverScroller scrollState, int scrollOffset, int velocity) {
        // Starts at the offset's magnitude and moves the rest of the view width; with width 300
        // and offset -120 it goes from 120 to 300.
        scrollState.startScroll(Math.abs(scrollOffset), 0, this.view.getWidth() - Math.abs(scrollOffset), 0, velocity);
    }

    @Override
    public final SwipeDismissCallback.ScrollState computeState(int scrollX, int velocity) {
        SwipeDismissCallback.ScrollState state = this.state;
        state.offset = scrollX;
        state.velocity = velocity;
        state.settling = false;
        // An offset of exactly 0 marks the state as settling.
        if (scrollX == 0) {
            state.settling = true;
        }
        // Clamping: with width 300, scrollX 50 becomes 0 and -400 becomes -300.
        if (scrollX >= 0) {
            state.offset = 0;
        }
        if (state.offset <= (-this.view.getWidth())) {
            this.state.offset = -this.view.getWidth();
        }
        return this.state;
    }

    @Override
    public final boolean shouldDismiss(View view, float velocity) {
        // Dismisses only when the velocity exceeds the view width taken as a number.
        return velocity > ((float) this.view.getWidth());
    }

    public final boolean isPastEdge(int scrollOffset) {
        // With direction 1 and width 300, this is true for offsets of -300 or below; the strict
        // form below excludes -300.
        return scrollOffset <= (-this.view.getWidth()) * this.direction;
    }

    public final boolean isPastEdgeStrict(int scrollOffset) {
        return scrollOffset < (-this.view.getWidth()) * this.direction;
    }
}
