/*
 * Gives typed access to one layout_vendor_category block: a LinearLayoutCompat root holding a
 * category name label, a View All text and the vendorContent container. The views are found once
 * in bind and kept in final fields. Both inflate overloads build the view tree and then hand it to
 * bind, so no other path creates an instance.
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
 * View binding of layout layout_vendor_category.xml: one vendor category block (name, "View All" and its items).
 */
public final class LayoutVendorCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView vendorCategoryName;

    @NonNull
    public final AppCompatTextView vendorViewAll;

    /**
     * The container for the category's items, typed LinearLayoutCompat like the root.
     */
    @NonNull
    public final LinearLayoutCompat vendorContent;

    private LayoutVendorCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView vendorCategoryName, @NonNull AppCompatTextView vendorViewAll, @NonNull LinearLayoutCompat vendorContent) {
        this.rootView = rootView;
        this.vendorCategoryName = vendorCategoryName;
        this.vendorViewAll = vendorViewAll;
        this.vendorContent = vendorContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVendorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no LayoutParams until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVendorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vendor_category, parent, false);
        // Attaching is skipped when parent is null even if attachToParent is true, so a null
        // parent is not dereferenced here.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVendorCategoryBinding bind(@NonNull View rootView) {
        // Each id is checked right after its lookup, so the first absent one, in the order name,
        // view all, content, is the one reported.
        AppCompatTextView vendorCategoryName = ViewBindings.findChildViewById(rootView, R.id.vendor_category_name);
        if (vendorCategoryName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vendor_category_name));
        }
        AppCompatTextView vendorViewAll = ViewBindings.findChildViewById(rootView, R.id.vendor_view_all);
        if (vendorViewAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vendor_view_all));
        }
        LinearLayoutCompat vendorContent = ViewBindings.findChildViewById(rootView, R.id.vendor_content);
        if (vendorContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vendor_content));
        }
        // The root must be a LinearLayoutCompat or the cast throws.
        return new LayoutVendorCategoryBinding((LinearLayoutCompat) rootView, vendorCategoryName, vendorViewAll, vendorContent);
    }
}
