/*
 * Holds the views of one swipeable address row, along with the address record and adapter bound
 * into it. A concrete subclass supplies setAddress. The constructor only stores each view in its
 * field. Five of the views share the AppCompatTextView type, so swapping two arguments still
 * compiles but puts text in the wrong view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import app.adapter.AddressBookAdapter;

public abstract class AddressBookItemBinding extends ViewDataBinding {

  public AddressBookRecordModel address;

  public AddressBookAdapter swipeListener;

  public final AppCompatTextView addressText;
  public final AppCompatTextView defaultText;
  public final AppCompatTextView deleteText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView phoneText;
  public final AppCompatImageView menuIcon;
  public final SwipeHorizontalMenuLayout swipeLayout;

  public AddressBookItemBinding(Object _bindingComponent, View _root,
      SwipeHorizontalMenuLayout swipeLayout,
      AppCompatTextView nameText,
      AppCompatTextView phoneText,
      AppCompatTextView addressText,
      AppCompatTextView defaultText,
      AppCompatImageView menuIcon,
      AppCompatTextView deleteText) {
    // One observable-field slot is reserved for the superclass to track changes.
    super(_bindingComponent, _root, 1);
    this.swipeLayout = swipeLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.defaultText = defaultText;
    this.menuIcon = menuIcon;
    this.deleteText = deleteText;
  }

  public abstract void setAddress(AddressBookRecordModel address);
}
