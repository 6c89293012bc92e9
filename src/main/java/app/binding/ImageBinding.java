package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * View binding class for image layout
 */
public abstract class ImageBinding extends ViewDataBinding {
    /**
     * View for image view
     */
    public final AppCompatImageView image;

    /**
     * Has no included binding, and reserves zero local field slots.
     */
    public ImageBinding(Object component,
                        View root,
                        AppCompatImageView image) {
        super(component, root, 0);
        this.image = image;
    }

}
