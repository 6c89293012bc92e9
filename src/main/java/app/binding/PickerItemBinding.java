/*
 * Abstract binding for a picker screen with an image, a title, an item list inside a container and
 * a search toolbar. Its pickerItem and pickerOrderItem fields start null and are filled through
 * the abstract setters that a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.global.pojo.response.PickerItem;
import com.bridetix.puregold.global.pojo.response.PickerOrderItem;

public abstract class PickerItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final RecyclerView itemList;
    public PickerItem pickerItem;
    public PickerOrderItem pickerOrderItem;
    public final AppCompatTextView title;
    public final SearchToolbarBinding toolbar;

    /**
     * The toolbar is a SearchToolbarBinding, not the ToolbarBinding used by sibling screens. The
     * arguments go image, title, list, container, toolbar.
     */
    public PickerItemBinding(Object bindingComponent, View view, AppCompatImageView image, AppCompatTextView title, RecyclerView itemList, ConstraintLayout container, SearchToolbarBinding toolbar) {
        // The base class tracks three observable local fields. No getToolbarView accessor exists
        // here, so callers read the toolbar field directly.
        super(bindingComponent, view, 3);
        this.image = image;
        this.title = title;
        this.itemList = itemList;
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setPickerItem(PickerItem PickerItem);

    public abstract void setPickerOrderItem(PickerOrderItem PickerOrderItem);
}
