package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DiscountIdListBindingImpl extends: the list screen's DiscountIdListBinding (which
 * DiscountIdListActivity reads), with the list and its empty state also under the names the subclass uses.
 */
public abstract class BaseDiscountIdListBinding extends DiscountIdListBinding {

    public final RecyclerView discountIdList;
    public final LinearLayoutCompat discountIdListNoContent;

    public BaseDiscountIdListBinding(DataBindingComponent bindingComponent, View root, RecyclerView discountIdList, MaterialButton actionButton, LinearLayoutCompat discountIdListNoContent, ScreenBaseBinding toolbarBinding) {
        super(bindingComponent, root, discountIdList, actionButton, discountIdListNoContent, (ToolbarBinding) toolbarBinding);
        this.discountIdList = discountIdList;
        this.discountIdListNoContent = discountIdListNoContent;
    }
}
