/*
 * Maps the ID capture layout's views into CameraPreviewBinding and forwards all binding work to
 * the included toolbar binding, since it binds no variables of its own. mapBindings fills an
 * 11-slot array, the constructor casts each slot into the parent's fields, registers the toolbar
 * as a contained binding and marks a first pass. A single flag word guarded by synchronized
 * records pending work, and executeBindings clears it and runs the toolbar's pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout activity_id_capture: maps its views into CameraPreviewBinding and binds nothing else.
 */
public final class IdCaptureActivityBinding extends CameraPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Eleven slots: 0 is the root, 1 to 8 and 10 come from VIEWS_WITH_IDS, and 9 is the
        // toolbar layout included under slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {9}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.confirm_button, 1);
        VIEWS_WITH_IDS.put(R.id.camera_container, 2);
        VIEWS_WITH_IDS.put(R.id.cancel_button, 3);
        VIEWS_WITH_IDS.put(R.id.title_text, 4);
        VIEWS_WITH_IDS.put(R.id.icon_image, 5);
        VIEWS_WITH_IDS.put(R.id.message_text, 6);
        VIEWS_WITH_IDS.put(R.id.close_image, 7);
        VIEWS_WITH_IDS.put(R.id.content_layout, 8);
        VIEWS_WITH_IDS.put(R.id.camera_preview, 10);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public IdCaptureActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private IdCaptureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot or it throws ClassCastException, and the
        // argument order follows the parent constructor.
        super(bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (ConstraintLayout) bindings[2],
                (MaterialButton) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[8],
                (ToolbarBinding) bindings[9],
                (PreviewView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Makes the toolbar a child binding so it takes part in this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids below 1 with a change to all properties mark work; id 0 sets bit 1.
        if (localFieldId < 1 && fieldId == com.bridetix.puregold.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared without being read, because no view here depends on them.
        executeBindingsOn(toolbar);
    }
}
