/*
 * Pairs a linear container with a nested ToolbarBinding, which getToolbarView returns unchanged.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding {

  public final ToolbarBinding headerBinding;
  public final LinearLayoutCompat container;

  public SimpleLinearBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat container, ToolbarBinding headerBinding) {
    // One observable-field slot is reserved for the superclass to track.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.headerBinding = headerBinding;
  }

  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
