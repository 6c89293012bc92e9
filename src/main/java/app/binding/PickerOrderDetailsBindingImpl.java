/*
 * Binds the picker order details screen. It covers a toolbar include, two order lists, a confirm
 * button and a floating action button, and takes the list activity as its variable. Construction
 * maps 11 slots and creates two PositionClickListener instances that call back into onPosition
 * with ids 1 and 2, then schedules a full pass. executeBindings attaches those listeners only when
 * the full-rebind bit is set, and always forwards to the toolbar include. Clicks read the activity
 * field when they happen, so setVariable only marks a bit and requests a rebind.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.PutOrderUpdateParams;
import com.bridetix.puregold.global.pojo.response.PickerOrderItem;
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity;
import com.bridetix.puregold.ui.activity.picker.summary.OrderSummaryActivity;
import app.auth2.AuthHeader;
import app.listener.PositionClickListener;
import app.orderupdate.OrderUpdateObserver;
import picking.PutOrderUpdateUseCase;
import picking.OrderUpdateSchedulers;
import app.support.PreferencesStore;

public final class PickerOrderDetailsBindingImpl extends PickerOrderDetailsBinding implements PositionClickListener.PositionAction {
    /**
     * Must be sized like the 11 slots passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewsWithIds;
    public final PositionClickListener firstClickListener;
    public final PositionClickListener secondClickListener;
    // Bits: 1 toolbar, 2 order item, 4 activity, 8 initial binding
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"toolbar"};
        // The toolbar include lives inside the view at slot 1, and its binding is stored in slot
        // 4, which the private constructor casts to ToolbarBinding.
        includedLayouts.setIncludes(1, layouts, new int[]{4}, new int[]{R.layout.toolbar});
        // Ids fill slots 5 to 10. Slots 2 and 3, the confirm button and the fab, are tagged views,
        // and the constructor clears their tags after mapping.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.picker_order_details_not_picked_yet, 5);
        viewsWithIds.put(R.id.picker_order_details_list, 6);
        viewsWithIds.put(R.id.packer_order_details_list, 7);
        viewsWithIds.put(R.id.picker_order_details_bottom_layout, 8);
        viewsWithIds.put(R.id.picker_order_details_left_to_pick_title, 9);
        viewsWithIds.put(R.id.picker_order_details_left_to_pick, 10);
    }

    public PickerOrderDetailsBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewsWithIds));
    }

    private PickerOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order; for example
        // slot 7 is the first list and slot 4 the toolbar binding.
        super(bindingComponent, view, (RecyclerView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (RecyclerView) bindings[6], (MaterialButton) bindings[2], (AppCompatTextView) bindings[5], (FloatingActionButton) bindings[3], (ToolbarBinding) bindings[4]);
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) bindings[8];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.actionButton.setTag(null);
        this.fab.setTag(null);
        // Ties the include to this binding, so its pending state and rebinds are driven from here.
        ViewDataBinding toolbar = this.includedScreen;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // These must exist before the first pass, which attaches them to the two buttons.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    // 1: confirm button, 2: floating action button
    @Override
    public final void onPosition(int position) {
        // Any id other than 1 or 2 is ignored, as is a click with no activity bound.
        if (position != 1) {
            if (position == 2) {
                OrderDetailsListActivity activity = this.activity;
                if (activity != null) {
                    activity.getPermission().request(101, "android.permission.CAMERA");
                }
            }
        } else {
            OrderDetailsListActivity activity = this.activity;
            if (activity != null) {
                // The role extra from the launching intent picks the action; only a missing extra
                // shows "role not found".
                String role = activity.getIntent().getStringExtra("role");
                kotlin.Unit result = null;
                if (role != null) {
                    // The hash only narrows the case and equals confirms the exact string, so an
                    // unmatched role such as "Admin" does nothing and shows no message.
                    switch (role.hashCode()) {
                        case -1911998298:
                            if (role.equals("Packer")) {
                                // Reads the order from the activity's own binding, not from this
                                // binding's pickerOrder field.
                                PickerOrderItem item = activity.getBinding().pickerOrder;
                                if (item != null) {
                                    PutOrderUpdateUseCase presenter = new PutOrderUpdateUseCase(activity);
                                    String orderId = item.getOrderId();
                                    String token = PreferencesStore.Companion.getInstance().getToken();
                                    if (token != null) {
                                        // Integer.parseInt throws NumberFormatException if the
                                        // order id is not a decimal integer, such as "A12". The
                                        // call runs asynchronously, and OrderUpdateObserver
                                        // receives the call, presenter and view for the response.
                                        retrofit2.Call<String> call = presenter.api.putOrderUpdate(AuthHeader.authorization(token),
                                                new PutOrderUpdateParams(Integer.parseInt(orderId)));
                                        OrderUpdateSchedulers orderUpdateView = presenter.view;
                                        call.enqueue(new OrderUpdateObserver(call, presenter, orderUpdateView));
                                    }
                                    // Set even when no token is stored and no request was sent, so
                                    // "pickerOrder not found" appears only when the order itself
                                    // is null.
                                    result = kotlin.Unit.INSTANCE;
                                }
                                if (result == null) {
                                    activity.getModal().showMessage("pickerOrder not found");
                                }
                            }
                            break;
                        case -1904610130:
                            if (role.equals("Picker")) {
                                PickerOrderItem item = activity.getBinding().pickerOrder;
                                if (item != null) {
                                    // The whole order goes to the summary screen as a Serializable
                                    // under "pickerOrder".
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("pickerOrder", item);
                                    activity.openActivity(bundle, OrderSummaryActivity.class);
                                    result = kotlin.Unit.INSTANCE;
                                }
                                if (result == null) {
                                    activity.getModal().showMessage("pickerOrder not found");
                                }
                            }
                            break;
                    }
                    // Reached for every non-null role, which is why the message below depends only
                    // on the extra being present.
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    activity.getModal().showMessage("role not found");
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only a full rebind attaches listeners. The activity bit and field bits lead to a pass
        // that only runs the include.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.fab.setOnClickListener(this.secondClickListener);
        }

        executeBindingsOn(this.includedScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty toolbar include alone keeps this binding pending.
        if (this.includedScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending bits 1, 2 and 4 fold into the single
            // full-rebind bit.
            this.dirtyFlags = 8L;
        }

        // Invalidating the include too keeps a full rebind consistent across both bindings.
        this.includedScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the toolbar include and slot 1 the order item. Only change id 0 of either
        // marks a bit; any other slot or id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            PickerOrderItem item = (PickerOrderItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ToolbarBinding toolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as the activity: another type throws ClassCastException,
        // and null makes clicks do nothing.
        this.activity = (OrderDetailsListActivity) variable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setPickerOrder(PickerOrderItem pickerOrder) {
        // Only stores the order; no dirty bit is set and no rebind is requested.
        this.pickerOrder = pickerOrder;
    }
}
