/*
 * Binds the empty-cart layout. It resolves the layout's views once, attaches a click listener to
 * the checkout button, and calls the activity's navigateTo with HelpActivity from that listener's
 * callback. State is a dirty-flag bitmask guarded by this binding's monitor: store field changes
 * set bit 1, setActivity sets bit 2, invalidateAll resets the mask to 4, and executeBindings takes
 * a snapshot, clears the mask and attaches the listener only when bit 4 was set. The activity is
 * read at click time, so setting it later needs no new listener.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.ui.activity.main.home.help.HelpActivity;
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity;

public final class CartEmptyStateBinding extends CartBinding implements PositionClickListener.PositionAction {
    /**
     * Maps four layout ids to binding slots 2 to 5 for mapBindings; slots 0 and 1, the root layout
     * and the checkout button, are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final PositionClickListener clickHandler;
    public long dirtyFlags;

    static {
        CartEmptyStateBinding.VIEW_IDS.put(R.id.cart_empty_top_label, 2);
        CartEmptyStateBinding.VIEW_IDS.put(R.id.cart_empty_location, 3);
        CartEmptyStateBinding.VIEW_IDS.put(R.id.cart_empty_image, 4);
        CartEmptyStateBinding.VIEW_IDS.put(R.id.cart_empty_bottom_label, 5);
    }

    public CartEmptyStateBinding(android.view.View root, DataBindingComponent component) {
        // Six slots are allocated; bindings[1] becomes checkoutButton and bindings[3] the location
        // text held by the superclass.
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, CartEmptyStateBinding.VIEW_IDS));
    }

    private CartEmptyStateBinding(android.view.View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (MaterialButton) bindings[1], (AppCompatTextView) bindings[3]);
        // -1 marks every bit dirty, but invalidateAll below overwrites the mask with 4.
        this.dirtyFlags = -1L;
        this.checkoutButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        final BaseActivity _activity = this.activity;
        // A click that arrives before setActivity does nothing instead of navigating.
        if (_activity != null) {
            _activity.navigateTo(HelpActivity.class);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1 and 2 only mark pending work; the listener is attached only on a pass that
        // follows a full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            (this.checkoutButton).setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        boolean handled = false;
        if (localFieldID != 0) {
            return false;
        } else {
            StoreModel store = (StoreModel) obj;
            if (fieldID == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    handled = true;
                }
            }
            return handled;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variableId goes to setActivity, so value must be a CartActivity or null, otherwise
        // the cast throws ClassCastException.
        CartEmptyStateBinding.this.setActivity((CartActivity) value);
        return true;
    }

    @Override
    public final void setActivity(CartActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
