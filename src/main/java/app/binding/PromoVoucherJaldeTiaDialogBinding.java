/*
 * Binds a dialog layout with three voucher flows by resolving 51 view slots once and passing them
 * to CashInBinding; it binds no data and observes nothing. Slots 1 to 17 hold the belvano views,
 * 18 to 30 the dordatec views and 31 to 50 the puretreats views. Slot 0, which is not in the id
 * map, is cast to a LinearLayout. The dirty-flag bitmask only records whether a rebind is pending:
 * the constructor sets all bits, invalidateAll sets 2 and requests a rebind, and executeBindings
 * clears the mask. setVariable only casts its value, and onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.PromoVoucherDialog;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.widget.TextInputField;

/**
 * Binds one dialog layout that holds three voucher flows (buy load, dordatec and puretreats), each
 * with its own panes. It declares no variables, so only j() ever sets the dirty flags.
 */
public final class PromoVoucherJaldeTiaDialogBinding extends CashInBinding {
    /**
     * Fifty layout ids, each mapped to its own slot from 1 to 50 in listing order and grouped by
     * flow: belvano, dordatec, then puretreats.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_layout, 1);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_main_layout, 2);
        // Belvano's chooser puts the for-me and for-others buttons in slots 3 and 4, with cancel
        // in slot 5.
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_me_button, 3);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_others_button, 4);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_cancel_button, 5);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_me_layout, 6);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_me_redeem_button, 7);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_me_cancel_button, 8);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_redeem_layout, 9);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_redeem, 10);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_redeem_okay_button, 11);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_others_layout, 12);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_others_redeem_title, 13);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_others_redeem_input, 14);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_for_others_redeem_button, 15);
        // Belvano's invalid-mobile pane and its button take slots 16 and 17, the last of that
        // flow.
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_invalid_mobile_layout, 16);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_belvano_invalid_mobile_button, 17);
        // Dordatec slots start at 18; its close icon in slot 20 is the only AppCompatImageView
        // passed to the superclass.
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_layout, 18);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_main_layout, 19);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dordatec_redeem_close, 20);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_title, 21);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_input, 22);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_button, 23);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_redeem_layout, 24);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_redeem, 25);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_redeem_okay_button, 26);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_invalid_layout, 27);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_invalid_title, 28);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_invalid_subtitle, 29);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_dordatec_invalid_button, 30);
        // Puretreats slots run from 31 to 50; slots 43 to 47 are the friend form's
        // TextInputFields.
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_layout, 31);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_main_layout, 32);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_me_button, 33);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_button, 34);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_cancel_button, 35);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_me_layout, 36);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_me_redeem_button, 37);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_me_cancel_button, 38);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_redeem_layout, 39);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_redeem, 40);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_redeem_okay_button, 41);
        // Slot 42, the for-a-friend container, is later cast to ScrollView rather than
        // LinearLayout.
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_layout, 42);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_fname_input, 43);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_lname_input, 44);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_mobile_input, 45);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_email_input, 46);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_message_input, 47);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_redeem_button, 48);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_cancel_button, 49);
        PromoVoucherJaldeTiaDialogBinding.VIEW_IDS.put(R.id.dialog_promo_voucher_puretreats_for_a_friend_privacy, 50);
    }

    public PromoVoucherJaldeTiaDialogBinding(android.view.View root, DataBindingComponent component) {
        // The 51 slots cover index 0 plus the fifty mapped ids; the null argument means no
        // included layouts are passed.
        this(root, component, ViewDataBinding.mapBindings(component, root, 51, null, PromoVoucherJaldeTiaDialogBinding.VIEW_IDS));
    }

    private PromoVoucherJaldeTiaDialogBinding(android.view.View root, DataBindingComponent component, Object[] bindings) {
        // Arguments follow CashInBinding's parameter order, not slot order: the first is slot 5,
        // the belvano cancel button, followed by slots 3 and 8. Each cast throws
        // ClassCastException if the inflated layout uses a different view type for that id.
        super(component, root, (MaterialButton) bindings[5], (MaterialButton) bindings[3], (MaterialButton) bindings[8], (LinearLayout) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[4], (LinearLayout) bindings[12], (MaterialButton) bindings[15], (TextInputField) bindings[14], (TextView) bindings[13], (MaterialButton) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[10], (LinearLayout) bindings[9], (MaterialButton) bindings[11], (LinearLayout) bindings[0], (MaterialButton) bindings[35], (MaterialButton) bindings[34], (MaterialButton) bindings[49], (TextInputField) bindings[46], (TextInputField) bindings[43], (ScrollView) bindings[42], (TextInputField) bindings[44], (TextInputField) bindings[47], (TextInputField) bindings[45], (MaterialButton) bindings[48], (MaterialButton) bindings[33], (MaterialButton) bindings[38], (LinearLayout) bindings[36], (MaterialButton) bindings[37], (LinearLayout) bindings[31], (LinearLayout) bindings[32], (TextView) bindings[40], (LinearLayout) bindings[39], (MaterialButton) bindings[41], (MaterialButton) bindings[23], (TextInputField) bindings[22], (MaterialButton) bindings[30], (LinearLayout) bindings[27], (TextView) bindings[29], (TextView) bindings[28], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (TextView) bindings[25], (LinearLayout) bindings[24], (MaterialButton) bindings[26], (TextView) bindings[21], (AppCompatImageView) bindings[20]);
        // -1 sets every bit, but invalidateAll below overwrites it with 2.
        this.dirtyFlags = -1L;
        this.accountLayout2.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is the whole
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The int 2 widens to long; any nonzero value would act the same, since
            // hasPendingBindings only tests for nonzero and executeBindings only clears the mask.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object value, int id) {
        // Nothing is observed, so every field change is reported as unhandled.
        boolean returnValue = false;
        return returnValue;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variableId; value must be null or a PromoVoucherDialog or the
        // cast throws ClassCastException, and the value is not stored.
        PromoVoucherDialog dialog = (PromoVoucherDialog) value;
        return true;
    }
}
