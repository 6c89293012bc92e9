/*
 * Binds one row of an order list: the order's store, option and formatted date go into text views,
 * the selected flag shows or hides a label, and a tap on the card is forwarded through the
 * adapter's handler. Setters record what changed as bits in dirtyFlags and request a rebind;
 * executeBindings takes those bits and applies each group of view updates only when its mask
 * matches. The click path reads handler and order at tap time, so it does not depend on a rebind
 * having run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.OrderAdapter;
import app.listener.PositionClickListener;
import app.support.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import bindings.BindingAdapters;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;

import java.util.Date;

public final class OrderItemBindingImpl extends OrderItemBinding implements PositionClickListener.PositionAction {
    public static final SparseIntArray viewIdIndex;
    public final PositionClickListener clickListener;

    public final CardView orderCard;
    // Dirty bits: 1 = order, 2 = handler, 4 = selected, 8 = initial bind
    public long dirtyFlags;

    static {
        // Only the total price view is found by ID, in slot 5; slot 0 is the card root and slots 1
        // to 4 are located by binding tags.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.order_total_price, 5);

    }

    public OrderItemBindingImpl(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdIndex));
    }

    private OrderItemBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (AppCompatTextView) views[2], (AppCompatTextView) views[3],
                (AppCompatTextView) views[4], (AppCompatTextView) views[1], (AppCompatTextView) views[5]);

        // Replaced by 8 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;

        this.orderCard = (CardView) views[0];
        this.orderCard.setTag(null);
        super.dateText.setTag(null);
        super.optionText.setTag(null);
        super.selectedLabel.setTag(null);
        super.storeText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The listener calls onPosition when the card is tapped.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        OrderAdapter handler = this.handler;
        OrderModel order = this.order;
        // A tap before setVariable has supplied the adapter is ignored.
        boolean flag = handler != null ? true : false;
        if (flag) {
            handler.getClass();
            // With no order set, this throws a NullPointerException naming "order" instead of
            // passing null on to the handler.
            Intrinsics.checkNotNull(order, "order");
            handler.handler.onOrderSelected(order);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String dateTimeText = null;
        String option = null;
        String store = null;
        boolean selectedValue = false;
        int selectedLabelVisibility = View.VISIBLE;
        synchronized (this) {
            // Reading and clearing under the lock lets later setter calls start a fresh pass
            // without losing their bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        OrderModel order = this.order;

        // 12 is 4 | 8: the label is updated after setSelected or on a full invalidation. A null
        // selected is treated as false, so setSelected(null) hides the label just like false does.
        if ((dirtyFlags & 12L) != 0) {
            if (selected != null) {
                selectedValue = selected;
            }

            if ((dirtyFlags & 12L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if (!selectedValue) {
                selectedLabelVisibility = View.GONE;
            }
        }
        // 9 is 1 | 8: text fields update after setOrder or a whole-order change, or on a full
        // invalidation. With a null order, store, option and date all stay null, and
        // formatDateTime receives null.
        if ((dirtyFlags & 9L) != 0) {
            Date date = null;

            if (order != null) {
                store = order.getStore();
                option = order.getOption();
                date = order.getDate();
            }

            dateTimeText = FormatUtils.formatDateTime(date);
        }

        if ((dirtyFlags & 8L) != 0) {
            // The listener is attached only on the invalidation pass, since it does not depend on
            // any variable.
            orderCard.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.setText(super.dateText, dateTimeText);
            BindingAdapters.setText(super.optionText, option);
            BindingAdapters.setText(super.storeText, store);
        }

        if ((dirtyFlags & 12L) != 0) {
            selectedLabel.setVisibility(selectedLabelVisibility);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone meets both the 9 and 12 masks, so one full pass refreshes every view and
            // attaches the click listener.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int arg1) {
        boolean flag = false;
        // Only the order is registered, in local slot 0; field id 0 means the whole order changed
        // and marks bit 1, while other field ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        OrderModel order = (OrderModel) object;

        if (arg1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            flag = true;
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Any variable id is taken as the adapter; executeBindings does not check bit 2, because
        // onPosition reads the handler directly at tap time.
        this.handler = (OrderAdapter) obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setOrder(OrderModel order) {
        // Moves the change observer to the new order, so its later changes reach onFieldChange
        // with local id 0.
        updateRegistration(0, order);
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
