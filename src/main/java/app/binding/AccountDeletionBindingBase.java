/*
 * Holds final references to two layout groups, four buttons and an included toolbar binding. All
 * of them are set once in the constructor and exposed both as public fields and through getters
 * whose names differ from the fields. A subclass passes the inflated views in the constructor's
 * parameter order, so that order must match the field each view lands in.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that AccountDeletionBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class AccountDeletionBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat accountConfirmationLayout;
    public final MaterialButton accountDeletionCancel;
    public final MaterialButton accountDeletionContinue;
    /**
     * Exposed as getDeleteAccountButton, while accountDeletionContinue is exposed as
     * getOkayButton, so the two Continue names lead to different getters.
     */
    public final MaterialButton accountDeletionContinueDeletion;
    public final MaterialButton accountDeletionProceed;
    public final LinearLayoutCompat accountStatusLayout;
    public final ScreenBaseBinding toolbarBinding;

    public AccountDeletionBindingBase(Object bindingComponent, View root, LinearLayoutCompat accountConfirmationLayout, MaterialButton accountDeletionCancel, MaterialButton accountDeletionContinue, MaterialButton accountDeletionContinueDeletion, MaterialButton accountDeletionProceed, LinearLayoutCompat accountStatusLayout, ScreenBaseBinding toolbarBinding) {
        // The 1 is the count of observable local field slots given to ViewDataBinding, and this
        // class registers none itself.
        super(bindingComponent, root, 1);
        this.accountConfirmationLayout = accountConfirmationLayout;
        this.accountDeletionCancel = accountDeletionCancel;
        this.accountDeletionContinue = accountDeletionContinue;
        this.accountDeletionContinueDeletion = accountDeletionContinueDeletion;
        this.accountDeletionProceed = accountDeletionProceed;
        this.accountStatusLayout = accountStatusLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Each getter returns the same reference as a public field, so code may use either name for
     * the same view.
     */
    public ScreenBaseBinding getToolbarView() {
        return toolbarBinding;
    }

    public LinearLayoutCompat getStatus() {
        return accountStatusLayout;
    }

    public LinearLayoutCompat getConfirmation() {
        return accountConfirmationLayout;
    }

    public MaterialButton getCancelDeletionButton() {
        return accountDeletionCancel;
    }

    public MaterialButton getOkayButton() {
        return accountDeletionContinue;
    }

    public MaterialButton getDeleteAccountButton() {
        return accountDeletionContinueDeletion;
    }

    /**
     * Returns accountDeletionProceed, which is typed as a MaterialButton.
     */
    public MaterialButton getFirstOptionRadioButton() {
        return accountDeletionProceed;
    }
}
