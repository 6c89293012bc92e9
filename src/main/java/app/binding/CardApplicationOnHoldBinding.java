/*
 * Binds the card-application on-hold screen: an app bar with an included toolbar, a message text,
 * an error list and one button that re-opens an application form. The constructor maps six view
 * slots, registers the toolbar as a contained binding and builds one PositionClickListener. The
 * listener is attached to the button only when invalidateAll has raised bit 4. A click runs
 * onPosition, which routes on the serialized application response in the intent of the activity
 * last passed to setVariable.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold.CardApplicationStatusOnHoldActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import app.listener.PositionClickListener;
import kotlin.Unit;

public final class CardApplicationOnHoldBinding extends CardApplicationOnHoldBindingBase implements PositionClickListener.PositionAction {
    /**
     * Six slots, matching the count passed to mapBindings; only slot 1 contains an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows it to bit 4.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton mboundView3;
    public final PositionClickListener mCallback1;

    static {
        String[] layouts = {"toolbar"};
        // The toolbar layout is included inside view 1 and lands in slot 3, which the constructor
        // casts to ScreenBaseBinding.
        sIncludes.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_hold_spiel, 4);
        sViewsWithIds.put(R.id.on_hold_errors_list, 5);
    }

    public CardApplicationOnHoldBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CardApplicationOnHoldBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 4 and 3 become the list, the message text and the toolbar binding held by the
        // base class; slot 2 is kept here as the button.
        super(bindingComponent, view, (RecyclerView) bindings[5], (TextView) bindings[4], (ScreenBaseBinding) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView3 = (MaterialButton) bindings[2];
        this.mboundView3.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Storing this binding under R.id.dataBinding lets later lookups on the root view return
        // it instead of binding the view again.
        view.setTag(R.id.dataBinding, this);
        // The click listener is built with this binding as its action and source id 1; onPosition
        // does not read the id.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        CardApplicationStatusOnHoldActivity cardApplicationStatusOnHoldActivity = this.mActivity;

        boolean cardApplicationStatusOnHoldActivityJavaLangObjectNull = false;

        // Without an activity set through setVariable, a click does nothing.
        cardApplicationStatusOnHoldActivityJavaLangObjectNull = (cardApplicationStatusOnHoldActivity) != (null);
        if (cardApplicationStatusOnHoldActivityJavaLangObjectNull) {
            // The response is expected as a serializable extra under applicationConfirmation on
            // the activity's own intent.
            Serializable loyaltyCardApplicationResponse = cardApplicationStatusOnHoldActivity.getIntent().getSerializableExtra("applicationConfirmation");

            Unit unit;
            // unit is only a marker: it is non-null whenever the extra exists, whatever its type,
            // so the not-found message shows only when the extra is absent.
            if (loyaltyCardApplicationResponse != null) {
                if (loyaltyCardApplicationResponse instanceof LoyaltyCardApplicationResponse) {
                    LoyaltyCardApplicationResponse response = (LoyaltyCardApplicationResponse) loyaltyCardApplicationResponse;
                    // areEqual is a null-tolerant equals, so a card type id of "1" opens the TNAP
                    // form with the whole response. Any other value, null included, opens the
                    // perks form with only the id, the type id and an on-hold flag.
                    if (Intrinsics.areEqual(response.getCardDetailsResponse().getCardTypeId(), "1")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applicationConfirmation", loyaltyCardApplicationResponse);
                        cardApplicationStatusOnHoldActivity.navigateForResultWithBundle(TnapApplicationFormActivity.class, 3021, bundle);
                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isOnHold", true);
                        bundle2.putString("applicationId", response.getCardDetailsResponse().getId());
                        bundle2.putString("cardTypeId", response.getCardDetailsResponse().getCardTypeId());
                        cardApplicationStatusOnHoldActivity.navigateForResultWithBundle(PerksApplicationFormActivity.class, 3022, bundle2);
                    }
                } else {
                    cardApplicationStatusOnHoldActivity.getModal().showMessage("applicationConfirmation format error");
                }
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }

            if (unit == null) {
                cardApplicationStatusOnHoldActivity.getModal().showMessage("applicationConfirmation not found");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 4, raised by invalidateAll, reattaches the listener; the activity bit 2 and the
        // toolbar bit 1 merely trigger a rebind.
        if ((j & 4L) != 0L) {
            this.mboundView3.setOnClickListener(this.mCallback1);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar bindings also count, so a rebind is reported while only the included
        // layout is stale.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the toolbar is observed, at local slot 0; its field 0 is the sole change that marks
        // this binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        ScreenBaseBinding toolbarBinding = (ScreenBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // variableId is ignored: any argument is taken as the activity, and a non-null object of
        // another type throws ClassCastException.
        this.mActivity = (CardApplicationStatusOnHoldActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
