/*
 * Binds layout item_picker_search_result: inflate builds the views and passes the root to bind,
 * which finds four children by id and keeps them with the root. Callers reach the inner layout,
 * the image and the two text views through public fields, and the row itself through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout item_picker_search_result.xml: one product found by the staff search (picture, name, price).
 */
public final class ItemPickerSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * All four children come from bind, which has already checked each of them for null.
     */
    private ItemPickerSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row: with no parent, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by the inflater;
        // attachment happens just below, only when a parent exists.
        View root = inflater.inflate(R.layout.item_picker_search_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerSearchBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, content_layout, icon_view, title_view, subtitle_view, and
        // the first missing id throws with its resource name; later ids are not checked.
        LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content_layout));
        }
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon_view));
        }
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_view));
        }
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle_view));
        }
        // The cast requires the layout's root to be a LinearLayoutCompat; otherwise it throws
        // ClassCastException after all four lookups have passed.
        return new ItemPickerSearchBinding((LinearLayoutCompat) rootView, contentLayout, iconView, titleView, subtitleView);
    }
}
