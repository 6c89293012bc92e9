/*
 * Binds one category button in a list. setCategory stores the category and sets bit 1, setVariable
 * stores the click listener and sets bit 2, and invalidateAll sets the flags to 4; each then
 * requests a rebind. executeBindings takes and clears the flags under the lock, sets the button
 * text from the category name when bit 1 or 4 is set, and attaches clickCallback only when bit 4
 * is set. A tap reaches onPosition, the PositionAction handed to clickCallback. onPosition reads
 * the listener and category at that moment and passes the category to the listener's
 * onCategoryClicked function.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity;

public final class ZalveNexCategoryItemBinding extends ZalveNexCategoryItemBindingBase implements PositionClickListener.PositionAction {

    /**
     * Starts at -1 but is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final PositionClickListener clickCallback;

    public ZalveNexCategoryItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots, the ConstraintLayout at 0 and the button at 1. There is no include table or
        // id map, so null is passed for both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ZalveNexCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created before invalidateAll, so the first bit-4 pass has a listener to attach.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCategory(ZalveNexCategoryResponse subCategory) {
        // Registers the new category as local field 0, so its changes arrive through onFieldChange
        // as local id 0.
        updateRegistration(0, subCategory);
        this.category = subCategory;

        synchronized (this) {
            // Bit 1 makes the next executeBindings reread the category name.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A non-null object of another type throws ClassCastException. Bit 2 alone changes nothing
        // in c(), because onClick reads listener at tap time.
        this.listener = (ZalveNexActivity.ZalveNexCategoryNameAdapter) variable;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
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
            // Assigns 4 instead of OR-ing it in, which also drops bits 1 and 2. This is enough
            // because mask 5 in executeBindings includes bit 4, so the text is refreshed anyway.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the category registered in setCategory.
        if (localFieldId == 0) {
            return semMT((ZalveNexCategoryResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 1 so the next pass rereads the name. Other field ids return false.
     */
    private boolean semMT(ZalveNexCategoryResponse category, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs mid-pass sets
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZalveNexCategoryResponse category = this.category;

        String idEmptyString = null;
        // Mask 5 is bit 1 or bit 4, and a null category leaves the text null. Example: after only
        // setCategory the flags are 1, so 1 & 5 = 1 and the name is read, but 1 & 4 = 0 skips
        // attaching the listener.
        if ((dirtyFlags & 5L) != 0L && category != null) {
            idEmptyString = category.getCategoryName();
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The callback never changes, so it is attached only on a full rebind.
            this.button.setOnClickListener(clickCallback);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Uses the same mask as the name lookup, so the text is written whenever the name was
            // eligible to be read, even if it is null.
            bindings.BindingAdapters.setText(this.button, idEmptyString);
        }
    }

    /**
     * The position is not used. The listener and category are read into locals once, so the null
     * check and the call see the same objects.
     */
    @Override
    public final void onPosition(int position) {
        ZalveNexActivity.ZalveNexCategoryNameAdapter listener = this.listener;
        ZalveNexCategoryResponse category = this.category;

        // With no listener set, a tap does nothing.
        boolean active = (listener != null) ? true : false;
        if (active) {
            listener.getClass();
            // checkNotNullParameter throws on a null category, so onCategoryClicked is only ever
            // invoked with a category.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "subCategory");
            listener.getOnCategoryClicked().invoke(category);
        }
    }
}
