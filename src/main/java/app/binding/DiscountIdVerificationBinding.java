/*
 * Binds a 23-slot layout to its views: a CameraX PreviewView, buttons, image views, a text view,
 * constraint containers, guidelines and an included toolbar. It keeps that toolbar binding in step
 * with this one. The public constructor maps the view tree into a slot array once. The private one
 * casts each slot, passes thirteen of them to the base class, tags the root and schedules a first
 * bind. Pending work lives in a lock-guarded dirty-flag word: invalidateAll and toolbar changes
 * set it, and executeBindings clears it before rebinding the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.discount_id.verification.DiscountIdVerificationActivity;

public final class DiscountIdVerificationBinding extends DiscountIdVerificationBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1 are the root and app bar, slot 2 is the toolbar binding, and slots 3 to 22
    // come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    String[] layouts = { "toolbar"};
    int[] indexes = {2};
    int[] layoutIds = {R.layout.toolbar};
    // The toolbar include lives inside the view in slot 1.
    sIncludes.setIncludes( 1, layouts, indexes, layoutIds
            );
    sViewsWithIds = new SparseIntArray();
    // Each put ties a layout id to its slot; for example capture_button goes to slot 13, which is
    // later cast to ImageView and passed to the base class.
    sViewsWithIds.put(R.id.instructions_layout, 3);
    sViewsWithIds.put(R.id.instructions_image, 4);
    sViewsWithIds.put(R.id.guide, 5);
    sViewsWithIds.put(R.id.confirm_instructions, 6);
    sViewsWithIds.put(R.id.capture_layout, 7);
    sViewsWithIds.put(R.id.viewFinder, 8);
    sViewsWithIds.put(R.id.capture_outline, 9);
    sViewsWithIds.put(R.id.face_oval, 10);
    sViewsWithIds.put(R.id.instructions, 11);
    sViewsWithIds.put(R.id.capture_control_layout, 12);
    sViewsWithIds.put(R.id.capture_button, 13);
    sViewsWithIds.put(R.id.x_start, 14);
    sViewsWithIds.put(R.id.x_end, 15);
    sViewsWithIds.put(R.id.y_start, 16);
    sViewsWithIds.put(R.id.y_end, 17);
    sViewsWithIds.put(R.id.preview_layout, 18);
    sViewsWithIds.put(R.id.preview_image, 19);
    sViewsWithIds.put(R.id.preview_controls_layout, 20);
    sViewsWithIds.put(R.id.confirm_id, 21);
    sViewsWithIds.put(R.id.cancel_id, 22);

  }

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll sets the word to 4.
   */
  public long mDirtyFlags = -1L;


  public DiscountIdVerificationBinding(View view, DataBindingComponent bindingComponent
  ){
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private DiscountIdVerificationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings
  ){
    // Arguments follow the base constructor's parameter order, not slot order, so slot 22
    // (cancel_id) comes first.
    super(bindingComponent, view, (MaterialButton) bindings[22],
            (ImageView) bindings[13],
            (ConstraintLayout) bindings[7],
            (ImageView) bindings[9],
            (MaterialButton) bindings[21],
            (MaterialButton) bindings[6],
            (ImageView) bindings[10],
            (TextView) bindings[11],
            (ConstraintLayout) bindings[3],
            (ImageView) bindings[19],
            (ConstraintLayout) bindings[18],
            (ToolbarBinding) bindings[2],
            (PreviewView) bindings[8]);
    // These eight views are cast but kept only as locals; each cast throws ClassCastException if
    // the layout's view in that slot has a different type.
    final FrameLayout capturePreviewButtonsLayout = (FrameLayout) bindings[12];
    final Guideline guide = (Guideline) bindings[5];
    final LinearLayoutCompat headerLayout = (LinearLayoutCompat) bindings[20];
    final ImageView instructionsIcon = (ImageView) bindings[4];
    final Guideline xEnd = (Guideline) bindings[15];
    final Guideline xStart = (Guideline) bindings[14];
    final Guideline yEnd = (Guideline) bindings[17];
    final Guideline yStart = (Guideline) bindings[16];
    final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    final AppBarLayout mboundView1 = (AppBarLayout) bindings[1];
    mboundView1.setTag(null);
    // Registers the toolbar binding as a child of this one when it is present.
    ViewDataBinding binding = toolbar;
    if (binding != null) {
      setContainedBinding(binding);
    }
    // Stores this binding on the root view under the dataBinding key so it can be looked up from
    // the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public boolean setVariable(int variableId, Object value) {
    // Casting a non-null value of another type throws; otherwise true is returned for every
    // variable id, and the value is not kept.
    DiscountIdVerificationActivity activity = (DiscountIdVerificationActivity) value;
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
    // Field id 0 sets bit 1; for example a word of 4 becomes 5.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }
    // Also invalidates the toolbar, so both bindings rebind on the requested pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Catches the toolbar's own pending work even when this word is 0.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the word before the toolbar rebinds lets changes that arrive during the pass set
      // bits again, so they are not lost.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }
}
