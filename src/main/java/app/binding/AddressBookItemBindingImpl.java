/*
 * Binds one address-book row: it shows the address's full name and a formatted mobile number, and
 * sends a click on addressText to the adapter's handler with this row's address. Setters and
 * observable changes set bits in dirtyFlags and call requestRebind: 1 for the address, 2 for the
 * adapter and 4 for a full invalidation. executeBindings later reads and clears those bits in one
 * synchronized step and updates only the views they cover. Clicks go through clickListener to
 * onPosition, which reads swipeListener and address when the click happens, not when the listener
 * is attached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import app.adapter.AddressBookAdapter;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import bindings.BindingAdapters;

public final class AddressBookItemBindingImpl extends AddressBookItemBinding implements PositionClickListener.PositionAction {
    public long dirtyFlags;
    public static final SparseIntArray itemIdToIndex;
    public final PositionClickListener clickListener;

    @Override
    public final void onPosition(int callbackId) {
        AddressBookAdapter addressBookAdapter = this.swipeListener;
        AddressBookRecordModel addressBookRecordModel = this.address;
        if (addressBookAdapter != null) {
            addressBookAdapter.getClass();
            Intrinsics.checkNotNull(addressBookRecordModel, "item");
            addressBookAdapter.handler.onAddressSelected(addressBookRecordModel);
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a bit that another thread sets during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressBookRecordModel addressBookRecordModel = this.address;
        String fullName = null;
        String formattedPhoneNumber = null;

        // Bit 1 (address) or bit 4 (full invalidation), since 5 masks both. Example: after
        // setAddress the flags are 1, so 1 & 5 = 1 and the texts are rebuilt, while 1 & 4 = 0
        // leaves the click listener alone. After only the adapter is set the flags are 2, and
        // neither block runs.
        if ((dirtyFlags & 5) != 0) {
            String lastName = null;
            if (addressBookRecordModel != null) {
                fullName = addressBookRecordModel.getFirstName();
                String mobileNumber = addressBookRecordModel.getMobileNumber();
                lastName = addressBookRecordModel.getLastName();
                formattedPhoneNumber = mobileNumber;
            }
            fullName = app.support.Outlines.concat(fullName + " ", lastName);

            // The mobile-number format string is read from the resources of deleteText, the view
            // that later shows the formatted result.
            String stringFormat = this.deleteText.getResources().getString(R.string.address_book_item_mobile);

            Object[] args1 = new Object[1];
            args1[0] = formattedPhoneNumber;
            formattedPhoneNumber = String.format(stringFormat, args1);
        }

        // Only a full invalidation attaches the click listener, because onPosition reads its data
        // at click time.
        if ((dirtyFlags & 4) != 0) {
            this.addressText.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setText(this.defaultText, fullName);
            BindingAdapters.setText(this.deleteText, formattedPhoneNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the adapter variable is accepted; any other id returns false and changes nothing.
        if (com.bridetix.puregold.BR.adapter != variableId) {
            return false;
        }
        this.swipeListener = (AddressBookAdapter) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setAddress(AddressBookRecordModel address) {
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeAddress((AddressBookRecordModel) obj, index);
            default:
                return false;
        }
    }

    private boolean onChangeAddress(AddressBookRecordModel address, int fieldId) {
        // Only a whole-object change (field id 0) marks the address dirty, and returning true
        // reports that a rebind is needed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;

        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 4 instead of OR-ing into them. It still covers both view
            // blocks in executeBindings, since 4 & 5 and 4 & 4 are both nonzero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public AddressBookItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects 10 views from the row layout and places them by itemIdToIndex or by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, itemIdToIndex));
    }

    private AddressBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeHorizontalMenuLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.swipeLayout.setTag(null);
        this.addressText.setTag(null);
        this.defaultText.setTag(null);
        this.deleteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        itemIdToIndex = new SparseIntArray();
        itemIdToIndex.put(R.id.smContentView, 4);
        itemIdToIndex.put(R.id.item_address_book_icon, 5);
        itemIdToIndex.put(R.id.item_address_book_address, 6);
        itemIdToIndex.put(R.id.item_address_book_right_guideline, 7);
        itemIdToIndex.put(R.id.smMenuViewRight, 8);
        itemIdToIndex.put(R.id.address_book_remove, 9);
    }
}
