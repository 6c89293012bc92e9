package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base exposing a title and a subtitle view for the subclass binding.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TwoTextBinding(Object obj, View view, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(0, view, obj);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
