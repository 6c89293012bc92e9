/*
 * Binds the pay-bills screen: the view tree is mapped once, the included toolbar binding is
 * attached, and a click listener on the container view opens the search screen. setVariable stores
 * the activity and onFieldChange marks toolbar changes. executeBindings clears the dirty bits,
 * attaches the listener when the first-pass bit is set, and then runs the toolbar's bindings.
 * onPosition reads the activity's intent extras at click time and forwards them in a Bundle.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity;

/**
 * Dirty bits: 1 toolbar, 2 mActivity set, 4 first pass. Bit 4 is the only one c() acts on.
 */
public final class PayBillsBindingImpl extends PayBillsBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final PositionClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        // There are seven slots: the toolbar layout included inside the AppBarLayout at slot 1
        // gets slot 3, and the three id-only views get slots 4 to 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        String[] strArr = {"toolbar"};
        includedLayouts.setIncludes(1, strArr, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pay_bills_search, 4);
        sparseIntArray.put(R.id.spacer, 5);
        sparseIntArray.put(R.id.bills_pay_list, 6);
    }

    public PayBillsBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor
    private PayBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[6], (LinearLayoutCompat) bindings[2], (View) bindings[5], (ToolbarBinding) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // The container is slot 2, and its layout tag is cleared after mapping, as are those of
        // slots 0 and 1.
        this.container.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Storing this binding on the root view lets the binding library look it up from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 reaches onPosition as sourceId, which ignores it because this screen has a single
        // click target.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        // The mActivity is read at click time, so one set later through p() is used without
        // re-attaching the listener. With no mActivity the click does nothing.
        PayBillsActivity payBillsActivity = this.mActivity;
        if (payBillsActivity != null) {
            payBillsActivity.getClass();
            Bundle bundle = new Bundle();
            // Both extras come from the mActivity's own intent; a missing extra gives a null entry.
            bundle.putString("categoryId", payBillsActivity.getIntent().getStringExtra("categoryId"));
            bundle.putSerializable("customer", payBillsActivity.getIntent().getSerializableExtra("customer"));
            // Opens PayBillsSearchActivity with the categoryId and customer extras in the bundle.
            payBillsActivity.navigateWithBundle(bundle, PayBillsSearchActivity.class);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so bits set during this pass wait for
            // the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on the first pass. Later mActivity or toolbar changes leave
        // it in place.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 1 and 2. Nothing is lost, because
            // executeBindings acts only on bit 4.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The object is cast before fieldId is checked, so an object that is not a
        // ScreenBaseBinding throws even when fieldId is not 0.
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only field id 0 marks the toolbar dirty, and it asks for a rebind by returning true.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // binding.PayBillsBinding
    public final boolean setVariable(int variableId, Object obj) {
        // variableId is ignored, and any value is cast to PayBillsActivity.
        this.mActivity = (PayBillsActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
