/*
 * Binds the bill payment screen: it maps the inflated views into the BillingBinding fields, nests
 * the included toolbar binding and attaches one click listener to the pay button. A bit mask in
 * mDirtyFlags records what changed. invalidateAll sets the bit that makes executeBindings attach
 * the listener, and each pass also runs the toolbar binding. onPosition is the action handed to
 * that listener: it reads the field values held by the BillingActivity, builds a validation
 * request and sends it asynchronously with the stored access token.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.BillerValidateTransactionParams;
import com.bridetix.puregold.global.pojo.request.BillerValidateTransactionPayload;
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity;

import app.listener.PositionClickListener;
import app.bills.BillerValidationCallback;
import app.bills.DalteTroPresenter;
import app.bills.DalteTroView;
import app.auth2.BasePresenter;
import app.support.PreferencesStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PayBillsBillingBinding extends BillingBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final PositionClickListener mClickCallback;

    /**
     * Bit mask of pending changes: 0x1 for the toolbar binding, 0x2 for the data item, 0x4 for the
     * activity variable and 0x8 for full invalidation. The -1 start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;

    public PayBillsBillingBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills a 17-slot array from the root, the include listed in sIncludes, the id
        // table in sViewsWithIds and the tagged views. The next constructor then reads those slots
        // by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so their entries can be handed to the superclass constructor
    private PayBillsBillingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 holds the toolbar binding created from the include. The other casts use the
        // indices set in the static block, such as 9 for the amount field and 16 for the amount
        // text. Slot 2 is the MaterialButton found by its layout tag.
        super(bindingComponent, view, ((TextInputEditText) bindings[9]), ((TextInputLayout) bindings[8]), ((AppCompatTextView) bindings[6]), ((TextInputEditText) bindings[13]), ((LinearLayoutCompat) bindings[7]), ((TextInputEditText) bindings[11]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[16]), ((MaterialButton) bindings[2]), ((ToolbarBinding) (bindings[3])));
        ((AppBarLayout) (bindings[1])).setTag(null);
        ((CoordinatorLayout) (bindings[0])).setTag(null);
        // Clears the binding tags from the root, the app bar and the button once they have been
        // mapped.
        payButton.setTag(null);
        ViewDataBinding binding = bindingModel;
        // Registers this binding as the parent of the toolbar binding, which executeBindings later
        // runs.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // Built once here and attached to payButton in executeBindings.
        mClickCallback = new PositionClickListener(this, 1);
        // Sets the 0x8 bit, so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        // The flags are read and cleared under the lock, so bits set during this pass wait for the
        // next one instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the 0x8 bit from invalidateAll attaches the listener. The bits from setVariable or
        // from field changes trigger a pass but change nothing here.
        if ((mDirtyFlags & 0x8L) != 0) {
            payButton.setOnClickListener(mClickCallback);
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(bindingModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending when any local bit is set, or when the included toolbar binding has
            // work of its own.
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
            // Assigns rather than ORs, so any other bits are dropped. 0x8 alone makes
            // executeBindings redo everything it handles.
            mDirtyFlags = 0x8L;
        }
        bindingModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId 0 is the toolbar binding and 1 is the data item. Any other id is reported
        // as no change.
        switch (localFieldId) {
            case 0: {
                return onChangeBindingModel(((ToolbarBinding) variable), fieldId);
            }
            case 1: {
                return onChangeDataItem(((BillsCategoryItem.Data) variable), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBindingModel(ToolbarBinding BindingModel, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataItem(BillsCategoryItem.Data Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is treated as the activity, and a value of another type fails the cast
        // with ClassCastException. The method then sets bit 0x4, notifies listeners and schedules
        // a rebind.
        activity = ((BillingActivity) variable);
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setData(BillsCategoryItem.Data Data) {
        // Stores the item only. No bit is set, no listener is notified and no rebind is requested.
        data = Data;
    }

    @Override
    public final void onPosition(int position) {
        // Read once into a local. With no activity set, the press does nothing.
        final BillingActivity activity = this.activity;
        if (activity != null) {
            // The item is taken from the binding the activity returns, not from this binding's own
            // data field.
            BillsCategoryItem.Data data = ((BillingBinding) activity.getBinding()).data;
            // unit stays null only when that item is null, and that is the one case that shows the
            // "biller not found" message.
            kotlin.Unit unit = null;
            if (data != null) {
                DalteTroPresenter presenter = new DalteTroPresenter(activity);
                String value = activity.fieldValues.get("amount");
                double amount;
                if (value != null) {
                    // A missing amount becomes 0.0, and "12.50" gives 12.5. Non-numeric text,
                    // including "", also becomes 0.0.
                    try {
                        amount = Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        amount = 0.0;
                    }
                } else {
                    amount = 0.0;
                }
                String billerTag = data.getBillerTag();
                HashMap<String, String> filterKeys = activity.fieldValues;
                // Keeps the entries whose key ends with "FIRST_FIELD", with case matched, and
                // takes the first value. For example, {"amount"="150", "ACCT_FIRST_FIELD"="0123"}
                // gives "0123", and no match gives null. When several keys match, the winner
                // follows HashMap iteration order, which the LinkedHashMap preserves.
                LinkedHashMap result = new LinkedHashMap();
                Iterator<Map.Entry<String, String>> iterator = filterKeys.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> element = iterator.next();
                    String key = element.getKey();
                    if (kotlin.text.StringsKt.endsWith(key, "FIRST_FIELD", false)) {
                        result.put(element.getKey(), element.getValue());
                    }
                }
                String firstField = (String) kotlin.collections.CollectionsKt.firstOrNull(result.values());
                HashMap<String, String> filterKeys2 = activity.fieldValues;
                // Same filter with the "SECOND_FIELD" suffix. The "amount" entry matches neither
                // suffix.
                LinkedHashMap result2 = new LinkedHashMap();
                Iterator<Map.Entry<String, String>> iterator2 = filterKeys2.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<String, String> element2 = iterator2.next();
                    String key2 = element2.getKey();
                    if (kotlin.text.StringsKt.endsWith(key2, "SECOND_FIELD", false)) {
                        result2.put(element2.getKey(), element2.getValue());
                    }
                }
                String secondField = (String) kotlin.collections.CollectionsKt.firstOrNull(result2.values());
                // Null field values become empty strings, so both field arguments are non-null.
                BillerValidateTransactionParams cto = new BillerValidateTransactionParams(amount,
                    billerTag,
                    firstField == null ? "" : firstField,
                    secondField == null ? "" : secondField);
                // Without a stored access token no request is made. unit is still set below, so no
                // message is shown either.
                String token = PreferencesStore.provider.getInstance().getAccessToken();
                if (token != null) {
                    Map<String, String> bearerHeader = BasePresenter.bearerHeader(token);
                    // The params are serialised to JSON and compressed by the presenter; only the
                    // compressed string travels in the payload.
                    String compressed = presenter.compress(BasePresenter.toJson(cto));
                    retrofit2.Call call = presenter.apiService.validateDalteTroTransaction(bearerHeader,
                        new BillerValidateTransactionPayload(compressed));
                    retrofit2.Call apiCall = call;
                    DalteTroView listener = presenter.view;
                    // Retrofit's enqueue returns at once and delivers the response later. The
                    // callback is given the call, the presenter and the presenter's view.
                    apiCall.enqueue(new BillerValidationCallback(call, presenter, listener));
                }
                unit = kotlin.Unit.INSTANCE;
            }
            if (unit == null) {
                // Reached only when the activity's binding holds no data item.
                activity.getModal().showMessage("biller not found");
            }
        }
    }

    static {
        sIncludes = new IncludedLayouts(17);
        // The toolbar layout is included in the view at slot 1, the AppBarLayout, and its binding
        // lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots 4 to 16, which the constructor reads by the same
        // numbers.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.billing_title, 5);
        sViewsWithIds.put(R.id.billing_description, 6);
        sViewsWithIds.put(R.id.billing_field_list, 7);
        sViewsWithIds.put(R.id.billing_amount_layout, 8);
        sViewsWithIds.put(R.id.billing_amount_field, 9);
        sViewsWithIds.put(R.id.billing_mobile_layout, 10);
        sViewsWithIds.put(R.id.billing_mobile_field, 11);
        sViewsWithIds.put(R.id.billing_email_layout, 12);
        sViewsWithIds.put(R.id.billing_email_field, 13);
        sViewsWithIds.put(R.id.billing_bottom_layout, 14);
        sViewsWithIds.put(R.id.pay_bills_checkout_bottom_amount_due, 15);
        sViewsWithIds.put(R.id.pay_bills_checkout_bottom_amount, 16);
    }

}
