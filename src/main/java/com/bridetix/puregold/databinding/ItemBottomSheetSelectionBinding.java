/*
 * Builds one selection row from item_bottom_sheet_selection and keeps its single text view with
 * the root.
 */
package com.bridetix.puregold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bridetix.puregold.R;

/**
 * View binding of item_bottom_sheet_selection: one row of a bottom-sheet selection list (its
 * label).
 */
public final class ItemBottomSheetSelectionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView bottomSheetText;

    private ItemBottomSheetSelectionBinding(LinearLayout rootView, AppCompatTextView bottomSheetText) {
        this.rootView = rootView;
        this.bottomSheetText = bottomSheetText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBottomSheetSelectionBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the row is detached and has no parent layout params until a
        // container adds it.
        View root = inflater.inflate(R.layout.item_bottom_sheet_selection, null, false);
        // The root is cast to LinearLayout and the text view is looked up by bottom_sheet_text,
        // with no separate bind step.
        return new ItemBottomSheetSelectionBinding((LinearLayout) root, root.findViewById(R.id.bottom_sheet_text));
    }
}
