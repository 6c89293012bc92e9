/*
 * Binds one payment-method row: the model's icon goes to logoImage through ImageLoader and its
 * name to feeText. A click on the row goes through PositionClickListener to onPosition, which
 * passes the model to the adapter's handler. setPaymentMethod registers the model as observed
 * field 0, so later changes to it come back through onFieldChange as bit 1 and trigger a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.EldeRioAdapter;
import bindings.BindingAdapters;
import images.ImageLoader;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel;

public final class EldeRioMethodBindingImpl extends EldeRioMethodBinding implements PositionClickListener.PositionAction {
    /**
     * Only payment_details is mapped by id, to slot 3; slots 0 to 2 are the tagged root, image and
     * text.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final PositionClickListener clickListener;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.payment_details, 3);
    }

    public EldeRioMethodBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Four slots: root 0, text 1, image 2 and payment_details 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once, and hands them to the base binding.
    private EldeRioMethodBindingImpl(View view, DataBindingComponent bindingComponent, Object[] boundViews) {
        // Slot 3 goes first, then the image from slot 2 and the text from slot 1, which the base
        // class exposes as logoImage and feeText.
        super(bindingComponent, view, (AppCompatTextView) boundViews[3], (AppCompatImageView) boundViews[2], (AppCompatTextView) boundViews[1]);
        rootLayout = (ConstraintLayout) boundViews[0];
        rootLayout.setTag(null);
        logoImage.setTag(null);
        feeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        EldeRioAdapter eldeRioAdapter = presenter;
        EldeRioMethodModel eldeRioMethodModel = paymentMethod;
        // Goes ahead only when an adapter is set, and checkNotNull then throws
        // NullPointerException if no payment method has been bound.
        if ((eldeRioAdapter != null ? 1 : null) != null) {
            eldeRioAdapter.getClass();
            Intrinsics.checkNotNull(eldeRioMethodModel, "payment");
            eldeRioAdapter.handler.onJaldeTiaMethodSelected(eldeRioMethodModel);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EldeRioMethodModel eldeRioMethodModel = paymentMethod;
        // Bit 1: payment method changed, bit 2: presenter changed, bit 4: initial binding.
        long modelFlags = 5 & dirtyFlags;
        String icon = null;
        String name;
        // A null model leaves both the icon and the name null, and the views are then given nulls.
        if (!(modelFlags == 0 || eldeRioMethodModel == null)) {
            name = eldeRioMethodModel.getName();
            icon = eldeRioMethodModel.getIcon();
        } else {
            name = null;
        }
        // The click listener is attached only on a full invalidation, so it is set once per
        // invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (modelFlags != 0) {
            ImageLoader.loadImage(logoImage, icon);
            BindingAdapters.setText(feeText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, which is enough because bit 4 already covers
            // every view update.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the payment method, is the only one registered, and only its whole-object
        // change (fieldId 0) marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        EldeRioMethodModel changedModel = (EldeRioMethodModel) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted, and the value is cast to EldeRioAdapter.
        presenter = (EldeRioAdapter) variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setPaymentMethod(EldeRioMethodModel PaymentMethod) {
        // updateRegistration moves the observer from the old model to the new one before the field
        // is replaced.
        updateRegistration(0, PaymentMethod);
        this.paymentMethod = PaymentMethod;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
