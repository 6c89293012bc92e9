/*
 * Abstract base for the help screen binding: it holds the HelpActivity variable and the two
 * buttons, pager indicator and view pager handed in by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.help.HelpActivity;
import com.bridetix.puregold.ui.widget.PagerIndicatorView;

public abstract class HelpActivityBinding extends ViewDataBinding {

    public HelpActivity activity;
    public final MaterialButton primaryButton;
    public final PagerIndicatorView pagerIndicator;
    public final MaterialButton secondaryButton;
    public final ViewPager viewPager;

    public HelpActivityBinding(Object obj, View view, MaterialButton primaryButton, PagerIndicatorView pagerIndicator, MaterialButton secondaryButton, ViewPager viewPager) {
        // This binding tracks no observable objects, so it passes a count of 0 to the superclass.
        super(obj, view, 0);

        this.primaryButton = primaryButton;
        this.pagerIndicator = pagerIndicator;
        this.secondaryButton = secondaryButton;
        this.viewPager = viewPager;
    }


}
