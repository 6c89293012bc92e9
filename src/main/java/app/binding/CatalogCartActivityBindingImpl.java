/*
 * Binds the catalog cart screen's layout to a CatalogCartActivity. It maps 24 view slots,
 * including an included toolbar and cart layout, and keeps a dirty-bit mask. On a full rebind it
 * installs listeners that route three button clicks to onPosition. invalidateAll sets the
 * full-rebind bit and requestRebind schedules executeBindings, while setVariable stores the
 * activity that onPosition reads at click time. Two of the three click paths first check whether
 * the stored session is a guest and, if it is, show a signup prompt instead of acting.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity;
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity;

import app.cart3.CartLoadAction;
import app.listener.PositionClickListener;
import app.support.DialogHelper;
import app.support.PreferencesStore;

public final class CatalogCartActivityBindingImpl extends CatalogCartBinding implements PositionClickListener.PositionAction {

    /**
     * Slot 1 holds the toolbar include in slot 6, and slot 3 holds layout_cart in slot 7. The size
     * 24 equals the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views reached by id and mapped to slots 8 through 23, among them the empty-cart layout in
     * slot 9 that the superclass receives.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Button from slot 2 that is kept only in this class; it receives the listener for click id 1.
     */
    public final MaterialButton checkoutButton1;
    public final PositionClickListener cartCallback;
    /**
     * Bit 1 marks a cart-binding change, 2 a toolbar change, 4 a new activity and 8 a full rebind;
     * guarded by this object's lock.
     */
    public long dirtyFlags;
    public final PositionClickListener proCallback;
    public final PositionClickListener permissionCallback;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        String[] array = {"toolbar"};

        includedLayouts.setIncludes(1, array, new int[]{6}, new int[]{R.layout.toolbar});

        String[] layoutCartNames = {"layout_cart"};
        includedLayouts.setIncludes(3, layoutCartNames, new int[]{7}, new int[]{R.layout.layout_cart});
        viewsWithIds = new SparseIntArray();
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_puregoldpro, 8);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.layout_cart_empty, 9);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.search_list_empty_no_match_view, 10);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.search_image_empty_no_match_guide_right, 11);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.search_image_empty_no_match_guide_left, 12);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.search_image_empty_no_match_guide_bottom, 13);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.search_image_empty_no_match, 14);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.search_label_empty_no_match, 15);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_bottom_layout, 16);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_items_layout, 17);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_items_value, 18);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_items_label, 19);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_subtotal_layout, 20);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_subtotal_label, 21);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_subtotal_value, 22);
        CatalogCartActivityBindingImpl.viewsWithIds.put(R.id.cart_tooltip_overlay, 23);
    }

    public CatalogCartActivityBindingImpl(View view, DataBindingComponent binding) {
        this(view, binding, ViewDataBinding.mapBindings(binding, view, 24, CatalogCartActivityBindingImpl.includedLayouts, CatalogCartActivityBindingImpl.viewsWithIds));
        return;
    }

    private CatalogCartActivityBindingImpl(View view, DataBindingComponent binding, Object[] objectArray) {
        // Slots 0 and 1 are the root CoordinatorLayout and AppBarLayout, 2 to 5 the tagged buttons
        // and frame, and 6 and 7 the included bindings.
        super(binding, view, (MaterialButton) objectArray[5], (FrameLayout) objectArray[3], (AppCompatTextView) objectArray[19]
                , (AppCompatTextView) objectArray[18], (FloatingActionButton) objectArray[4], (AppCompatTextView) objectArray[22], (View) objectArray[23], (SwipeListBinding) objectArray[7], (ConstraintLayout) objectArray[9], (ToolbarBinding) objectArray[6]);

        // The constructor's final invalidateAll replaces this all-ones value with 8.
        this.dirtyFlags = -1;
        this.checkoutButton.setTag((Object) null);
        this.itemsContainer.setTag((Object) null);
        this.scanButton.setTag((Object) null);
        // The included cart binding becomes a child of this one only if mapBindings filled its
        // slot.
        if(this.cartBinding != null) {
            setContainedBinding(this.cartBinding);
        }

        ((CoordinatorLayout) objectArray[0]).setTag((Object) null);
        ((AppBarLayout) objectArray[1]).setTag((Object) null);
        this.checkoutButton1 = (MaterialButton) objectArray[2];
        this.checkoutButton1.setTag((Object) null);
        if(this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Ids 3, 1 and 2 are the cases in onPosition: 3 for checkout, 1 for the slot-2 button and
        // 2 for the scan button.
        this.cartCallback = new PositionClickListener(this, 3);
        this.proCallback = new PositionClickListener(this, 1);
        this.permissionCallback = new PositionClickListener(this, 2);
        this.invalidateAll();
        return;
    }

    @Override
    public final void onPosition(int sourceId) {
        // Read once per click; a null activity, as before setVariable, makes every case do
        // nothing.
        CatalogCartActivity activity = this.activity;
        switch (sourceId) {
            case 1: {
                if (activity == null) {
                    break;
                }

                DialogHelper modal = activity.getModal();
                // Guests get a confirmation dialog whose proceed action is an
                // OpenGuestLandingAction on the same modal helper. Signed-in users go straight to
                // the activity class below.
                if (PreferencesStore.Companion.getInstance().isGuest()) {
                    modal.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Marketly App.", "Proceed", "Cancel", new DialogHelper.OpenGuestLandingAction(modal), DialogHelper.ConfirmTrueCallback.INSTANCE);
                    break;
                }
                activity.navigateTo(PuregoldProActivity.class);
                break;
            }
            case 2: {
                if (activity == null) {
                    break;
                }

                DialogHelper modal1 = activity.getModal();
                // Same guest check as in case 1, so guests never reach the camera permission
                // request.
                if (PreferencesStore.Companion.getInstance().isGuest()) {
                    modal1.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Marketly App.", "Proceed", "Cancel", new DialogHelper.OpenGuestLandingAction(modal1), DialogHelper.ConfirmTrueCallback.INSTANCE);
                    break;
                }
                // Asks the activity's permission helper for the camera permission under request
                // code 101.
                activity.getPermission().request(101, "android.permission.CAMERA");
                break;
            }
            case 3: {
                if (activity == null) {
                    break;
                }

                // Checkout passes a CartLoadAction for this activity to the modal helper's
                // requireLogin, with no guest check here.
                activity.getModal().requireLogin(new CartLoadAction(activity));
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The mask is read and zeroed under the lock, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // click listeners are installed only on a full rebind
        if ((flags & 8) != 0) {
            this.checkoutButton.setOnClickListener(this.cartCallback);
            this.scanButton.setOnClickListener(this.permissionCallback);
            this.checkoutButton1.setOnClickListener(this.proCallback);
        }

        // The toolbar and cart bindings run on every pass, even when flags is zero.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.cartBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this mask or either included binding still has work; the lock guards only the
        // mask read.
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if(this.cartBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment drops any partial bits in favour of the single full-rebind bit.
            this.dirtyFlags = 8;
        }

        this.toolbarBinding.invalidateAll();
        this.cartBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here localFieldId 0 is the cart binding and 1 the toolbar, the reverse of the order in
        // CartActivityBindingImpl.
        switch (localFieldId) {
            case 0: {
                return this.onFieldCartBinding(((SwipeListBinding) object), fieldId);
            }
            case 1: {
                return this.onFieldToolbarBinding(((ScreenBaseBinding) object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onFieldCartBinding(SwipeListBinding swipeList, int fieldId) {
        // Only fieldId 0, a change of the whole object, is accepted. executeBindings never tests
        // bit 1, so it only keeps hasPendingBindings true until the next pass.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onFieldToolbarBinding(ScreenBaseBinding toolbar, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is cast and stored as the activity whatever variableId is; a value of another
        // type throws ClassCastException.
        this.activity = (CatalogCartActivity) variable;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(37);
        // The scheduled pass sees bit 4 without bit 8, so the listeners are not reinstalled.
        this.requestRebind();
        return true;
    }
}
