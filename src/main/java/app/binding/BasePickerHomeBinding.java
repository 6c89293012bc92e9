/*
 * Holds the views of a picker home screen: an "as of" text and its title, an empty-state layout
 * and an orders list. A subclass passes them through the constructor, which stores them in public
 * final fields. The 0 given to the superclass means no observable fields are tracked, so nothing
 * here rebinds on a data change.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that PickerHomeBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BasePickerHomeBinding extends ViewDataBinding {
    public final AppCompatTextView pickerHomeAsOf;
    public final AppCompatTextView pickerHomeAsOfTitle;
    public final ConstraintLayout pickerHomeEmptyLayout;
    public final RecyclerView pickerHomeOrdersList;

    public BasePickerHomeBinding(Object bindingComponent, View root, AppCompatTextView pickerHomeAsOf, AppCompatTextView pickerHomeAsOfTitle, ConstraintLayout pickerHomeEmptyLayout, RecyclerView pickerHomeOrdersList) {
        super(bindingComponent, root, 0);
        this.pickerHomeAsOf = pickerHomeAsOf;
        this.pickerHomeAsOfTitle = pickerHomeAsOfTitle;
        this.pickerHomeEmptyLayout = pickerHomeEmptyLayout;
        this.pickerHomeOrdersList = pickerHomeOrdersList;
    }
}
