/*
 * Holds direct references to the views of a list screen with a header, a subtitle and a scrolling
 * item list, plus the included toolbar's own binding. A concrete subclass supplies the binding
 * logic, and the activity field is not set here, so it stays null until the screen assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.home.cross_selling.BridaNixViewAllActivity;

public abstract class BridaNixViewAllBinding extends ViewDataBinding {
    public BridaNixViewAllActivity activity;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final AppCompatTextView headerText;
    public final RecyclerView itemList;
    public final AppCompatTextView subtitleText;
    public final ToolbarBinding toolbar;

    /**
     * The binding component comes last in this signature but is passed first to the base
     * constructor; the 1 tells the base class it tracks one observable local field.
     */
    public BridaNixViewAllBinding(View view, FrameLayout frameLayout, AppCompatTextView headerText, AppCompatTextView subtitleText, CoordinatorLayout coordinatorLayout, RecyclerView itemList, ToolbarBinding toolbar, Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.headerText = headerText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
