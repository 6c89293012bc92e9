/*
 * Binds the discount id list screen: an included toolbar, the list, a no-content layout and an
 * action button. The constructor maps seven view slots, attaches the toolbar binding and creates a
 * single click listener. executeBindings puts that listener on the button after a full
 * invalidation and always runs the toolbar's bindings. A click reaches onPosition, which opens the
 * add dialog through the activity supplied by setVariable. The dialog receives a
 * DiscountIdProcessFunction built on that same activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;
import app.dialog2.DiscountIdAddDialog;
import discountid.DiscountIdProcessFunction;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.discount_id.list.DiscountIdListActivity;

public final class DiscountIdListBindingImpl extends BaseDiscountIdListBinding implements PositionClickListener.PositionAction {

    /**
     * 7 is the slot count, and it matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray viewIdMap;

    static {
        // The app bar in slot 1 holds the included toolbar layout, whose binding is placed in slot
        // 3.
        includedLayouts.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});

        viewIdMap = new SparseIntArray();
        // The ids fill slots 4 to 6. Slots 0 to 2 (the root, the app bar and the action button)
        // are filled without an id entry here.
        viewIdMap.put(R.id.discount_id_list_content_layout, 4);
        viewIdMap.put(R.id.discount_id_list_no_content, 5);
        viewIdMap.put(R.id.discount_id_list, 6);
    }

    public final PositionClickListener clickListener;

    // state flags
    public long dirtyFlags = -1;

    public DiscountIdListBindingImpl(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(
                bindings, root, 7, includedLayouts, viewIdMap
        ));
    }

    private DiscountIdListBindingImpl(View root, androidx.databinding.DataBindingComponent bindings, Object[] objects) {
        // Slot 6 is the list, 2 the button, 5 the no-content layout and 3 the toolbar binding, in
        // the order the base constructor takes them.
        super(bindings, root, (RecyclerView) objects[6], (MaterialButton) objects[2], (LinearLayoutCompat) objects[5], (ScreenBaseBinding) objects[3]);

        // The cast only checks the type; the content layout gets no field.
        ConstraintLayout contentLayout = (ConstraintLayout) objects[4];


        this.actionButton.setTag(null);

        ((CoordinatorLayout) objects[0]).setTag(null);
        ((AppBarLayout) objects[1]).setTag(null);

        // Attaching the toolbar as a contained binding ties its rebinds to this binding's
        // lifecycle.
        ViewDataBinding includedBinding = toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        root.setTag(
                R.id.dataBinding, this
        );

        // onPosition ignores the number 1, because the screen has a single clickable view.
        this.clickListener = new PositionClickListener(
                this,
                1
        );

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Flag 4 comes only from invalidateAll. After setVariable alone the flags are 2, and 2 & 4
        // = 0, so the listener is left as it is; onPosition reads the activity when the click
        // happens.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        // The toolbar's bindings run on every pass, whichever flags were set here.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // A toolbar with pending work keeps this binding pending too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 4 is the only bit executeBindings tests, so a full invalidation is what
            // attaches the click listener.
            dirtyFlags = 4;
        }

        // The toolbar is invalidated before requestRebind, so the pass that follows runs its
        // bindings as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object boundData, int bindingId) {
        switch (index) {
            case 0:
                // Local field 0 is treated as the toolbar binding; any other id is ignored.
                return onToolbarChange((ScreenBaseBinding) boundData, bindingId);
            default:
                return false;
        }
    }

    private boolean onToolbarChange(ScreenBaseBinding boundData, int bindingId) {
        // Only field id 0 sets flag 1; a change to a specific property returns false.
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindingContainer) {
        // Every variable id is treated as the activity. A non-null value of another type makes the
        // cast throw.
        discountActivity = (DiscountIdListActivity) bindingContainer;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int viewId) {
        DiscountIdListActivity activity = discountActivity;
        // A click before an activity has been set is ignored.
        boolean argPick = activity != null;

        if (argPick) {
            DiscountIdAddDialog.Companion companion = DiscountIdAddDialog.Companion;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // Fails fast with the given name if the activity has no fragment manager to show the
            // dialog in.
            Intrinsics.checkNotNull(supportFragmentManager, "supportFragmentManager");

            // The process function is built on the same activity that hosts the dialog.
            DiscountIdProcessFunction onProcess = new DiscountIdProcessFunction(activity);

            companion.show(supportFragmentManager, onProcess);
        }
    }
}
