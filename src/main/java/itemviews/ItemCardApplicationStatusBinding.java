/*
 * Binds the row's four text views to fields. inflate builds the layout without attaching it, adds
 * it to the parent when attachToParent is set, and passes the root to bind. bind searches for the
 * card, cost, timestamp and status views in that order and stops at the first missing one. The
 * root stays private behind getRoot.
 */
package itemviews;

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
 * View binding of layout item_card_application_status.xml: one loyalty-card application row
 * (card type, fee, date applied, status).
 */
public final class ItemCardApplicationStatusBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView card;

    @NonNull
    public final AppCompatTextView cost;

    @NonNull
    public final AppCompatTextView timestamp;

    @NonNull
    public final AppCompatTextView status;

    /**
     * Private, so instances come only from bind once all four views are found.
     */
    private ItemCardApplicationStatusBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView card, @NonNull AppCompatTextView cost, @NonNull AppCompatTextView timestamp, @NonNull AppCompatTextView status) {
        this.rootView = rootView;
        this.card = card;
        this.cost = cost;
        this.timestamp = timestamp;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent's layout params on the root; attaching happens only through the
        // addView below.
        View root = inflater.inflate(R.layout.item_card_application_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardApplicationStatusBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names the first view not found.
        // For example, if card and cost exist but the timestamp view does not, the message names
        // card_application_status_timestamp.
        int id = R.id.card_application_status_card;
        AppCompatTextView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.card_application_status_cost;
            AppCompatTextView cost = ViewBindings.findChildViewById(rootView, id);
            if (cost != null) {
                id = R.id.card_application_status_timestamp;
                AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
                if (timestamp != null) {
                    id = R.id.card_application_status_status;
                    AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
                    if (status != null) {
                        // The layout root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        return new ItemCardApplicationStatusBinding((LinearLayoutCompat) rootView, card, cost, timestamp, status);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
