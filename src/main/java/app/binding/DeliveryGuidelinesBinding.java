/*
 * Binds the delivery guidelines screen: a web view for the message, a bottom button and an
 * included toolbar. The constructor maps six slots, registers the toolbar as a contained binding
 * and creates one PositionClickListener. executeBindings attaches that listener to the button
 * whenever invalidateAll has raised bit 4. A click runs onPosition, which copies selected extras
 * from the activity's intent into a new bundle and opens the address book list with it. For some
 * extras it also finishes the guidelines activity.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.Apar;
import com.bridetix.puregold.ui.activity.main.delivery.addressbooklist.AddressBookListActivity;
import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity;

import java.io.Serializable;

import app.listener.PositionClickListener;

public final class DeliveryGuidelinesBinding extends DeliveryGuidelinesBindingBase implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final PositionClickListener mCallback1;

    static {
        String[] layouts = {"toolbar"};
        // The toolbar is included under view 1 into slot 3, which the constructor casts to
        // ScreenBaseBinding.
        sIncludes.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_content, 4);
        sViewsWithIds.put(R.id.delivery_guideline_bottom_view, 5);
    }

    public DeliveryGuidelinesBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DeliveryGuidelinesBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the web view, slot 2 the button and slot 3 the toolbar binding; slot 5 is a
        // guideline.
        super(bindingComponent, view, (WebView) bindings[4], (MaterialButton) bindings[2], (ScreenBaseBinding) bindings[3]);
        Guideline guideline = (Guideline) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView2.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        DeliveryGuidelinesActivity deliveryGuidelinesActivity = this.mActivity;
        int enabled = 1;
        // Set to 1 when a brivaTroItem or a deeplink extra is forwarded; the activity then
        // finishes after navigating.
        int finishAfterNavigation = 0;

        boolean deliveryGuidelinesActivityJavaLangObjectNull = false;

        deliveryGuidelinesActivityJavaLangObjectNull = (deliveryGuidelinesActivity) != (null);
        if (deliveryGuidelinesActivityJavaLangObjectNull) {
            Bundle bundle = new Bundle();
            Bundle extras = deliveryGuidelinesActivity.getIntent().getExtras();
            // Without extras, the address book list opens with an empty bundle and the activity
            // stays open.
            if (extras != null) {
                bundle.putString("serviceType", extras.getString("serviceType"));
                // Missing string keys are forwarded as null, and a missing cartIsEmpty is
                // forwarded as false.
                bundle.putBoolean("cartIsEmpty", extras.getBoolean("cartIsEmpty"));
                bundle.putString("storeCode", extras.getString("storeCode"));
                bundle.putString("quote", extras.getString("quote"));
                String brivaTroItem = extras.getString("brivaTroItem");
                if (brivaTroItem != null) {
                    bundle.putString("brivaTroItem", brivaTroItem);
                    finishAfterNavigation = 1;
                } else {
                    finishAfterNavigation = 0;
                }
                Serializable deeplink = extras.getSerializable("deeplink");
                if (deeplink != null) {
                    bundle.putSerializable("deeplink", deeplink);
                    finishAfterNavigation = 1;
                }
                // isBridaNix is only written when true, so the next screen sees an absent key
                // rather than false.
                if (extras.getBoolean("isBridaNix", false)) {
                    bundle.putBoolean("isBridaNix", true);
                }
                // A non-null apar extra of any other type throws ClassCastException here.
                Apar apar = (Apar) deliveryGuidelinesActivity.getIntent().getSerializableExtra("apar");
                String userEmail = deliveryGuidelinesActivity.getIntent().getStringExtra("userEmail");
                // The email and apar are forwarded only together, and only when apar is non-null
                // and isApar() is true; enabled is the constant 1 used as the ternary's true
                // value.
                if ((apar == null || !apar.isApar() ? 0 : enabled) != 0) {
                    bundle.putString("userEmail", userEmail);
                    bundle.putSerializable("apar", apar);
                }
                // vendor is copied whether or not it is present.
                bundle.putSerializable("vendor", deliveryGuidelinesActivity.getIntent().getSerializableExtra("vendor"));
            }
            // Navigation comes first; finish follows only when finishAfterNavigation was set.
            deliveryGuidelinesActivity.navigateWithBundle(bundle, AddressBookListActivity.class);
            if (finishAfterNavigation != 0) {
                deliveryGuidelinesActivity.finish();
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
        // Only invalidateAll's bit 4 attaches the listener; bits 1 and 2 just request a rebind.
        if ((j & 4L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback1);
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
        // Pending toolbar bindings count as pending here too.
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
        if (localFieldId != 0) {
            return false;
        }
        ScreenBaseBinding toolbarBinding = (ScreenBaseBinding) object;
        // Only field 0 of the toolbar, at local slot 0, marks this binding dirty.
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
        // variableId is ignored, and any non-null argument that is not the activity throws
        // ClassCastException.
        this.mActivity = (DeliveryGuidelinesActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
