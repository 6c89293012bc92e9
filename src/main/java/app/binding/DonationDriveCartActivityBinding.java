/*
 * Abstract base for the donation drive cart screen binding. It holds the activity variable, the
 * screen's views and the two included child bindings, which the implementation passes in from its
 * mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;

public abstract class DonationDriveCartActivityBinding extends ViewDataBinding {
    /**
     * Set through setVariable and null until then; clicks are ignored while it is null.
     */
    public DonationDriveCartActivity activity;
    public final MaterialButton button;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    public final SwipeListBinding summary;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView totalText;
    public final ToolbarBinding toolbar;

    public DonationDriveCartActivityBinding(Object bindingComponent, View view, MaterialButton button, FrameLayout frameLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView totalText, SwipeListBinding summary, ConstraintLayout contentLayout, ToolbarBinding toolbar) {
        // 2 is the number of observed local fields; the implementation's onFieldChange uses id 0
        // for the toolbar and id 1 for the cart summary.
        super(bindingComponent, view, 2);
        this.button = button;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.summary = summary;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
