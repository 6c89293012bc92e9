/*
 * Holds the views of a wallet transaction details screen as public final fields, each set once by
 * the constructor from arguments given in a fixed order. It also holds a mutable WalletTransaction
 * field that starts out null. A concrete subclass supplies the views and implements
 * setTransaction, the one abstract method, so that subclass decides how a transaction reaches the
 * views. The included toolbar is held as its own binding object rather than as a view, and
 * getToolbarView hands it out. The base constructor is told to track two observable local fields.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.WalletTransaction;


/**
 * Abstract binding that WalletTransactionDetailsBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseWalletTransactionBinding extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout, not a view, so reach the toolbar's views
     * through it. getToolbarView returns this same reference.
     */
    public final ToolbarBinding toolbar;
    public final AppCompatTextView walletTransactionAmount;
    public final AppCompatTextView walletTransactionAmountLabel;
    /**
     * Five fields share the ConstraintLayout type: this one and those for fund transfer, bills,
     * Belvano and refund. Another 24 fields share AppCompatTextView. The compiler therefore cannot
     * catch two of them passed in swapped positions.
     */
    public final ConstraintLayout walletTransactionCashInLayout;
    public final AppCompatTextView walletTransactionDateTime3;
    public final ConstraintLayout walletTransactionFundTransferLayout;
    public final AppCompatTextView walletTransactionFundTransferName;
    public final AppCompatTextView walletTransactionFundTransferNameLabel;
    public final AppCompatTextView walletTransactionFundTransferPwalletid;
    public final AppCompatTextView walletTransactionFundTransferPwalletidLabel;
    /**
     * transactionIdView, transactionIdView2 and transactionIdView3 are three separate fields, each
     * with its own constructor parameter, and updating one leaves the others as they were.
     */
    public final AppCompatTextView transactionIdView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView walletTransactionHistoryBelvanoDateTime;
    public final AppCompatTextView walletTransactionHistoryBelvanoReferenceNumber;
    public final AppCompatTextView walletTransactionHistoryCashInDateTime;
    public final AppCompatTextView paymentMethodView;
    public final AppCompatTextView walletTransactionHistoryCashInUsingLabel;
    public final AppCompatTextView walletTransactionHistoryDateTime;
    public final AppCompatTextView walletTransactionHistoryDateTime2;
    public final AppCompatTextView orderIdView;
    public final AppCompatTextView descriptionView2;
    public final AppCompatTextView transactionIdView2;
    public final AppCompatTextView walletTransactionHistoryTo;
    public final AppCompatTextView walletTransactionHistoryToLabel;
    public final AppCompatTextView transactionIdView3;
    public final ConstraintLayout walletTransactionPaymentBillsLayout;
    public final ConstraintLayout walletTransactionPaymentBelvanoLayout;
    public final ConstraintLayout walletTransactionPaymentRefundLayout;
    public final AppCompatTextView descriptionView3;
    public final AppCompatTextView walletTransactionVoucherLabel;
    /**
     * This field is neither final nor set by the constructor, so it is null until assigned. It is
     * the only field here that can change after construction.
     */
    public WalletTransaction transaction;

    /**
     * Each argument is stored unchecked in the field of the same name, so a null view surfaces
     * only when that field is first used.
     */
    public BaseWalletTransactionBinding(Object bindingComponent, View root, ToolbarBinding toolbar, AppCompatTextView walletTransactionAmount, AppCompatTextView walletTransactionAmountLabel, ConstraintLayout walletTransactionCashInLayout, AppCompatTextView walletTransactionDateTime3, ConstraintLayout walletTransactionFundTransferLayout, AppCompatTextView walletTransactionFundTransferName, AppCompatTextView walletTransactionFundTransferNameLabel, AppCompatTextView walletTransactionFundTransferPwalletid, AppCompatTextView walletTransactionFundTransferPwalletidLabel, AppCompatTextView transactionIdView, AppCompatTextView descriptionView, AppCompatTextView walletTransactionHistoryBelvanoDateTime, AppCompatTextView walletTransactionHistoryBelvanoReferenceNumber, AppCompatTextView walletTransactionHistoryCashInDateTime, AppCompatTextView paymentMethodView, AppCompatTextView walletTransactionHistoryCashInUsingLabel, AppCompatTextView walletTransactionHistoryDateTime, AppCompatTextView walletTransactionHistoryDateTime2, AppCompatTextView orderIdView, AppCompatTextView descriptionView2, AppCompatTextView transactionIdView2, AppCompatTextView walletTransactionHistoryTo, AppCompatTextView walletTransactionHistoryToLabel, AppCompatTextView transactionIdView3, ConstraintLayout walletTransactionPaymentBillsLayout, ConstraintLayout walletTransactionPaymentBelvanoLayout, ConstraintLayout walletTransactionPaymentRefundLayout, AppCompatTextView descriptionView3, AppCompatTextView walletTransactionVoucherLabel) {
        // The 2 sizes ViewDataBinding's table of observed local fields, so a subclass may register
        // observers at local ids 0 and 1 only.
        super(bindingComponent, root, 2);
        this.toolbar = toolbar;
        this.walletTransactionAmount = walletTransactionAmount;
        this.walletTransactionAmountLabel = walletTransactionAmountLabel;
        this.walletTransactionCashInLayout = walletTransactionCashInLayout;
        this.walletTransactionDateTime3 = walletTransactionDateTime3;
        this.walletTransactionFundTransferLayout = walletTransactionFundTransferLayout;
        this.walletTransactionFundTransferName = walletTransactionFundTransferName;
        this.walletTransactionFundTransferNameLabel = walletTransactionFundTransferNameLabel;
        this.walletTransactionFundTransferPwalletid = walletTransactionFundTransferPwalletid;
        this.walletTransactionFundTransferPwalletidLabel = walletTransactionFundTransferPwalletidLabel;
        this.transactionIdView = transactionIdView;
        this.descriptionView = descriptionView;
        this.walletTransactionHistoryBelvanoDateTime = walletTransactionHistoryBelvanoDateTime;
        this.walletTransactionHistoryBelvanoReferenceNumber = walletTransactionHistoryBelvanoReferenceNumber;
        this.walletTransactionHistoryCashInDateTime = walletTransactionHistoryCashInDateTime;
        this.paymentMethodView = paymentMethodView;
        this.walletTransactionHistoryCashInUsingLabel = walletTransactionHistoryCashInUsingLabel;
        this.walletTransactionHistoryDateTime = walletTransactionHistoryDateTime;
        this.walletTransactionHistoryDateTime2 = walletTransactionHistoryDateTime2;
        this.orderIdView = orderIdView;
        this.descriptionView2 = descriptionView2;
        this.transactionIdView2 = transactionIdView2;
        this.walletTransactionHistoryTo = walletTransactionHistoryTo;
        this.walletTransactionHistoryToLabel = walletTransactionHistoryToLabel;
        this.transactionIdView3 = transactionIdView3;
        this.walletTransactionPaymentBillsLayout = walletTransactionPaymentBillsLayout;
        this.walletTransactionPaymentBelvanoLayout = walletTransactionPaymentBelvanoLayout;
        this.walletTransactionPaymentRefundLayout = walletTransactionPaymentRefundLayout;
        this.descriptionView3 = descriptionView3;
        this.walletTransactionVoucherLabel = walletTransactionVoucherLabel;
    }

    /**
     * There is no body here, so whether the value is stored in transaction and whether the views
     * are refreshed depends entirely on the subclass's implementation.
     */
    public abstract void setTransaction(WalletTransaction Transaction);

    /**
     * Returns the toolbar field unchanged. BrivaTroDetailsBindingBase has a method of the same
     * name that returns its includedLayout, so callers can fetch either screen's toolbar the same
     * way.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
