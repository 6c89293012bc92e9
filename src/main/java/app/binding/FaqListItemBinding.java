/*
 * Binds an FAQ list item: the FAQ's category goes to categoryView, and a click on linkButton
 * passes the first content URL to the adapter's handler. Dirty bits are 1 when the FAQ is
 * replaced, 2 when the handler changes, 4 when the observed property id 16 changes and 8 for a
 * full invalidation. setFaq registers the FAQ as observed field 0, so property changes on it come
 * back through onFaqChange. The handler is stored by setVariable and read only when a click
 * arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.FaqContentModel;
import com.bridetix.puregold.global.pojo.model.FaqModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.FaqAdapter;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;

public final class FaqListItemBinding extends BaseFaqBinding implements PositionClickListener.PositionAction  {
  public static final SparseIntArray sViewsWithIds;

  public final PositionClickListener clickListener;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Six views are mapped by id into slots 3 to 8; slots 0 to 2 are the tagged root, category
    // text and link button.
    sViewsWithIds.put(R.id.faq_question_and_answer_container, 3);
    sViewsWithIds.put(R.id.faq_chat_container, 4);
    sViewsWithIds.put(R.id.ask_sally_image, 5);
    sViewsWithIds.put(R.id.faq_ask_sally_guideline, 6);
    sViewsWithIds.put(R.id.faq_chat_title, 7);
    sViewsWithIds.put(R.id.faq_chat_description, 8);
  }

  public FaqListItemBinding(View root, androidx.databinding.DataBindingComponent component) {
    // Nine slots, numbered 0 to 8.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
  }

  private FaqListItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    // Passes slots 5, 1, 4, 8, 2, 7 and 3 to the base constructor in that order.
    super(component, root, (AppCompatImageView) objects[5], (AppCompatTextView) objects[1], (ConstraintLayout) objects[4], (AppCompatTextView) objects[8], (MaterialButton) objects[2], (AppCompatTextView) objects[7], (LinearLayout) objects[3]);
    categoryView.setTag(null);
    linkButton.setTag(null);
    ((ConstraintLayout) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The only listener uses id 1, and onPosition ignores the id anyway.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings()  {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FaqModel faq = this.faq;
    String faqCategory = null;
    // 13 is 1, 4 and 8 combined. For example, setFaq gives 1 & 13 != 0 and the category refreshes,
    // while a handler change alone gives 2 & 13 = 0 and leaves the text as it is.
    if ((dirtyFlags & 13) != 0) {
      // With a null FAQ the category stays null, which clears the view's text.
      if (faq != null)  {
      faqCategory = faq.getCategory();
      }
    }
    if ((dirtyFlags & 13) != 0) {
      BindingAdapters.setText(categoryView, faqCategory);
    }
    // The listener is attached only on a full invalidation.
    if ((dirtyFlags & 8) != 0) {
       linkButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          // Assigning 8 replaces pending bits, and bit 8 already covers every update.
          mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    // Field 0, the FAQ, is the only one observed, and any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onFaqChange((FaqModel) object, fieldId);
        }
    return result;
  }

  private boolean onFaqChange(FaqModel object, int fieldId) {
    boolean result = false;
    // fieldId 0 is a whole-object change and marks bit 1.
    if (fieldId == 0) {
      synchronized(this) {
          this.mDirtyFlags |= 1;
      }
      return true;
    }
    else if (fieldId == 16) {
      // category
      synchronized(this) {
          this.mDirtyFlags |= 4;
      }
      return true;
    }
    return result;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // Any variableId is accepted, and the value is cast to FaqAdapter.
    faqHandler  = ((FaqAdapter) object);
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  @Override
  public final void setFaq(FaqModel Faq) {
    // The observer moves to the new FAQ before the field is replaced, so later changes reach
    // onFaqChange.
    updateRegistration(0, Faq);
    this.faq  = Faq;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void onPosition(int position)  {
    // Does nothing without a handler or with a null or empty content list. Only the first entry's
    // URL is passed on.
    FaqAdapter handler = faqHandler;
    FaqModel faq = this.faq;
    boolean hasAdapterFaqHandler  = handler != null;
    if (hasAdapterFaqHandler ) {

      // With a handler set, a null FAQ throws here before its content is read.
      Intrinsics.checkNotNullParameter(faq, "item");
      {
        if (faq.getContent() != null && !faq.getContent().isEmpty()) {
          List<FaqContentModel> content = faq.getContent();
          Intrinsics.checkNotNull(content);
          // The URL is passed through the adapter's handler field.
          handler.handler.onFaqLinkClicked(content.get(0).getUrl());
        }
      }
    }
  }

}
