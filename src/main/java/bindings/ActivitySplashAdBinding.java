/*
 * Abstract data binding of the splash ad screen that holds its image view; a subclass passes the
 * view up through the protected constructor along with the root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_splash_ad: the full-screen ad image. app.binding.SplashAdActivityBindingImpl
 * extends it.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ActivitySplashAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
