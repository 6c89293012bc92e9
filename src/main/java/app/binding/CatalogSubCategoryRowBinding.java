/*
 * View-binding holder for a horizontal category row with a name, a theme image, a view-all link,
 * an item list, and a coming-soon text with a countdown. inflate inflates the layout without a
 * parent, then checks each required child in turn. It either builds the holder or throws an
 * exception that names the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.widget.CountDownView;
import androidx.viewbinding.ViewBindings;

public final class CatalogSubCategoryRowBinding {

    /**
     * The inflated root itself, cast to LinearLayoutCompat; callers attach it to a parent, since
     * inflate does not.
     */
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat categoryList;
    public final AppCompatTextView categoryName;
    public final AppCompatImageView themeImage;
    public final AppCompatTextView categoryViewAll;
    /**
     * The belviVia fields hold the flash_deals coming-soon text and countdown views.
     */
    public final AppCompatTextView belviViaComingSoon;
    public final CountDownView belviViaCountdown;

    public CatalogSubCategoryRowBinding(LinearLayoutCompat rootView, LinearLayoutCompat categoryList, AppCompatTextView categoryName, AppCompatImageView themeImage, AppCompatTextView categoryViewAll, AppCompatTextView belviViaComingSoon, CountDownView belviViaCountdown) {
        this.rootView = rootView;
        this.categoryList = categoryList;
        this.categoryName = categoryName;

        this.themeImage = themeImage;
        this.categoryViewAll = categoryViewAll;
        this.belviViaComingSoon = belviViaComingSoon;
        this.belviViaCountdown = belviViaCountdown;
    }

    /**
     * Each call inflates a fresh view tree and returns a new holder; nothing is cached.
     */
    public static CatalogSubCategoryRowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_catalog_sub_category_horizontal_linearlayout_list, null, false);
        // i holds the id being looked up, so when a lookup returns null and the nested ifs fall
        // through, the throw names that id.
        int i = R.id.catalog_category_header;
        LinearLayoutCompat catalogCategoryHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.catalog_category_header);

        // The header and the layout are only checked for presence; neither is kept in the holder.
        if (catalogCategoryHeader != null) {
            i = R.id.catalog_category_layout;
            ConstraintLayout catalogCategoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.catalog_category_layout);


            if (catalogCategoryLayout != null) {
                i = R.id.catalog_category_list;
                LinearLayoutCompat catalogCategoryList = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.catalog_category_list);

                if (catalogCategoryList != null) {
                    i = R.id.catalog_category_name;
                    AppCompatTextView catalogCategoryName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.catalog_category_name);

                    if (catalogCategoryName != null) {

                        i = R.id.catalog_category_theme_image_2;
                        // The theme_image_2 view becomes the themeImage field.
                        AppCompatImageView catalogCategoryThemeImage2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.catalog_category_theme_image_2);

                        if (catalogCategoryThemeImage2 != null) {
                            i = R.id.catalog_category_view_all;
                            AppCompatTextView catalogCategoryViewAll = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.catalog_category_view_all);

                            if (catalogCategoryViewAll != null) {
                                i = R.id.flash_deals_coming_soon;
                                AppCompatTextView belviViaComingSoon = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.flash_deals_coming_soon);


                                if (belviViaComingSoon != null) {
                                    i = R.id.flash_deals_countdown;
                                    CountDownView belviViaCountdown = (CountDownView) ViewBindings.findChildViewById(root, R.id.flash_deals_countdown);

                                    if (belviViaCountdown != null) {
                                        // The root is cast to LinearLayoutCompat here; a layout
                                        // whose root is another type fails with a
                                        // ClassCastException.
                                        return new CatalogSubCategoryRowBinding((LinearLayoutCompat) root, catalogCategoryList,
                                                catalogCategoryName, catalogCategoryThemeImage2, catalogCategoryViewAll,
                                                belviViaComingSoon, belviViaCountdown);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if catalog_category_name is absent, i was last set to
        // R.id.catalog_category_name, so the message ends with that id's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
