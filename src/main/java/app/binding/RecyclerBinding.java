package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final ScreenBaseBinding includedScreen;

   /**
    * bindingComponent is the last parameter here, not the first as in most bindings.
    */
   public RecyclerBinding(View root, RecyclerView recyclerView, ScreenBaseBinding includedScreen, Object bindingComponent) {
      super(1, root, bindingComponent);
      this.recyclerView = recyclerView;
      this.includedScreen = includedScreen;
   }
}
