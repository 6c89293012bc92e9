/*
 * Gives a binding a fixed item and content view, both set once in the constructor, plus a mutable
 * extra slot; the caller passes the tracked field count straight through.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericItemBinding extends ViewDataBinding {

    public Object extra;

    public final Object item;

    public final View contentView;

    public GenericItemBinding(Object bindingComponent, View root, int localFieldCount,
            Object item, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.item = item;
        this.contentView = contentView;
    }
}
