package app.callback;

import android.view.View;

/**
 * A binding's click on one of its views, handed back to the binding with the view's source id.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object handler;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.handler = listener;
        this.sourceId = sourceId;
    }

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (handler instanceof Listener) {
            ((Listener) handler).handleCallback(sourceId);
        } else {
            ((ClickHandler) handler).onClick(sourceId);
        }
    }

    public interface Listener {
        void handleCallback(int sourceId);
    }

    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
