package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * View binding class for avatar image layout
 */
public abstract class AvatarImageBinding extends ViewDataBinding {
    /** Image view for showing avatar */
    public final AppCompatImageView avatar;

    /**
     * Holds the single avatar view. It has no included binding and reserves zero local field
     * slots.
     */
    public AvatarImageBinding(Object component,
                              View root,
                              AppCompatImageView avatar) {
        super(component, root, 0);
        this.avatar = avatar;
    }

}
