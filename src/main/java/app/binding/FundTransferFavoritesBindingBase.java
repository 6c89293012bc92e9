package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that FundTransferFavoritesBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class FundTransferFavoritesBindingBase extends ViewDataBinding {
    public final RecyclerView fundTransferFavoritesList;
    public final ScreenBaseBinding toolbar;

    public FundTransferFavoritesBindingBase(View root, RecyclerView fundTransferFavoritesList, ScreenBaseBinding toolbar, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.fundTransferFavoritesList = fundTransferFavoritesList;
        this.toolbar = toolbar;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }
}
