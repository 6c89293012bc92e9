/*
 * Abstract base for a help-item layout: it holds the title, subtitle and avatar views a subclass
 * passes in, plus a HelpModel field that subclasses fill through setHelp.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.HelpModel;
import com.bridetix.puregold.ui.widget.CircleImageView;

public abstract class HelpBinding extends ViewDataBinding {

    public final CircleImageView avatarView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public HelpModel help;

    public HelpBinding(Object bindingComponent, View root, AppCompatTextView titleView, CircleImageView avatarView, AppCompatTextView subtitleView) {
        // The 0 tells ViewDataBinding this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHelp(HelpModel newValue);

}
