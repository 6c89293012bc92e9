/*
 * Maps the dialog's root and three id-tagged views into the TotalSegmentBinding fields and tracks
 * one dirty bit. setSegment stores a segment, sets the bit and requests a rebind; executeBindings
 * then only clears the bit, so no view is written from the segment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.adapter.PriceAdapter;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.PriceResponse;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout dialog_complete_your_profile: maps its views into TotalSegmentBinding and binds nothing else.
 */
public final class DialogCompleteYourProfileBindingImpl extends TotalSegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Button, label and price take slots 1 to 3; slot 0 is left out of this map and read as a
        // plain View.
        VIEWS_WITH_IDS.put(R.id.button, 1);
        VIEWS_WITH_IDS.put(R.id.label, 2);
        VIEWS_WITH_IDS.put(R.id.price, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogCompleteYourProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 4 is one more than the highest slot, 3; with INCLUDES null no included layout is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogCompleteYourProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 1, the only bit used.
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
        // Every variable id is rejected, so the segment arrives only through setSegment.
        return false;
    }

    @Override
    public void setSegment(@Nullable PriceResponse.Totals.TotalSegment variable) {
        this.segment = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No data object is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
