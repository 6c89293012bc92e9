/*
 * Declares the base data binding for a header item with five views supplied by a concrete
 * subclass, plus a DEFAULT_VALUE constant of 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public ItemHeaderBinding(Object obj, View view, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout) {
        // Each argument is stored in order in the field of the same type: text view, linear
        // layout, image view, text view, constraint layout. No observable slots are reserved.
        super(obj, view, 0);
        this.contentLayout = appCompatTextView;
        this.iconView = linearLayoutCompat;
        this.subtitleView = appCompatImageView;
        this.rootLayout = appCompatTextView2;
        this.titleView = constraintLayout;
    }

    public final AppCompatTextView contentLayout;

    public final LinearLayoutCompat iconView;

    public final AppCompatImageView subtitleView;

    public final AppCompatTextView rootLayout;

    public final ConstraintLayout titleView;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
