/*
 * Holds typed references to a detail screen's views plus two data fields, a ZalveNexDetailActivity
 * and a ZalveNexProductItem. The constructor gives ViewDataBinding the root and two observable
 * slots and then stores each view. setProductItem is left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity;

public abstract class ZalveNexDetailBinding extends ViewDataBinding {

  public ZalveNexDetailActivity activity;
  public ZalveNexProductItem mProductItem;

  // views
  public final androidx.appcompat.widget.AppCompatTextView name;

  public final androidx.appcompat.widget.AppCompatImageView shareTreatImage;

  public final androidx.recyclerview.widget.RecyclerView list;

  public final androidx.appcompat.widget.AppCompatTextView price;

  public final androidx.appcompat.widget.AppCompatTextView shareTreatGoodsName;

  public final androidx.appcompat.widget.AppCompatTextView shareTreatName;

  public final com.google.android.material.button.MaterialButton sendAsVoucherButton;

  public final ToolbarBinding toolbar;

  public ZalveNexDetailBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatTextView name, androidx.appcompat.widget.AppCompatImageView image,
      androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.AppCompatTextView price,
      androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatTextView quantity,
      com.google.android.material.button.MaterialButton addButton, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 2);
    this.name = name;
    // Four parameters are stored under other names: image in shareTreatImage, description in
    // shareTreatGoodsName, quantity in shareTreatName, and addButton in sendAsVoucherButton.
    // Callers still pass them in parameter order.
    this.shareTreatImage = image;
    this.list = list;
    this.price = price;
    this.shareTreatGoodsName = description;
    this.shareTreatName = quantity;
    this.sendAsVoucherButton = addButton;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract, and because mProductItem is public it can also be assigned without this
   * call.
   */
  public abstract void setProductItem(ZalveNexProductItem ProductItem);

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
