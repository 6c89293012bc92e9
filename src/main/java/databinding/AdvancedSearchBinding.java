/*
 * Wraps an already inflated sheet and offers no inflate method, so the caller inflates the layout
 * and passes its root to bind. Each of the five views is looked up by id once and held in a final
 * field.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;

/**
 * View binding of layout_bottom_sheet_advanced_search: the search screen's advanced filter sheet
 * (category dropdown, product keyword, Filter results).
 */
public final class AdvancedSearchBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayoutCompat advSearchCategoryLayout;

    public final TextInputLayout advSearchCategory;

    public final AutoCompleteTextView advSearchCategoryValue;

    public final TextInputEditText advSearchProductValue;

    public final MaterialButton advSearchFilterResultsButton;

    private AdvancedSearchBinding(LinearLayout rootView, LinearLayoutCompat advSearchCategoryLayout,
            TextInputLayout advSearchCategory, AutoCompleteTextView advSearchCategoryValue,
            TextInputEditText advSearchProductValue, MaterialButton advSearchFilterResultsButton) {
        this.rootView = rootView;
        this.advSearchCategoryLayout = advSearchCategoryLayout;
        this.advSearchCategory = advSearchCategory;
        this.advSearchCategoryValue = advSearchCategoryValue;
        this.advSearchProductValue = advSearchProductValue;
        this.advSearchFilterResultsButton = advSearchFilterResultsButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException. findViewById is not
     * null-checked, so a missing id leaves that field null instead of failing here, and a null
     * check only happens when the field is used.
     */
    public static AdvancedSearchBinding bind(View root) {
        return new AdvancedSearchBinding((LinearLayout) root,
            root.findViewById(R.id.adv_search_category_layout), root.findViewById(R.id.adv_search_category),
            root.findViewById(R.id.adv_search_category_value), root.findViewById(R.id.adv_search_product_value),
            root.findViewById(R.id.adv_search_filter_results_button));
    }
}
