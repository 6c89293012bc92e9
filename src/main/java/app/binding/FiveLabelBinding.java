/*
 * Holds five text views for a layout, which the concrete binding passes in order. With no
 * variables and no observable fields tracked, it exposes only the views themselves.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveLabelBinding extends ViewDataBinding {
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;

    public FiveLabelBinding(Object _bindingComponent, View _root, TextView label1,
                            TextView label2, TextView label3, TextView label4, TextView label5) {
        super(_bindingComponent, _root, 0);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
