/*
 * Binds the cart screen's layout to a CartActivity. It maps 19 view slots, among them a toolbar
 * and two cart-content layouts, and keeps a dirty-bit mask that decides what executeBindings must
 * redo. It installs three click listeners that route back into onPosition. invalidateAll sets the
 * full-rebind bit, and requestRebind schedules executeBindings, which installs the listeners and
 * then runs the three included bindings. setVariable stores the activity that onPosition reads
 * later, and changes in included bindings arrive through onFieldChange, where they only mark bits
 * in the shared mask.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity;
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity;

import app.auth2.BaseActivity;
import app.auth2.BasePresenter;
import app.dialog.BaseRecyclerAdapter;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import cart2.CartPresenter;
import cart2.CartView;
import cart2.ClearCartCallback;

public final class CartActivityBindingImpl extends CartActivityBinding implements PositionClickListener.PositionAction {

    /**
     * Slot 1 (the app bar) holds the toolbar layout in slot 6, and slot 3 (the content frame)
     * holds layout_cart in slot 7 and layout_cart_empty in slot 8. The size 19 matches the slot
     * count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] _includes1 = {"toolbar"};
        sIncludes.setIncludes(1, _includes1, new int[]{6}, new int[]{com.bridetix.puregold.R.layout.toolbar});
        String[] _includes3 = {"layout_cart", "layout_cart_empty"};
        sIncludes.setIncludes(3, _includes3, new int[]{7, 8}, new int[]{com.bridetix.puregold.R.layout.layout_cart, com.bridetix.puregold.R.layout.layout_cart_empty});
        // Views found by id rather than by binding tag, mapped to slots 9 through 18; only some of
        // them become fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_top_layout, 9);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_location_label, 10);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_bottom_layout, 11);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_items_layout, 12);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_items_value, 13);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_items_label, 14);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_subtotal_layout, 15);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_subtotal_label, 16);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_subtotal_value, 17);
        sViewsWithIds.put(com.bridetix.puregold.R.id.cart_tooltip_overlay, 18);
    }

    /**
     * Bit mask of pending work, guarded by this object's lock: 1, 2 and 4 mark changes in the
     * toolbar, cart-list and empty-cart bindings, 8 a new activity and 16 a full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 16.
     */
    public long mDirtyFlags = -1L;

    public final PositionClickListener mCallbackCamera;

    public final PositionClickListener mCallbackCheckout;

    public final PositionClickListener mCallbackShop;

    public CartActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root CoordinatorLayout, 1 the AppBarLayout, 2 to 5 tagged views, 6 to 8 the
     * included bindings and 9 to 18 the id-mapped views.
     */
    private CartActivityBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((MaterialButton) bindings[5])
                , ((FrameLayout) bindings[3])
                , ((AppCompatTextView) bindings[14])
                , ((AppCompatTextView) bindings[13])
                , ((AppCompatTextView) bindings[10])
                , ((AppCompatTextView) bindings[2])
                , ((FloatingActionButton) bindings[4])
                , ((AppCompatTextView) bindings[17])
                , ((View) bindings[18])
                , ((SwipeListBinding) bindings[7])
                , ((CartBinding) bindings[8])
                , ((ScreenBaseBinding) bindings[6]));
        // these views have no fields; the casts only check their types
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[11];
        LinearLayoutCompat itemsLayout = (LinearLayoutCompat) bindings[12];
        AppCompatTextView subtotalLabel = (AppCompatTextView) bindings[16];
        LinearLayoutCompat subtotalLayout = (LinearLayoutCompat) bindings[15];
        LinearLayoutCompat topLayout = (LinearLayoutCompat) bindings[9];
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // on the views.
        this.checkoutButton.setTag(null);
        this.contentContainer.setTag(null);
        this.shopView.setTag(null);
        this.cameraView.setTag(null);
        // Each included binding is registered as a child of this one; registration is skipped when
        // mapBindings left its slot null.
        ViewDataBinding binding = this.cartListBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.cartEmptyBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        binding = this.toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stores this binding on the root under the dataBinding id, where the data binding library
        // looks it up for that view.
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // The ids given here are the cases onPosition switches on: 1 for shop, 2 for camera and 3
        // for checkout.
        this.mCallbackCamera = new PositionClickListener(this, 2);
        this.mCallbackCheckout = new PositionClickListener(this, 3);
        this.mCallbackShop = new PositionClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, which is what installs
        // these listeners.
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int viewId) {
        // Each case reads the activity field, so a click that arrives before setVariable has
        // stored an activity is ignored.
        switch (viewId) {
            case 1: {
                CartActivity activity = this.activity;
                if ((activity != null ? 1 : 0) != 0) {
                    activity.getClass();
                    // Builds the extras for the store screen. For example, an empty cart adapter
                    // gives cartIsEmpty true, and the store code, quote and service type are
                    // copied from the activity.
                    Bundle bundle = new Bundle();
                    BaseRecyclerAdapter adapter = activity.getCartAdapter();
                    // Throws NullPointerException if the activity has no cart adapter yet.
                    Intrinsics.checkNotNull(adapter);
                    bundle.putBoolean("cartIsEmpty", adapter.items.isEmpty());
                    bundle.putString("storeCode", activity.storeCode);
                    bundle.putString("quote", activity.getQuote());
                    bundle.putString("serviceType", activity.serviceType);
                    // Only delivery orders forward the address-book entry that the activity was
                    // started with.
                    if (Intrinsics.areEqual(activity.serviceType, "Delivery")) {
                        bundle.putSerializable("selectedAddressBook", activity.getIntent().getSerializableExtra("selectedAddressBook"));
                    }
                    activity.navigateClearTop(bundle, StoreActivity.class);
                    break;
                }
                break;
            }
            case 2: {
                BaseActivity activity = this.activity;
                if ((activity != null ? 1 : 0) != 0) {
                    // Asks the activity's permission helper for the camera permission under
                    // request code 101.
                    activity.getPermission().request(101, "android.permission.CAMERA");
                }
                break;
            }
            case 3: {
                CartActivity activity = this.activity;
                if ((activity != null ? 1 : 0) != 0) {
                    activity.getClass();
                    // A new presenter is built on each checkout click. If no token is stored, no
                    // request is sent and the click has no effect.
                    CartPresenter presenter = new CartPresenter(activity);
                    String token = PreferencesStore.provider.getInstance().getToken();
                    if (token != null) {
                        // The clear-cart call carries the header that bearerHeader builds from the
                        // token. It is enqueued asynchronously, and ClearCartCallback receives the
                        // call, the presenter and its view.
                        ApiCall<Boolean> call = presenter.apiService.clearCart(BasePresenter.bearerHeader(token));
                        CartView cartView = presenter.view;
                        call.enqueue(new ClearCartCallback(call, presenter, cartView));
                    }
                }
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the mask under the lock, so changes made while the bindings run set
        // fresh bits for the next pass instead of being lost.
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 16 installs the listeners. For example, a mask of 8 left by setVariable skips
        // this block and leaves the listeners as they were.
        if ((_dirtyFlags & 0x10L) != 0L) {
            this.checkoutButton.setOnClickListener(mCallbackCheckout);
            this.shopView.setOnClickListener(mCallbackShop);
            this.cameraView.setOnClickListener(mCallbackCamera);
        }
        // Included bindings are run on every pass, whatever the mask holds.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.cartListBinding);
        executeBindingsOn(this.cartEmptyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or any of the three included bindings has
        // work of its own; the lock covers only the mask read.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cartListBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cartEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits are replaced by the single full-rebind
            // bit.
            mDirtyFlags = 16L;
        }
        // The included bindings are invalidated too, so the scheduled pass refreshes all of them.
        this.toolbarBinding.invalidateAll();
        this.cartListBinding.invalidateAll();
        this.cartEmptyBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the toolbar, cart-list and empty-cart bindings, matching
        // bits 1, 2 and 4 set below.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding((ScreenBaseBinding) object, fieldId);
            }
            case 1: {
                return onChangeCartListBinding((SwipeListBinding) object, fieldId);
            }
            case 2: {
                return onChangeCartEmptyBinding((CartBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(ScreenBaseBinding ScreenBaseBinding, int size) {
        // fieldId 0 means the whole observed object changed; any other field id is declined with
        // false.
        if (size != 0) {
            return false;
        }
        // executeBindings tests only bit 16, so this bit only makes hasPendingBindings report true
        // until the next pass clears the mask.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeCartListBinding(SwipeListBinding RootBinding2, int size) {
        if (size != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeCartEmptyBinding(CartBinding RootBinding3, int size) {
        if (size != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The value is cast and stored as the activity whatever variableId is; a value of another
        // type throws ClassCastException.
        this.activity = (CartActivity) value;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // property id of the bound activity
        notifyPropertyChanged(37);
        // The scheduled pass sees bit 8 without bit 16, so it does not reinstall the listeners.
        super.requestRebind();
        return true;
    }

}
