/*
 * Holds the views of a layout with a NestedScrollView, two RecyclerView lists and two
 * ConstraintLayout containers, all fixed at construction, with no mutable fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NestedRecyclerBinding extends ViewDataBinding {

  /**
   * Final, like every view handle here, so it cannot change after the constructor returns.
   */
  public final NestedScrollView scrollView;

  public final RecyclerView topRecyclerView;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final RecyclerView bottomRecyclerView;

  public NestedRecyclerBinding(Object _bindingComponent, View _root, NestedScrollView scrollView,
      RecyclerView topRecyclerView, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, RecyclerView bottomRecyclerView) {
    // No observable local fields, so ViewDataBinding has nothing to watch for this layout.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.topRecyclerView = topRecyclerView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.bottomRecyclerView = bottomRecyclerView;
  }
}
