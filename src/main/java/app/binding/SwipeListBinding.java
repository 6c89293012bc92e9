package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tubb.smrv.SwipeMenuRecyclerView;

/**
 * Abstract base exposing the swipe menu list, the empty-state text and the footer layout.
 */
public abstract class SwipeListBinding extends ViewDataBinding {

    public final SwipeMenuRecyclerView menuList;
    public final AppCompatTextView emptyText;
    public final LinearLayoutCompat footerLayout;

    public SwipeListBinding(Object obj, View view, SwipeMenuRecyclerView menuList, AppCompatTextView emptyText, LinearLayoutCompat footerLayout) {
        super(obj, view, 0);
        this.menuList = menuList;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }

    public SwipeMenuRecyclerView getCartList() {
        return menuList;
    }

    public AppCompatTextView getMinimumText() {
        return emptyText;
    }

    public LinearLayoutCompat getMinimumWarning() {
        return footerLayout;
    }

    /**
     * The including screen's binding calls this inside its own pass (the library's
     * executeBindingsOn): this include binds itself here rather than handing the call back to that
     * binding, which would only schedule another pass.
     */
    @Override
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
