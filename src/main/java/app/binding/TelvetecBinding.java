/*
 * Binds a ConstraintLayout ingredients screen and passes its root, add-all button, ingredient grid
 * and count text to GridButtonBinding. No view reads a variable, so a rebind only clears the flags
 * set by invalidateAll, and setVariable accepts any value without keeping it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.telvetec.recipe.TelvetecIngredientsFragment;

/**
 * Telvetec ingredients layout with no bound expressions. The flags only track the initial pass,
 * bit 0x2.
 */
public final class TelvetecBinding extends GridButtonBinding {

  public static final SparseIntArray sViewsWithIds;

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole pass, and it ends the pending state that hasPendingBindings
    // reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The cast fragment is not kept, and true is returned for every variable id.
    TelvetecIngredientsFragment fragment = (TelvetecIngredientsFragment) variable;
    return true;
  }

  // ==================================================================== Constructors

  public TelvetecBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    // There are six slots: the root comes from its binding tag at index 0 and five ids fill
    // indices 1 to 5; the constructor passes indices 0, 5, 3 and 2 to the superclass.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 6, null, sViewsWithIds));
  }

  private TelvetecBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (ConstraintLayout) bindings[0], (MaterialButton) bindings[5],
        (GridLayout) bindings[3], (AppCompatTextView) bindings[2]);
    // The root's tag held the marker that mapBindings reads; it is reset before the binding itself
    // is stored under R.id.dataBinding.
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding, this);

    // Sets 0x2 and schedules the first pass.
    invalidateAll();
  }

  // ==================================================================== Initializer

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.telvetec_nested_scrollview, 1);
    sViewsWithIds.put(R.id.telvetec_count, 2);
    sViewsWithIds.put(R.id.telvetec_buy_ingredients_layout, 3);
    sViewsWithIds.put(R.id.telvetec_button_layout, 4);
    sViewsWithIds.put(R.id.telvetec_button_add_all, 5);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
