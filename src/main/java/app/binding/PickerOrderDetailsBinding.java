/*
 * Holds the views of a picker order details screen: two RecyclerViews, count and instruction
 * texts, an action button, a floating action button and the included toolbar. It also keeps a
 * protected order field that getPickerOrder returns. Filling that field is left to the subclass's
 * setPickerOrder.
 */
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
   public final RecyclerView packerList;
   public final AppCompatTextView itemCountText;
   public final AppCompatTextView itemsLeftLabel;
   public final RecyclerView pickerList;
   public final MaterialButton actionButton;
   public final AppCompatTextView instructionText;
   public final FloatingActionButton fab;
   public final ScreenBaseBinding includedScreen;
   public OrderDetailsListActivity activity;
   /**
    * Null until a subclass assigns it; getPickerOrder returns whatever is stored here.
    */
   protected PickerOrderItem pickerOrder;

   /**
    * Arguments map by position: itemList to packerList, titleText to itemCountText, subtitleText
    * to itemsLeftLabel, replacementList to pickerList and totalText to instructionText.
    */
   public PickerOrderDetailsBinding(Object bindingComponent, View root, RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView replacementList, MaterialButton actionButton, AppCompatTextView totalText, FloatingActionButton fab, ScreenBaseBinding includedScreen) {
      // Reserves two local observable slots in the base class.
      super(bindingComponent, root, 2);
      this.packerList = itemList;
      this.itemCountText = titleText;
      this.itemsLeftLabel = subtitleText;
      this.pickerList = replacementList;
      this.actionButton = actionButton;
      this.instructionText = totalText;
      this.fab = fab;
      this.includedScreen = includedScreen;
   }

   public abstract void setPickerOrder(PickerOrderItem pickerOrder);

   public PickerOrderItem getPickerOrder() {
      return pickerOrder;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
