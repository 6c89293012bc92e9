/*
 * View binding for one discount-ID row. The static inflate methods build the layout and pass its
 * root to bind, which looks up the display name, ID number and status text views by id and wraps
 * them with the root card. bind can also wrap a row view that is already inflated.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout item_discount_id.xml: one discount-ID application row (display name,
 * ID number and review status on a card; the card is the row and takes the click).
 */
public final class DiscountIdItemBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns this same card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView displayName;

    @NonNull
    public final AppCompatTextView idNumber;

    @NonNull
    public final AppCompatTextView status;

    private DiscountIdItemBinding(@NonNull CardView cardView, @NonNull AppCompatTextView displayName, @NonNull AppCompatTextView idNumber, @NonNull AppCompatTextView status) {
        this.cardView = cardView;
        this.displayName = displayName;
        this.idNumber = idNumber;
        this.status = status;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return cardView;
    }

    @NonNull
    public static DiscountIdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountIdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout params; the root
        // is added to the parent separately below when attachToParent is true.
        View root = inflater.inflate(R.layout.item_discount_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountIdItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a view is missing, the exception below
        // names the first id not found: with the display name present but no number view, the
        // message names discount_id_number.
        int id = R.id.discount_id_display_name;
        AppCompatTextView displayName = ViewBindings.findChildViewById(rootView, id);
        if (displayName != null) {
            id = R.id.discount_id_number;
            AppCompatTextView idNumber = ViewBindings.findChildViewById(rootView, id);
            if (idNumber != null) {
                id = R.id.discount_id_status;
                AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
                if (status != null) {
                    // The root is cast to CardView, so bind must be given the layout's root view,
                    // not one of its children.
                    return new DiscountIdItemBinding((CardView) rootView, displayName, idNumber, status);
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
