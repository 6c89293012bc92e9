/*
 * Holds a replacement items screen: a RecyclerView of items, a linear container and a nested
 * ToolbarBinding, with a public activity field that has no setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.replacement.ReplacementItemsActivity;

public abstract class ReplacementItemsBinding extends ViewDataBinding {

  public ReplacementItemsActivity activity;

  public final ToolbarBinding headerBinding;
  public final RecyclerView itemList;
  public final LinearLayoutCompat container;

  /**
   * The list comes first, the container second and the toolbar binding last.
   */
  public ReplacementItemsBinding(Object _bindingComponent, View _root,
      RecyclerView itemList,
      LinearLayoutCompat container,
      ToolbarBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.itemList = itemList;
    this.container = container;
    this.headerBinding = headerBinding;
  }

  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
