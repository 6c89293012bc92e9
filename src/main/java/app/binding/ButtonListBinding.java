/*
 * Abstract binding for a layout with a titled item list and a button; the constructor stores the
 * three views it is given and registers no observable fields with the base binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    /**
     * Passed to the base as the local field count, so no observed change can trigger a rebind.
     */
    public static final int FLAG_NONE = 0;

    public final MaterialButton button;
    public final RecyclerView itemList;
    public final AppCompatTextView titleText;

    public ButtonListBinding(Object bindingComponent, View root,
                                MaterialButton button, RecyclerView recyclerView, AppCompatTextView textView) {
        super(bindingComponent, root, FLAG_NONE);
        this.button = button;
        itemList = recyclerView;
        titleText = textView;
    }

}
