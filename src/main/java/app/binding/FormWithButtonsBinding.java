/*
 * Abstract binding for an add-to-cart dialog with case and piece quantity steppers and their
 * subtotals. The static inflate inflates dialog_add_to_cart_case through DataBindingUtil with no
 * parent and without attaching, so the caller must add the root view itself. The result is cast to
 * this type. The constructor reports 0 local observable fields and stores twelve views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FormWithButtonsBinding extends ViewDataBinding {
    public static FormWithButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // The generic return is cast to FormWithButtonsBinding at the call site, so a layout bound
        // by another class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_add_to_cart_case, null, false);
    }


    public static final int placeholderId = 0;

    public final MaterialButton confirmButton;

    public final MaterialButton caseAddButton;

    public final MaterialButton caseMinusButton;

    public final EditText caseQtyField;

    public final TextView caseSubtotalLabel;

    public final TextView grandTotalLabel;

    public final MaterialButton pieceAddButton;

    public final MaterialButton pieceMinusButton;

    public final TextView piecesPerCaseLabel;

    public final EditText pieceQtyField;

    public final TextView pieceSubtotalLabel;

    public final TextView totalQtyLabel;

    /**
     * Parameter names don't follow the field roles: firstHint becomes grandTotalLabel and
     * secondHint becomes totalQtyLabel. Callers must therefore pass the views by position.
     */
    public FormWithButtonsBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, EditText firstInput, TextView firstLabel, TextView firstHint, MaterialButton fourthButton, MaterialButton fifthButton, TextView secondLabel, EditText secondInput, TextView thirdLabel, TextView secondHint) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = firstButton;
        this.caseAddButton = secondButton;
        this.caseMinusButton = thirdButton;
        this.caseQtyField = firstInput;
        this.caseSubtotalLabel = firstLabel;
        this.grandTotalLabel = firstHint;
        this.pieceAddButton = fourthButton;
        this.pieceMinusButton = fifthButton;
        this.piecesPerCaseLabel = secondLabel;
        this.pieceQtyField = secondInput;
        this.pieceSubtotalLabel = thirdLabel;
        this.totalQtyLabel = secondHint;
    }
}
