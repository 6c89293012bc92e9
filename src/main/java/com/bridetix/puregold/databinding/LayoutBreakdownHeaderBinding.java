/*
 * Wraps an inflated layout_breakdown_header view tree so callers reach its LinearLayout root and
 * its tv_header text view without repeated lookups. Both inflate overloads lead into bind, which
 * does the lookup once and fails fast if the view is absent, so every instance holds a non-null
 * tvHeader.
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
 * View binding of layout layout_breakdown_header.xml: its root and the views it names by id.
 */
public final class LayoutBreakdownHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvHeader;

    private LayoutBreakdownHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBreakdownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBreakdownHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root's layout parameters are built
        // for that parent, while attaching stays under this method's control; a null parent leaves
        // them unset.
        View root = inflater.inflate(R.layout.layout_breakdown_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBreakdownHeaderBinding bind(@NonNull View rootView) {
        AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
        if (tvHeader == null) {
            // getResourceName turns the id into its full name, such as
            // com.bridetix.puregold:id/tv_header, for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_header));
        }
        return new LayoutBreakdownHeaderBinding((LinearLayout) rootView, tvHeader);
    }
}
