/*
 * A row is built either by inflate, which inflates biller_row and hands the root to bind, or by
 * calling bind on an existing view. bind looks up the one required child and fails at once if it
 * is absent.
 */
package app.solver;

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
 * View binding of layout biller_row.xml: its root and the views it names by id.
 */
public final class BillerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView description;

    private BillerRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BillerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added afterwards. This keeps the parent's
        // layout params while bind still receives the row root rather than the parent.
        View root = inflater.inflate(R.layout.biller_row, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillerRowBinding bind(@NonNull View rootView) {
        AppCompatTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        if (description == null) {
            // The message names the missing view by the resource name of R.id.description.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
        }
        // The cast expects the layout root to be a LinearLayoutCompat; any other root fails here
        // with a ClassCastException.
        return new BillerRowBinding((LinearLayoutCompat) rootView, description);
    }
}
