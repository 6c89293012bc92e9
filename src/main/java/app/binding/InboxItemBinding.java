/*
 * Declares the binding for one inbox row built from the adapter_inbox_v2 layout. inflate creates
 * it with no parent and without attaching it. The container, title and body views are exposed as
 * fields, and a subclass implements setInboxAd to bind an InboxAdModel to them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.InboxAdModel;

public abstract class InboxItemBinding extends ViewDataBinding {
    public static InboxItemBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.adapter_inbox_v2, null, false);
    }


    public static final int INVALID_ID = 0;

    public InboxAdModel inboxAd;

    public final ConstraintLayout container;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView titleText;

    public InboxItemBinding(Object _bindingComponent, View _root, AppCompatTextView bodyText, AppCompatTextView titleText, ConstraintLayout container) {
        // The 1 reserves one observed slot, and the implementation registers the ad in slot 0.
        super(_bindingComponent, _root, 1);
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setInboxAd(InboxAdModel item);
}
