/*
 * Maps the search screen into four slots and drives rebinds through the dirtyFlags word together
 * with the included binding. invalidateAll stamps the flags and passes the invalidation on to the
 * include. executeBindings clears them and flushes the include. hasPendingBindings reports work in
 * either binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity;

/**
 * Binds the bill search screen. It has no variables or listeners of its own, and binding only
 * flushes the included search includedBinding.
 */
public final class PayBillsSearchActivityBinding extends ListWithHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;
  // bit 1: includedBinding, bit 4: initial binding pending
  public long dirtyFlags = -1L;

  /**
   * Four slots: the root, the included includedBinding at 1, and the list and empty text at 2 and 3.
   */
  public PayBillsSearchActivityBinding(View paramView, DataBindingComponent bindingComponent) {
    // The views are mapped once here and the resulting array feeds both the super call and the
    // private constructor's body.
    this(paramView, bindingComponent, ViewDataBinding
            .mapBindings(bindingComponent, paramView, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private PayBillsSearchActivityBinding(View paramView, DataBindingComponent bindingComponent, Object[] paramArrayOfObject) {
    // The parent takes the list, then the empty text, then the include, so slot 1 is passed last.
    super(bindingComponent, paramView, (RecyclerView) paramArrayOfObject[2], (AppCompatTextView) paramArrayOfObject[3], (ToolbarEditTextBinding) paramArrayOfObject[1]);
    ((ConstraintLayout) paramArrayOfObject[0]).setTag(null);
    // Attaching the include makes its change notifications arrive here through onFieldChange.
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }
    paramView.setTag(R.id.dataBinding, this);
    // Replaces the starting value of -1 with the initial-binding bit.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // Runs even when this binding's own flags were already zero, because pending work may sit only
    // in the include.
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Asked after the lock is released, so a busy include keeps this binding reported as pending.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed, so any pending bit 1 is dropped in favour of a full pass.
      this.dirtyFlags = 4L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Only a change with id 0 on local field 0, the includedBinding, marks bit 1 and returns true.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId) {
    boolean bool = false;
    switch (localFieldId) {
      default:
        return false;
      case 0:
    }
    ToolbarEditTextBinding localToolbarEditTextBinding = (ToolbarEditTextBinding) paramObject;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        bool = true;
      }
    }
    return bool;
  }

  @Override
  public final boolean setVariable(int variableId, Object paramObject) {
    // Only the activity id is accepted; every other id returns false.
    if (com.bridetix.puregold.BR.activity != variableId) {
      return false;
    }
    PayBillsSearchActivity localActivity = (PayBillsSearchActivity) paramObject;
    return true;
  }

  static {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES = localIncludedLayouts;
    // The include at root index 0, tagged "toolbar_bills_search", fills slot 1.
    localIncludedLayouts.setIncludes(0, new String[]{"toolbar_bills_search"}, new int[]{1}, new int[]{R.layout.toolbar_bills_search});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 2 and 3 must match the RecyclerView and AppCompatTextView casts in the private
    // constructor.
    VIEWS_WITH_IDS.put(R.id.search_list, 2);
    VIEWS_WITH_IDS.put(R.id.search_no_results, 3);
  }
}
