/*
 * Holds the two section layouts and the included toolbar binding of a discount ID screen, plus a
 * settable activity reference that starts out null.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.account.discount_id.DiscountIdActivity;

public abstract class DiscountIdBinding extends ViewDataBinding {
   public final ConstraintLayout idsLayout;
   public final ConstraintLayout historyLayout;
   public final ScreenBaseBinding toolbar;
   public DiscountIdActivity activity;

   /**
    * listLayout is stored as idsLayout and footerLayout as historyLayout.
    */
   public DiscountIdBinding(Object bindingComponent, View root, ConstraintLayout listLayout, ConstraintLayout footerLayout, ScreenBaseBinding toolbar) {
      // 1 matches the single included binding, toolbar.
      super(bindingComponent, root, 1);
      this.idsLayout = listLayout;
      this.historyLayout = footerLayout;
      this.toolbar = toolbar;
   }

   public ScreenBaseBinding getToolbarView() {
      return toolbar;
   }
}
