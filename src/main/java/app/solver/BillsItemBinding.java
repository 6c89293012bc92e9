/*
 * Ties layout bills_item to code: inflate builds the layout's views and passes the root to bind,
 * which finds the description text view and keeps it with the root. getRoot hands back that root,
 * typed as LinearLayoutCompat.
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
 * View binding of layout bills_item.xml: its root and the views it names by id.
 */
public final class BillsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView description;

    private BillsItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BillsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so the parent only supplies layout params.
        // The root is added by hand only when attachToParent is set and a parent exists, so
        // inflate(inflater) yields a detached row.
        View root = inflater.inflate(R.layout.bills_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillsItemBinding bind(@NonNull View rootView) {
        AppCompatTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        if (description == null) {
            // A layout without the description id fails here with the full resource name in the
            // message, before any binding object is built.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
        }
        return new BillsItemBinding((LinearLayoutCompat) rootView, description);
    }
}
