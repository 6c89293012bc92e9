/*
 * Binds a voucher list item with two-way text: the item's name and description are written into
 * two text views, and edits in those views are written back into the item. setVoucherListItem
 * registers the item and raises bit 1, while invalidateAll raises bit 2. executeBindings copies
 * the name and description on either bit, but attaches the two InverseBindingListeners as text
 * watchers only on bit 2. The item can be set only through setVoucherListItem, since setVariable
 * refuses every variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel;

public final class VoucherItemBinding extends VoucherItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map views into slots 3 to 11; slots 1 and 2, the bound name and description
        // texts, are not listed here.
        sViewsWithIds.put(R.id.item_voucher_paper_cut_image, 3);
        sViewsWithIds.put(R.id.item_voucher_content, 4);
        sViewsWithIds.put(R.id.item_voucher_image_guideline, 5);
        sViewsWithIds.put(R.id.item_voucher_image, 6);
        sViewsWithIds.put(R.id.item_voucher_dotted_line_guideline, 7);
        sViewsWithIds.put(R.id.item_voucher_dotted_line, 8);
        sViewsWithIds.put(R.id.item_voucher_duration, 9);
        sViewsWithIds.put(R.id.item_voucher_terms, 10);
        sViewsWithIds.put(R.id.item_voucher_action, 11);
    }
    public long dirtyFlags = -1L;
    /**
     * Reads the description view's text back into the item's description; with no item set, the
     * edit is dropped.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // localize variable for field item
            VoucherListItemModel xitem = mItem;
            String editableValue = bindings.BindingAdapters.getText(textView2);

            boolean xitemJavaLangObjectNull = false;

            xitemJavaLangObjectNull = (xitem) != (null);
            if (xitemJavaLangObjectNull) {

                xitem.setDescription((editableValue));
            }
        }
    };
    /**
     * Does the same for the name view and the item's name.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // localize variable for field item
            VoucherListItemModel xitem = mItem;
            String editableValue = bindings.BindingAdapters.getText(textView4);

            boolean xitemJavaLangObjectNull = false;

            xitemJavaLangObjectNull = (xitem) != (null);
            if (xitemJavaLangObjectNull) {

                xitem.setName((editableValue));
            }
        }
    };
    public VoucherItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private VoucherItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 11, 2, 9, 1 and 10 go to the base class; the locals below cast the remaining slots
        // to their view types.
        super(bindingComponent, view, (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10]);
        AppCompatTextView actionView = (AppCompatTextView) bindings[11];
        CardView contentCard = (CardView) bindings[4];
        AppCompatTextView descriptionView = (AppCompatTextView) bindings[2];
        View dottedLine = (View) bindings[8];
        Guideline dottedLineGuideline = (Guideline) bindings[7];
        AppCompatTextView durationView = (AppCompatTextView) bindings[9];
        CardView imageCard = (CardView) bindings[6];
        Guideline imageGuideline = (Guideline) bindings[5];
        AppCompatTextView nameView = (AppCompatTextView) bindings[1];
        LinearLayout paperCutImage = (LinearLayout) bindings[3];
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // localize variable for field item
        VoucherListItemModel item = mItem;
        java.lang.String itemDescription = null;

        // 3 covers bits 1 and 2, so both a new item and a full invalidation refresh the texts; a
        // null item writes null to both views.
        if ((dirtyFlags & 3L) != 0) {

            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemName = item.getName();
                itemDescription = item.getDescription();
            }
        }
        // Bind set text caller
        if ((dirtyFlags & 3L) != 0) {
            bindings.BindingAdapters.setText(this.textView2, itemDescription);
            bindings.BindingAdapters.setText(this.textView4, itemName);
        }

        // Bind setTextWatcher caller
        if ((dirtyFlags & 2) != 0) {

            bindings.BindingAdapters.setTextWatcher(this.textView2, descriptionListener);

            bindings.BindingAdapters.setTextWatcher(this.textView4, nameListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the item at local slot 0 is observed, and only its field 0 marks the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        VoucherListItemModel item = (VoucherListItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns false for every id, so generic variable assignment never sets the item.
        return false;
    }

    @Override
    public final void setVoucherListItem(VoucherListItemModel item) {
        // Registration replaces any previously observed item at slot 0, so change events come only
        // from the current one.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
