/*
 * Binds the voucher list screen with its included toolbar and attaches one click listener to the
 * button. onPosition is the action handed to that listener: it reads the code typed in the
 * activity's search input and sends it for validation through VoucherPresenter's api service with
 * the stored access token. The answer goes to a ValidationBooleanCallback. mDirtyFlags uses 0x1
 * for toolbar changes, 0x2 for the activity variable and 0x4 for full invalidation, and only 0x4
 * makes executeBindings attach the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.SyraVanRequest;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity;

import app.listener.PositionClickListener;
import app.voucher.VoucherPresenter;
import app.voucher.VoucherView;
import app.voucher.ValidationBooleanCallback;
import app.auth2.BasePresenter;
import app.support.PreferencesStore;

public final class SyraVanBinding extends VoucherListBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final PositionClickListener mClickCallback;

    /**
     * Starts at -1 but is replaced with 0x4 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;

    public SyraVanBinding(View view, DataBindingComponent bindingComponent) {
        // Twelve slots, filled from the root, the include at slot 1 and the id table in the static
        // block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so their entries can be handed to the superclass constructor
    private SyraVanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the toolbar binding from the include. Per the id table, slot 5 is the redeem
        // text field, 7 the list and 8 the empty-state layout. Slot 2, the button, is found by its
        // layout tag.
        super(bindingComponent, view, ((ToolbarBinding) (bindings[3])), ((RecyclerView) bindings[7]), ((MaterialButton) bindings[2]), ((ConstraintLayout) bindings[8]), ((AppCompatEditText) bindings[5]));
        ((AppBarLayout) (bindings[1])).setTag(null);
        ((CoordinatorLayout) (bindings[0])).setTag(null);
        // Registers this binding as the toolbar binding's parent before the first rebind.
        ViewDataBinding binding = bindingModel;
        if (binding != null) {
            setContainedBinding(binding);
        }
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once here and attached to the button in executeBindings.
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        // Flags are swapped out under the lock, so bits set during this pass wait for the next
        // one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll attaches the listener. The 0x1 and 0x2 bits trigger
        // a pass that only runs the toolbar binding.
        if ((mDirtyFlags & 0x4L) != 0) {
            button.setOnClickListener(mClickCallback);
        }
        executeBindingsOn(bindingModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (bindingModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, then invalidates the toolbar binding too, so both
            // rebind together.
            mDirtyFlags = 0x4L;
        }
        bindingModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBindingModel(((ToolbarBinding) variable), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBindingModel(ToolbarBinding BindingModel, int fieldId) {
        // Only fieldId 0 marks the toolbar as changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is taken as the activity, and a value of another type throws
        // ClassCastException.
        activity = ((VoucherListActivity) variable);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int position) {
        final VoucherListActivity activity = this.activity;
        // With no activity the press is ignored.
        boolean j = activity != null;
        if (j) {
            // The request starts with its defaults. The code is filled in on the next
            // line.
            SyraVanRequest redeem = new SyraVanRequest();
            // The code is read from the search input of the activity's binding, not from this
            // binding. String.valueOf turns a null Editable into the text "null".
            redeem.setCode(String.valueOf(((VoucherListBinding) activity.getBinding()).searchInput.getText()));
            VoucherPresenter presenter = new VoucherPresenter(activity);
            String token = PreferencesStore.provider.getInstance().getAccessToken();
            // Without a stored access token nothing is sent and nothing is shown.
            if (token != null) {
                java.util.Map<String, String> bearerHeader = BasePresenter.bearerHeader(token);
                retrofit2.Call call = presenter.apiService.validateVoucher(bearerHeader, redeem);
                retrofit2.Call apiCall = call;
                VoucherView listener = presenter.view;
                // The call is queued asynchronously, and the method returns before any response
                // arrives.
                apiCall.enqueue(new ValidationBooleanCallback(call, presenter, listener));
            }
        }
    }

    static {
        sIncludes = new IncludedLayouts(12);
        // The toolbar layout is included in the view at slot 1, with its binding in slot 3.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_redeem_layout, 4);
        sViewsWithIds.put(R.id.voucher_redeem_text, 5);
        sViewsWithIds.put(R.id.voucher_checkout_spiel, 6);
        sViewsWithIds.put(R.id.voucher_list, 7);
        sViewsWithIds.put(R.id.voucher_redeem_empty_layout, 8);
        sViewsWithIds.put(R.id.voucher_redeem_empty_icon, 9);
        sViewsWithIds.put(R.id.voucher_redeem_empty_title, 10);
        sViewsWithIds.put(R.id.voucher_redeem_empty_message, 11);
    }

}
