/*
 * Binding for a layout with a square image inside a frame, title, caption and hint texts, a text
 * input, and confirm and cancel buttons. The static inflate method builds the binding directly
 * from a LayoutInflater, and the constructor keeps each view in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.widget.SquareImageView;

public abstract class ImagePickerBinding extends ViewDataBinding {
    /**
     * Inflates the layout resource named in the call with a null parent and attachToParent set to
     * false. The returned root therefore has no parent, and the caller must add it to a view
     * hierarchy.
     */
    public static ImagePickerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.layout_donation_drive_item, null, false);
    }

    public static final int DEFAULT_STATE = 0;

    public final MaterialButton cancelButton;
    public final FrameLayout frame;
    public final AppCompatTextView titleText;
    public final SquareImageView imageView;
    public final MaterialButton confirmButton;
    public final AppCompatTextView captionText;
    public final AppCompatTextView hintText;
    public final AppCompatEditText inputText;
    /**
     * Unlike the baseLayout in most bindings here, this one is a plain LinearLayoutCompat, not a
     * ScreenBaseBinding header.
     */
    public final LinearLayoutCompat baseLayout;

    public ImagePickerBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull MaterialButton cancelButton,
            @NonNull FrameLayout frame,
            @NonNull AppCompatTextView titleText,
            @NonNull SquareImageView imageView,
            @NonNull MaterialButton confirmButton,
            @NonNull AppCompatTextView captionText,
            @NonNull AppCompatTextView hintText,
            @NonNull AppCompatEditText inputText,
            @NonNull LinearLayoutCompat baseLayout
    ) {

        // Reserves zero slots for observable local fields, so nothing is observed through
        // ViewDataBinding.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.frame = frame;
        this.titleText = titleText;
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.captionText = captionText;
        this.hintText = hintText;
        this.inputText = inputText;
        this.baseLayout = baseLayout;
    }

}
