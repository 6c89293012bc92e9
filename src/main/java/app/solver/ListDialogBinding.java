/*
 * Binds layout_bottom_sheet_list: inflate creates the views and passes the root to bind, which
 * finds the RecyclerView by id and keeps it with the root. Callers reach the list through
 * recyclerView and the whole sheet through getRoot.
 */
package app.solver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout layout_bottom_sheet_list.xml: the bottom-sheet list the card and
 * discount-ID forms pick a value from (one row per choice, rows from SelectionAdapter).
 */
public final class ListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ListDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens on the next lines, so the
        // view is never added twice.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDialogBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's descendants for recycler_view; when
        // it returns null, binding stops with an exception naming that resource.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        // The root must be a LinearLayoutCompat; any other root type makes this cast throw
        // ClassCastException.
        return new ListDialogBinding((LinearLayoutCompat) rootView, recyclerView);
    }
}
