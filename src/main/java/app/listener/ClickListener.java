package app.listener;

import android.view.View;

/**
 * A binding's click on one of its views, handed back to the binding with the view's source id.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }

    public interface ClickHandler extends Listener {
    }
}
