/*
 * Binds the receive-via-QR screen: an image inside a card, two text views and an included toolbar
 * layout with its own binding. The constructor maps seven slots, passes the image, both texts and
 * the toolbar binding to ImageTextBinding, links the toolbar binding as contained, and invalidates
 * everything. DIRTY_FLAGS is guarded by this object's monitor. invalidateAll sets it to 4, and a
 * whole-object change of the toolbar ORs in 1. executeBindings clears it and then runs the toolbar
 * binding's pending work, and hasPendingBindings checks both levels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.receive_via_qr.ReceiveViaQrActivity;

public final class ReceiveViaQrBinding extends ImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long DIRTY_FLAGS;

    static {
        String[] layoutNames = new String[]{"toolbar"};
        int[] indexes = new int[]{2};
        // Seven slots: 0 root, 1 the AppBarLayout holding the include, 2 the toolbar binding, and
        // 3 to 6 for the id'd views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains the "toolbar" include, whose binding is stored in slot 2.
        INCLUDES.setIncludes(1, layoutNames, indexes, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.receive_via_qr_image_image_layout, 3);
        VIEWS_WITH_IDS.put(R.id.receive_via_qr_image, 4);
        VIEWS_WITH_IDS.put(R.id.receive_via_qr_name, 5);
        VIEWS_WITH_IDS.put(R.id.receive_via_qr_dordatec_id, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The cast accepts a ReceiveViaQrActivity or null; any other non-null object throws
        // ClassCastException.
        ReceiveViaQrActivity activity = (ReceiveViaQrActivity) object;
        return true;
    }

    public ReceiveViaQrBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReceiveViaQrBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots follow VIEWS_WITH_IDS: 4 is the image, 5 the name text and 6 the
        // receive_via_qr_dordatec_id text; the card in slot 3 stays local.
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ToolbarBinding) bindings[2]);
        this.DIRTY_FLAGS = -1L;

        CardView receiveViaQrImageLayout = (CardView) bindings[3];
        CoordinatorLayout receiveViaQrRoot = (CoordinatorLayout) bindings[0];
        AppBarLayout toolbarRoot = (AppBarLayout) bindings[1];

        // Clears the tags that mapBindings used to find these two views.
        receiveViaQrRoot.setTag(null);
        toolbarRoot.setTag(null);

        // Routes the toolbar binding's rebind requests through this binding.
        if (this.includeBinding != null) setContainedBinding(this.includeBinding);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.DIRTY_FLAGS = 0L;
        }

        // Pending toolbar bindings run in the same pass as this one.
        executeBindingsOn(this.includeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.DIRTY_FLAGS != 0) return true;
        }

        // The toolbar binding's state is read outside this lock because it is held by that
        // binding.
        if (this.includeBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, separate from the toolbar's bit 0. After invalidateAll followed by
            // a toolbar change, the flags read 5 until executeBindings runs.
            this.DIRTY_FLAGS = 4L;
        }

        this.includeBinding.invalidateAll();
        // One rebind request covers both bindings, because the toolbar was marked dirty first.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int mask) {
        switch (mask) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 means the whole toolbar binding changed. Setting bit 0 and
                    // returning true makes the framework schedule a rebind.
                    this.DIRTY_FLAGS |= 1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
}
