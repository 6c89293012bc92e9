/*
 * Abstract data-binding base for a list row. It keeps final references to its title, badge and
 * arrow images, two dividers and the layout it is built on.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * A zero constant for callers to compare flags against.
     */
    public static final int FLAG_NONE = 0;

    public final AppCompatTextView titleText;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView arrowImage;

    public final ConstraintLayout root;

    public final View divider;
    public final View dividerBottom;

    public ListItemBinding(Object obj, View view, AppCompatImageView badgeImage, ConstraintLayout root, AppCompatImageView arrowImage, View divider, View dividerBottom, AppCompatTextView titleText) {
        // Zero observable slots, since the base itself watches no objects.
        super(obj, view, 0);
        this.badgeImage = badgeImage;
        this.root = root;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;

    }

}
