/*
 * Ties the row's three text views to fields. inflate builds the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind looks the views up by id in
 * turn and stops at the first one that is absent. The card root is what getRoot returns.
 */
package itembinding;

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
public final class DiscountIdApplicationItemBinding implements ViewBinding {
    /**
     * The layout root itself; there is no separate root field.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView displayNameText;

    @NonNull
    public final AppCompatTextView idNumberText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private DiscountIdApplicationItemBinding(@NonNull CardView card, @NonNull AppCompatTextView displayNameText, @NonNull AppCompatTextView idNumberText, @NonNull AppCompatTextView statusText) {
        this.card = card;
        this.displayNameText = displayNameText;
        this.idNumberText = idNumberText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static DiscountIdApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container layout params apply to the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountIdApplicationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params on the root and leaves attaching to the
        // addView below.
        View root = inflater.inflate(R.layout.item_discount_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountIdApplicationItemBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so the exception names the first missing view.
        // For example, a layout without discount_id_number fails with that name even though the
        // display name was found.
        int id = R.id.discount_id_display_name;
        AppCompatTextView displayNameText = ViewBindings.findChildViewById(rootView, id);
        if (displayNameText != null) {
            id = R.id.discount_id_number;
            AppCompatTextView idNumberText = ViewBindings.findChildViewById(rootView, id);
            if (idNumberText != null) {
                id = R.id.discount_id_status;
                AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
                if (statusText != null) {
                    // The layout root must be a CardView, or this cast throws ClassCastException.
                    return new DiscountIdApplicationItemBinding((CardView) rootView, displayNameText, idNumberText, statusText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
