/*
 * Fills an inbox row's title and body text from an InboxAdModel. setInboxAd stores the model,
 * registers it for change callbacks and requests a rebind. onFieldChange turns the model's
 * property changes into bits in mDirtyFlags. executeBindings later reads only the getters whose
 * bits are set and pushes the text through BindingAdapters.setText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.InboxAdModel;

import bindings.BindingAdapters;

public final class InboxItemBindingImpl extends InboxItemBinding {

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change flagged while this pass runs
    // stays set for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InboxAdModel inboxAd = this.inboxAd;
    java.lang.String inboxAdTitle = null;
    java.lang.String inboxAdExcerpt = null;

    // 0xf covers any change. 0xb is 0x1 | 0x2 | 0x8 and reads the title. 0xd is 0x1 | 0x4 | 0x8
    // and reads the excerpt. For example, field 110 alone sets 0x2 and refreshes only titleText.
    if ((dirtyFlags & 0xfL) != 0) {
      // read inbox ad title

      if ((dirtyFlags & 0xbL) != 0) {

        // With no ad set, both strings stay null and null is passed to both setters.
        if (inboxAd != null) {
          // read inbox ad title
          inboxAdTitle = inboxAd.getTitle();
        }
      }
      // read inbox ad excerpt

      if ((dirtyFlags & 0xdL) != 0) {

        if (inboxAd != null) {
          // read inbox ad excerpt
          inboxAdExcerpt = inboxAd.getExcerpt();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setText(this.bodyText, inboxAdExcerpt);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      BindingAdapters.setText(this.titleText, inboxAdTitle);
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
      // 8 is in both the title mask 0xb and the excerpt mask 0xd, so a full invalidation refreshes
      // both views.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeInboxAd((InboxAdModel) type, fieldId);
    }
    return false;
  }

  private boolean onChangeInboxAd(InboxAdModel InboxAdModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 110) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so the ad can only be supplied through setInboxAd.
    return false;
  }

  @Override
  public final void setInboxAd(InboxAdModel inboxAd) {
    // Slot 0 is the one observed slot, and its callbacks arrive in onFieldChange as localFieldId
    // 0.
    updateRegistration(0, inboxAd);
    this.inboxAd = inboxAd;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

  // ==================================================================== Constructors

  public InboxItemBindingImpl(View rootView, androidx.databinding.DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
  }

  private InboxItemBindingImpl(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // mapBindings filled three slots: 0 the container, 1 the title and 2 the body, passed here in
    // the base constructor's order.
    super(component, rootView, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
        (ConstraintLayout) bindings[0]);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.container.setTag(null);
    rootView.setTag(R.id.dataBinding, this);

    // Replaces the initial -1 with 8 and requests the first full bind.
    invalidateAll();
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
