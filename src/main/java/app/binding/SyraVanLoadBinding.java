/*
 * Holds typed references to a screen's views: the included toolbar's binding, a submit button, a
 * ConstraintLayout, two text views, three image views and an AppCompatEditText. The constructor
 * stores them once after giving ViewDataBinding the root and one observable slot. The public
 * activity field has no setter in this class, so it can only be set by direct assignment.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity;

public abstract class SyraVanLoadBinding extends ViewDataBinding {

  public SyraVanLoadActivity activity;

  // views
  public final ToolbarBinding toolbar;

  public final com.google.android.material.button.MaterialButton submitButton;

  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatImageView syraVanLoadMobileContactsAppIcon;

  public final androidx.appcompat.widget.AppCompatImageView iconTwo;

  public final androidx.appcompat.widget.AppCompatImageView iconThree;

  public final androidx.appcompat.widget.AppCompatEditText codeInput;

  public SyraVanLoadBinding(Object _bindingComponent, View _root, ToolbarBinding toolbar,
      com.google.android.material.button.MaterialButton submitButton,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatImageView iconOne,
      androidx.appcompat.widget.AppCompatImageView iconTwo,
      androidx.appcompat.widget.AppCompatImageView iconThree,
      androidx.appcompat.widget.AppCompatEditText codeInput) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The parameter iconOne is stored in syraVanLoadMobileContactsAppIcon, and there is no iconOne
    // field. That image is read under this name, while iconTwo and iconThree keep their parameter
    // names.
    this.syraVanLoadMobileContactsAppIcon = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.codeInput = codeInput;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
