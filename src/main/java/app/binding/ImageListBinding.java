/*
 * Keeps two image views, the linear layout that lists them and the included toolbar binding. The
 * toolbar is exposed through getToolbarView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ScreenBaseBinding includedScreen;
   public final LinearLayoutCompat imageList;

   /**
    * imageList comes before includedScreen in the arguments, and each argument is assigned to the
    * field of the same name.
    */
   public ImageListBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, LinearLayoutCompat imageList, ScreenBaseBinding includedScreen) {
      super(bindingComponent, root, 1);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.imageList = imageList;
      this.includedScreen = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
