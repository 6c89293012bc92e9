/*
 * Wraps a screen made of a toolbar binding, one RecyclerView and its root constraint layout. The
 * toolbar is returned by getToolbarView.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
   public final ScreenBaseBinding includedScreen;
   public final RecyclerView recyclerView;
   public final ConstraintLayout rootLayout;

   /**
    * Reserves one local observable slot in the base class.
    */
   public ListBinding(Object bindingComponent, View root, ScreenBaseBinding includedScreen, RecyclerView recyclerView, ConstraintLayout rootLayout) {
      super(bindingComponent, root, 1);
      this.includedScreen = includedScreen;
      this.recyclerView = recyclerView;
      this.rootLayout = rootLayout;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
