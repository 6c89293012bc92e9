/*
 * Gives one favorites row its root and two text views, created either by inflating the layout or
 * by binding an existing root. Both inflate overloads end in bind, which checks each id and fails
 * at once if a view is absent, so every field of a built instance is non-null.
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

/**
 * View binding of layout item_fund_transfer_favorites.xml: its root and the views it names by id.
 */
public final class ItemFundTransferFavoritesBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot and cast from the bound view.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView dordatecId;

    private ItemFundTransferFavoritesBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView name, @NonNull AppCompatTextView dordatecId) {
        this.rootView = rootView;
        this.name = name;
        this.dordatecId = dordatecId;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundTransferFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means nothing is attached, and the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundTransferFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so parent only supplies layout params. The addView
        // below does the attaching, and only when a parent exists.
        View root = inflater.inflate(R.layout.item_fund_transfer_favorites, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundTransferFavoritesBinding bind(@NonNull View rootView) {
        AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.name));
        }
        AppCompatTextView dordatecId = ViewBindings.findChildViewById(rootView, R.id.dordatec_id);
        if (dordatecId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dordatec_id));
        }
        // The cast throws ClassCastException if the root is not a LinearLayoutCompat, after both
        // lookups have succeeded.
        return new ItemFundTransferFavoritesBinding((LinearLayoutCompat) rootView, name, dordatecId);
    }
}
