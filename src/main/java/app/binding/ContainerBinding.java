/*
 * Minimal binding that keeps one LinearLayoutCompat container from the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayoutCompat containerLayout;

    public ContainerBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull LinearLayoutCompat containerLayout
    ) {
        // Reserves zero slots for observable local fields, so this binding only holds the view.
        super(component, root, 0);
        this.containerLayout = containerLayout;
    }
}
