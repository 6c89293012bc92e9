/*
 * Binds the manless cart layout to a ManlessCartActivity and maps four clickable views to cart
 * actions. The constructor fills 19 slots through mapBindings, passes them to the superclass,
 * registers the toolbar and cart-list includes as child bindings, and builds four
 * PositionClickListener objects. invalidateAll marks the listeners and both includes as pending;
 * executeBindings then attaches the listeners and rebinds both includes. Each click lands in
 * onPosition, which reads the activity set through setVariable at that moment. It then opens the
 * instructions screen, asks for camera permission, checks out, or shows the scanner.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listener.PositionClickListener;
import app.support.PreferencesStore;
import app.network.ApiCall;
import app.auth2.AuthHeader;
import cart.CartPresenter;
import cart.CartSuccessCallback;
import cart.CartView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity;
import com.bridetix.puregold.ui.activity.main.manless.instructions.ManlessInstructionsActivity;

public final class ManlessCartBindingImpl extends ManlessCartBinding implements PositionClickListener.PositionAction {

    /**
     * Slot plan: 0 is the root, 1 the app bar holding the toolbar include at slot 7, and 2 the
     * frame holding the layout_cart include at slot 8. Slots 3 to 6 are the clickable views and 9
     * to 18 are views found by id; mapBindings is sized 19 to match.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 means the toolbar include changed, 2 the cart-list include changed, 4 the activity
     * was set, and 8 the click listeners are not yet attached. The value -1 keeps every bit set
     * until invalidateAll resets it to 8.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton instructionsButton;
    public final AppCompatTextView tooltipView;
    /**
     * The ids fixed in the constructor are the cases in onPosition: 1 for instructions, 2 for
     * camera permission, 3 for checkout and 4 for the scanner. executeBindings decides which view
     * gets which listener.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback4;

    static {
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        includedLayouts.setIncludes(2, new String[]{"layout_cart"}, new int[]{8}, new int[]{R.layout.layout_cart});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_cart_empty, 9);
        viewIdMap.put(R.id.manless_store_name, 10);
        viewIdMap.put(R.id.cart_bottom_layout, 11);
        viewIdMap.put(R.id.cart_items_layout, 12);
        viewIdMap.put(R.id.cart_items_value, 13);
        viewIdMap.put(R.id.cart_items_label, 14);
        viewIdMap.put(R.id.cart_subtotal_layout, 15);
        viewIdMap.put(R.id.cart_subtotal_label, 16);
        viewIdMap.put(R.id.cart_subtotal_value, 17);
        viewIdMap.put(R.id.cart_tooltip_overlay, 18);
    }

    public ManlessCartBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 19, includedLayouts, viewIdMap));
    }

    private ManlessCartBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The SwipeListBinding from slot 8 is the include later used as emptyView, and the
        // ToolbarBinding from slot 7 is toolbarInclude.
        super(bindingComponent, view, (MaterialButton) bindings[5], (FrameLayout) bindings[2], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (FloatingActionButton) bindings[4], (AppCompatTextView) bindings[17], (SwipeListBinding) bindings[8], (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[10], (AppBarLayout) bindings[1], (ToolbarBinding) bindings[7]);
        // These locals are the same objects already passed to the superclass; the constructor uses
        // three of them to clear their tags.
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[11];
        MaterialButton checkoutButton = (MaterialButton) bindings[5];
        FrameLayout container = (FrameLayout) bindings[2];
        AppCompatTextView itemsLabel = (AppCompatTextView) bindings[14];
        LinearLayoutCompat itemsLayout = (LinearLayoutCompat) bindings[12];
        AppCompatTextView itemsValue = (AppCompatTextView) bindings[13];
        FloatingActionButton floatingButton = (FloatingActionButton) bindings[4];
        AppCompatTextView subtotalLabel = (AppCompatTextView) bindings[16];
        LinearLayoutCompat subtotalLayout = (LinearLayoutCompat) bindings[15];
        AppCompatTextView subtotalValue = (AppCompatTextView) bindings[17];
        View tooltipOverlay = (View) bindings[18];
        checkoutButton.setTag(null);
        container.setTag(null);
        floatingButton.setTag(null);
        // Both includes become child bindings so their rebinds run inside this binding's pass.
        if (emptyView != null) {
            setContainedBinding(emptyView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        instructionsButton = (MaterialButton) bindings[3];
        instructionsButton.setTag(null);
        tooltipView = (AppCompatTextView) bindings[6];
        tooltipView.setTag(null);
        appBar.setTag(null);
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        // Stores this binding on the root under R.id.dataBinding so the library can find it from
        // the view.
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        // Runs after the four listeners exist, so the first pass sees bit 8 and attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object view, int index) {
        switch (localFieldId) {
            case 0:
                return onToolbarInclude((ToolbarBinding) view, index);
            case 1:
                return onEmptyView((SwipeListBinding) view, index);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        activity = ((ManlessCartActivity) object);
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirty & 8) != 0) {
            checkoutButton.setOnClickListener(mCallback3);
            floatingButton.setOnClickListener(mCallback2);
            instructionsButton.setOnClickListener(mCallback1);
            tooltipView.setOnClickListener(mCallback4);
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(emptyView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        toolbarInclude.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 of the toolbar include sets bit 1; any other id is ignored.
     */
    private boolean onToolbarInclude(ToolbarBinding view, int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    /**
     * Field id 0 of the cart-list include sets bit 2; any other id is ignored.
     */
    private boolean onEmptyView(SwipeListBinding view, int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onPosition(int position) {
        switch (position) {
            case 1:
                ManlessCartActivity activity = this.activity;
                boolean activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    // The instructions screen receives isFromManlessCart set to true and the
                    // activity's current quote.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromManlessCart", true);
                    bundle.putString("quote", activity.getQuote());
                    activity.navigateWithBundle(bundle, ManlessInstructionsActivity.class);
                }
                break;
            case 2:
                ManlessCartActivity activity2 = this.activity;
                boolean activityJavaLangObjectNull2 = (activity2 != null);
                if (activityJavaLangObjectNull2) {
                    // The camera permission is requested, with code 101, only while
                    // permissionsBlocked is true; otherwise the tap has no effect.
                    if (activity2.permissionsBlocked) {
                        activity2.getPermission().request(101, "android.permission.CAMERA");
                    }
                }
                break;
            case 3:
                ManlessCartActivity activity3 = this.activity;
                boolean activityJavaLangObjectNull3 = (activity3 != null);
                if (activityJavaLangObjectNull3) {
                    // A new presenter is built on each tap. Without a stored token no checkout is
                    // sent, and CartSuccessCallback handles the asynchronous response.
                    CartPresenter cartPresenter = new CartPresenter(activity3);
                    String token = PreferencesStore.Companion.getInstance().getToken();
                    if (token != null) {
                        ApiCall<Boolean> call = cartPresenter.api.checkout(AuthHeader.of(token));
                        CartView cartView = cartPresenter.view;
                        call.enqueue(new CartSuccessCallback(call, cartPresenter, cartView));
                    }
                }
                break;
            case 4:
                ManlessCartActivity activity4 = this.activity;
                boolean activityJavaLangObjectNull4 = (activity4 != null);
                if (activityJavaLangObjectNull4) {
                    // The tooltip's tap shows the scanner through the activity.
                    activity4.showScanner();
                }
                break;
        }
    }
}
