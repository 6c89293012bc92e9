package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the "toolbar" layout under the name that the screen bindings give it. It adds
 * nothing to ScreenBaseBinding, which holds the views; the layout's binding class extends this.
 */
public abstract class ToolbarBinding extends ScreenBaseBinding {

    public ToolbarBinding(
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
        super(component, root, statusBarView, titleText, backIcon, subtitleText, toolbar, actionText,
                contentLayout, footerText, rootLayout, startGuideline, bottomDivider, endGuideline);
    }
}
