/*
 * Binds the on-hold discount ID screen. It maps the inflated views into slots, gives the action
 * button one click listener, and on a click forwards the application response and customer from
 * the activity's intent to the form screen. The constructor's invalidateAll sets the flags to 4,
 * so the first executeBindings attaches the listener and runs the included toolbar. setVariable,
 * onChangeToolbar and executeBindings all share the flags field, and each reads or writes it only
 * inside a synchronized block.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse;
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity;
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.on_hold.DiscountIdOnHoldActivity;

import java.io.Serializable;

public final class DiscountIdOnHoldBindingImpl extends DiscountIdOnHoldBinding implements PositionClickListener.PositionAction {

    /**
     * Six view slots: 0 is the root CoordinatorLayout, 1 the AppBarLayout, 2 the button, 3 the
     * included toolbar binding, 4 the spiel text and 5 the errors list.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray viewIds;

    static {
        String[] layouts = {"toolbar"};
        // The toolbar layout is included inside the view at slot 1, and its binding is stored in
        // slot 3.
        includes.setIncludes(1,
                layouts,
                new int[]{3},
                new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.on_hold_spiel, 4);
        viewIds.put(R.id.on_hold_errors_list, 5);
    }

    public final PositionClickListener clickListener;

    public final MaterialButton button;
    /**
     * Bits: 1 is a toolbar field change, 2 is the activity being set, 4 is a full invalidation.
     * The -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DiscountIdOnHoldBindingImpl(
            View view,
            DataBindingComponent bindingComponent
    ) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private DiscountIdOnHoldBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, view, (RecyclerView) objs[5], (TextView) objs[4], (ToolbarBinding) objs[3]);
        ((CoordinatorLayout) objs[0]).setTag(null);
        ((AppBarLayout) objs[1]).setTag(null);
        this.button = (MaterialButton) objs[2];
        // Clears the tag that mapBindings used to find this view.
        this.button.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Links the included toolbar to this binding as its container.
            setContainedBinding(binding);
        }
        // Lets DataBindingUtil.getBinding on the root view return this object.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed in, but onPosition here does not use it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Runs on a button click and does nothing while no activity is set. Request code 3028 marks
     * the form's result when it comes back to the activity.
     */
    @Override
    public final void onPosition(int index) {
        DiscountIdOnHoldActivity onHoldActivity = activity;
        if (onHoldActivity != null) {
            Serializable bundled = onHoldActivity.getIntent().getSerializableExtra("discountIdApplicationsResponse");
            // A missing extra shows a not-found message and an extra of another type shows a
            // format error; in neither case does it navigate.
            if (bundled != null) {
                if (bundled instanceof DiscountIdApplicationsResponse) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("discountIdApplicationsResponse", bundled);
                    // customer is copied without a check, so the bundle may hold null for it.
                    bundle.putSerializable("customer", onHoldActivity.getIntent().getSerializableExtra("customer"));
                    onHoldActivity.navigateForResultWithBundle(DiscountIdFormActivity.class, 3028, bundle);
                } else {
                    onHoldActivity.getModal().showMessage("discountIdApplicationsResponse format error");
                }
            }
            else
                onHoldActivity.getModal().showMessage("discountIdApplicationsResponse not found");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation (bit 4) attaches the listener; bits 1 and 2 alone change no
        // view here. Example: after setVariable on a fresh binding the flags are 4 | 2 = 6, and 6
        // & 4 is non-zero, so the listener is attached.
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(clickListener);
        }
        // The toolbar gets its own binding pass every time, whatever the flags hold.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding's flags are set or if the included toolbar still has
            // bindings to run.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, and resets the toolbar too before it
            // schedules a rebind.
            dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int newState) {
        // fieldId 0 is BR._all, meaning the whole toolbar binding changed; any other field id is
        // ignored.
        if (newState == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Stores the object as the activity whatever variableId is given, then sets bit 2. The 37
        // is the BR field id passed on to property listeners.
        activity = (DiscountIdOnHoldActivity) object;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
