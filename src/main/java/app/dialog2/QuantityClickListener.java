/*
 * Steps a piece or case quantity field of an AddToCartCaseDialog form by one when a minus or plus
 * button is clicked. The listener keeps the clicked button, the form binding, the dialog and the
 * cart model. Action 0 treats the button as a minus and any other action as a plus. The button is
 * matched against the binding's buttons to pick the field and the model quantity. The new value
 * goes to AddToCartCaseDialog.resetQuantityField, with 1 on the minus path and 2 on the plus path.
 */
package app.dialog2;

import android.view.View;

import app.binding.FormWithButtonsBinding;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Matched by equality against the binding's buttons; if it matches none of the buttons checked
     * in its branch, only the error toast is shown.
     */
    public final MaterialButton button;

    public final FormWithButtonsBinding binding;

    public final AddToCartCaseDialog owner;

    /**
     * Source of the current quantities that the new values are computed from.
     */
    public final AddToCartCaseModel model;

    public QuantityClickListener(MaterialButton materialButton,
                          FormWithButtonsBinding binding,
                          AddToCartCaseDialog this$0,
                          AddToCartCaseModel data,
                          int action) {
        this.action = action;
        this.button = materialButton;
        this.binding = binding;
        this.owner = this$0;
        this.model = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                MaterialButton button = this.button;
                FormWithButtonsBinding formBinding = this.binding;
                AddToCartCaseDialog this$0 = this.owner;
                AddToCartCaseModel data = this.model;
                AddToCartCaseDialog.Companion companion = AddToCartCaseDialog.Companion;
                if (Intrinsics.areEqual(button, formBinding.pieceMinusButton)) {
                    // The value is read from the model, not from the field text: getPieceQty()
                    // returning 3 passes 2.
                    AddToCartCaseDialog.resetQuantityField(formBinding.pieceQtyField, data.getPieceQty() - 1, 1);
                } else if (Intrinsics.areEqual(button, formBinding.caseMinusButton)) {
                    AddToCartCaseDialog.resetQuantityField(formBinding.caseQtyField, data.getCaseQty() - 1, 1);
                } else {
                    // Reached when action 0 is paired with a button that is neither minus button,
                    // such as a plus button.
                    this$0.showToast("field not supported: Error 8111");
                }
                return;
            }
            default: {
                MaterialButton button = this.button;
                FormWithButtonsBinding formBinding = this.binding;
                AddToCartCaseDialog this$02 = this.owner;
                AddToCartCaseModel data = this.model;
                AddToCartCaseDialog.Companion companion = AddToCartCaseDialog.Companion;
                if (Intrinsics.areEqual(button, formBinding.pieceAddButton)) {
                    // getPieceQty() returning 3 passes 4.
                    AddToCartCaseDialog.resetQuantityField(formBinding.pieceQtyField, data.getPieceQty() + 1, 2);
                } else if (Intrinsics.areEqual(button, formBinding.caseAddButton)) {
                    AddToCartCaseDialog.resetQuantityField(formBinding.caseQtyField, data.getCaseQty() + 1, 2);
                } else {
                    // Reached when a non-zero action is paired with a button that is neither plus
                    // button, such as a minus button.
                    this$02.showToast("field not supported: Error 9841");
                }
                return;
            }
        }
    }
}
