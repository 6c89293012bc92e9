/*
 * Adapts a Kotlin no-argument function to Android's dialog cancel callback, so cancelling the
 * dialog runs that function. DonationQuantityListener builds one with variant 0 around a
 * SetMaxQuantityAction. It passes that listener to showCancellable together with a
 * RunCallbackAction that wraps the same action. The function's return value is discarded, and the
 * DialogInterface passed to onCancel is never used.
 */
package app.donation;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all.DonationDriveViewAllActivity;

/**
 * Cancel listener shared by dialogs on several cart screens. Every variant runs the stored
 * callback once per cancel.
 */
public final class CartCancelListener implements DialogInterface.OnCancelListener {

    // Selects which screen this listener belongs to; every variant runs the callback
    public final int variant;
    /**
     * Set only by the constructor. It is not checked there, so a null callback goes unnoticed
     * until the first cancel.
     */
    public final Function0<?> callback;

    public CartCancelListener(Function0<?> function0, int variant) {
        this.variant = variant;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // There are eight branches, cases 0 to 6 plus default, and all do the same thing. Any int,
        // including values outside 0 to 6, therefore runs the callback.
        switch (this.variant) {
            case 0:
                Function0<?> function0 = this.callback;
                // Throws if the callback is null, so a listener built with null fails when the
                // dialog is cancelled, not when it is created.
                Intrinsics.checkNotNullParameter(function0, "$callback");
                function0.invoke();
                return;
            case 1:
                Function0<?> function02 = this.callback;
                Intrinsics.checkNotNullParameter(function02, "$callback");
                function02.invoke();
                return;
            case 2:
                Function0<?> function03 = this.callback;
                Intrinsics.checkNotNullParameter(function03, "$callback");
                function03.invoke();
                return;
            case 3:
                Function0<?> function04 = this.callback;
                Intrinsics.checkNotNullParameter(function04, "$callback");
                function04.invoke();
                return;
            case 4:
                Function0<?> function05 = this.callback;
                Intrinsics.checkNotNullParameter(function05, "$callback");
                function05.invoke();
                return;
            case 5:
                Function0<?> function06 = this.callback;
                Intrinsics.checkNotNullParameter(function06, "$callback");
                function06.invoke();
                return;
            case 6:
                Function0<?> function07 = this.callback;
                Intrinsics.checkNotNullParameter(function07, "$callback");
                function07.invoke();
                return;
            default:
                Function0<?> function08 = this.callback;
                Intrinsics.checkNotNullParameter(function08, "$callback");
                function08.invoke();
                return;
        }
    }
}
