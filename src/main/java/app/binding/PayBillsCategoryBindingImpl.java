/*
 * Binds the pay-bills category screen: the views are mapped once, the included toolbar binding is
 * attached, and a click on the container view opens the search-all screen with the customer extra.
 * The dirty bits are 1 for toolbar changes, 2 for a new activity and 4 for a full pass.
 * executeBindings acts only on bit 4, where it attaches the listener, and it always runs the
 * toolbar's bindings. The activity is read when the click happens, so an activity set later takes
 * effect without reattaching the listener.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.category.PayBillsCategoryActivity;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.all.PayBillsSearchAllActivity;

import app.listener.PositionClickListener;

public final class PayBillsCategoryBindingImpl extends PayBillsCategoryBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final PositionClickListener mCallback;

    static {
        // There are seven slots: the toolbar included inside the AppBarLayout at slot 1 gets slot
        // 3, and the id-only search view, spacer and list get slots 4 to 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pay_bills_search, 4);
        sparseIntArray.put(R.id.spacer, 5);
        sparseIntArray.put(R.id.bills_pay_category_list, 6);
    }

    public PayBillsCategoryBindingImpl(View view, androidx.databinding.DataBindingComponent d_2Var) {
        // mapBindings walks the view tree once, and the private constructor unpacks the resulting
        // array.
        this(view, d_2Var, ViewDataBinding.mapBindings(d_2Var, view, 7, sIncludes, sViewsWithIds));
    }

    private PayBillsCategoryBindingImpl(View view, androidx.databinding.DataBindingComponent d_2Var, Object[] objArrL) {
        super(d_2Var, view, (RecyclerView) objArrL[6], (LinearLayoutCompat) objArrL[2], (ToolbarBinding) objArrL[3]);
        RecyclerView recyclerView = (RecyclerView) objArrL[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArrL[4];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArrL[2];
        View view2 = (View) objArrL[5];
        // invalidateAll overwrites this with 4 at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) objArrL[0]).setTag(null);
        ((AppBarLayout) objArrL[1]).setTag(null);
        this.container.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing this binding on the root view lets the binding library find it from that view.
        view.setTag(R.id.dataBinding, this);
        // onPosition ignores the id 1 given here.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        // With no activity set, the click is ignored.
        PayBillsCategoryActivity payBillsCategoryActivity = this.activity;
        if (payBillsCategoryActivity != null) {
            payBillsCategoryActivity.getClass();
            Bundle bundle = new Bundle();
            // A missing customer extra puts a null entry in the bundle.
            bundle.putSerializable("customer", payBillsCategoryActivity.getIntent().getSerializableExtra("customer"));
            payBillsCategoryActivity.navigateWithBundle(bundle, PayBillsSearchAllActivity.class);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so bits set meanwhile wait for the
            // next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and on
        // later full invalidations, not when the activity changes.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.mCallback);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when the included toolbar has work.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The toolbar is invalidated as well, so its views are rebound in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast happens before fieldId is checked, so an object of the wrong type throws even
        // for other field ids.
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true for field id 0 asks the library for a rebind; every other case returns
        // false.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // variableId is not checked, and any value is cast to PayBillsCategoryActivity.
        this.activity = (PayBillsCategoryActivity) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
