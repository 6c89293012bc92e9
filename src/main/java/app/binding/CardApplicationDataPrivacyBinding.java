/*
 * Binds the data-privacy screen layout, which holds seven views including an included toolbar, and
 * on an accept tap starts the application form for a result, passing the states of two checkboxes
 * read from the activity's binding. setVariable stores the activity that onPosition reads at click
 * time. invalidateAll sets the dirty bit that makes executeBindings attach the click listener. The
 * toolbar's own binding is invalidated and executed together with this one. Dirty flags are read
 * and cleared under the object lock, so a change that arrives while binding is running still sets
 * a bit for the next pass.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.data_privacy.CardApplicationDataPrivacyActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class CardApplicationDataPrivacyBinding extends CardApplicationPrivacyBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener mCardClickHandler;
    /**
     * Bit 1 marks a toolbar field change, bit 2 a newly set activity and bit 4 a full
     * invalidation; executeBindings clears all of them in one step.
     */
    public long mDirtyFlags;

    static {
        // Seven slots: the toolbar layout is included under view index 1 (the app bar) and lands
        // in slot 3, while the two checkboxes and the website text are found by id and placed in
        // slots 4 to 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] {"toolbar"}, new int[] {3}, new int[] {R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.data_privacy_checkbox_1, 4);
        sparseIntArray.put(R.id.data_privacy_checkbox_2, 5);
        sparseIntArray.put(R.id.data_privacy_website, 6);
    }

    public CardApplicationDataPrivacyBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills the seven-slot array from the view tree using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CardApplicationDataPrivacyBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[2], (AppCompatCheckBox) views[4], (AppCompatCheckBox) views[5], (AppCompatTextView) views[6], (ToolbarBinding) views[3]);
        // -1 sets every bit until invalidateAll below replaces the value with 4.
        this.mDirtyFlags = -1;
        this.acceptButton.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        ViewDataBinding containedBinding = this.baseLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Storing the binding on the root view lets it be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the only id this binding creates, so onPosition does not inspect it.
        this.mCardClickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        // While setVariable has not supplied an activity, a tap does nothing.
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null ? true : false) {
            baseActivity.getClass();
            Bundle bundle = new Bundle();
            // The checkbox states are read from the activity's current binding rather than from
            // this instance's fields; that binding must be a CardApplicationPrivacyBinding or the
            // cast throws.
            bundle.putBoolean("receivedPromotions", ((CardApplicationPrivacyBinding) baseActivity.getBinding()).consentCheckBox.isChecked());
            bundle.putBoolean("shareData", ((CardApplicationPrivacyBinding) baseActivity.getBinding()).marketingCheckBox.isChecked());
            // 3021 is the request code under which the form's result comes back.
            baseActivity.navigateForResultWithBundle(TnapApplicationFormActivity.class, 3021, bundle);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means bits set during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 4) attaches the listener; a new activity (bit 2) needs no
        // view update because onPosition reads the field when tapped.
        if ((dirtyFlags & 4) != 0) {
            this.acceptButton.setOnClickListener(this.mCardClickHandler);
        }
        // The included toolbar has its own binding, and its pending changes are applied only when
        // it is executed here.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so any earlier bits 1 and 2 are absorbed
            // into the full rebind.
            this.mDirtyFlags = 4;
        }
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included toolbar, is the only observed object; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        // Only field id 0 of the toolbar marks this binding dirty, through bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The object is stored as the activity whatever variableId is, and anything that is not a
        // CardApplicationDataPrivacyActivity throws ClassCastException.
        this.activity = (CardApplicationDataPrivacyActivity) object;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
