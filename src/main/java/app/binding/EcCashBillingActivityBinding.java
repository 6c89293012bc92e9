/*
 * Connects the e-cash billing layout to its screen: the layout is mapped once into ten slots, the
 * views are handed to EcCashBillingBinding, and the submit button is wired to the bound activity.
 * Dirty bits record pending work: 0x2 for a full refresh or a new biller, and 0x1 for a change
 * reported by local field 0. executeBindings writes nothing from the biller into views. It clears
 * the bits and rebinds the included toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash.EcCashBillingActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout activity_ec_cash_billing: maps its views into EcCashBillingBinding; its submit button calls the screen's submit.
 */
public final class EcCashBillingActivityBinding extends EcCashBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten slots cover indexes 0 to 9: slot 0 is the root, slots 1 to 8 come from the id
        // lookups below, and slot 9 holds the toolbar included under the root. The count must stay
        // above the largest index.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {9}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.amount_input, 1);
        VIEWS_WITH_IDS.put(R.id.amount_layout, 2);
        VIEWS_WITH_IDS.put(R.id.reference_input, 3);
        VIEWS_WITH_IDS.put(R.id.buttons_layout, 4);
        VIEWS_WITH_IDS.put(R.id.mobile_input, 5);
        VIEWS_WITH_IDS.put(R.id.title_text, 6);
        VIEWS_WITH_IDS.put(R.id.note_text, 7);
        VIEWS_WITH_IDS.put(R.id.submit_button, 8);
    }

    private long mDirtyFlags = -1L;

    public EcCashBillingActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps the views once, then hands the slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private EcCashBillingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (TextInputEditText) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (MaterialButton) bindings[8],
                (ScreenBaseBinding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.includeBinding);
        setRootTag(root);
        // Submit sends the form on (EcCashBillingActivity.submit) once the screen is bound.
        this.submitButton.setOnClickListener(v -> {
            // The activity is read at click time, so taps made before setVariable supplies one do
            // nothing.
            if (this.activity != null) this.activity.submit();
        });
        // Replaces the starting -1 with 0x2 and schedules the first pass once the listener and
        // contained binding are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits collapse into 0x2.
            mDirtyFlags = 0x2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here too.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A wrong id, another type or null fails this test and returns false, leaving the stored
        // activity as it was.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof EcCashBillingActivity) {
            this.activity = (EcCashBillingActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setBiller(@Nullable EcCashBillerItem.Data data) {
        this.biller = data;
        synchronized (this) {
            // Shares bit 0x2 with a full refresh.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with the all-fields id sets a bit, 1L << 0 = 1. Anything else returns
        // false.
        if (localFieldId < 1 && fieldId == com.bridetix.puregold.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit before rebinding the toolbar, so the toolbar is rebound on each
            // pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeBinding);
    }
}
