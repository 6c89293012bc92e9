/*
 * Binds one row of scanned-ID results: inflate builds item_scanned_information and bind finds the
 * field and value text views, keeping them with the LinearLayoutCompat root. Both views are
 * required, and a missing one ends binding with an exception.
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
 * View binding of layout item_scanned_information.xml: one row of what the ID scan read (the
 * field's name and the value found for it).
 */
public final class ItemScannedInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView field;

    @NonNull
    public final AppCompatTextView value;

    private ItemScannedInformationBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView field, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.field = field;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScannedInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added on the next lines when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.item_scanned_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScannedInformationBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the single throw below names whichever view
        // was missing first.
        int id = R.id.field;
        AppCompatTextView field = ViewBindings.findChildViewById(rootView, id);
        if (field != null) {
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                return new ItemScannedInformationBinding((LinearLayoutCompat) rootView, field, value);
            }
        }
        // Example: field found but value not found leaves id at R.id.value, so the message names
        // value; a missing field stops before value is tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
