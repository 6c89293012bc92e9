/*
 * Binds one store list row: two text views and a root layout, with a StoreAdapter stored as the
 * binding variable. onFieldChange and setVariable OR bits into dirtyFlags, and invalidateAll
 * resets it to bit 32. executeBindings takes and clears the flags under the lock, then updates
 * only the views whose masks match.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.StoreAdapter;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.StoreModel;

public final class StoreItemBinding extends GenericItemBinding implements PositionClickListener.PositionAction {
    public final PositionClickListener clickHandler;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public StoreItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private StoreItemBinding(View view, DataBindingComponent bindingComponent, Object[] objArrG) {
        // Slot 2 becomes item and slot 1 becomes contentView in the base binding; the 1 is its
        // count of observable local fields.
        super(bindingComponent, view, 1, (AppCompatTextView) objArrG[2], (AppCompatTextView) objArrG[1]);
        this.dirtyFlags = -1L;
        ((AppCompatTextView) this.item).setTag(null);
        ((AppCompatTextView) this.contentView).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrG[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        StoreAdapter storeAdapter = (StoreAdapter) this.extra;
        boolean z = storeAdapter != null;
        if (z) {
            Intrinsics.checkNotNullParameter(null, "store");
            throw null;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String title;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a flag set by another
            // thread during the updates below waits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 61 is bits 1, 4, 8, 16 and 32, the union of the two text masks below.
        long j1 = j & 61;
        String title2 = null;
        if (j1 != 0) {
            if ((j & 57) != 0) {
                title = app.support.Outlines.concat(app.support.Outlines.concat(null, ", "), null);
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // Mask 57 covers bits 1, 8, 16 and 32. For example, a change to field 19 sets bit 8, 8 &
        // 57 = 8, so the item text is rewritten.
        if ((j & 57) != 0) {
            BindingAdapters.setText((AppCompatTextView) this.item, title);
        }
        // Mask 37 covers bits 1, 4 and 32, so only field 0, field 58 or a full invalidation
        // rewrites contentView.
        if ((j & 37) != 0) {
            BindingAdapters.setText((AppCompatTextView) this.contentView, title2);
        }
        // Of this class's methods, only invalidateAll sets bit 32, so the click listener is
        // attached on full rebinds and not on field changes.
        if ((j & 32) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed StoreModel, is tracked. Fields 0, 58, 19 and 17 map to
        // bits 1, 4, 8 and 16, and any other field is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        StoreModel storeModel = (StoreModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == 58) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (fieldId != 17) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        this.extra = (StoreAdapter) obj;
        synchronized (this) {
            // Bit 2 falls in none of the masks in executeBindings, so a new adapter schedules a
            // rebind without rewriting any view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
