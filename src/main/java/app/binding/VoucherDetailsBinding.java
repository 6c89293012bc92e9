/*
 * Abstract binding for a voucher details screen. It holds the title, code, validity, value,
 * description and terms text views, a use button and an included toolbar. It also has two data
 * slots: the voucher model, filled through the subclass's setVoucher, and the activity, which has
 * no setter here. The constructor passes 2 as the local observable field count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity;

public abstract class VoucherDetailsBinding extends ViewDataBinding {

    /**
     * Null until setVoucher or a direct write assigns it.
     */
    public VoucherListItemModel voucher;

    public VoucherDetailsActivity activity;

    public final ToolbarBinding toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView validityText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView descriptionText;

    public final MaterialButton useButton;

    public final AppCompatTextView termsText;

    /**
     * Stores the toolbar binding and each view in parameter order, with no null checks.
     */
    public VoucherDetailsBinding(Object _bindingComponent, View _root, ToolbarBinding toolbar, AppCompatTextView titleText, AppCompatTextView codeText, AppCompatTextView validityText, AppCompatTextView valueText, AppCompatTextView descriptionText, MaterialButton useButton, AppCompatTextView termsText) {
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.codeText = codeText;
        this.validityText = validityText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.useButton = useButton;
        this.termsText = termsText;
    }

    public abstract void setVoucher(VoucherListItemModel voucher);

    /**
     * Returns the toolbar binding stored by the constructor.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
