/*
 * Pairs one RecyclerView with the included toolbar binding, and exposes the toolbar through
 * getToolbarView.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final ScreenBaseBinding includedScreen;

   /**
    * Takes root first and bindingComponent last, then passes them to the base class in the
    * opposite order.
    */
   public RecyclerBinding(View root, RecyclerView recyclerView, ScreenBaseBinding includedScreen, Object bindingComponent) {
      super(bindingComponent, root, 1);
      this.recyclerView = recyclerView;
      this.includedScreen = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
