/*
 * Abstract holder for a camera preview screen's views. A subclass passes each view in through the
 * constructor, which stores it in a final field so callers reach it without lookups. The toolbar
 * comes as its own nested ToolbarBinding rather than as a plain view. The 1 given to
 * ViewDataBinding is its count of local observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;

    public final ConstraintLayout cameraContainer;

    public final MaterialButton cancelButton;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView messageText;

    public final ImageView closeImage;

    public final ConstraintLayout contentLayout;

    public final ToolbarBinding toolbar;

    public final PreviewView cameraPreview;

    /**
     * Stores each argument as given, in parameter order, with no null checks.
     */
    public CameraPreviewBinding(Object _bindingComponent, View _root, MaterialButton confirmButton, ConstraintLayout cameraContainer, MaterialButton cancelButton, TextView titleText, ImageView iconImage, TextView messageText, ImageView closeImage, ConstraintLayout contentLayout, ToolbarBinding toolbar, PreviewView cameraPreview) {
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.cameraContainer = cameraContainer;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.cameraPreview = cameraPreview;
    }

    /**
     * Returns the same object as the public toolbar field, so callers can use either one.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
