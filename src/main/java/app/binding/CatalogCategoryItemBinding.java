/*
 * Binds one catalog category row: the category's name goes into a text view, and a tap anywhere on
 * the row is sent to the adapter's listener. Flag 0x1 marks the adapter being set, 0x2 the
 * category being set, and 0x4 a full invalidation. executeBindings sets the text when 0x2 or 0x4
 * is set and attaches the click listener only on 0x4. The adapter and category are read again at
 * click time, so both stay current without reattaching anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.CatalogCategoryAdapter;
import app.listener.PositionClickListener;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel;

public final class CatalogCategoryItemBinding extends CatalogCategoryBinding implements PositionClickListener.PositionAction {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon at slot 2 is found by id alone. The name is at slot 1 and the root at slot
        // 0.
        sViewsWithIds.put(R.id.catalog_category_icon, 2);
    }

    public final PositionClickListener mCallback;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CatalogCategoryItemBinding(View view, @Nullable DataBindingComponent bindingComponent) {
        // The row has 3 slots and no included layouts, so null is passed for the includes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private CatalogCategoryItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);

        categoryName.setTag(null);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // This is the only callback, so onPosition ignores its position argument.
        mCallback = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

        // There are no included bindings, so only the local flags decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // variableId is not checked, so the value is cast to the adapter. Bit 0x1 is outside both
        // masks in executeBindings, so setting the adapter does not change the views; the adapter
        // is used only in onPosition.
        this.viewModel = (CatalogCategoryAdapter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    @Override
    public void setCategory(@Nullable final CatalogCategoryModel variable) {

        this.category = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String categoryName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CatalogCategoryModel model = this.category;

        // The mask 0x6 covers a set category (0x2) and a full rebind (0x4). For example, flags of
        // 0x2 give 0x2 & 0x6 = 2, so the text updates. 0x2 & 0x4 = 0, so the listener is not
        // reattached.
        final long catLongName = dirtyFlags & 0x6L;
        if (catLongName != 0) {

            final boolean isModelNotNull = (model != null ? 1 : 0) != 0;
            if (isModelNotNull) {

                // A null category leaves categoryName as null, and that null is passed to setText.
                categoryName = model.getName();
            }
        }
        if (catLongName != 0) {

            bindings.BindingAdapters.setText(this.categoryName, categoryName);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener goes on the root, so the whole row responds to a tap.
            this.root.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onPosition(final int position) {
        // The category is passed to the listener as it is, even when null. A null adapter makes
        // the tap do nothing.
        final CatalogCategoryAdapter adapter = this.viewModel;
        final CatalogCategoryModel model = this.category;

        final boolean isAdapterNotNull = (adapter != null ? 1 : 0) != 0;
        if (isAdapterNotNull) {
            adapter.listener.onCategoryClicked(model);
        }
    }

}
