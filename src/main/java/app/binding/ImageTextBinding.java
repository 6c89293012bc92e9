/*
 * Declares the view fields for a screen showing an image, a title and a subtitle under an included
 * screen binding. Subclasses bind data into these fields, and inflate builds the binding directly
 * from a layout resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleText, subtitleText;

    public final ScreenBaseBinding includeBinding;

    public ImageTextBinding(Object bindingComponent, View view, ImageView imageView, TextView titleText, TextView subtitleText, ScreenBaseBinding includeBinding) {
        // 1 is the number of local observable fields ViewDataBinding tracks here.
        super(bindingComponent, view, 1);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includeBinding = includeBinding;
    }

    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }

    // The generator's inflate, for the screens that inflate this layout directly.
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates activity_receive_via_qr with no parent and without attaching, so the caller
        // must add the returned root to a view hierarchy; the result is cast to ImageTextBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.activity_receive_via_qr, null, false);
    }
}
