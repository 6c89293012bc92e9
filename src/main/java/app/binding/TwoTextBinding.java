/*
 * Abstract binding for a layout with a title and a subtitle text view. A static inflate creates an
 * instance from the adapter_pelvetro_store layout without attaching it to a parent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static TwoTextBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and a false attach flag return the inflated views detached, so the caller
        // must add them to a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.adapter_pelvetro_store, null, false);
    }


    public static final int INCLUDE_ID = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TwoTextBinding(Object obj, View view, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
