/*
 * Binds one block of the flash-deal list from an existing root or a freshly inflated
 * layout_flash_deal_category. Both inflate paths end in bind, which resolves the four named child
 * views in a fixed order and throws on the first one missing. A built instance therefore always
 * holds four non-null views plus the root.
 */
package databinding;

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
import com.bridetix.puregold.ui.widget.CountDownView;

/**
 * View binding of layout layout_flash_deal_category.xml: one flash-deal category block (name, countdown, "View All" and its deals).
 */
public final class LayoutFlashDealCategoryBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; it is the same view passed to bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView belviViaCategory;

    @NonNull
    public final LinearLayoutCompat belviViaContent;

    @NonNull
    public final CountDownView belviViaCountdown;

    @NonNull
    public final AppCompatTextView belviViaViewAll;

    private LayoutFlashDealCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView belviViaCategory, @NonNull LinearLayoutCompat belviViaContent, @NonNull CountDownView belviViaCountdown, @NonNull AppCompatTextView belviViaViewAll) {
        this.rootView = rootView;
        this.belviViaCategory = belviViaCategory;
        this.belviViaContent = belviViaContent;
        this.belviViaCountdown = belviViaCountdown;
        this.belviViaViewAll = belviViaViewAll;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlashDealCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlashDealCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root is created with the parent's layout params but
        // stays detached until the explicit addView below.
        View root = inflater.inflate(R.layout.layout_flash_deal_category, parent, false);
        // Both conditions must hold. With attachToParent true but a null parent, the block is
        // returned unattached instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlashDealCategoryBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants for the id, so each view may sit at
        // any depth below the root.
        AppCompatTextView belviViaCategory = ViewBindings.findChildViewById(rootView, R.id.belvi_via_category);
        if (belviViaCategory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.belvi_via_category));
        }
        LinearLayoutCompat belviViaContent = ViewBindings.findChildViewById(rootView, R.id.belvi_via_content);
        if (belviViaContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.belvi_via_content));
        }
        CountDownView belviViaCountdown = ViewBindings.findChildViewById(rootView, R.id.belvi_via_countdown);
        if (belviViaCountdown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.belvi_via_countdown));
        }
        AppCompatTextView belviViaViewAll = ViewBindings.findChildViewById(rootView, R.id.belvi_via_view_all);
        if (belviViaViewAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.belvi_via_view_all));
        }
        // The root cast runs last, so a wrong root type only surfaces as ClassCastException after
        // all four lookups have passed.
        return new LayoutFlashDealCategoryBinding((LinearLayoutCompat) rootView, belviViaCategory, belviViaContent, belviViaCountdown, belviViaViewAll);
    }
}
