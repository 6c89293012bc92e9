package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.jaldetia.fragment.JaldeTiaFragment;
import com.bridetix.puregold.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout dialog_promo_voucher: maps its views into PromoVoucherDialogBinding and binds nothing else.
 */
public final class DialogPromoVoucherBindingImpl extends PromoVoucherDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id._root, 1);
        VIEWS_WITH_IDS.put(R.id.image_view, 2);
        VIEWS_WITH_IDS.put(R.id.input_field, 3);
        VIEWS_WITH_IDS.put(R.id.content_layout, 4);
        VIEWS_WITH_IDS.put(R.id.title_text, 5);
        VIEWS_WITH_IDS.put(R.id.subtitle_text, 6);
        VIEWS_WITH_IDS.put(R.id.detail_text, 7);
        VIEWS_WITH_IDS.put(R.id.price_text, 8);
        VIEWS_WITH_IDS.put(R.id.amount_text, 9);
        VIEWS_WITH_IDS.put(R.id.date_text, 10);
        VIEWS_WITH_IDS.put(R.id.status_text, 11);
        VIEWS_WITH_IDS.put(R.id.order_text, 12);
        VIEWS_WITH_IDS.put(R.id.note_text, 13);
        VIEWS_WITH_IDS.put(R.id.footer_text, 14);
        VIEWS_WITH_IDS.put(R.id.first_layout, 15);
        VIEWS_WITH_IDS.put(R.id.second_layout, 16);
        VIEWS_WITH_IDS.put(R.id.message_text, 17);
        VIEWS_WITH_IDS.put(R.id.close_button, 18);
        VIEWS_WITH_IDS.put(R.id.left_icon, 19);
        VIEWS_WITH_IDS.put(R.id.right_icon, 20);
        VIEWS_WITH_IDS.put(R.id.amount_input, 21);
        VIEWS_WITH_IDS.put(R.id.apply_button, 22);
        VIEWS_WITH_IDS.put(R.id.card_layout, 23);
        VIEWS_WITH_IDS.put(R.id.header_text, 24);
        VIEWS_WITH_IDS.put(R.id.footer_label, 25);
        VIEWS_WITH_IDS.put(R.id.bottom_layout, 26);
    }

    private long mDirtyFlags = -1L;

    public DialogPromoVoucherBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogPromoVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                (android.view.View) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (MaterialButton) bindings[18],
                (androidx.appcompat.widget.AppCompatImageView) bindings[19],
                (androidx.appcompat.widget.AppCompatImageView) bindings[20],
                (androidx.appcompat.widget.AppCompatEditText) bindings[21],
                (MaterialButton) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof JaldeTiaFragment) {
            this.viewModel = (JaldeTiaFragment) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
