/*
 * Binds the fund transfer layout to a FundTransferActivity, which is kept in the inherited
 * activity field. Construction maps 21 view slots and passes the typed views to the superclass. It
 * then attaches the included toolbar binding and calls invalidateAll, so the first executeBindings
 * pass wires the single click listener onto totalText. A tap on totalText reaches onPosition,
 * which serializes the activity's favorites to JSON and opens the favorites screen for a result.
 * executeBindings copies and clears dirtyFlags under the same lock its setters use, so a change
 * that arrives during a pass is kept for the next one.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import app.auth2.BaseActivity;
import app.listener.PositionClickListener;
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.FundTransferActivity;
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.favorites.FundTransferFavoritesActivity;

public final class FundTransferBindingImpl extends FundTransferBinding implements PositionClickListener.PositionAction {
    /**
     * Describes the one included layout: the toolbar layout is included into the view at slot 1,
     * and its binding lands at slot 3 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view ids to their slot in the array that mapBindings returns. Slots 4 to 20 come
     * from here; slots 0 to 3 are the root, the app bar, totalText and the toolbar binding.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Built once in the constructor and set on totalText; taps on that view are handled by
     * onPosition.
     */
    public final PositionClickListener clickListener;
    /**
     * Value 1 marks a toolbar field change (onFieldChange), 2 a new activity (setVariable), and 4
     * a full rebind (invalidateAll).
     */
    public long dirtyFlags;

    static {
        // 21 is the slot count and must match the count passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sparseIntArray.put(R.id.fund_transfer_header, 4);
        sparseIntArray.put(R.id.fund_transfer_available_balance, 5);
        sparseIntArray.put(R.id.fund_transfer_wallet_id, 6);
        sparseIntArray.put(R.id.fund_transfer_favorites_layout, 7);
        sparseIntArray.put(R.id.fund_transfer_favorites_label, 8);
        sparseIntArray.put(R.id.fund_transfer_favorites_hint, 9);
        sparseIntArray.put(R.id.fund_transfer_favorites_list, 10);
        sparseIntArray.put(R.id.fund_transfer_separator, 11);
        sparseIntArray.put(R.id.fund_transfer_input_spiel, 12);
        sparseIntArray.put(R.id.fund_transfer_email_label, 13);
        sparseIntArray.put(R.id.fund_transfer_email_layout, 14);
        sparseIntArray.put(R.id.fund_transfer_email, 15);
        sparseIntArray.put(R.id.fund_transfer_dordatec_id_layout, 16);
        sparseIntArray.put(R.id.fund_transfer_dordatec_id, 17);
        sparseIntArray.put(R.id.fund_transfer_amount_layout, 18);
        sparseIntArray.put(R.id.fund_transfer_amount, 19);
        sparseIntArray.put(R.id.fund_transfer_button, 20);
    }

    public FundTransferBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns the views indexed by slot, which the
        // private constructor then casts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 21, INCLUDES, VIEW_IDS));
    }

    private FundTransferBindingImpl(View view, DataBindingComponent component, Object[] objArr) {
        // Casts each slot to the superclass field it fills. If the layout holds a view of another
        // type at one of these slots, construction fails with ClassCastException.
        super(component, view, (TextInputEditText) objArr[19], (TextInputLayout) objArr[18], (AppCompatTextView) objArr[5], (MaterialButton) objArr[20], (TextInputEditText) objArr[15], (TextView) objArr[13], (TextInputLayout) objArr[14], (ConstraintLayout) objArr[7], (RecyclerView) objArr[10], (TextView) objArr[12], (TextInputEditText) objArr[17], (TextInputLayout) objArr[16], (TextView) objArr[2], (AppCompatTextView) objArr[6], (ToolbarBinding) objArr[3]);
        TextView textView = (TextView) objArr[9];
        TextView textView2 = (TextView) objArr[8];
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        View view2 = (View) objArr[11];
        // The -1 start value is replaced by 4 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.totalText.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((AppBarLayout) objArr[1]).setTag(null);
        // Registers the toolbar binding as a child of this binding, so it is tied to this
        // binding's rebinds.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener already exists when the requested rebind
        // sets it on totalText.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public void onPosition(int position) {
        // If the activity variable has not been set yet, the tap is ignored.
        if ((this.activity != null) == true) {
            FundTransferActivity fundTransferActivity = this.activity;
            Bundle bundle = new Bundle();
            // The favorites travel as a JSON string under the key "favorites", and the result
            // comes back under request code 3037.
            bundle.putString("favorites", BaseActivity.toJson(fundTransferActivity.favorites));
            fundTransferActivity.navigateForResultWithBundle(FundTransferFavoritesActivity.class, 3037, bundle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Flag 4 is only set by a full invalidation: wire the click listener once.
        if ((dirty & 4) != 0) {
            this.totalText.setOnClickListener(this.clickListener);
        }
        // The toolbar is rebound on every pass, whatever the flags hold.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has changes waiting.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so values 1 and 2 set earlier are replaced;
            // executeBindings acts only on value 4.
            this.dirtyFlags = 4L;
        }
        // Invalidates the toolbar too, so both bindings rebind on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only tracked object 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) obj;
        // Only property id 0 of that object sets value 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Any variableId is accepted. Null is allowed and makes later taps do nothing; an object
        // of another type throws ClassCastException before any flag is set.
        this.activity = (FundTransferActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of property id 37, then schedules a rebind.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
