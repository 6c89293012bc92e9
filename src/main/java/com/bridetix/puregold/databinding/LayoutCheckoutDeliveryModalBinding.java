/*
 * Binds the three views of layout_checkout_delivery_modal: a WebView for the reminder text and the
 * two MaterialButtons goBack and proceed. inflate always inflates unattached, then adds the root
 * to parent only when attachToParent is set. bind resolves the three ids and wraps them with the
 * LinearLayout root.
 */
package com.bridetix.puregold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

/**
 * View binding of layout_checkout_delivery_modal: the delivery reminders sheet shown before a
 * delivery order is placed (reminder text, Go back, Proceed).
 */
public final class LayoutCheckoutDeliveryModalBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final WebView deliveryText;

    public final MaterialButton goBack;

    public final MaterialButton proceed;

    private LayoutCheckoutDeliveryModalBinding(LinearLayout rootView, WebView deliveryText, MaterialButton goBack, MaterialButton proceed) {
        this.rootView = rootView;
        this.deliveryText = deliveryText;
        this.goBack = goBack;
        this.proceed = proceed;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here, so callers always supply parent and
     * attachToParent.
     */
    public static LayoutCheckoutDeliveryModalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_checkout_delivery_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCheckoutDeliveryModalBinding bind(View root) {
        // findViewById also checks the root view itself, unlike ViewBindings.findChildViewById,
        // which searches only below it.
        WebView deliveryText = root.findViewById(R.id.delivery_text);
        MaterialButton goBack = root.findViewById(R.id.go_back);
        MaterialButton proceed = root.findViewById(R.id.proceed);
        // All three lookups run before this single check, so the message does not say which id was
        // missing.
        if (deliveryText == null || goBack == null || proceed == null) {
            throw new NullPointerException("Missing required view in layout_checkout_delivery_modal");
        }
        return new LayoutCheckoutDeliveryModalBinding((LinearLayout) root, deliveryText, goBack, proceed);
    }
}
