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
    public final ToolbarBinding toolbar;
    public final AppCompatTextView walletTransactionAmount;
    public final AppCompatTextView walletTransactionAmountLabel;
    public final ConstraintLayout walletTransactionCashInLayout;
    public final AppCompatTextView walletTransactionDateTime3;
    public final ConstraintLayout walletTransactionFundTransferLayout;
    public final AppCompatTextView walletTransactionFundTransferName;
    public final AppCompatTextView walletTransactionFundTransferNameLabel;
    public final AppCompatTextView walletTransactionFundTransferPwalletid;
    public final AppCompatTextView walletTransactionFundTransferPwalletidLabel;
    public final AppCompatTextView view9;
    public final AppCompatTextView view7;
    public final AppCompatTextView walletTransactionHistoryBelvanoDateTime;
    public final AppCompatTextView walletTransactionHistoryBelvanoReferenceNumber;
    public final AppCompatTextView walletTransactionHistoryCashInDateTime;
    public final AppCompatTextView view2;
    public final AppCompatTextView walletTransactionHistoryCashInUsingLabel;
    public final AppCompatTextView walletTransactionHistoryDateTime;
    public final AppCompatTextView walletTransactionHistoryDateTime2;
    public final AppCompatTextView view5;
    public final AppCompatTextView view6;
    public final AppCompatTextView view8;
    public final AppCompatTextView walletTransactionHistoryTo;
    public final AppCompatTextView walletTransactionHistoryToLabel;
    public final AppCompatTextView view3;
    public final ConstraintLayout walletTransactionPaymentBillsLayout;
    public final ConstraintLayout walletTransactionPaymentBelvanoLayout;
    public final ConstraintLayout walletTransactionPaymentRefundLayout;
    public final AppCompatTextView view4;
    public final AppCompatTextView walletTransactionVoucherLabel;

    public BaseWalletTransactionBinding(Object bindingComponent, View root, ToolbarBinding toolbar, AppCompatTextView walletTransactionAmount, AppCompatTextView walletTransactionAmountLabel, ConstraintLayout walletTransactionCashInLayout, AppCompatTextView walletTransactionDateTime3, ConstraintLayout walletTransactionFundTransferLayout, AppCompatTextView walletTransactionFundTransferName, AppCompatTextView walletTransactionFundTransferNameLabel, AppCompatTextView walletTransactionFundTransferPwalletid, AppCompatTextView walletTransactionFundTransferPwalletidLabel, AppCompatTextView view9, AppCompatTextView view7, AppCompatTextView walletTransactionHistoryBelvanoDateTime, AppCompatTextView walletTransactionHistoryBelvanoReferenceNumber, AppCompatTextView walletTransactionHistoryCashInDateTime, AppCompatTextView view2, AppCompatTextView walletTransactionHistoryCashInUsingLabel, AppCompatTextView walletTransactionHistoryDateTime, AppCompatTextView walletTransactionHistoryDateTime2, AppCompatTextView view5, AppCompatTextView view6, AppCompatTextView view8, AppCompatTextView walletTransactionHistoryTo, AppCompatTextView walletTransactionHistoryToLabel, AppCompatTextView view3, ConstraintLayout walletTransactionPaymentBillsLayout, ConstraintLayout walletTransactionPaymentBelvanoLayout, ConstraintLayout walletTransactionPaymentRefundLayout, AppCompatTextView view4, AppCompatTextView walletTransactionVoucherLabel) {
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
        this.view9 = view9;
        this.view7 = view7;
        this.walletTransactionHistoryBelvanoDateTime = walletTransactionHistoryBelvanoDateTime;
        this.walletTransactionHistoryBelvanoReferenceNumber = walletTransactionHistoryBelvanoReferenceNumber;
        this.walletTransactionHistoryCashInDateTime = walletTransactionHistoryCashInDateTime;
        this.view2 = view2;
        this.walletTransactionHistoryCashInUsingLabel = walletTransactionHistoryCashInUsingLabel;
        this.walletTransactionHistoryDateTime = walletTransactionHistoryDateTime;
        this.walletTransactionHistoryDateTime2 = walletTransactionHistoryDateTime2;
        this.view5 = view5;
        this.view6 = view6;
        this.view8 = view8;
        this.walletTransactionHistoryTo = walletTransactionHistoryTo;
        this.walletTransactionHistoryToLabel = walletTransactionHistoryToLabel;
        this.view3 = view3;
        this.walletTransactionPaymentBillsLayout = walletTransactionPaymentBillsLayout;
        this.walletTransactionPaymentBelvanoLayout = walletTransactionPaymentBelvanoLayout;
        this.walletTransactionPaymentRefundLayout = walletTransactionPaymentRefundLayout;
        this.view4 = view4;
        this.walletTransactionVoucherLabel = walletTransactionVoucherLabel;
    }

    public abstract void setTransaction(WalletTransaction Transaction);
}
