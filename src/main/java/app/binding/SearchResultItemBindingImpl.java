/*
 * Binds one search result row to a CartModel and a SearchAdapter. setCart and onFieldChange set
 * bits in dirtyFlags, and executeBindings copies the cart's name, image and quantity to the views
 * whose bits are set. Four PositionClickListener objects route clicks back to onPosition with an
 * id of 1 to 4. onPosition reads the current presenter and cart at click time and calls the
 * adapter's handler. The plus and minus paths look the row up in presenter.cartItems by SKU before
 * changing the quantity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter.SearchAdapter;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItemBindingImpl extends SearchResultItemBinding implements PositionClickListener.PositionAction {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    /**
     * Each listener carries the id that onPosition switches on: add 1, remove 2, decrease 3,
     * increase 4.
     */
    public final PositionClickListener increaseListener, removeListener, decreaseListener, addListener;

    public SearchResultItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The array has 12 slots, with the root at 0 and views up to index 11.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private SearchResultItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (AppCompatTextView) views[2], (LinearLayoutCompat) views[3], (AppCompatImageView) views[1], (AppCompatTextView) views[8], (AppCompatImageView) views[7], (AppCompatEditText) views[5], (MaterialButton) views[6], (LinearLayoutCompat) views[11], (MaterialButton) views[4], (ConstraintLayout) views[0]);

        title.setTag(null);
        quantityLayout.setTag(null);
        searchItemImage.setTag(null);
        quantityField.setTag(null);
        decreaseButton.setTag(null);
        checkoutButton.setTag(null);
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.increaseListener = new PositionClickListener(this, 4);
        this.removeListener = new PositionClickListener(this, 2);
        this.decreaseListener = new PositionClickListener(this, 3);
        this.addListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    // viewId is the id given to the matching PositionClickListener in the constructor
    @Override
    public final void onPosition(int viewId) {

        switch (viewId) {

            // Cases 1 and 2 do nothing when no adapter has been set; otherwise they pass the
            // current cart to the handler unchanged.
            case 1: {

                SearchAdapter presenter = this.presenter;
                CartModel item = this.cart;

                boolean flag;

                if (presenter != null) {

                    flag = true;

                } else flag = false;

                if (flag) presenter.handler.onItemClicked(item);

                break;
            }
            case 2: {

                SearchAdapter presenter = this.presenter;
                CartModel item = this.cart;

                boolean flag;

                if (presenter != null) {

                    flag = true;

                } else flag = false;

                if (flag) presenter.handler.onAddClicked(item);

                break;
            }
            case 3: {

                SearchAdapter presenter = this.presenter;
                CartModel item = this.cart;

                boolean flag;

                if (presenter != null) {

                    flag = true;

                } else flag = false;

                // Looks up the cart entry with the same SKU; that entry's quantity, not the row's,
                // decides the step. Example: an entry at 3 gives 2, so the row's quantity drops by
                // one and the adapter refreshes, while an entry at 1 gives 0 and the entry goes to
                // onItemRemoved. No match means no change.
                if (flag) {

                    CartModel selected = null;

                    for (Object element : presenter.cartItems) {

                        CartModel object = (CartModel) element;

                        if (Intrinsics.areEqual(object.getSku(), item.getSku())) {

                            selected = object;

                            break;
                        }
                    }

                    if (selected != null) {

                        int quantity = selected.getQuantity();

                        // below a quantity of 1 the item is handed over for removal instead
                        if (quantity - 1 >= 1) {

                            int variable = item.getQuantity();

                            item.setQuantity(variable - 1);

                            // The row's quantity is changed before the refresh and the handler
                            // call, so both see the new value.
                            presenter.notifyDataSetChanged();
                            presenter.handler.onQuantityChanged(item, presenter);

                        } else presenter.handler.onItemRemoved(selected);
                    }
                }
                break;
            }
            case 4: {

                SearchAdapter presenter = this.presenter;
                CartModel item = this.cart;

                boolean flag;

                if (presenter != null) {

                    flag = true;

                } else flag = false;

                // Increment path; a row whose SKU is absent from cartItems is left as it is.
                if (flag) {

                    CartModel overlay = null;

                    for (Object object : presenter.cartItems) {

                        CartModel cart = (CartModel) object;

                        if (Intrinsics.areEqual(cart.getSku(), item.getSku())) {

                            overlay = cart;

                            break;
                        }
                    }

                    if (overlay != null) {

                        // 99998 + 1 = 99999 passes and item rises by one. At 99999 nothing
                        // changes. As with a decrement, the handler is then told of the change.
                        int quantity = overlay.getQuantity();

                        // quantity is kept below 100000
                        if (quantity + 1 < 100000) {

                            int variable = item.getQuantity();

                            item.setQuantity(variable + 1);

                            presenter.notifyDataSetChanged();
                            presenter.handler.onQuantityChanged(item, presenter);
                        }
                    }
                }

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {

        long flags;
        synchronized (this) {

            // Flags are read and reset under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            dirtyFlags = 0;
        }

        CartModel cart = this.cart;
        String name = null;

        String quantity = null;
        String image = null;

        // Bits are 1 for the cart replaced or fully changed, 2 for the adapter, 4, 8 and 16 for
        // cart fields 41, 58 and 84, and 32 for a full invalidate. Masks 49, 37 and 41 add 1 and
        // 32 to the bit for quantity, image and name. Example: a change to field 84 sets 16, so
        // only the quantity text is refreshed.
        if ((flags & 61) != 0) {

            if ((flags & 49) != 0) {

                int value;

                // With no cart, the quantity text shows 0 while the name and image stay null.
                if (cart != null) {

                    value = cart.getQuantity();
                } else value = 0;
                quantity = Integer.toString(value);
            }
            if ((flags & 37) != 0) {

                if (cart != null) {

                    image = cart.getImage();
                }
            }
            if ((flags & 41) != 0) {

                if (cart != null) {

                    name = cart.getName();
                }
            }
        }
        if ((flags & 41) != 0) {

            BindingAdapters.setText(title, name);
        }
        // Listeners are attached only on a full refresh. Wiring by id: quantityLayout gets 2,
        // searchItemImage 1, decreaseButton 4 (increment), checkoutButton 3 (decrement).
        if ((flags & 32) != 0) {

            quantityLayout.setOnClickListener(removeListener);

            searchItemImage.setOnClickListener(addListener);

            decreaseButton.setOnClickListener(increaseListener);
            checkoutButton.setOnClickListener(decreaseListener);
        }
        if ((flags & 37) != 0) {

            ImageLoader.loadImage(searchItemImage, image);
        }
        if ((flags & 49) != 0) {

            BindingAdapters.setText(quantityField, quantity);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object presenter) {

        // Only the adapter variable is stored. Bit 2 appears in none of executeBindings' masks, so
        // a new adapter updates no view and is only read by onPosition at click time.
        if (variableId != com.bridetix.puregold.BR.adapter) {
            return false;
        }

        this.presenter = (SearchAdapter) presenter;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(37);

        requestRebind();

        return true;
    }

    @Override
    public final void setCart(CartModel cart) {

        // Registers the cart as observed local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, cart);

        this.cart = cart;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        // Bit 1, set above, is in every value mask, so the scheduled rebind refreshes the name,
        // image and quantity.
        notifyPropertyChanged(49);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 32 is in every mask in executeBindings, so a full pass refreshes all views and
            // reattaches the listeners.
            dirtyFlags = 32;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        switch (localFieldId) {

            case 0: {

                CartModel model = (CartModel) obj;

                boolean flag;

                // Field 0 sets bit 1, which refreshes all three views; any other field id returns
                // false and triggers no rebind.
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 1;
                    }

                    flag = true;

                } else if (fieldId == 41) {

                    synchronized (this) {
                        dirtyFlags |= 4;
                    }

                    flag = true;

                } else if (fieldId == 58) {

                    synchronized (this) {
                        dirtyFlags |= 8;
                    }

                    flag = true;

                } else if (fieldId == 84) {

                    synchronized (this) {
                        dirtyFlags |= 16;
                    }

                    flag = true;

                } else flag = false;

                return flag;
            }
            default: {

                return false;
            }
        }
    }

    static {

        // Slots 7 to 11; together with the root and slots 1 to 6, they fill the 12 entries that
        // mapBindings allocates.
        viewIdMap.put(R.id.search_item_promo_overlay, 7);
        viewIdMap.put(R.id.search_item_price, 8);
        viewIdMap.put(R.id.search_item_add_to_cart_status_icon, 9);
        viewIdMap.put(R.id.search_item_add_to_cart_status_text, 10);
        viewIdMap.put(R.id.search_product_quantity_layout, 11);
    }
}
