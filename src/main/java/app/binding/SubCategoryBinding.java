/*
 * Binds one sub-category button. setText puts the label on the button, and onPosition, the action
 * handed to the click listener, passes that label to the SubCategoryAdapter's handler. Bits in
 * mDirtyFlags (0x1 for the adapter, 0x2 for the text, 0x4 for full invalidation) decide what
 * executeBindings reapplies.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.listener.PositionClickListener;
import app.adapter.SubCategoryAdapter;

public final class SubCategoryBinding extends ButtonStringBinding implements PositionClickListener.PositionAction {

    public final PositionClickListener mClickCallback;

    public long mDirtyFlags = -1;

    public SubCategoryBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots, root and button, are found through their layout tags, because no include or
        // id table is given.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    // Takes the mapped views so their entries can be handed to the superclass constructor
    private SubCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((MaterialButton) (bindings[1])));
        actionButton.setTag(null);
        ((ConstraintLayout) (bindings[0])).setTag(null);
        view.setTag(R.id.dataBinding, this);
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Mask 0x6 reapplies the text after setText (0x2) or invalidateAll (0x4). For example,
        // flags 0x2 give 0x2, so the text is set, but the listener is not reattached.
        long dirtyFlagsForText = mDirtyFlags & 0x6L;
        if ((mDirtyFlags & 0x4L) != 0) {
            actionButton.setOnClickListener(mClickCallback);
        }
        if (dirtyFlagsForText != 0) {
            bindings.BindingAdapters.setText(actionButton, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The layout observes no fields, so every change is reported as none.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Sets 0x1, which executeBindings does not test; the adapter is read only in onPosition.
        detail = ((SubCategoryAdapter) variable);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setText(java.lang.String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onPosition(int position) {
        if (detail != null) {
            // Passes the current label, which is null if setText was never called.
            String subCategory = text;
            detail.handler.onSubCategoryClicked(subCategory);
        }
    }

}
