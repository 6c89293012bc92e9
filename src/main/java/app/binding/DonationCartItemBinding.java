/*
 * Binds one swipeable row of the donation cart list to a cart item and its adapter.
 * executeBindings puts the item's image, description and quantity into the views, and it observes
 * the item's cart model so that changes to the model trigger a rebind. The click listeners go
 * through onPosition by source id: 1 calls the adapter's item callback, 2 lowers the quantity or
 * asks for a delete, and 3 raises the quantity or reports the maximum. Each quantity edit is
 * copied into the adapter item with the same SKU before the adapter is refreshed and its callback
 * runs. Clicks do nothing until the adapter variable is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.DonationLocationModel;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.MaxAllocationAction;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import images.ImageLoader;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class DonationCartItemBinding extends CartItemBindingBase implements PositionClickListener.PositionAction {

    /**
     * Eleven slots. These five are found by view id and the rest by layout tags; no layouts are
     * included.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.smContentView, 6);
        VIEW_ID_MAP.put(R.id.cart_item_total_price, 7);
        VIEW_ID_MAP.put(R.id.cart_quantity_layout, 8);
        VIEW_ID_MAP.put(R.id.smMenuViewRight, 9);
        VIEW_ID_MAP.put(R.id.cart_remove, 10);
    }

    /**
     * Each listener carries the source id that onPosition routes on: remove uses 3, increase uses
     * 1 and decrease uses 2.
     */
    public final PositionClickListener removeListener;
    public final PositionClickListener decreaseListener;
    public final PositionClickListener increaseListener;
    /**
     * Bits: 1 is a cart model field change, 2 is a new cart item, 4 is the adapter being set, 8 is
     * a full invalidation.
     */
    public long mDirtyFlags;

    public DonationCartItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, VIEW_ID_MAP));
    }

    private DonationCartItemBinding(View root, DataBindingComponent bindingComponent, Object[] elements) {
        // The arguments follow the base constructor's order: icon 1, title 2, total price 7,
        // quantity 4, buttons 5 and 3, remove label 10, swipe layout 0.
        super(bindingComponent, root, (AppCompatImageView) elements[1], (AppCompatTextView) elements[2],
                (AppCompatTextView) elements[7], (TextInputEditText) elements[4], (MaterialButton) elements[5],
                (MaterialButton) elements[3], (AppCompatTextView) elements[10], (SwipeHorizontalMenuLayout) elements[0]);
        mDirtyFlags = -1L;

        // Slots 6, 8 and 9 are only cast into locals and are not kept.
        LinearLayoutCompat quantityLayout = (LinearLayoutCompat) elements[8];
        ConstraintLayout smContentView = (ConstraintLayout) elements[6];
        FrameLayout smMenuViewRight = (FrameLayout) elements[9];

        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.titleLabel.setTag(null);
        this.quantityField.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.swipeMenu.setTag(null);
        root.setTag(R.id.dataBinding, this);

        removeListener = new PositionClickListener(this, 3);
        increaseListener = new PositionClickListener(this, 1);
        decreaseListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Passes the current cart item to the adapter's item-click callback. Does nothing while the
     * adapter is unset.
     */
    private final void onClickViewFromAnother() {
        if (cartList != null) {
            DonationDriveCartActivity.CartAdapter cartList = DonationCartItemBinding.this.cartList;
            // The parameter check below throws if cartItem is null, so setCartItem must have run
            // before any click.
            final DonationDriveCartActivity.CartItem cartModel = cartItem;
            // On item click
            Intrinsics.checkNotNullParameter(cartModel, "product");
            cartList.getOnItemClick().invoke(cartModel);
        }
    }

    /**
     * Raises the quantity by one, up to 99999. At the cap it reports the SKU to the adapter's
     * max-allocation callback instead. Example: 99998 becomes 99999 and fires onAddClick; one more
     * press fires onMaxAllocation and leaves the quantity at 99999.
     */
    private final void onClickAdd() {
        if (cartList != null) {
            DonationDriveCartActivity.CartAdapter cartList = DonationCartItemBinding.this.cartList;
            // Throws, through the check below, when no cart item is set.
            DonationDriveCartActivity.CartItem cartModel = cartItem;
            // On add click
            Intrinsics.checkNotNullParameter(cartModel, "product");
            if (cartModel.getQuantity() < 99999) {
                cartModel.setQuantity(cartModel.getQuantity() + 1);
                DonationDriveCartActivity.CartItem item = null;
                // Finds the first adapter item with the same SKU, copies the new quantity into it
                // and refreshes the whole list. When no SKU matches, the list is not refreshed,
                // but the callback below still runs.
                Iterator<DonationDriveCartActivity.CartItem> iterator = cartList.getItems().iterator();
                while (iterator.hasNext()) {
                    DonationDriveCartActivity.CartItem i = iterator.next();
                    if (Intrinsics.areEqual(i.getCart().getSku(), cartModel.getCart().getSku())) {
                        item = i;
                        break;
                    }
                }
                if (item != null) {
                    cartList.getItems().get(cartList.getItems().indexOf(item)).setQuantity(cartModel.getQuantity());
                    cartList.notifyDataSetChanged();
                }
                // The callback receives the item already holding the raised quantity.
                cartList.getOnAddClick().invoke(cartModel);
            } else {
                cartList.getOnMaxAllocation().invoke(cartModel.getCart().getSku(), new MaxAllocationAction(cartModel, cartList));
            }
        }
    }

    /**
     * Lowers the quantity by one but never below 1: at quantity 1 the delete callback runs and the
     * quantity stays 1. Example: 2 becomes 1 and fires onSubClick.
     */
    private final void onClickMinus() {
        if (cartList != null) {
            DonationDriveCartActivity.CartAdapter cartList = DonationCartItemBinding.this.cartList;
            DonationDriveCartActivity.CartItem cartModel = cartItem;
            // On subtract click
            Intrinsics.checkNotNullParameter(cartModel, "product");
            if (cartModel.getQuantity() > 1) {
                cartModel.setQuantity(cartModel.getQuantity() - 1);
                DonationDriveCartActivity.CartItem item = null;
                // Uses the same first-match SKU search and full refresh as onClickAdd.
                Iterator<DonationDriveCartActivity.CartItem> iterator = cartList.getItems().iterator();
                while (iterator.hasNext()) {
                    DonationDriveCartActivity.CartItem i = iterator.next();
                    if (Intrinsics.areEqual(i.getCart().getSku(), cartModel.getCart().getSku())) {
                        item = i;
                        break;
                    }
                }
                if (item != null) {
                    cartList.getItems().get(cartList.getItems().indexOf(item)).setQuantity(cartModel.getQuantity());
                    cartList.notifyDataSetChanged();
                }
                cartList.getOnSubClick().invoke(cartModel);
            } else {
                cartList.getOnDeleteClick().invoke(cartModel);
            }
        }
    }

    /**
     * Routes a click by source id. Ids other than 1, 2 and 3 are ignored.
     */
    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 1: {
                onClickViewFromAnother();
                break;
            }
            case 2: {
                onClickMinus();
                break;
            }
            case 3: {
                onClickAdd();
                break;
            }
        }
    }

    /**
     * Applies the pending changes to the views
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so later changes mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String coreImage = null;
        String stringQuantity = null;
        String coreDescription = null;
        // The cart model is read fresh on every pass; it is null when no item is set.
        final DonationLocationModel cartItemCart = cartItem != null ? cartItem.getCart() : null;

        // 0xb is bits 8, 2 and 1, so the image and description refresh on a full invalidation, on
        // a new item or when the cart model changes.
        if ((dirtyFlags & 0xbL) != 0) {
            // Swaps the observed object for local field 0 to the current cart model, dropping the
            // previous one, so the model's property changes come back through onFieldChange.
            updateRegistration(0, cartItemCart);

            if (cartItemCart != null) {
                // read cartItem.cart.image
                coreImage = cartItemCart.getImage();
                // read cartItem.cart.description
                coreDescription = cartItemCart.getDescription();
            }
            // 0xa is bits 8 and 2, so a change in the cart model alone leaves the quantity text as
            // it is. With no item set, the text becomes "0".
            if ((dirtyFlags & 0xaL) != 0) {

                // read Integer.toString(cartItem.quantity)
                stringQuantity = Integer.toString((cartItem != null ? cartItem.getQuantity() : 0));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageLoader.loadImage(this.icon, coreImage);
            bindings.BindingAdapters.setText(this.titleLabel, coreDescription);
        }
        // Listeners are attached only on a full invalidation, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.increaseListener);
            this.minusButton.setOnClickListener(this.removeListener);
            this.plusButton.setOnClickListener(this.decreaseListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            bindings.BindingAdapters.setText(this.quantityField, stringQuantity);
        }
    }

    /**
     * {@code true} while any dirty flag is still set
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invalidate the bindings
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 8, the full-refresh bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the cart model registered in executeBindings.
                return onChangeCartItemCart((DonationLocationModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCartItemCart(DonationLocationModel DonationLocationModel, int fieldId) {
        // fieldId 0 (BR._all) marks the whole model as changed and sets bit 1; changes to single
        // fields are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the adapter variable is accepted; any other id returns false and changes nothing.
        if (variableId != com.bridetix.puregold.BR.adapter) {
            return false;
        }
        this.cartList = (DonationDriveCartActivity.CartAdapter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 37 is the BR field id sent to property listeners.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setCartItem(DonationDriveCartActivity.CartItem cartItem) {
        // Sets bit 2, so the next pass refreshes the image, description and quantity. The 57 sent
        // below is the item's BR field id.
        this.cartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
