/*
 * Declares the five text views and the voucher item of a voucher row binding; a subclass supplies
 * the views through the constructor and implements setVoucherListItem to bind an item.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel;


/**
 * Abstract binding that VoucherItemBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class VoucherItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView actionView;
    public final AppCompatTextView textView2;
    public final AppCompatTextView durationView;
    public final AppCompatTextView textView4;
    public final AppCompatTextView itemVoucherTerms;
    /**
     * No code here assigns mItem, so it stays null unless a subclass writes it.
     */
    public VoucherListItemModel mItem;

    public VoucherItemBindingBase(Object bindingComponent, View root, AppCompatTextView actionView, AppCompatTextView textView2, AppCompatTextView durationView, AppCompatTextView textView4, AppCompatTextView itemVoucherTerms) {
        // The 1 tells ViewDataBinding to track one observable local field for this binding.
        super(bindingComponent, root, 1);
        this.actionView = actionView;
        this.textView2 = textView2;
        this.durationView = durationView;
        this.textView4 = textView4;
        this.itemVoucherTerms = itemVoucherTerms;
    }

    public abstract void setVoucherListItem(VoucherListItemModel item);
}
