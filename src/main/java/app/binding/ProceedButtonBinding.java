package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.dialog2.CompleteYourProfileDialog;

/**
 * Binding with one button and no bound expressions. Its flags only ever track the initial pass,
 * bit 0x2.
 */
public final class ProceedButtonBinding extends SingleButtonBinding4 {

  public static final SparseIntArray sViewsWithIds;

  // ==================================================================== Methods

  @Override
  public final void c() {
    // There is nothing to bind, so this only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized (this) {
      mDirtyFlags = 0x2;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object type) {
    return false;
  }

  @Override
  public final boolean p(Object variable) {
    // The dialog is cast and then discarded. Any non-null object of another type throws
    // ClassCastException.
    CompleteYourProfileDialog dialog = (CompleteYourProfileDialog) variable;
    return true;
  }

  // ==================================================================== Constructors

  public ProceedButtonBinding(View rootView, androidx.databinding.d_2 component) {
    // 2 slots: 0 is the root LinearLayout and 1 is btnProceed, found by id.
    this(rootView, component, ViewDataBinding.l(component, rootView, 2, null, sViewsWithIds));
  }

  private ProceedButtonBinding(View rootView, androidx.databinding.d_2 component, Object[] bindings) {
    super(component, rootView, (MaterialButton) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);

    j();
  }

  // ==================================================================== Initializer

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnProceed, 1);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
