/*
 * Abstract binding for a fund transfer form that holds final references to its email, amount and
 * note inputs with their layouts and labels, the fee, total and balance texts, a bank list, the
 * submit button and the included toolbar binding. The constructor only stores these views. A
 * subclass supplies the binding logic, and the activity field is left null for the screen to
 * assign.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.FundTransferActivity;

public abstract class FundTransferBinding extends ViewDataBinding {
    public final TextView amountHint;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public FundTransferActivity activity;
    public final AppCompatTextView balanceText;
    public final RecyclerView bankList;
    public final ConstraintLayout contentLayout;
    public final TextView feeText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final AppCompatTextView emailLabel;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final MaterialButton submitButton;
    public final TextView totalText;
    public final ToolbarBinding toolbar;

    /**
     * Arguments arrive grouped by view (email, button, amount, content, list, fee, note, total,
     * balance, toolbar) rather than in field order, so a new view must be added at the matching
     * position for every caller. The base class is told to track one observable local field.
     */
    public FundTransferBinding(Object bindingComponent, View view, TextInputEditText emailInput, TextInputLayout emailLayout, AppCompatTextView emailLabel, MaterialButton submitButton, TextInputEditText amountInput, TextView amountHint, TextInputLayout amountLayout, ConstraintLayout contentLayout, RecyclerView bankList, TextView feeText, TextInputEditText noteInput, TextInputLayout noteLayout, TextView totalText, AppCompatTextView balanceText, ToolbarBinding toolbar) {
        super(bindingComponent, view, 1);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailLabel = emailLabel;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.amountHint = amountHint;
        this.amountLayout = amountLayout;
        this.contentLayout = contentLayout;
        this.bankList = bankList;
        this.feeText = feeText;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same reference as the public toolbar field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
