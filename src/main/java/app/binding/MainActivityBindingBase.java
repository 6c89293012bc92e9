/*
 * Abstract binding for a main screen layout that holds a frame container, a bottom navigation view
 * and an included screen binding. The superclass is told to observe one local field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout frameLayout;
    public final ScreenBaseBinding includeBinding;

    public MainActivityBindingBase(Object component, View view, FrameLayout frameLayout, BottomNavigationView bottomNavigationView, ScreenBaseBinding screenBaseBinding) {
        super(component, view, 1);
        this.frameLayout = frameLayout;
        this.bottomNavigation = bottomNavigationView;
        this.includeBinding = screenBaseBinding;
    }

    /**
     * Returns the same object as includeBinding.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
