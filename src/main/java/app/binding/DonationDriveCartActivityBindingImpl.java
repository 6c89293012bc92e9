/*
 * Binds the donation drive cart screen. It fills the base class views from 21 slots, links the
 * included toolbar and cart summary as child bindings, and sends the button's click to checkout.
 * Both children are invalidated, checked for pending work and executed along with this binding. A
 * click packs the activity's cart map and the customer extra into a bundle and opens checkout for
 * a result; with no activity set it does nothing.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.DonationLocationModel;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.checkout.DonationDriveCheckoutActivity;

import java.util.HashMap;

public final class DonationDriveCartActivityBindingImpl extends DonationDriveCartActivityBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener clickHandler;
    /**
     * Bits: 1 is a toolbar change, 2 is a summary change, 4 is the activity being set, 8 is a full
     * invalidation. The -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // Twenty-one slots. The toolbar is included inside slot 1 and stored in slot 4;
        // layout_cart is included inside slot 2 and stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        String[] strArr = {"toolbar"};
        sIncludes.setIncludes(1, strArr, new int[]{4}, new int[]{R.layout.toolbar});
        String[] strArr2 = {"layout_cart"};
        sIncludes.setIncludes(2, strArr2, new int[]{5}, new int[]{R.layout.layout_cart});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 20 are located by view id.
        sViewsWithIds.put(R.id.layout_cart_empty, 6);
        sViewsWithIds.put(R.id.search_list_empty_no_match_view, 7);
        sViewsWithIds.put(R.id.search_image_empty_no_match_guide_right, 8);
        sViewsWithIds.put(R.id.search_image_empty_no_match_guide_left, 9);
        sViewsWithIds.put(R.id.search_image_empty_no_match_guide_bottom, 10);
        sViewsWithIds.put(R.id.search_image_empty_no_match, 11);
        sViewsWithIds.put(R.id.search_label_empty_no_match, 12);
        sViewsWithIds.put(R.id.cart_bottom_layout, 13);
        sViewsWithIds.put(R.id.cart_items_layout, 14);
        sViewsWithIds.put(R.id.cart_items_value, 15);
        sViewsWithIds.put(R.id.cart_items_label, 16);
        sViewsWithIds.put(R.id.cart_subtotal_layout, 17);
        sViewsWithIds.put(R.id.cart_subtotal_label, 18);
        sViewsWithIds.put(R.id.cart_subtotal_value, 19);
        sViewsWithIds.put(R.id.cart_tooltip_overlay, 20);
    }

    public DonationDriveCartActivityBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private DonationDriveCartActivityBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objArrG) {
        // The arguments follow the base constructor's order: button 3, frame 2, titleText 16
        // (cart_items_label), subtitleText 15 (cart_items_value), totalText 19
        // (cart_subtotal_value), summary 5, contentLayout 6 (layout_cart_empty), toolbar 4.
        super(bindingComponent, view, (MaterialButton) objArrG[3], (FrameLayout) objArrG[2], (AppCompatTextView) objArrG[16], (AppCompatTextView) objArrG[15], (AppCompatTextView) objArrG[19], (SwipeListBinding) objArrG[5], (ConstraintLayout) objArrG[6], (ToolbarBinding) objArrG[4]);
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding binding = this.summary;
        if (binding != null) {
            // Both includes are linked as children of this binding, the summary here and the
            // toolbar below.
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) objArrG[0]).setTag(null);
        ((AppBarLayout) objArrG[1]).setTag(null);
        ViewDataBinding binding1 = this.toolbar;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is not used by onPosition.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Request code 3015 tags the checkout result when it comes back to the activity.
     */
    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        DonationDriveCartActivity donationDriveCartActivity = this.activity;
        boolean z = donationDriveCartActivity != null;
        if (z) {
            donationDriveCartActivity.getClass();
            Bundle bundle = new Bundle();
            HashMap<DonationLocationModel, Integer> map = donationDriveCartActivity.cartItems;
            // cartItems must be initialized first. A null map throws an uninitialized-property
            // exception instead of navigating, and the throw null after it is never reached.
            if (map != null) {
                bundle.putSerializable("cart", map);
                // customer is copied without a check, so it may be null in the bundle.
                bundle.putSerializable("customer", donationDriveCartActivity.getIntent().getSerializableExtra("customer"));
                donationDriveCartActivity.navigateForResultWithBundle(DonationDriveCheckoutActivity.class, 3015, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cartItems");
                throw null;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes during this pass set bits for
            // the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 8 attaches the button listener; bits 1, 2 and 4 change no view here.
        if ((j & 8) != 0) {
            this.button.setOnClickListener(this.clickHandler);
        }
        // On every pass the toolbar is bound first, then the summary.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.summary);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding's flags are set, then checks the toolbar, then the
            // summary.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return this.summary.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8 and resets both children before it schedules a rebind.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar (bit 1) and local field 1 is the summary (bit 2); each
        // counts only for field id 0 (BR._all). Example: onFieldChange(1, summary, 0) sets bit 2
        // and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SwipeListBinding swipeListBinding = (SwipeListBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Any variableId is stored as the activity. It then sets bit 4 and sends BR id 37 to
        // property listeners.
        this.activity = (DonationDriveCartActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
