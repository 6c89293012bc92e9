/*
 * Abstract data-binding base that keeps four views handed in by a subclass constructor: an icon
 * image, two linear layouts and a label text. They are exposed as final public fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;
  public final LinearLayoutCompat leftLayout;
  public final LinearLayoutCompat rightLayout;
  public final AppCompatTextView labelText;

  public BaseBinding(Object bindingComponent, View view,
      AppCompatImageView iconImage, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout,
      AppCompatTextView labelText) {
    // Passes 0 as the local field count, so this level tracks no observable fields.
    super(bindingComponent, view, 0);
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelText = labelText;
  }
}
