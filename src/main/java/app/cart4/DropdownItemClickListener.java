/*
 * Handles a tap on a row of a popup list by copying the category string at the tapped position
 * into the advanced-search category field, then closing the popup. The binding, the list and the
 * popup are fixed at construction, and the list's order must match the rows the popup shows.
 */
package app.cart4;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;


import java.util.List;

import databinding.AdvancedSearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final AdvancedSearchBinding binding;
    public final List categories;
    public final ListPopupWindow popup;

    public DropdownItemClickListener(AdvancedSearchBinding binding, List categories, ListPopupWindow popup) {
        this.binding = binding;
        this.categories = categories;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AdvancedSearchBinding binding = this.binding;
        List categoryList = categories;
        ListPopupWindow popup = this.popup;

        // These Kotlin runtime checks throw a NullPointerException as soon as any captured value
        // is null, before the field or the popup is touched.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(categoryList, "$categoryList");
        Intrinsics.checkNotNullParameter(popup, "$this_apply$1");
        // The position indexes the list directly, so an out-of-range position throws, and each
        // element must be a CharSequence or the cast fails.
        binding.advSearchCategoryValue.setText((CharSequence) categoryList.get(position));
        popup.dismiss();
    }
}
