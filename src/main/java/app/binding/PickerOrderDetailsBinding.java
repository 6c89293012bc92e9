package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.global.pojo.response.PickerOrderItem;
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity;

public abstract class PickerOrderDetailsBinding extends ViewDataBinding {
   public final RecyclerView itemList;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final RecyclerView replacementList;
   public final MaterialButton actionButton;
   public final AppCompatTextView totalText;
   public final FloatingActionButton fab;
   public final ScreenBaseBinding includedScreen;
   /**
    * activity has no setter here and stays null until it is assigned.
    */
   public OrderDetailsListActivity activity;
   public PickerOrderItem orderItem;

   public PickerOrderDetailsBinding(Object bindingComponent, View root, RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView replacementList, MaterialButton actionButton, AppCompatTextView totalText, FloatingActionButton fab, ScreenBaseBinding includedScreen) {
      // 2 matches includedScreen plus the orderItem variable.
      super(bindingComponent, root, 2);
      this.itemList = itemList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.replacementList = replacementList;
      this.actionButton = actionButton;
      this.totalText = totalText;
      this.fab = fab;
      this.includedScreen = includedScreen;
   }

   /**
    * Abstract. Assigning the public orderItem field directly does not go through this setter.
    */
   public abstract void setOrderItem(PickerOrderItem orderItem);

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
