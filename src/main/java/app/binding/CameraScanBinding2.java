/*
 * Exposes the views of a camera scanning screen: a live PreviewView, three buttons, four images,
 * three constraint layouts, a status text and a nested ToolbarBinding. The constructor copies each
 * argument into its field. The parameter order differs from the order the fields are declared in,
 * so callers must follow the signature, where statusText sits between thirdImage and secondLayout.
 * getToolbarView simply hands out the nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CameraScanBinding2 extends ViewDataBinding {

  public final MaterialButton firstButton;
  public final ImageView firstImage;
  public final ConstraintLayout firstLayout;
  public final ImageView secondImage;
  public final MaterialButton secondButton;
  public final MaterialButton thirdButton;
  public final ImageView thirdImage;

  public final ImageView fourthImage;
  public final ConstraintLayout secondLayout;
  public final ConstraintLayout thirdLayout;
  /**
   * This is a nested binding object, not a view; its own fields hold the header's views.
   */
  public final ToolbarBinding headerBinding;
  public final PreviewView previewView;
  public final TextView statusText;


  public CameraScanBinding2(Object _bindingComponent, View _root,
                               MaterialButton firstButton,
                               ImageView firstImage,
                               ConstraintLayout firstLayout,
                               ImageView secondImage,
                               MaterialButton secondButton,
                               MaterialButton thirdButton,
                               ImageView thirdImage,
                               TextView statusText,
                               ConstraintLayout secondLayout,
                               ImageView fourthImage,
                               ConstraintLayout thirdLayout,
                               ToolbarBinding headerBinding,
                               PreviewView previewView) {
    // One observable-field slot is reserved for the superclass to track.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.firstImage = firstImage;
    this.firstLayout = firstLayout;

    this.secondImage = secondImage;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.thirdImage = thirdImage;
    this.statusText = statusText;

    this.secondLayout = secondLayout;
    this.fourthImage = fourthImage;
    this.thirdLayout = thirdLayout;

    this.headerBinding = headerBinding;
    this.previewView = previewView;
  }

  /**
   * Returns headerBinding itself, the same object the constructor stored.
   */
  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
