/*
 * Binds the delivery message dialog layout. The view tree is mapped once, and the root layout, web
 * view and button are handed to the base binding. The binding is then tagged onto the root view.
 * No value ever reaches the views through bindings, so the dirty flags only record whether a
 * rebind is pending, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.dialog2.DeliveryDialog;

public final class DeliveryMessageDialogBinding extends WebButtonBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The root takes slot 0,
     * so these three ids fill slots 1 to 3 of a 4-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.dialog_delivery_text_layout, 1);
        VIEW_IDS.put(R.id.dialog_delivery_text, 2);
        VIEW_IDS.put(R.id.dialog_delivery_ok, 3);
    }

    public DeliveryMessageDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once, and hands them to the base binding.
    private DeliveryMessageDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] boundViews) {
        super(dataBindingComponent, view, (LinearLayout) boundViews[0], (MaterialButton) boundViews[3], (WebView) boundViews[2]);
        // The text layout is only type-checked; nothing is bound to it.
        LinearLayoutCompat textLayout = (LinearLayoutCompat) boundViews[1];
        // Clears the tag that mapBindings read from the root layout; the binding itself is stored
        // under R.id.dataBinding on the next line.
        contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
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
            // Flag 2 is the only bit this binding sets. Any nonzero value keeps hasPendingBindings
            // true until executeBindings resets it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast only checks the type: a non-null value that is not a DeliveryDialog throws
        // ClassCastException. The value is not stored, and true is returned for any variable id.
        DeliveryDialog dialog = (DeliveryDialog) variable;
        return true;
    }
}
