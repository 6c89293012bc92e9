package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that WalletHomeBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseWalletHomeBinding extends ViewDataBinding {
    public final AppCompatImageView infoIcon;
    public final ToolbarBinding toolbarBinding;
    public final AppCompatTextView availableBalanceValue;
    public final MaterialButton payButton;
    public final CardView firstCard;
    public final SwipeRefreshLayout pullToRefresh;
    public final CardView thirdCard;
    public final CardView secondCard;
    public final CardView fourthCard;
    public final RecyclerView transactionList;
    public final AppCompatTextView headerText;
    public final ConstraintLayout noItemsLayout;
    public final AppCompatTextView walletIdValue;
    public PuregoldWalletHomeActivity activity;

    public BaseWalletHomeBinding(Object bindingComponent, View root, AppCompatImageView infoIcon, ToolbarBinding toolbarBinding, AppCompatTextView availableBalanceValue, MaterialButton payButton, CardView firstCard, SwipeRefreshLayout pullToRefresh, CardView thirdCard, CardView secondCard, CardView fourthCard, RecyclerView transactionList, AppCompatTextView headerText, ConstraintLayout noItemsLayout, AppCompatTextView walletIdValue) {
        super(bindingComponent, root, 0);
        this.infoIcon = infoIcon;
        this.toolbarBinding = toolbarBinding;
        this.availableBalanceValue = availableBalanceValue;
        this.payButton = payButton;
        this.firstCard = firstCard;
        this.pullToRefresh = pullToRefresh;
        this.thirdCard = thirdCard;
        this.secondCard = secondCard;
        this.fourthCard = fourthCard;
        this.transactionList = transactionList;
        this.headerText = headerText;
        this.noItemsLayout = noItemsLayout;
        this.walletIdValue = walletIdValue;
    }


    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
