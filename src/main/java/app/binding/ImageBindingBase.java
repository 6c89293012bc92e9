/*
 * Abstract base binding that holds one ImageView; the constructor hands the component and root to
 * ViewDataBinding with zero observable fields and keeps the image view for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  // ==================================================================== Constructors

  public ImageBindingBase(Object component, View rootView, ImageView imageView) {
    super(component, rootView, 0);
    this.imageView = imageView;
  }

  // ==================================================================== Initializer

  static {
    DEFAULT_VALUE = 0;
  }
}
