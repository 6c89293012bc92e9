package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * View binding class for linear info layout
 */
public abstract class LinearInfoBinding extends ViewDataBinding {
    /** Image view for showing icon */
    public final ImageView icon;

    /** Linear layout for showing first layout */
    public final LinearLayout firstLayout;

    /** Linear layout for showing second layout */
    public final LinearLayout secondLayout;

    /** Text view for showing first text */
    public final TextView firstText;

    /** Linear layout for showing info layout */
    public final LinearLayoutCompat infoLayout;

    /** Text view for showing second text */
    public final TextView secondText;

    /**
     * firstLayout and secondLayout are framework LinearLayouts, while infoLayout is a
     * LinearLayoutCompat. The two text views share a type, so only argument order keeps firstText
     * and secondText apart.
     */
    public LinearInfoBinding(Object component,
                             View root,
                             ImageView icon,
                             LinearLayout firstLayout,
                             LinearLayout secondLayout,
                             TextView firstText,
                             LinearLayoutCompat infoLayout,
                             TextView secondText) {
        // Has no included binding, and reserves zero local field slots.
        super(component, root, 0);
        this.icon = icon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.infoLayout = infoLayout;
        this.secondText = secondText;
    }

}
