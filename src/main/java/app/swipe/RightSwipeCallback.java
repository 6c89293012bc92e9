/*
 * Mirrors the left case for direction -1, keeping offsets between 0 and the view width.
 */
package app.swipe;

import android.view.View;
import android.widget.OverScroller;

public final class RightSwipeCallback extends SwipeDismissCallback {
    public RightSwipeCallback(View view) {
        super(view, -1);
    }

    @Override
    public final void settleLeft(OverScroller scrollState, int offset, int duration) {
        scrollState.startScroll(-Math.abs(offset), 0, Math.abs(offset), 0, duration);
    }

    @Override
    public final void settleRight(OverScroller scrollState, int offset, int duration) {
        // Ends at the view width; with width 300 and offset 120 it scrolls from 120 by 180.
        scrollState.startScroll(Math.abs(offset), 0, this.view.getWidth() - Math.abs(offset), 0, duration);
    }

    @Override
    public final SwipeDismissCallback.ScrollState computeState(int scrollX, int velocity) {
        SwipeDismissCallback.ScrollState state = this.state;
        state.offset = scrollX;
        state.velocity = velocity;
        state.settling = false;
        // As in the left case, 0 marks settling; with width 300, scrollX -20 becomes 0 and 400
        // becomes 300.
        if (scrollX == 0) {
            state.settling = true;
        }
        if (scrollX < 0) {
            state.offset = 0;
        }
        if (state.offset > this.view.getWidth()) {
            this.state.offset = this.view.getWidth();
        }
        return this.state;
    }

    @Override
    public final boolean shouldDismiss(View v, float velocityX) {
        // The threshold is the passed view's width minus this view's width, which is 0 when both
        // are the same view.
        return velocityX < ((float) (v.getWidth() - this.view.getWidth()));
    }

    public final boolean isPastEdge(int offset) {
        // With direction -1 the product is plus the width, so for width 300 this is true for 300
        // and above; the strict form needs more than 300.
        return offset >= (-this.view.getWidth()) * this.direction;
    }

    public final boolean isPastEdgeStrict(int offset) {
        return offset > (-this.view.getWidth()) * this.direction;
    }
}
