/*
 * Binds the account picker layout: it maps three text views by id, wires a logout button to a
 * click listener, and on a click asks the bound PickerAccountFragment's modal for a logout
 * confirmation. Dirty bits record what changed: 0x1 when setVariable stores the model, 0x2 when
 * invalidateAll runs. executeBindings reads and clears them under the binding's lock and attaches
 * the logout listener only when 0x2 was set, so the listener is wired by the invalidateAll that
 * the constructor makes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

import app.listener.PositionClickListener;
import app.model.PickerAccountFragment;
import app.model.RefreshPickerAction;
import app.model.TrueProvider;

public final class AccountPickerBinding extends AccountPickerBindingBase implements PositionClickListener.PositionAction {

    /**
     * Maps layout view ids to slots in the array from mapBindings; slots 0 and 1, which hold the
     * root and the logout button, are not in this map.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.picker_account_name, 2);
        VIEW_ID_MAP.put(R.id.picker_account_email, 3);
        VIEW_ID_MAP.put(R.id.picker_account_number, 4);
    }

    public final PositionClickListener logoutListener;
    public final AppCompatTextView logoutButton;
    public long mDirtyFlags;

    public AccountPickerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEW_ID_MAP));
    }

    private AccountPickerBinding(View root, DataBindingComponent bindingComponent, Object[] elements) {
        super(bindingComponent, root, (AppCompatTextView) elements[3], (AppCompatTextView) elements[2],
                (AppCompatTextView) elements[4]);
        mDirtyFlags = -1L;

        ((CoordinatorLayout) elements[0]).setTag(null);
        this.logoutButton = (AppCompatTextView) elements[1];
        this.logoutButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Id 1 is the only id this binding creates, so onPosition does not need to check it.
        logoutListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * With no model bound yet, a click does nothing; otherwise the confirmation gets the model
     * wrapped in a RefreshPickerAction plus the shared TrueProvider.
     */
    private final void onClickLogout() {
        if (model != null) {
            model.getModal().showConfirmation("Are you sure you want to logout?"
                    , new RefreshPickerAction(model),
                    TrueProvider.INSTANCE);
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        onClickLogout();
    }

    /**
     * Applies the pending changes to the views
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change flagged while the views
        // update survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 0x2 wires the listener; after setVariable alone (flags 0x1) the pass clears the
        // flags and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoutButton.setOnClickListener(this.logoutListener);
        }
    }

    /**
     * {@code true} while any dirty flag is still set
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invalidate the bindings
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so a 0x1 from an earlier setVariable
            // is dropped; no view depends on 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored: any value is cast to PickerAccountFragment, so a value of another
        // type throws ClassCastException before any flag is set.
        this.model = (PickerAccountFragment) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
