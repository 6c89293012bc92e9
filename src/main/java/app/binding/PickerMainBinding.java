/*
 * Base binding for the picker main screen, holding the bottom navigation, the fragment container
 * and the included toolbar binding. The constructor reserves one observable slot in
 * ViewDataBinding, and getToolbarView returns the same include as the public includedToolbar
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class PickerMainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final FrameLayout fragmentContainer;
    public final ScreenBaseBinding includedToolbar;

    public PickerMainBinding(Object _bindingComponent, View _root, FrameLayout fragmentContainer, BottomNavigationView bottomNavigation, ScreenBaseBinding includedToolbar) {
        super(_bindingComponent, _root, 1);
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.includedToolbar = includedToolbar;
    }

    public ScreenBaseBinding getToolbarView() {
        return includedToolbar;
    }
}
