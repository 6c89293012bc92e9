/*
 * Binds a subscription voucher item and an activity to a details screen that includes a toolbar.
 * Setters and field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, pushes the item's text into the views, and attaches the two
 * click listeners only on a full rebind. Both clicks come back through onPosition, which shows the
 * activity's modal and posts a delayed task holding a loading dialog.
 */
package app.binding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.response.UserSubscription;
import com.bridetix.puregold.ui.activity.main.pro.subscription.SubscriptionDetailsActivity;
import com.bridetix.puregold.ui.widget.SquareImageView;
import app.listener.PositionClickListener;
import app.support.FormatUtils;
import app.tasks.DispatchRunnable;
import yh.LoadingDialog;

import java.util.concurrent.TimeUnit;

public final class SubscriptionDetailsBindingImpl extends SubscriptionDetailsBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout holds 20 views, so mapBindings fills an array of that size and the
        // constructor reads each view from a fixed slot in it.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] includedNames = {"toolbar" };
        int[] includedIds = {com.bridetix.puregold.R.layout.toolbar };
        // The toolbar layout is included inside the view at slot 1, and its binding lands in slot
        // 7.
        sIncludes.setIncludes(1, includedNames, new int[]{7}, includedIds);
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 19 hold views with ids but no expressions; of these, only 8, 9, 10 and 16 to
        // 18 go to the superclass constructor.
        sViewsWithIds.put(com.bridetix.puregold.R.id.subscription_image_layout, 8);
        sViewsWithIds.put(com.bridetix.puregold.R.id.subscription_image, 9);
        sViewsWithIds.put(com.bridetix.puregold.R.id.subscription_label, 10);
        sViewsWithIds.put(com.bridetix.puregold.R.id.item_name_margin_right, 11);
        sViewsWithIds.put(com.bridetix.puregold.R.id.item_name_margin_left, 12);
        sViewsWithIds.put(com.bridetix.puregold.R.id.item_price_margin_right, 13);
        sViewsWithIds.put(com.bridetix.puregold.R.id.item_price_margin_left, 14);
        sViewsWithIds.put(com.bridetix.puregold.R.id.item_divider, 15);
        sViewsWithIds.put(com.bridetix.puregold.R.id.subscription_validity_title, 16);
        sViewsWithIds.put(com.bridetix.puregold.R.id.subscription_validity, 17);
        sViewsWithIds.put(com.bridetix.puregold.R.id.subscription_remaining, 18);
        sViewsWithIds.put(com.bridetix.puregold.R.id.quantity_layout, 19);
    }
    // bit 0: item changed, bit 1: toolbar changed, bit 2: activity set, bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView termsConditionsText;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;

    public SubscriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent data, View buffer) {
        this(data, buffer, ViewDataBinding.mapBindings(data, buffer, 20, sIncludes, sViewsWithIds));
    }

    private SubscriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent data, View buffer, Object[] data1) {
        super(data, buffer, (MaterialButton) data1[5], (AppCompatTextView) data1[2], (SquareImageView) data1[9],
                (FrameLayout) data1[8], (AppCompatTextView) data1[10], (AppCompatTextView) data1[3],
                (AppCompatTextView) data1[18], (AppCompatTextView) data1[17], (AppCompatTextView) data1[16],
                (ToolbarBinding) data1[7], (MaterialButton) data1[6]);
        ((CoordinatorLayout) data1[0]).setTag(null);
        ((AppBarLayout) data1[1]).setTag(null);
        // Slot 4 is not passed to the superclass, so this class keeps its own field for the terms
        // text.
        this.termsConditionsText = (AppCompatTextView) data1[4];
        this.termsConditionsText.setTag(null);
        this.cancelSubscriptionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        if (this.toolbarBinding != null) {
            // Registers the included toolbar binding as contained by this one, so its rebinds are
            // driven from here.
            setContainedBinding(this.toolbarBinding);
        }
        this.closeButton.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        buffer.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // These ids are what onPosition receives: 1 from the cancel button and 2 from the close
        // button, as wired in executeBindings.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Leaves only bit 3 set, so the first pass binds the item text and attaches both
        // listeners.
        invalidateAll();
    }

    /**
     * Local field 0 is the item registered by setItem, and 1 goes to the toolbar handler. Only
     * fieldId 0, a whole-object change, marks anything dirty; any other property id returns false
     * and requests no rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((UserSubscription.DeliverySubscriptionVouchers.Items) object, fieldId);
        case 1 :
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserSubscription.DeliverySubscriptionVouchers.Items Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemPriceFormat = null;
        java.lang.String itemDescription = null;
        int itemPrice = 0;
        UserSubscription.DeliverySubscriptionVouchers.Items item = owner;
        java.lang.String itemTermsConditions = null;
        // Mask 0x9 is bit 0 (item) plus bit 3 (full rebind). With a null item the texts stay null
        // and the price stays 0, so formatAmount(0) is still shown as the price.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemTermsConditions = item.getTermsConditions();
                itemPrice = item.getPrice();
                itemDescription = item.getDescription();
            }
            itemPriceFormat = FormatUtils.formatAmount(itemPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            bindings.BindingAdapters.setText(this.termsConditionsText, itemTermsConditions);
            bindings.BindingAdapters.setText(this.descriptionText, itemDescription);
            bindings.BindingAdapters.setText(this.priceText, itemPriceFormat);
        }
        // The callbacks are final, so they only need attaching on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelSubscriptionButton.setOnClickListener(this.mCallback1);
            this.closeButton.setOnClickListener(this.mCallback2);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * The activity is read at click time, which is why bit 2 drives no view update. With no
     * activity set, either click does nothing.
     */
    @Override
    public final void onPosition(int position) {
        switch(position) {
        case 1: {
            final SubscriptionDetailsActivity myVariable = this.activity;
            final boolean myVariableJavaLangObjectNull = myVariable != null;

            if (myVariableJavaLangObjectNull) {
                // The modal is shown first. The dialog is then built on the activity and handed to
                // a task that a Handler on the calling thread's looper runs 2000 ms later.
                myVariable.getModal().show();
                LoadingDialog dialog = new LoadingDialog(myVariable);
                // continue after a two second delay
                new Handler().postDelayed(new yh.PaymentMethodsTask(dialog), TimeUnit.SECONDS.toMillis(2L));
            }
            break;
        }
        case 2: {
            final SubscriptionDetailsActivity myVariable = this.activity;
            final boolean myVariableJavaLangObjectNull = myVariable != null;

            if (myVariableJavaLangObjectNull) {
                // Same sequence as case 1, but the delayed task is a DispatchRunnable given 15 and
                // the dialog.
                myVariable.getModal().show();
                LoadingDialog dialog = new LoadingDialog(myVariable);
                // continue after a two second delay
                new Handler().postDelayed(new DispatchRunnable(15, dialog), TimeUnit.SECONDS.toMillis(2L));
            }
            break;
        }
        }
    }
    /**
     * Reports pending work when any of this binding's own bits is set; otherwise it defers to the
     * toolbar binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bits and keeps only bit 3,
                // which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Any variableId is accepted, and the value is cast to SubscriptionDetailsActivity, so a value
     * of another type throws ClassCastException. Passing null clears the activity.
     */
    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        this.activity = (SubscriptionDetailsActivity) variable;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    /**
     * updateRegistration(0, ...) moves the field-0 observer from the previous item to this one, so
     * the item's changes reach onFieldChange; bit 0 then rebinds the three item texts.
     */
    @Override
    public final void setItem(final UserSubscription.DeliverySubscriptionVouchers.Items variable) {
        updateRegistration(0, variable);
        this.owner = variable;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
}
