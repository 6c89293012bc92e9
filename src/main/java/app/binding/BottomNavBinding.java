/*
 * Abstract data-binding holder for a screen with a bottom navigation bar, an icon, a container and
 * the shared header binding. Its constructor takes views that were already found and keeps them in
 * public final fields, so callers reach them without lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final LinearLayoutCompat navContainer;
    public final ImageView iconView;
    public final BottomNavigationView bottomNavigation;
    public final ScreenBaseBinding baseLayout;

    public BottomNavBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull LinearLayoutCompat navContainer,
            @NonNull ImageView iconView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        // Reserves one slot for observable local fields in ViewDataBinding before the view
        // references are stored.
        super(bindingComponent, root, 1);
        this.navContainer = navContainer;
        this.iconView = iconView;
        this.bottomNavigation = bottomNavigation;
        this.baseLayout = baseLayout;
    }

    /**
     * Returns the object held in baseLayout itself, so changes through either reach the same
     * header views.
     */
    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
