/*
 * Abstract base for a data binding that exposes a RecyclerView and an included toolbar binding as
 * final fields, and it reserves one observable local field with its superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqBindingBase extends ViewDataBinding {

  // views
  public final RecyclerView recyclerView;

  public final ToolbarBinding toolbar;

  public FaqBindingBase(View _root, RecyclerView recyclerView, ToolbarBinding toolbar,
      Object _bindingComponent) {
    // The 1 tells ViewDataBinding to allocate one local field id for observed objects.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
