/*
 * Binds the views of an ID-scan screen layout to the fields of CameraScanBinding through the
 * data-binding library. Two static tables tell mapBindings where each view goes in a 25-slot
 * array, and the constructor casts those slots into the superclass fields. The constructor also
 * registers the included toolbar as a child binding and schedules the first bind. A lock on this
 * instance guards mDirtyFlags, which records pending work; executeBindings clears it and forwards
 * to the toolbar, and toolbar field changes set it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity;

public final class IdScanBinding extends CameraScanBinding {

    /**
     * The include table says that slot 1, the app bar, holds one included layout tagged "toolbar",
     * which is bound into slot 2 from the toolbar layout.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed here, since
     * 0 and 1 are the tagged root and app bar and 2 comes from the include.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starting at -1 sets every bit, so a new instance reads as pending until invalidateAll
     * replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 25 here and in mapBindings is the slot count, indices 0 through 24, which matches
        // the highest index 24 in viewsWithIds.
        IncludedLayouts includedLayouts = new IncludedLayouts(25);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.instructions_layout, 3);
        sparseIntArray.put(R.id.instructions_image, 4);
        sparseIntArray.put(R.id.guide, 5);
        sparseIntArray.put(R.id.confirm_instructions, 6);
        sparseIntArray.put(R.id.scan_layout, 7);
        sparseIntArray.put(R.id.viewFinder, 8);
        sparseIntArray.put(R.id.instructions, 9);
        sparseIntArray.put(R.id.countdown, 10);
        sparseIntArray.put(R.id.progress, 11);
        sparseIntArray.put(R.id.x_start, 12);
        sparseIntArray.put(R.id.x_end, 13);
        sparseIntArray.put(R.id.y_start, 14);
        sparseIntArray.put(R.id.y_end, 15);
        sparseIntArray.put(R.id.preview_layout, 16);
        sparseIntArray.put(R.id.preview_image, 17);
        sparseIntArray.put(R.id.preview_controls_layout, 18);
        sparseIntArray.put(R.id.confirm_id, 19);
        sparseIntArray.put(R.id.cancel_id, 20);
        sparseIntArray.put(R.id.info_layout, 21);
        sparseIntArray.put(R.id.info_list, 22);
        sparseIntArray.put(R.id.confirm_info, 23);
        sparseIntArray.put(R.id.cancel_info, 24);
    }

    public IdScanBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills the slot array from INCLUDES and viewsWithIds;
        // the private constructor then unpacks it by index.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 25, INCLUDES, viewsWithIds));
    }

    private IdScanBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[24],
                (MaterialButton) bindings[19],
                (MaterialButton) bindings[23],
                (MaterialButton) bindings[6],
                (TextView) bindings[10],
                (LinearLayoutCompat) bindings[21],
                (RecyclerView) bindings[22],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[17],
                (ConstraintLayout) bindings[16],
                (ProgressBar) bindings[11],
                (ConstraintLayout) bindings[7],
                (ToolbarBinding) bindings[2],
                (PreviewView) bindings[8]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ToolbarBinding toolbarBinding = toolbar;
        // The null check covers an include that mapBindings did not find.
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests the first bind, so values reach the views without a
        // caller first changing a variable.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are reset inside the lock and before the toolbar binds, so a change that
            // arrives during that bind sets fresh bits rather than being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Checked after the lock is released, so a toolbar that still has pending work keeps this
        // binding pending even when its own flags are zero.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation, and bit 1 is set by onChangeToolbar.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other field reports no change.
        if (localFieldId != 0) return false;
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Field 0 sets bit 1, so hasPendingBindings returns true until the next executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is cast without checking variableId, so a value of another type throws
        // ClassCastException, and every id reports true.
        IdScanActivity activity = (IdScanActivity) variable;
        return true;
    }
}
