/*
 * Holds the views of a wallet home screen and a reference to the wallet home activity. The views
 * are the balance and wallet-ID texts, a pull-to-refresh container, a transaction list with its
 * empty-state layout, four cards and a pay button, an info icon, a header text and an included
 * toolbar binding. A subclass passes the views through the constructor. The getters return the
 * same objects as the public fields under other names.
 */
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
    public final CardView paymentPinButton;
    public final SwipeRefreshLayout pullToRefresh;
    public final CardView transactionHistoryButton;
    public final CardView infoButton;
    public final CardView receiveQrButton;
    public final RecyclerView transactionList;
    public final AppCompatTextView headerText;
    public final ConstraintLayout noItemsLayout;
    public final AppCompatTextView walletIdValue;
    /**
     * Not set by the constructor, so it is null until assigned from outside.
     */
    public PuregoldWalletHomeActivity activity;

    /**
     * Several parameters share a type: four CardViews and three AppCompatTextViews. A call that
     * swaps two of them still compiles but stores the wrong view in a field.
     */
    public BaseWalletHomeBinding(Object bindingComponent, View root, AppCompatImageView infoIcon, ToolbarBinding toolbarBinding, AppCompatTextView availableBalanceValue, MaterialButton payButton, CardView paymentPinButton, SwipeRefreshLayout pullToRefresh, CardView transactionHistoryButton, CardView infoButton, CardView receiveQrButton, RecyclerView transactionList, AppCompatTextView headerText, ConstraintLayout noItemsLayout, AppCompatTextView walletIdValue) {
        // The 0 means the superclass tracks no observable fields for this screen.
        super(bindingComponent, root, 0);
        this.infoIcon = infoIcon;
        this.toolbarBinding = toolbarBinding;
        this.availableBalanceValue = availableBalanceValue;
        this.payButton = payButton;
        this.paymentPinButton = paymentPinButton;
        this.pullToRefresh = pullToRefresh;
        this.transactionHistoryButton = transactionHistoryButton;
        this.infoButton = infoButton;
        this.receiveQrButton = receiveQrButton;
        this.transactionList = transactionList;
        this.headerText = headerText;
        this.noItemsLayout = noItemsLayout;
        this.walletIdValue = walletIdValue;
    }


    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }

    /**
     * Returns availableBalanceValue itself, so code using either name works on one view.
     */
    public AppCompatTextView getBalanceText() {
        return availableBalanceValue;
    }

    /**
     * The empty-state layout is noItemsLayout. This getter only returns it and sets no visibility.
     */
    public ConstraintLayout getEmptyStateLayout() {
        return noItemsLayout;
    }

    /**
     * Returns the pullToRefresh field, the container whose refresh gesture wraps the screen's
     * content.
     */
    public SwipeRefreshLayout getSwipeRefresh() {
        return pullToRefresh;
    }

    /**
     * Same list object as transactionList, returned under another name.
     */
    public RecyclerView getTransactionsRecycler() {
        return transactionList;
    }

    /**
     * Returns walletIdValue, the text view for the wallet ID.
     */
    public AppCompatTextView getWalletIdText() {
        return walletIdValue;
    }
}
