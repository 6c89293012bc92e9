/*
 * Binds a StoreModel to a store item view: it shows the store name in secondaryText and, when the
 * root layout is tapped, forwards the store to the adapter's handler unless isMaxOrderReachedTag
 * or isStoreClosedTag returns nonzero. setStore, setVariable, field notifications from the
 * observed store and invalidateAll each set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views they affect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.StoreAdapter;
import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.StoreModel;

public final class StoreDetailsBinding extends StoreDetailsBindingBase implements
        PositionClickListener.PositionAction {

    /**
     * Maps the two view ids to slots 2 and 3 of the array mapBindings fills; slots 0 and 1 hold
     * the root layout and the other text view the constructor reads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1: store replaced or all its fields changed; bit 2: handler set; bit 4: store field 58
     * changed; bit 8: full rebind. Starts as all ones until the constructor's invalidateAll sets
     * 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final PositionClickListener clickCallback;

    static {
        VIEWS_WITH_IDS.put(R.id.store_details, 2);
        VIEWS_WITH_IDS.put(R.id.store_order_details, 3);
    }

    public StoreDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, the number of views the private constructor reads from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private StoreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (AppCompatTextView) objs[2], (AppCompatTextView) objs[1], (AppCompatTextView) objs[3]);
        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);
        secondaryText.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Built after the views exist and before invalidateAll, whose bit 8 makes the first
        // executeBindings attach it to rootLayout.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        StoreModel model = this.store;
        StoreAdapter handler = this.handler;
        // With no handler the click is ignored before the store is looked at.
        boolean d = (handler != null ? 1 : 0) != 0;
        if (d) {
            // A null store with a handler set throws NullPointerException naming store.
            Intrinsics.checkNotNull(model, "store");
            // Example: both tags 0 give d true and the click is forwarded; any nonzero tag stops
            // it.
            d = (model.isMaxOrderReachedTag() != 0 || model.isStoreClosedTag() != 0 ? 0 : 1) != 0;
            if (d)
                handler.handler.onStoreClick(model);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StoreModel store = this.store;
        String name = null;
        // flags 1, 4 and 8: store replaced, its name changed, or full rebind
        long storeFlags = dirtyFlags & 13;
        // If only bit 2 is set, both the name read and the text update are skipped; a null store
        // leaves name null, which is still passed to setText.
        if (storeFlags != 0 && store != null)
            name = store.getName();

        // The listener is attached only on a full rebind; for example, setStore alone leaves
        // dirtyFlags at 1, which updates the text but not the listener.
        if ((dirtyFlags & 8) != 0)
            rootLayout.setOnClickListener(clickCallback);

        if (storeFlags != 0)
            BindingAdapters.setText(secondaryText, name);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it; since the mask 13 includes 8 and the listener also
            // keys on 8, this one bit refreshes both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variable, Object object, int fieldId) {
        boolean truth_ = false;
        // Only local field 0, the store registered by setStore, is handled.
        if (variable != 0)
            return false;
        StoreModel model = (StoreModel) object;
        // Field id 0 signals that every property changed, so it sets bit 1 as if the store were
        // replaced; 58 sets bit 4, and any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
        } else {
            if (fieldId != 58)
                return truth_;
            synchronized (this) {
                dirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Bit 2 triggers no view work in executeBindings; onPosition reads handler only when the
        // click happens.
        handler = (StoreAdapter) object;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setStore(StoreModel model) {
        // Registers the store as observed local field 0, so its notifications come back through
        // onFieldChange with variable 0.
        updateRegistration(0, model);
        store = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }
}
