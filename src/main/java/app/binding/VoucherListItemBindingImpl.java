/*
 * Binds one row of the voucher list. The voucher's name goes into nameText, and an inverse
 * listener writes edits to that text back into the voucher. Taps on the action text and the link
 * text reach onPosition through two PositionClickListeners. setVoucher, setVariable and field
 * changes of the registered voucher OR bits into dirtyFlags under the lock, and executeBindings
 * takes and clears those bits and updates only what they cover. The presenter is the list adapter,
 * and it is read only when a click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.VoucherListAdapter;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel;

public final class VoucherListItemBindingImpl extends VoucherListItemBinding implements PositionClickListener.PositionAction {

    /**
     * Ids of views that carry no binding tag, mapped to slots 4 to 9 of the 10-slot array.
     */
    public static final SparseIntArray viewIds;
    
    /**
     * Source id 2 is the action text and id 1 the link text; both call back into onPosition on
     * this binding.
     */
    public final PositionClickListener buttonClickListener;
    public final PositionClickListener layoutClickListener;
    
    // Writes the edited name text back into the bound item.
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text of nameText; with no item bound, the edit is dropped.
            String voucherToUse = BindingAdapters.getTextString(nameText);
            VoucherListItemModel item = voucher;
            if (item != null) {
                item.setName(voucherToUse);
            }
        }
    };
    // Bit 1: item, bit 2: presenter, bit 4: everything (initial binding).
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item_voucher_paper_cut_image, 4);
        viewIds.put(R.id.item_voucher_image_guideline, 5);
        viewIds.put(R.id.item_voucher_image, 6);
        viewIds.put(R.id.item_voucher_dotted_line_guideline, 7);
        viewIds.put(R.id.item_voucher_dotted_line, 8);
        viewIds.put(R.id.item_voucher_duration, 9);
    }

    public VoucherListItemBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // This layout has no included layouts, so null is passed for them.
        this(root, component, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    private VoucherListItemBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, root
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // The binding tags of the tagged views are cleared, since the views are now held in
        // fields.
        actionText.setTag(null);
        nameText.setTag(null);
        linkText.setTag(null);
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        // Stores the binding on its root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);

        buttonClickListener = new PositionClickListener(this, 2);
        layoutClickListener = new PositionClickListener(this, 1);
        // Replaces the -1 start value with bit 4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets a change made during the pass
            // schedule a new pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String nameGet = null;
        VoucherListItemModel item = voucher;

        // Mask 5 covers an item change or the initial pass; a null item passes null as the name
        // text.
        if ((dirtyFlag & 5) != 0) {

            if (item != null) {
                nameGet = item.getName();
            }
        }
        // The click listeners and the text watcher are attached only on the initial pass, so later
        // rebinds for a new item keep the same ones.
        if ((dirtyFlag & 4) != 0) {

            actionText.setOnClickListener(buttonClickListener);
                BindingAdapters.setTextWatcher(nameText, nameListener);
            linkText.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlag & 5) != 0) {

            BindingAdapters.setText(nameText, nameGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone, which drops any pending item or presenter bits; the initial
            // pass reads the name regardless.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Observed slot 0, the voucher, is the only slot; any other id returns false.
                return onChangeVoucher((VoucherListItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoucher(VoucherListItemModel Voucher, int fieldId) {
        // Field id 0 is a whole-object change; other property ids are ignored and schedule no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores the list adapter that onPosition reads; bit 2 schedules a pass, but that pass
        // binds nothing from the adapter.
        this.presenter = (VoucherListAdapter) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    @Override
    public final void setVoucher(VoucherListItemModel Voucher) {
        // Registers the new voucher in observed slot 0 in place of any previous one, so its
        // changes reach onFieldChange.
        updateRegistration(0, Voucher);
        this.voucher = Voucher;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public final void onPosition(int position) {
        VoucherListAdapter adapter;
        // Position 1 is the link text and 2 the action text; with no adapter set, either click
        // does nothing.
        switch (position) {
            case 1:
                adapter = presenter;

                if (adapter != null) {
                    // The handler's click path always ends in a NullPointerException.
                    throw null;
                }
                break;
            case 2:
                adapter = presenter;

                if (adapter != null) {
                    throw null;
                }
                break;
        }
    }
}
