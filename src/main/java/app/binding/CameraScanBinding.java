/*
 * Gives code typed, direct access to the views of a camera preview screen: capture, flash,
 * gallery, switch and close buttons, hint and status text, a result list, overlay and loading
 * layouts, and a nested toolbar. The constructor receives each view already resolved, stores it in
 * a public final field, and hands the binding component, root view and a tracked field count to
 * ViewDataBinding. The class stays abstract because the base leaves executing the bindings to a
 * concrete subclass. Nothing here inflates views or reacts to input.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CameraScanBinding extends ViewDataBinding {

    public final MaterialButton captureButton;

    public final MaterialButton flashButton;

    public final MaterialButton galleryButton;

    public final MaterialButton switchButton;

    public final MaterialButton closeButton;

    public final TextView hintText;

    public final LinearLayoutCompat bottomGroup;

    public final RecyclerView resultList;

    public final TextView statusText;

    public final ConstraintLayout overlayLayout;

    public final ImageView previewIcon;

    public final ConstraintLayout frameLayout;

    public final ProgressBar progressBar;

    public final ConstraintLayout loadingLayout;

    /**
     * Holds the binding of an included toolbar layout rather than a single view, so toolbar views
     * are reached through this object.
     */
    public final ToolbarBinding toolbar;

    public final PreviewView previewView;

    public CameraScanBinding(Object bindingComponent, View root, MaterialButton captureButton, MaterialButton flashButton,
            MaterialButton galleryButton, MaterialButton switchButton, MaterialButton closeButton, TextView hintText,
            LinearLayoutCompat bottomGroup, RecyclerView resultList, TextView statusText, ConstraintLayout overlayLayout,
            ImageView previewIcon, ConstraintLayout frameLayout, ProgressBar progressBar, ConstraintLayout loadingLayout,
            ToolbarBinding toolbar, PreviewView previewView) {
        // The 1 is the number of local fields the base class watches for changes, so it must match
        // the number of observed fields a concrete subclass registers.
        super(bindingComponent, root, 1);
        this.captureButton = captureButton;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.switchButton = switchButton;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.bottomGroup = bottomGroup;
        this.resultList = resultList;
        this.statusText = statusText;
        this.overlayLayout = overlayLayout;
        this.previewIcon = previewIcon;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
        this.previewView = previewView;
    }

    /**
     * Returns the toolbar binding stored by the constructor, under the same method name the other
     * binding classes here use.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
