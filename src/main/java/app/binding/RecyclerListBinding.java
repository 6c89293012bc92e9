/*
 * Pairs an included toolbar binding with one RecyclerView, and returns the toolbar from
 * getToolbarView.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
   public final ScreenBaseBinding includedScreen;
   public final RecyclerView recyclerView;

   /**
    * Takes root first and bindingComponent last, then passes them to the base class in the
    * opposite order.
    */
   public RecyclerListBinding(View root, RecyclerView recyclerView, ScreenBaseBinding includedScreen, Object bindingComponent) {
      super(bindingComponent, root, 1);
      this.includedScreen = includedScreen;
      this.recyclerView = recyclerView;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
