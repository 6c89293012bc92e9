/*
 * Abstract base for a voucher-row binding. It holds four text views and two variables, presenter
 * and voucher, and subclasses implement setVoucher. inflate builds the row from the
 * adapter_voucher layout through DataBindingUtil, which returns the binding class made for that
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.VoucherListItemModel;

import app.adapter.VoucherListAdapter;

public abstract class VoucherListItemBinding
  extends ViewDataBinding
{
  public final AppCompatTextView nameText;
  
  public VoucherListAdapter presenter;
  
  public final AppCompatTextView actionText;
  
  public final AppCompatTextView validUntilText;
  
  public final AppCompatTextView linkText;
  
  public VoucherListItemModel voucher;
  
  public VoucherListItemBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4)
  {
    // The final 1 reserves one observable slot for subclass registrations.
    super(paramObject, paramView, 1);
    nameText = paramAppCompatTextView1;
    validUntilText = paramAppCompatTextView2;
    linkText = paramAppCompatTextView3;
    actionText = paramAppCompatTextView4;
  }
  
  public abstract void setVoucher(VoucherListItemModel paramVoucherListItemModel);

    // The generator's inflate, for the screens that inflate this layout directly.
    public static VoucherListItemBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's layout params are not resolved
        // against a container, and the caller must add the view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.adapter_voucher, null, false);
    }
}
