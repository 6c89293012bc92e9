package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DiscountIdListBinding2 extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseDiscountIdListBinding extends ViewDataBinding {
    public final DataBindingComponent bindings;
    public final RecyclerView discountIdList;
    public final MaterialButton view2;
    public final LinearLayoutCompat discountIdListNoContent;
    public final ScreenBaseBinding toolbar;

    public BaseDiscountIdListBinding(DataBindingComponent bindings, View root, RecyclerView discountIdList, MaterialButton view2, LinearLayoutCompat discountIdListNoContent, ScreenBaseBinding toolbar) {
        super(bindingComponent, root, 1);
        this.bindings = bindings;
        this.discountIdList = discountIdList;
        this.view2 = view2;
        this.discountIdListNoContent = discountIdListNoContent;
        this.toolbar = toolbar;
    }
}
