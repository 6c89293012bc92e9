package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Shared header and frame views that many screen bindings keep in their baseLayout field. Each
 * view is set once, in a final field.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {
    public final View statusBarView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    public final AppCompatTextView actionText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView footerText;
    public final ConstraintLayout rootLayout;

    public final Guideline startGuideline;
    public final View bottomDivider;
    public final Guideline endGuideline;

    public ScreenBaseBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull View statusBarView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatTextView subtitleText,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView actionText,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull AppCompatTextView footerText,
            @NonNull ConstraintLayout rootLayout,
            @NonNull Guideline startGuideline,
            @NonNull View bottomDivider,
            @NonNull Guideline endGuideline
    ) {
        super(component, root, 0);
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.bottomDivider = bottomDivider;
        this.endGuideline = endGuideline;
    }

    /**
     * The including screen's binding calls this inside its own pass (the library's
     * executeBindingsOn): the toolbar binds itself here rather than handing the call back to that
     * binding, which would only schedule another pass.
     */
    @Override
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
