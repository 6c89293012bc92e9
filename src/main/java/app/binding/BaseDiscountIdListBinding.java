package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.account.discount_id.list.DiscountIdListActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DiscountIdListBinding2 extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseDiscountIdListBinding extends ViewDataBinding {

    public final RecyclerView discountIdList;
    public final MaterialButton actionButton;
    public final LinearLayoutCompat discountIdListNoContent;
    public final ScreenBaseBinding toolbarBinding;
    public DiscountIdListActivity discountActivity;

    public BaseDiscountIdListBinding(DataBindingComponent bindingComponent, View root, RecyclerView discountIdList, MaterialButton actionButton, LinearLayoutCompat discountIdListNoContent, ScreenBaseBinding toolbarBinding) {
        super(bindingComponent, root, 1);

        this.discountIdList = discountIdList;
        this.actionButton = actionButton;
        this.discountIdListNoContent = discountIdListNoContent;
        this.toolbarBinding = toolbarBinding;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbarBinding;
    }
}
