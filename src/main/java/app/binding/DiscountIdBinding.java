package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.account.discount_id.DiscountIdActivity;

/**
 * activity is not final and stays null until it is assigned.
 */
public abstract class DiscountIdBinding extends ViewDataBinding {
   public final ConstraintLayout listLayout;
   public final ConstraintLayout historyLayout;
   public final ScreenBaseBinding includedScreen;
   public DiscountIdActivity activity;

   public DiscountIdBinding(Object bindingComponent, View root, ConstraintLayout listLayout, ConstraintLayout footerLayout, ScreenBaseBinding includedScreen) {
      // 1 matches the single included binding, includedScreen.
      super(bindingComponent, root, 1);
      this.listLayout = listLayout;
      this.historyLayout = footerLayout;
      this.includedScreen = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
