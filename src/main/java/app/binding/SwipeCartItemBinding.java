/*
 * Binds one swipeable cart row to a CartModel and a CartAdapter. Model changes, setting the
 * adapter and full invalidation each set a flag in dirtyFlags. executeBindings uses those flags to
 * refresh only the affected views: image, name, line price and quantity. Five click listeners,
 * attached on a full rebind, each call onPosition with their own id. onPosition reads the adapter
 * and model at click time, then either calls the adapter's listener or changes the model's
 * quantity, with increases capped by allocation limits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import app.adapter.CartAdapter;
import app.adapter.CartItemUpdateAction;
import bindings.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import images.ImageLoader;
import app.listener.PositionClickListener;
import app.support.FormatUtils;

public final class SwipeCartItemBinding extends BaseCartItemBinding implements PositionClickListener.PositionAction {
    /**
     * Maps views that have ids but no expressions to array slots 9 to 13.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Flags: 1 means the model was replaced or changed as a whole, 2 the adapter was set,
     * 4/8/16/32 model property ids 41/58/79/84, and 64 a full rebind. The constructor sets -1,
     * then invalidateAll replaces it with 64.
     */
    public long dirtyFlags;
    private final ConstraintLayout itemLayout;
    private final FrameLayout cartRemoveText;
    /**
     * Each listener carries the id that onPosition switches on: move 1, item 2, remove 3, decrease
     * 4, increase 5.
     */
    public final PositionClickListener onDecreaseClick;
    public final PositionClickListener onIncreaseClick;
    public final PositionClickListener onItemClick;
    public final PositionClickListener onMoveClick;
    public final PositionClickListener onRemoveClick;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.smContentView, 9);
        VIEWS_WITH_IDS.put(R.id.cart_item_from_vendor_portal, 10);
        VIEWS_WITH_IDS.put(R.id.cart_quantity_layout, 11);
        VIEWS_WITH_IDS.put(R.id.smMenuViewRight, 12);
        VIEWS_WITH_IDS.put(R.id.cart_remove, 13);
    }

    public SwipeCartItemBinding(View view, DataBindingComponent bindingComponent) {
        // The row has 14 views and no included layouts, hence null for the includes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEWS_WITH_IDS));
    }

    private SwipeCartItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Bound views are cast from fixed slots and handed to the base class. The locals below
        // repeat those casts, and only slots 9 and 12 are kept in this class's own fields.
        super(bindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (TextInputEditText) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[6], (AppCompatTextView) bindings[13], (SwipeHorizontalMenuLayout) bindings[0]);
        AppCompatTextView priceLabel = (AppCompatTextView) bindings[4];
        AppCompatTextView priceValue = (AppCompatTextView) bindings[5];
        AppCompatTextView fromVendorPortal = (AppCompatTextView) bindings[10];
        AppCompatImageView itemImage = (AppCompatImageView) bindings[1];
        AppCompatTextView itemName = (AppCompatTextView) bindings[2];
        AppCompatTextView itemPrice = (AppCompatTextView) bindings[3];
        TextInputEditText quantityText = (TextInputEditText) bindings[7];
        MaterialButton increaseButton = (MaterialButton) bindings[8];
        LinearLayoutCompat quantityLayout = (LinearLayoutCompat) bindings[11];
        MaterialButton decreaseButton = (MaterialButton) bindings[6];
        AppCompatTextView removeButton = (AppCompatTextView) bindings[13];
        SwipeHorizontalMenuLayout swipeMenu = (SwipeHorizontalMenuLayout) bindings[0];
        ConstraintLayout contentView = (ConstraintLayout) bindings[9];
        FrameLayout menuViewRight = (FrameLayout) bindings[12];
        this.itemLayout = contentView;
        this.cartRemoveText = menuViewRight;
        this.dirtyFlags = -1L;
        this.itemLayout.setTag((Object) null);
        this.removeButton.setTag((Object) null);
        this.itemImage.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.increaseButton.setTag((Object) null);
        this.decreaseButton.setTag((Object) null);
        this.cartRemoveText.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.onIncreaseClick = new PositionClickListener(this, 5);
        this.onItemClick = new PositionClickListener(this, 2);
        this.onRemoveClick = new PositionClickListener(this, 3);
        this.onDecreaseClick = new PositionClickListener(this, 4);
        this.onMoveClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Ids come from the image (1), row layout (2), remove text (3), decrease button (4) and
     * increase button (5). With no adapter a click does nothing; with an adapter but a null model,
     * checkNotNullParameter throws.
     */
    @Override
    public final void onPosition(int sourceId) {
        boolean hasAdapter;
        boolean noAdapter = true;
        if (sourceId == 1) {
            CartAdapter cartAdapter = this.adapter;
            CartModel cart = this.model;
            if (cartAdapter != null) {
                noAdapter = false;
            }
            if (!noAdapter) {
                cartAdapter.getClass();
                Intrinsics.checkNotNullParameter(cart, "cart");
                // An image tap hands the model to the listener's onItemSelected.
                cartAdapter.listener.onItemSelected(cart);
            }
        } else if (sourceId == 2) {
            CartAdapter cartAdapter = this.adapter;
            CartModel cart = this.model;
            if (cartAdapter != null) {
                noAdapter = false;
            }
            if (!noAdapter) {
                cartAdapter.getClass();
                Intrinsics.checkNotNullParameter(cart, "cart");
                // The toast is shown before the listener is called.
                Toast.makeText(cartAdapter.context, cart.getName(), Toast.LENGTH_SHORT).show();
                cartAdapter.listener.onItemRemoved(cart);
            }
        } else if (sourceId == 3) {
            CartAdapter cartAdapter = this.adapter;
            CartModel cart = this.model;
            if (cartAdapter != null) {
                noAdapter = false;
            }
            if (!noAdapter) {
                cartAdapter.getClass();
                Intrinsics.checkNotNullParameter(cart, "cart");
                cartAdapter.listener.onItemDetailsOpened(cart);
            }
        } else if (sourceId == 4) {
            CartAdapter cartAdapter = this.adapter;
            CartModel cart = this.model;
            if (cartAdapter != null) {
                noAdapter = false;
            }
            if (!noAdapter) {
                cartAdapter.getClass();
                Intrinsics.checkNotNullParameter(cart, "cart");
                // Decrease lowers the quantity by one, for example 3 becomes 2. At exactly 1 it
                // leaves the quantity as is and calls onItemDetailsOpened instead.
                if (cart.getQuantity() != 1) {
                    cart.setQuantity(cart.getQuantity() - 1);
                } else {
                    cartAdapter.listener.onItemDetailsOpened(cart);
                }
            }
        } else if (sourceId != 5) {
        } else {
            CartAdapter cartAdapter = this.adapter;
            CartModel cart = this.model;
            if (cartAdapter == null) {
                hasAdapter = false;
            } else {
                hasAdapter = true;
            }
            if (hasAdapter) {
                cartAdapter.getClass();
                Intrinsics.checkNotNullParameter(cart, "cart");
                // At 99999 the increase is ignored, with no listener call.
                if (cart.getQuantity() != 99999) {
                    // Increase unless the quantity already equals the applicable allocation limit
                    l1:
                    {
                        // The fd cap applies only when both fd values are set, and it is the
                        // smaller of the two. For example, with allocation 5, max 3 and quantity 3
                        // the cap is 3, so the block is left and no increment happens.
                        if (cart.getFdAllocation() != null && cart.getFdItemMaxQty() != null) {
                            int quantity = cart.getQuantity();
                            Integer fdAllocation = cart.getFdAllocation();
                            int allocation = fdAllocation != null ? fdAllocation.intValue() : 0;
                            Integer fdItemMaxQty = cart.getFdItemMaxQty();
                            if (quantity == Math.min(allocation, fdItemMaxQty != null ? fdItemMaxQty.intValue() : 0)) {
                                break l1;
                            }
                        }
                        // Without both fc values no second cap applies, so the quantity rises by
                        // one; for example, quantity 2 under an fd cap of 3 becomes 3.
                        if (cart.getFcAllocation() == null || cart.getFcItemMaxQty() == null) {
                            cart.setQuantity(cart.getQuantity() + 1);
                            return;
                        }
                        int quantity = cart.getQuantity();
                        Integer fcAllocation = cart.getFcAllocation();
                        int allocation = fcAllocation != null ? fcAllocation.intValue() : 0;
                        Integer fcItemMaxQty = cart.getFcItemMaxQty();
                        // Same check against min(fcAllocation, fcItemMaxQty): any other value
                        // increments, while an equal one falls through to the deferred update.
                        if (quantity != Math.min(allocation, fcItemMaxQty != null ? fcItemMaxQty.intValue() : 0)) {
                            cart.setQuantity(cart.getQuantity() + 1);
                            return;
                        }
                    }
                    // Reached only when a cap equals the quantity. The increment is skipped, and a
                    // CartItemUpdateAction for this adapter and model is handed to the listener's
                    // runDeferred.
                    cartAdapter.listener.runDeferred(new CartItemUpdateAction(cartAdapter, cart));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing the flags under the lock lets changes made mid-pass set fresh
            // bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartModel model = this.model;
        int quantity = 0;
        double price = 0.0d;
        String defaultName = null;
        String quantityValue;
        String priceValue;
        String imageUrl;
        String nameValue;
        // 125 covers every flag except 2, the adapter flag, which changes no view; when none of
        // the others is set, no model values are read.
        if ((125 & dirty) != 0) {
            // 113 = 64|32|16|1, so the line price follows the model, properties 79 and 84, and
            // full rebinds.
            if ((dirty & 113) != 0) {
                if (model != null) {
                    quantity = model.getQuantity();
                    price = model.getPrice();
                }
                // 97 = 64|32|1. On a change to property 79 alone, the quantity text stays null and
                // is not written.
                quantityValue = (dirty & 97) != 0 ? Integer.toString(quantity) : null;
                // The line total is price times quantity; for example, 2.5 and 3 format 7.5, and a
                // null model formats 0.0.
                priceValue = FormatUtils.formatAmount(price * quantity);
            } else {
                priceValue = null;
                quantityValue = null;
            }
            // 69 = 64|4|1 drives the image and 73 = 64|8|1 the name; a null model yields null for
            // both.
            imageUrl = (dirty & 69) != 0 && model != null ? model.getImage() : null;
            nameValue = (dirty & 73) != 0 && model != null ? model.getName() : defaultName;
        } else {
            nameValue = null;
            priceValue = null;
            imageUrl = null;
            quantityValue = null;
        }
        if ((64 & dirty) != 0) {
            this.itemLayout.setOnClickListener(this.onItemClick);
            this.removeButton.setOnClickListener(this.onRemoveClick);
            this.itemImage.setOnClickListener(this.onMoveClick);
            this.increaseButton.setOnClickListener(this.onIncreaseClick);
            this.decreaseButton.setOnClickListener(this.onDecreaseClick);
        }
        if ((69 & dirty) != 0) {
            ImageLoader.loadImage(this.itemImage, imageUrl);
        }
        if ((dirty & 73) != 0) {
            BindingAdapters.setText(this.nameText, nameValue);
        }
        if ((113 & dirty) != 0) {
            BindingAdapters.setText(this.priceText, priceValue);
        }
        if ((dirty & 97) != 0) {
            BindingAdapters.setText(this.quantityText, quantityValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so only the full-rebind flag remains, and every
            // mask in executeBindings includes it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the model registered by setModel, is observed. fieldId 0 is a
     * whole-object change, while 41, 58, 79 and 84 each map to one flag. Any other id returns
     * false and requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CartModel cartModel = (CartModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId != 84) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object bindingParam) {
        // Only BR.adapter is accepted; other ids return false and leave state untouched.
        if (com.bridetix.puregold.BR.adapter != variableId) {
            return false;
        }
        this.adapter = (CartAdapter) bindingParam;
        synchronized (this) {
            // Flag 2 appears in no executeBindings mask, because the adapter is read at click time
            // in onPosition.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    /**
     * updateRegistration(0, ...) moves the observer from the previous model to this one, so its
     * property changes arrive in onFieldChange; flag 1 then refreshes every model-driven view.
     */
    @Override
    public final void setModel(CartModel cartModel) {
        updateRegistration(0, cartModel);
        this.model = cartModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
