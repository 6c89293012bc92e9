/*
 * Binds the wallet home screen: an included toolbar, balance and wallet id views, a transaction
 * list, an empty-state block and six clickable views. The constructor maps 28 view slots, links
 * the toolbar's binding and creates one PositionClickListener per clickable view, each tagged with
 * a source id. executeBindings attaches those listeners after a full invalidation. A click calls
 * back into onPosition, which reads the activity set through setVariable and opens the screen or
 * dialog matching the id. The toolbar binding is invalidated, rebound and checked for pending work
 * together with this one.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity;
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import com.bridetix.puregold.ui.activity.main.wallet.receive_via_qr.ReceiveViaQrActivity;
import com.bridetix.puregold.ui.activity.main.wallet.transaction_history.PuregoldWalletTransactionHistoryActivity;

import app.auth2.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.SendFundsDialogFragment;
import app.listener.PositionClickListener;
import app.wallet2.FundTransferPermissionAction;

public final class WalletHomeBinding extends BaseWalletHomeBinding implements PositionClickListener.PositionAction {
    /**
     * Describes included layouts over the same 28 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final PositionClickListener onCashInClick;
    public final PositionClickListener onInfoClick;
    public final PositionClickListener onPayClick;
    public final PositionClickListener onPaymentPinClick;
    public final PositionClickListener onReceiveQrClick;
    public final PositionClickListener onTransactionHistoryClick;
    public long dirtyFlags;

    static {
        String[] layouts = {"toolbar"};
        // The toolbar layout is included inside the view at slot 1, and its binding is placed in
        // slot 8.
        INCLUDES.setIncludes(1, layouts, new int[]{8}, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 9–27 are found by view id. Slots 0–7 are the root, the toolbar include and the
        // views tagged in the layout.
        VIEWS_WITH_IDS.put(R.id.wallet_home_pull_to_refresh, 9);
        VIEWS_WITH_IDS.put(R.id.wallet_home_header_layout, 10);
        VIEWS_WITH_IDS.put(R.id.wallet_home_header_available_balance_label, 11);
        VIEWS_WITH_IDS.put(R.id.wallet_home_header_available_balance_value, 12);
        VIEWS_WITH_IDS.put(R.id.iv_info, 13);
        VIEWS_WITH_IDS.put(R.id.wallet_id_label, 14);
        VIEWS_WITH_IDS.put(R.id.wallet_id_value, 15);
        VIEWS_WITH_IDS.put(R.id.wallet_home_payments, 16);
        VIEWS_WITH_IDS.put(R.id.wallet_home_fund_transfer, 17);
        VIEWS_WITH_IDS.put(R.id.wallet_home_banner_image, 18);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transaction_label, 19);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transaction_list, 20);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_no_items_layout, 21);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_guideline_top, 22);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_guideline_left, 23);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_guideline_right, 24);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_no_items_icon, 25);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_no_items_title, 26);
        VIEWS_WITH_IDS.put(R.id.wallet_home_transactions_no_items_desc, 27);
    }

    public WalletHomeBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills all 28 slots, including creating the
        // included toolbar's binding.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    private final View cashInButton;

    private WalletHomeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives its views in parameter order, not slot order; each cast must
        // match the type at that slot or construction throws ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[13], (ToolbarBinding) bindings[8], (AppCompatTextView) bindings[12], (MaterialButton) bindings[2], (CardView) bindings[3], (SwipeRefreshLayout) bindings[9], (CardView) bindings[6], (CardView) bindings[4], (CardView) bindings[5], (RecyclerView) bindings[20], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[21], (AppCompatTextView) bindings[15]);
        AppCompatImageView infoIcon = (AppCompatImageView) bindings[13];
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[8];
        AppCompatImageView bannerImage = (AppCompatImageView) bindings[18];
        TextView fundTransferButton = (TextView) bindings[17];
        AppCompatTextView availableBalanceLabel = (AppCompatTextView) bindings[11];
        AppCompatTextView availableBalanceValue = (AppCompatTextView) bindings[12];
        MaterialButton payButton = (MaterialButton) bindings[2];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[10];
        CardView firstCard = (CardView) bindings[3];
        TextView paymentsLabel = (TextView) bindings[16];
        SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) bindings[9];
        CardView thirdCard = (CardView) bindings[6];
        CardView secondCard = (CardView) bindings[4];
        CardView fourthCard = (CardView) bindings[5];
        // Slot 1 is the view that receives the cash-in click listener in executeBindings.
        this.cashInButton = (View) bindings[1];
        AppCompatTextView transactionLabel = (AppCompatTextView) bindings[19];
        RecyclerView transactionList = (RecyclerView) bindings[20];
        AppCompatTextView headerText = (AppCompatTextView) bindings[7];
        Guideline leftGuideline = (Guideline) bindings[23];
        Guideline rightGuideline = (Guideline) bindings[24];
        Guideline topGuideline = (Guideline) bindings[22];
        AppCompatTextView noItemsDesc = (AppCompatTextView) bindings[27];
        AppCompatImageView noItemsIcon = (AppCompatImageView) bindings[25];
        ConstraintLayout noItemsLayout = (ConstraintLayout) bindings[21];
        AppCompatTextView noItemsTitle = (AppCompatTextView) bindings[26];
        AppCompatTextView walletIdLabel = (AppCompatTextView) bindings[14];
        // All bits set marks everything pending until invalidateAll at the end of the constructor
        // narrows the flags to bit 4.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((AppBarLayout) bindings[1]).setTag((Object) null);
        // Link the included toolbar binding back to this one
        if (this.toolbarBinding != null) {
            // Registering the toolbar as a contained binding links it to this binding, so its
            // changes reach onFieldChange as local field 0.
            setContainedBinding(this.toolbarBinding);
        }
        // Tags on the clickable views are cleared here; their click listeners are attached later,
        // in executeBindings.
        this.cashInButton.setTag((Object) null);
        this.payButton.setTag((Object) null);
        this.receiveQrButton.setTag((Object) null);
        this.paymentPinButton.setTag((Object) null);
        this.infoButton.setTag((Object) null);
        this.transactionHistoryButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // Each listener passes its source id to onPosition: 1 cash in, 2 pay, 3 payment pin, 4
        // info, 5 receive via QR, 6 transaction history. Creation order is irrelevant; only the id
        // decides the action.
        this.onReceiveQrClick = new PositionClickListener(this, 5);
        this.onPaymentPinClick = new PositionClickListener(this, 3);
        this.onCashInClick = new PositionClickListener(this, 1);
        this.onTransactionHistoryClick = new PositionClickListener(this, 6);
        this.onInfoClick = new PositionClickListener(this, 4);
        this.onPayClick = new PositionClickListener(this, 2);
        // Sets bit 4 and invalidates the toolbar, so the first executeBindings attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        // Each case returns before another runs, so the two flags never carry a value from one
        // case to another.
        boolean hasActivity = false;
        boolean noActivity = true;
        switch (sourceId) {
            case 1:
                PuregoldWalletHomeActivity activity = this.activity;
                if (activity != null) {
                    hasActivity = true;
                }
                if (hasActivity) {
                    activity.getClass();
                    Bundle bundle = new Bundle();
                    // The cash-in screen gets a wallet-home marker and the activity's monthly
                    // cash-in amount. It is started for result with request code 1191.
                    bundle.putBoolean("isFromWalletHome", true);
                    bundle.putString("monthlyCashinAmount", activity.monthlyCashinAmount);
                    activity.navigateForResultWithBundle(PuregoldWalletCashInActivity.class, 1191, bundle);
                    return;
                }
                return;
            case 2:
                // The activity field is read through its BaseActivity type here, which is enough
                // for navigateForResult.
                BaseActivity paymentActivity = this.activity;
                if (paymentActivity != null) {
                    noActivity = false;
                }
                if (!noActivity) {
                    paymentActivity.getClass();
                    paymentActivity.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 1038);
                    return;
                }
                return;
            case 3:
                BaseActivity pinActivity = this.activity;
                if (pinActivity != null) {
                    noActivity = false;
                }
                if (!noActivity) {
                    pinActivity.getClass();
                    pinActivity.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 3038);
                    return;
                }
                return;
            case 4:
                PuregoldWalletHomeActivity dialogActivity = this.activity;
                if (dialogActivity != null) {
                    hasActivity = true;
                }
                if (hasActivity) {
                    dialogActivity.getClass();
                    // The info click opens a send-funds dialog on the activity's support fragment
                    // manager, with a FundTransferPermissionAction built from that activity.
                    SendFundsDialogFragment.Companion companion = SendFundsDialogFragment.Companion;
                    FragmentManager fragmentManager = dialogActivity.getSupportFragmentManager();
                    // Throws with the expression name if the fragment manager is null, before the
                    // dialog is opened.
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    SendFundsDialogFragment.Companion.open(fragmentManager, new FundTransferPermissionAction(dialogActivity));
                    return;
                }
                return;
            case 5:
                PuregoldWalletHomeActivity qrActivity = this.activity;
                if (qrActivity != null) {
                    hasActivity = true;
                }
                if (hasActivity) {
                    qrActivity.getClass();
                    Bundle qrBundle = new Bundle();
                    // The QR screen receives the activity's wallet id and is started for result
                    // with request code 3036.
                    qrBundle.putString("walletId", qrActivity.walletId);
                    qrActivity.navigateForResultWithBundle(ReceiveViaQrActivity.class, 3036, qrBundle);
                    return;
                }
                return;
            case 6:
                PuregoldWalletHomeActivity historyActivity = this.activity;
                if (historyActivity != null) {
                    hasActivity = true;
                }
                if (hasActivity) {
                    historyActivity.getClass();
                    Bundle historyBundle = new Bundle();
                    historyBundle.putString("walletId", historyActivity.walletId);
                    // Unlike the other cases, transaction history is opened without a request
                    // code, so no result comes back here.
                    historyActivity.navigateWithBundle(historyBundle, PuregoldWalletTransactionHistoryActivity.class);
                    return;
                }
                return;
            // Ids outside 1–6 are ignored.
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 4, set by invalidateAll, reattaches listeners. Bits 1 (toolbar change) and 2
        // (activity set) need no rework because the listeners read the activity at click time.
        if ((4 & dirty) != 0) {
            this.cashInButton.setOnClickListener(this.onCashInClick);
            this.payButton.setOnClickListener(this.onPayClick);
            this.receiveQrButton.setOnClickListener(this.onReceiveQrClick);
            this.paymentPinButton.setOnClickListener(this.onPaymentPinClick);
            this.infoButton.setOnClickListener(this.onInfoClick);
            this.transactionHistoryButton.setOnClickListener(this.onTransactionHistoryClick);
        }
        // The toolbar binding is rebound on every pass, whichever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the toolbar is queried; pending work in either binding
        // counts.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with bit 4, which stands for a full rebind.
            this.dirtyFlags = 4L;
        }
        // Invalidating the toolbar here keeps both bindings in step after a full invalidation.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Example: localFieldId 0 with fieldId 0 sets bit 1
        // and returns true; any other pair returns false and marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The variable id is not checked; any object is cast to PuregoldWalletHomeActivity, so any
        // other type throws ClassCastException.
        this.activity = (PuregoldWalletHomeActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Observers are notified with property id 37, then a rebind is scheduled for bit 2.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
