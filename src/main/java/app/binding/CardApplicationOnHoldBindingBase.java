/*
 * Keeps the views of the on-hold card application screen (an error list, a text view and an
 * included toolbar binding) as final fields set once by the constructor, plus a mutable activity
 * reference. The constructor passes zero local field slots to ViewDataBinding, so this base
 * observes no fields.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold.CardApplicationStatusOnHoldActivity;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that CardApplicationOnHoldBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class CardApplicationOnHoldBindingBase extends ViewDataBinding {
    public final RecyclerView onHoldErrorsList;
    public final TextView onHoldSpiel;
    public final ScreenBaseBinding toolbar;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public CardApplicationStatusOnHoldActivity mActivity;

    public CardApplicationOnHoldBindingBase(Object bindingComponent, View root, RecyclerView onHoldErrorsList, TextView onHoldSpiel, ScreenBaseBinding toolbar) {
        super(bindingComponent, root, 0);
        this.onHoldErrorsList = onHoldErrorsList;
        this.onHoldSpiel = onHoldSpiel;
        this.toolbar = toolbar;
    }


    /**
     * Returns the same included binding that the toolbar field holds.
     */
    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }
}
