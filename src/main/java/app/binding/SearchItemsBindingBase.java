/*
 * Holds the views of the search items screen as final fields that a subclass fills through the
 * constructor. One more view, the loading indicator, is not stored but found on demand. The
 * subclass maps views from the layout and passes them by position, so the parameter order is the
 * contract between the two.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity;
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
    public final ConstraintLayout rootLayout;
    public final FrameLayout searchBottomAdvancedSearch;
    public final AppCompatImageView emptyImage;
    public final MaterialButton clearButton;
    public final AppCompatTextView emptyMessage;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyView;
    public final SearchToolbarBinding toolbarSearchView;
    public SearchItemsActivity activity;

    /**
     * Parameter names differ from field names. searchImageEmptyNoMatch lands in emptyImage,
     * searchLabelEmptyNoMatch in emptyMessage, searchList in recyclerView and
     * searchListEmptyNoMatchView in emptyView. Swapping two arguments of the same type still
     * compiles but puts a view in the wrong field.
     */
    public SearchItemsBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, FrameLayout searchBottomAdvancedSearch, AppCompatImageView searchImageEmptyNoMatch, MaterialButton clearButton, AppCompatTextView searchLabelEmptyNoMatch, RecyclerView searchList, ConstraintLayout searchListEmptyNoMatchView, SearchToolbarBinding toolbarSearchBinding) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.searchBottomAdvancedSearch = searchBottomAdvancedSearch;
        this.emptyImage = searchImageEmptyNoMatch;
        this.clearButton = clearButton;
        this.emptyMessage = searchLabelEmptyNoMatch;
        this.recyclerView = searchList;
        this.emptyView = searchListEmptyNoMatchView;
        this.toolbarSearchView = toolbarSearchBinding;
    }

    // Views the screen reads by these names, looked up by id on the root.
    public android.widget.ProgressBar getLoadingIndicator() {
        // The lookup runs again on each call and returns null when the root holds no view with
        // that id.
        return getRoot().findViewById(com.bridetix.puregold.R.id.loading_indicator);
    }
}
