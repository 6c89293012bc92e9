/*
 * Binds one row of item_picker_order_history: a LinearLayoutCompat root with five text views for
 * order number, date, customer name, total and status. A row comes from inflate, which builds the
 * tree from that layout and optionally attaches it, or from bind on an already inflated view. Each
 * path resolves the five ids once and keeps them in final fields, so setting a row's text later
 * needs no search.
 */
package com.bridetix.puregold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout item_picker_order_history.xml: one order in the staff Orders tab (number, date, customer, total, status).
 */
public final class PickerOrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView orderNumber;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView total;

    @NonNull
    public final AppCompatTextView status;

    /**
     * Private, so every instance comes out of bind with all five views non-null.
     */
    private PickerOrderItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView orderNumber, @NonNull AppCompatTextView date, @NonNull AppCompatTextView name, @NonNull AppCompatTextView total, @NonNull AppCompatTextView status) {
        this.rootView = rootView;
        this.orderNumber = orderNumber;
        this.date = date;
        this.name = name;
        this.total = total;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the row LayoutParams of the parent's
        // type, while the attach step is left to the check below.
        View root = inflater.inflate(R.layout.item_picker_order_history, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerOrderItemBinding bind(@NonNull View rootView) {
        // The ids are checked in field order: order_number, date, name, total, status. If date and
        // status were both absent, the message would name date only.
        AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, R.id.order_number);
        if (orderNumber == null) {
            // getResourceName runs only on this failure path, producing a name such as
            // com.bridetix.puregold:id/order_number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.order_number));
        }
        AppCompatTextView date = ViewBindings.findChildViewById(rootView, R.id.date);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.date));
        }
        AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.name));
        }
        AppCompatTextView total = ViewBindings.findChildViewById(rootView, R.id.total);
        if (total == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.total));
        }
        AppCompatTextView status = ViewBindings.findChildViewById(rootView, R.id.status);
        if (status == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status));
        }
        // rootView must be a LinearLayoutCompat, or the cast throws ClassCastException.
        return new PickerOrderItemBinding((LinearLayoutCompat) rootView, orderNumber, date, name, total, status);
    }
}
