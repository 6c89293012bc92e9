/*
 * View binding for the biller row: inflate builds the layout and adds it to the parent only when
 * asked and a parent is given, then bind wraps the root with its single name text view, throwing
 * at once if that view is absent.
 */
package viewbinding;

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
 * View binding of layout item_biller.xml: its root and the views it names by id.
 */
public final class ItemBillerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView nameText;

    private ItemBillerBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_biller, parent, false);
        // With a null parent the row is only inflated and never attached, even when attachToParent
        // is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillerBinding bind(@NonNull View rootView) {
        // findChildViewById returns null when no view under the root carries the name_text id,
        // which leads to the exception below.
        AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.name_text));
        }
        // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
        return new ItemBillerBinding((LinearLayoutCompat) rootView, nameText);
    }
}
