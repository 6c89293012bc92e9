// Stand-in for the Tooltip library (com.tooltip, not served here): a tooltip is a PopupWindow that shows its
// text next to the anchor view, on the side that the gravity names.
package com.tooltip;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final View anchor;
    private final int gravity;
    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        this.anchor = builder.anchor;
        this.gravity = builder.gravity;
        TextView text = new TextView(anchor.getContext());
        text.setText(builder.text);
        text.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        if (builder.textSize > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        if (builder.textColor != null) text.setTextColor(builder.textColor);
        if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        text.setBackground(background);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.cancelable);
        popup.setFocusable(builder.cancelable);
        if (builder.dismissOnClick) text.setOnClickListener(v -> dismiss());
        if (builder.onDismissListener != null) popup.setOnDismissListener(builder.onDismissListener::onDismiss);
    }

    public void show() {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        switch (gravity) {
            case Gravity.TOP:
                x += (anchor.getWidth() - content.getMeasuredWidth()) / 2;
                y -= content.getMeasuredHeight();
                break;
            case Gravity.START:
            case Gravity.LEFT:
                x -= content.getMeasuredWidth();
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                x += anchor.getWidth();
                break;
            default:
                x += (anchor.getWidth() - content.getMeasuredWidth()) / 2;
                y += anchor.getHeight();
                break;
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        popup.setOnDismissListener(listener == null ? null : listener::onDismiss);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public static class Builder {
        private final View anchor;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private int maxWidth;
        private boolean cancelable;
        private boolean dismissOnClick;
        private float cornerRadius;
        private int backgroundColor = 0xEE333333;
        private int padding;
        private float textSize;
        private ColorStateList textColor;
        private OnDismissListener onDismissListener;

        public Builder(View anchorView) {
            this.anchor = anchorView;
            this.padding = (int) (8 * anchorView.getResources().getDisplayMetrics().density);
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** The arrow of the library's bubble; this stand-in draws no arrow. */
        public Builder setArrowDrawable(Drawable drawable) {
            return this;
        }

        /**
         * Ignored like the arrow drawable, so the bubble sits flush against the anchor, unlike the
         * library, which draws an arrow between them.
         */
        public Builder setArrowHeight(float height) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setTextSize(float size) {
            this.textSize = size;
            return this;
        }

        public Builder setTextColor(ColorStateList color) {
            this.textColor = color;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
