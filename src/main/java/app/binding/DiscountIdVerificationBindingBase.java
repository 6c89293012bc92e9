/*
 * Holds final references to the views of a verification screen built around a camera preview:
 * cancel and confirm buttons, a capture button and outline, a face oval, instruction text, three
 * layouts, a preview image, a camera PreviewView and an included toolbar binding. The constructor
 * stores each view once and never reassigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DiscountIdVerificationBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class DiscountIdVerificationBindingBase extends ViewDataBinding {
    public final MaterialButton cancelId;
    public final ImageView captureButton;
    public final ConstraintLayout captureLayout;
    public final ImageView captureOutline;
    public final MaterialButton confirmId;
    public final MaterialButton confirmInstructions;
    public final ImageView faceOval;
    public final TextView instructions;
    public final ConstraintLayout instructionsLayout;
    public final ImageView previewImage;
    public final ConstraintLayout previewLayout;
    public final ToolbarBinding toolbar;
    public final PreviewView viewFinder;

    /**
     * Arguments are stored in parameter order, so a subclass must pass them in this exact order.
     * Swapping two views of the same type still compiles but binds the wrong view.
     */
    public DiscountIdVerificationBindingBase(Object bindingComponent, View root, MaterialButton cancelId, ImageView captureButton, ConstraintLayout captureLayout, ImageView captureOutline, MaterialButton confirmId, MaterialButton confirmInstructions, ImageView faceOval, TextView instructions, ConstraintLayout instructionsLayout, ImageView previewImage, ConstraintLayout previewLayout, ToolbarBinding toolbar, PreviewView viewFinder) {
        // The 1 tells ViewDataBinding that one local field can be observed.
        super(bindingComponent, root, 1);
        this.cancelId = cancelId;
        this.captureButton = captureButton;
        this.captureLayout = captureLayout;
        this.captureOutline = captureOutline;
        this.confirmId = confirmId;
        this.confirmInstructions = confirmInstructions;
        this.faceOval = faceOval;
        this.instructions = instructions;
        this.instructionsLayout = instructionsLayout;
        this.previewImage = previewImage;
        this.previewLayout = previewLayout;
        this.toolbar = toolbar;
        this.viewFinder = viewFinder;
    }

    /**
     * Returns the toolbar binding passed to the constructor.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
