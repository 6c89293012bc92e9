/*
 * Binds one inbox advertisement row: title, body and date texts inside a horizontal swipe layout,
 * with the model supplied through the abstract setInboxAd.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.InboxAdModel;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public abstract class InboxAdItemBinding extends ViewDataBinding {

  public InboxAdModel inboxAd;

  public final AppCompatTextView bodyText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView titleText;
  public final SwipeHorizontalMenuLayout swipeLayout;

  /**
   * The three text views share a type, so arguments must come in title, body, date order or the
   * row shows text in the wrong views.
   */
  public InboxAdItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText,
      AppCompatTextView bodyText,
      AppCompatTextView dateText,
      SwipeHorizontalMenuLayout swipeLayout) {
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setInboxAd(InboxAdModel inboxAd);
}
