package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that SearchItemsBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class SearchItemsBindingBase extends ViewDataBinding {
    public final ConstraintLayout view0;
    public final FrameLayout searchBottomAdvancedSearch;
    public final AppCompatImageView searchImageEmptyNoMatch;
    public final MaterialButton view1;
    public final AppCompatTextView searchLabelEmptyNoMatch;
    public final RecyclerView searchList;
    public final ConstraintLayout searchListEmptyNoMatchView;
    public final ToolbarSearchBinding toolbar;

    public SearchItemsBindingBase(Object bindingComponent, View root, ConstraintLayout view0, FrameLayout searchBottomAdvancedSearch, AppCompatImageView searchImageEmptyNoMatch, MaterialButton view1, AppCompatTextView searchLabelEmptyNoMatch, RecyclerView searchList, ConstraintLayout searchListEmptyNoMatchView, ToolbarSearchBinding toolbar) {
        super(bindingComponent, root, 1);
        this.view0 = view0;
        this.searchBottomAdvancedSearch = searchBottomAdvancedSearch;
        this.searchImageEmptyNoMatch = searchImageEmptyNoMatch;
        this.view1 = view1;
        this.searchLabelEmptyNoMatch = searchLabelEmptyNoMatch;
        this.searchList = searchList;
        this.searchListEmptyNoMatchView = searchListEmptyNoMatchView;
        this.toolbar = toolbar;
    }

    public abstract void handleClick(int id);
}
