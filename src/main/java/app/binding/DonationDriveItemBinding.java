/*
 * Concrete binding for a donation item row. The constructor maps the layout's nine views in one
 * pass, passes them to ImagePickerBinding in that class's argument order, then marks everything
 * dirty. dirtyFlags is the only state the methods share: invalidateAll raises it and schedules a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.widget.SquareImageView;

public final class DonationDriveItemBinding extends ImagePickerBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the
     * root, so slots 1 to 8 are taken here and the array size passed below is 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.donation_drive_image, 1);
        VIEW_IDS.put(R.id.donation_drive_price, 2);
        VIEW_IDS.put(R.id.donation_drive_name, 3);
        VIEW_IDS.put(R.id.donation_drive_donate, 4);
        VIEW_IDS.put(R.id.donation_drive_quantity_layout, 5);
        VIEW_IDS.put(R.id.donation_drive_minus, 6);
        VIEW_IDS.put(R.id.donation_drive_quantity, 7);
        VIEW_IDS.put(R.id.donation_drive_add, 8);
    }

    public DonationDriveItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once, and hands them to the base binding.
    private DonationDriveItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] boundViews) {
        // Slots follow VIEW_IDS, not argument order. For example, the add button is slot 8 but
        // goes first, and the donate view in slot 4 is cast to a text view.
        super(dataBindingComponent, view, (MaterialButton) boundViews[8], (FrameLayout) boundViews[0], (AppCompatTextView) boundViews[4], (SquareImageView) boundViews[1], (MaterialButton) boundViews[6], (AppCompatTextView) boundViews[3], (AppCompatTextView) boundViews[2], (AppCompatEditText) boundViews[7], (LinearLayoutCompat) boundViews[5]);
        frame.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so no variable is ever rejected.
        return true;
    }
}
