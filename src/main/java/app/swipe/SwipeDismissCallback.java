/*
 * Base for direction-specific swipe handling, holding the direction, the view and a single
 * ScrollState. computeState fills and returns that same state on each call, so any state a caller
 * holds is overwritten by the next call.
 */
package app.swipe;

import android.view.View;
import android.widget.OverScroller;

public abstract class SwipeDismissCallback {
    /**
     * Set to 1 by the left subclass and -1 by the right one; the edge checks multiply minus the
     * width by it.
     */
    public int direction;
    public ScrollState state;
    public View view;

    public static final class ScrollState {
        public int offset;
        public boolean settling;
        public int velocity;
    }

    public abstract ScrollState computeState(int scrollX, int velocity);

    public abstract void settleLeft(OverScroller scroller, int offset, int duration);

    public abstract void settleRight(OverScroller scroller, int offset, int duration);

    public abstract boolean shouldDismiss(View view, float velocity);

    public SwipeDismissCallback(View view, int direction) {
        this.direction = direction;
        this.view = view;
        this.state = new ScrollState();
    }
}
