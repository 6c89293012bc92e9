/*
 * Binds the pay-bills services screen and routes taps on its bills, cash and load buttons to the
 * activity. The constructor pulls the three button layouts and the toolbar binding out of a 6-slot
 * view array. It then creates one PositionClickListener per button, each carrying an id that comes
 * back through onPosition. setVariable stores the activity, and executeBindings attaches the
 * listeners on a full rebind before passing work on to the toolbar binding. In dirtyFlags, bit 0x1
 * marks a toolbar change, 0x2 a new activity and 0x4 a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.services.PayBillsServicesActivity;

public final class PayBillsServicesBinding extends PayBillsServicesBindingBase implements app.listener.PositionClickListener.PositionAction {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat billsButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cashButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loadButton;
    // listeners
    @Nullable
    public final app.listener.PositionClickListener cashListener;
    @Nullable
    public final app.listener.PositionClickListener loadListener;
    @Nullable
    public final app.listener.PositionClickListener billsListener;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // There are six slots: root 0, app bar 1, the three button layouts 2 to 4, and the toolbar
        // binding 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{5},
                new int[]{com.bridetix.puregold.R.layout.toolbar});
    }


    public PayBillsServicesBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent)
    {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private PayBillsServicesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, root, (app.binding.ScreenBaseBinding) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Slots 2, 3 and 4 are bills, cash and load. Swapping them would send taps to the wrong
        // mode.
        this.billsButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.billsButton.setTag(null);
        this.cashButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.cashButton.setTag(null);
        this.loadButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.loadButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // The ids 3, 1 and 2 must match the cases in onPosition: 1 is bills, 2 is cash and 3 is
        // load.
        loadListener = new app.listener.PositionClickListener(this, 3);
        billsListener = new app.listener.PositionClickListener(this, 1);
        cashListener = new app.listener.PositionClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object data) {
        // Any variable id is taken as the activity. A non-activity object throws
        // ClassCastException, while null is stored and makes later taps do nothing.
        this.activity = (PayBillsServicesActivity) data;
        synchronized(this) {
            // Bit 0x2 only marks the change. The listeners do not need it, because they read
            // this.activity at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }


    // listeners
    @Override
    public final void onPosition(int id) {
        // The field is copied once, so a setVariable on another thread cannot null it between the
        // check and the call.
        final PayBillsServicesActivity __activity = this.activity;
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;





        // Id 1 sends "bills", id 2 sends "cash" and id 3 sends "load" to navigateToMode. Any other
        // id, or a null activity, does nothing.
        switch(id) {
            case 1: {

                activityJavaLangObjectNull = (__activity) != (null);
                if (activityJavaLangObjectNull) {



                    __activity.navigateToMode("bills");
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (__activity) != (null);
                if (activityJavaLangObjectNull) {



                    __activity.navigateToMode("cash");
                }
                break;
            }
            case 3: {

                activityJavaLangObjectNull = (__activity) != (null);
                if (activityJavaLangObjectNull) {



                    __activity.navigateToMode("load");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a change arriving during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // full rebind: attach the click callbacks
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind (0x4) attaches the listeners. A later activity change leaves them
            // in place, since they look up the activity on each tap.
            this.billsButton.setOnClickListener(this.billsListener);
            this.cashButton.setOnClickListener(this.cashListener);
            this.loadButton.setOnClickListener(this.loadListener);
        }
        // The toolbar binding does its own pending work after this binding's.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction (-1) until the first pass, and afterwards whenever
            // any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well makes its next pass a full one.
        this.toolbarBinding.invalidateAll();

        // rebind ViewDataBinding condition if there's no pending bindings
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding.ScreenBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.ScreenBaseBinding TmToolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1; a single-property change on the toolbar returns
            // false.
            case com.bridetix.puregold.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
}
