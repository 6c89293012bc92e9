/*
 * Holds the views of a countdown screen, a grid, content and footer layouts, a CountDownView and
 * an included toolbar binding, storing each one as given; getToolbarView returns the toolbar
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.widget.CountDownView;

public abstract class CountDownBinding extends ViewDataBinding {

    public final GridLayout gridLayout;
    public final LinearLayoutCompat contentLayout;
    public final CountDownView countDownView;
    public final LinearLayoutCompat footerLayout;
    public final ScreenBaseBinding toolbarLayout;

    /**
     * The grid layout is passed fourth although its field is declared first, so arguments must
     * follow this signature's order.
     */
    public CountDownBinding(Object _bindingComponent, View _root, LinearLayoutCompat contentLayout, CountDownView countDownView, LinearLayoutCompat footerLayout, GridLayout gridLayout, ScreenBaseBinding toolbarLayout) {
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.countDownView = countDownView;
        this.footerLayout = footerLayout;
        this.gridLayout = gridLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbarLayout;
    }
}
