/*
 * Binds the donation drive confirmation screen. ViewDataBinding.mapBindings locates the layout's
 * views once, and the constructor hands them to the base class as fields and ties in the included
 * toolbar binding. No expressions of its own are bound, so each rebind only clears the dirty flags
 * and runs the toolbar's pending bindings. Bit 0x1 marks a toolbar change and 0x2 a full
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class DonationDriveConfirmationBinding extends DonationDriveConfirmationBindingBase {
  /**
   * Slot 0, the root, includes the toolbar layout, and the toolbar's binding goes into slot 1 of
   * the 16-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, slots 2 to 15, which the constructor then
   * casts from.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.donation_drive_confirmation_header_guideline, 2);
    sViewsWithIds.put(R.id.donation_drive_confirmation_header, 3);
    sViewsWithIds.put(R.id.donation_drive_confirmation_header_status_guideline, 4);
    sViewsWithIds.put(R.id.donation_drive_confirmation_header_status, 5);
    sViewsWithIds.put(R.id.donation_drive_confirmation_header_descripton, 6);
    sViewsWithIds.put(R.id.donation_drive_confirmation_treat_information_layout, 7);
    sViewsWithIds.put(R.id.donation_drive_confirmation_reference_no, 8);
    sViewsWithIds.put(R.id.donation_drive_confirmation_reference_date, 9);
    sViewsWithIds.put(R.id.donation_drive_confirmation_contact_info, 10);
    sViewsWithIds.put(R.id.donation_drive_confirmation_payment_method, 11);
    sViewsWithIds.put(R.id.donation_drive_items_ordered_list_title, 12);
    sViewsWithIds.put(R.id.donation_drive_items_ordered_list, 13);
    sViewsWithIds.put(R.id.donation_drive_confirmation_amount, 14);
    sViewsWithIds.put(R.id.donation_drive_confirmation_final_total, 15);
  }

  public DonationDriveConfirmationBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DonationDriveConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 14 comes first and slot
    // 1, the toolbar, comes last. Slots 2, 3, 4 and 7 are found but not passed on.
    super(bindingComponent, root, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[13], (AppCompatTextView) bindings[12], (ScreenBaseBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(toolbar);
    // Lets DataBindingUtil.getBinding(root) return this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets only the full-invalidation bit, invalidates the toolbar as well, then schedules a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts no variables: the id and value are ignored and true is returned for any input.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onFieldChangeToolbar((ScreenBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the framework
   * schedule a rebind; other field ids return false.
   */
  private boolean onFieldChangeToolbar(ScreenBaseBinding ToolbarBinding, int fieldId) {
    if (fieldId == com.bridetix.puregold.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
