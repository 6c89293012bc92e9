/*
 * Forwards a view click to a PositionAction with the index fixed at construction, so one action
 * can serve many rows.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionAction action;
    public final int position;

    public PositionClickListener(PositionAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        action.onPosition(position);
    }

    public interface PositionAction {
        void onPosition(int index);
    }
}
