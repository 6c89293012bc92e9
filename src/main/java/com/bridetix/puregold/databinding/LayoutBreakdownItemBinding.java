/*
 * Holds one inflated layout_breakdown_item row: its LinearLayout root plus the voucherName and
 * voucherAmount text views. Callers either inflate a fresh row, optionally adding it to a parent,
 * or bind a view that is already inflated. Both paths end in bind, which resolves each id once so
 * later updates touch the fields directly.
 */
package com.bridetix.puregold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout layout_breakdown_item.xml: its root and the views it names by id.
 */
public final class LayoutBreakdownItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView voucherName;

    @NonNull
    public final AppCompatTextView voucherAmount;

    /**
     * Private, so instances only come from bind after both children were found.
     */
    private LayoutBreakdownItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView voucherName, @NonNull AppCompatTextView voucherAmount) {
        this.rootView = rootView;
        this.voucherName = voucherName;
        this.voucherAmount = voucherAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBreakdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row layout params sized for that
        // parent; addView then attaches it only when asked and a parent exists.
        View root = inflater.inflate(R.layout.layout_breakdown_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBreakdownItemBinding bind(@NonNull View rootView) {
        // The lookups run in field order, so when both ids are absent the exception names
        // voucher_name.
        AppCompatTextView voucherName = ViewBindings.findChildViewById(rootView, R.id.voucher_name);
        if (voucherName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.voucher_name));
        }
        AppCompatTextView voucherAmount = ViewBindings.findChildViewById(rootView, R.id.voucher_amount);
        if (voucherAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.voucher_amount));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new LayoutBreakdownItemBinding((LinearLayout) rootView, voucherName, voucherAmount);
    }
}
