// Stand-in for the xtooltip library (it.sephiroth.android.library:xtooltip is not served here): a tooltip is a
// PopupWindow that shows its text next to the anchor view, on the side that show() names.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    private final View anchor;
    private final int xoff;
    private final int yoff;
    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        this.anchor = builder.anchor;
        this.xoff = builder.xoff;
        this.yoff = builder.yoff;
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        int padding = (int) (8 * builder.context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(0xEE333333);
        text.setTextColor(0xFFFFFFFF);
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(!builder.overlay);
    }

    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        if (anchor == null) {
            throw new IllegalArgumentException("The tooltip has no anchor view");
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = location[0] + xoff;
        int y = location[1] + yoff;
        switch (gravity) {
            case LEFT:
                x -= content.getMeasuredWidth();
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            case TOP:
                y -= content.getMeasuredHeight();
                break;
            case BOTTOM:
                y += anchor.getHeight();
                break;
            default:
                x += (anchor.getWidth() - content.getMeasuredWidth()) / 2;
                y += (anchor.getHeight() - content.getMeasuredHeight()) / 2;
                break;
        }
        if (fitToScreen) {
            int width = parent.getRootView().getWidth();
            x = Math.max(0, Math.min(x, width - content.getMeasuredWidth()));
            y = Math.max(0, y);
        }
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y);
    }

    public void show(View parent, Gravity gravity) {
        show(parent, gravity, false);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int xoff;
        private int yoff;
        private CharSequence text = "";
        private boolean overlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The follow flag is ignored here. In xtooltip it keeps the tooltip tracking the anchor as
         * that view moves, while this stub places the popup once, when show() runs.
         */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            this.xoff = xoff;
            this.yoff = yoff;
            return this;
        }

        public Builder anchor(View view) {
            return anchor(view, 0, 0, false);
        }

        /** The style of the library's own tooltip theme; this stand-in draws one plain style. */
        public Builder styleId(Integer styleId) {
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder overlay(boolean value) {
            this.overlay = value;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
