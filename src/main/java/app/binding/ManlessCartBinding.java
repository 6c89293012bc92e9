/*
 * Declares the views of the manless cart screen: a checkout button, an item title and count, a
 * grand total, a floating button, an empty-state view, a bottom bar and an app bar with an
 * included toolbar binding. It also holds a ManlessCartActivity reference for subclass bindings to
 * use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity;

public abstract class ManlessCartBinding extends ViewDataBinding {

    public final MaterialButton checkoutButton;

    public final FrameLayout container;

    public final AppCompatTextView txtItemTitle, itemCount;

    public final FloatingActionButton floatingButton;

    public final AppCompatTextView txtGrandTotal;

    /**
     * The empty state is itself a nested SwipeListBinding, not a plain view.
     */
    public final SwipeListBinding emptyView;

    public final LinearLayoutCompat bottomBar;

    public final AppCompatTextView emptyText;

    public final AppBarLayout appBar;

    public final ScreenBaseBinding toolbarInclude;

    /**
     * Not final and not set in the constructor, so it stays null until assigned.
     */
    public ManlessCartActivity activity;

    /**
     * Parameter names differ from field names: titleText goes to txtItemTitle, subtitleText to
     * itemCount, and totalText to txtGrandTotal.
     */
    public ManlessCartBinding(Object bindingComponent, View view, MaterialButton checkoutButton, FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, FloatingActionButton floatingButton, AppCompatTextView totalText, SwipeListBinding emptyView, LinearLayoutCompat bottomBar, AppCompatTextView emptyText, AppBarLayout appBar, ScreenBaseBinding toolbarInclude) {
        // 2 local observable fields are tracked for this layout.
        super(bindingComponent, view, 2);
        this.checkoutButton = checkoutButton;
        this.container = container;
        this.txtItemTitle = titleText;
        this.itemCount = subtitleText;
        this.floatingButton = floatingButton;
        this.txtGrandTotal = totalText;
        this.emptyView = emptyView;
        this.bottomBar = bottomBar;
        this.emptyText = emptyText;
        this.appBar = appBar;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Returns the included binding stored in toolbarInclude.
     */
    public ScreenBaseBinding getToolbarView() {
        return toolbarInclude;
    }
}
