/*
 * Binds one cart row by writing a CartModel's name, line total and quantity into three text views.
 * setCart and the model's own change notifications set dirty bits, and executeBindings recomputes
 * and writes only the texts whose bits are set. Bit 1 marks a new model or its field 0, and bits
 * 4, 8 and 16 mark model fields 84, 58 and 79. Bit 32 marks invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.OrderItemAdapter;
import app.support.FormatUtils;
import bindings.BindingAdapters;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;

import java.text.DecimalFormat;

public final class CartItemBinding extends OrderItemRowBinding {
    public long dirtyFlags = -1L;

    public CartItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CartItemBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slots 2, 3 and 1 go to the base class; slot 0 is the root layout.
        super(bindingComponent, view, (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartModel cartModel = this.mCart;
        int quantity = 0;
        double price = 0.0d;
        String totalText;
        String quantityText;
        String nameText;
        // 61 is 32|16|8|4|1, so any change reaches this branch. 53 (32|16|4|1) feeds the total, 37
        // (32|4|1) the quantity and 41 (32|8|1) the name.
        if ((61L & j) != 0L) {
            if ((j & 53L) != 0L) {
                // With no model, quantity and price stay 0, so the row shows "0", the formatted
                // amount of 0.0 and a null name.
                if (cartModel != null) {
                    quantity = cartModel.getQuantity();
                    price = cartModel.getPrice();
                }
                if ((j & 37L) != 0L) {
                    // reading the shared format makes sure FormatUtils is initialised
                    DecimalFormat format = FormatUtils.pesoFormat;
                    quantityText = String.valueOf(quantity);
                } else {
                    quantityText = null;
                }
                // The total is price times quantity before formatting; for example, price 12.5
                // with quantity 3 passes 37.5 to formatAmount.
                totalText = FormatUtils.formatAmount(price * quantity);
            } else {
                totalText = null;
                quantityText = null;
            }
            // A change on bit 8 alone re-reads just the name and leaves the other texts untouched.
            if ((j & 41L) != 0L && cartModel != null) {
                nameText = cartModel.getName();
            } else {
                nameText = null;
            }
        } else {
            totalText = null;
            quantityText = null;
            nameText = null;
        }
        if ((j & 41L) != 0L) {
            BindingAdapters.setText(this.textView1, nameText);
        }
        if ((j & 53L) != 0L) {
            BindingAdapters.setText(this.textView2, totalText);
        }
        if ((j & 37L) != 0L) {
            BindingAdapters.setText(this.textView3, quantityText);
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
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CartModel cartModel = (CartModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 84) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (fieldId == 58) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            // Unknown field ids return false, so the caller sees no change.
            if (fieldId != 79) {
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only the adapter variable is accepted; the value is cast and then dropped.
        if (variableId != com.bridetix.puregold.BR.adapter) {
            return false;
        }
        // Any non-null argument that is not a OrderItemAdapter throws ClassCastException.
        OrderItemAdapter adapter = (OrderItemAdapter) obj;
        return true;
    }

    @Override
    public final void setCart(CartModel model) {
        // Registering at local slot 0 makes the model's change notifications arrive in
        // onFieldChange with localFieldId 0, the only slot handled.
        updateRegistration(0, model);
        this.mCart = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
}
