/*
 * Binds the wallet registration form: account text, the included toolbar, the birthday, submit and
 * cancel controls, and a bottom sheet of terms. setAccount registers the CustomerAccountModel as
 * observed field 1, and onChangeAccount maps its property changes to dirty bits. executeBindings
 * then copies first name, last name and email into three text fields, only for the bits that are
 * set. Three listeners with ids 1 to 3 are attached on the first pass and route taps to
 * onPosition. That method opens the date picker, builds a CreateWalletRequest and moves to the
 * mobile-confirmation screen, or re-enables the form and adds the policy links, working through
 * the activity passed to setVariable and the fields of its binding.
 */
package app.binding;

import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.request.CreateWalletRequest;
import com.bridetix.puregold.ui.activity.main.wallet.confirm_mobile.PuregoldWalletConfirmMobileActivity;
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import java.text.DecimalFormat;

import app.listener.PositionClickListener;
import app.support.FormatUtils;

public final class WalletRegistrationBindingImpl extends WalletRegistrationBinding implements PositionClickListener.PositionAction {
    /**
     * Places the toolbar include inside the view in slot 1, with its binding in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives slots 9 to 21 to views that have ids but no binding expression.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 is the toolbar, 2 the account as a whole, 4 the activity, 8, 0x10 and 0x20 single
     * account properties, and 0x40 a full rebind.
     */
    public long DIRTY_FLAGS;
    /**
     * Reports id 3 to onPosition and is attached to cancelButton.
     */
    public final PositionClickListener clickCallback3;
    /**
     * Reports id 1 to onPosition and is attached to walletRegistrationBirthday.
     */
    public final PositionClickListener clickCallback1;
    /**
     * Reports id 2 to onPosition and is attached to submitButton.
     */
    public final PositionClickListener clickCallback2;

    static {
        // Runs once for the class, before any constructor passes these tables to mapBindings.
        String[] layoutNames = new String[]{"toolbar"};
        int[] indexes = new int[]{8};
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, layoutNames, indexes, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.wallet_registration_first_name, 9);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_middle_name, 10);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_middle_name_field, 11);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_last_name, 12);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_email, 13);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_birthday, 14);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_checkbox_agree, 15);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_checkbox_text, 16);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_bottom_sheet_overlay, 17);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_bottom_sheet, 18);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_security_text1, 19);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_security_image, 20);
        VIEWS_WITH_IDS.put(R.id.wallet_registration_security_text2, 21);
    }

    /**
     * Ignores variableId and casts any value to the registration activity, so another type throws
     * ClassCastException. It sets bit 4, notifies observers with id 37, requests a rebind and
     * always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        this.activity = ((PuregoldWalletRegistrationActivity) object);
        synchronized (this) {
            this.DIRTY_FLAGS |= 4L;
        }

        this.notifyPropertyChanged(37);

        this.requestRebind();
        return true;
    }

    /**
     * Calls updateRegistration first, so the new model is observed as local field 1 in place of
     * the previous one before it is stored. Bit 2 then matches all three account masks in
     * executeBindings, so every text field is rewritten, with null values when account is null.
     */
    @Override
    public final void setAccount(CustomerAccountModel account) {
        this.updateRegistration(1, account);
        this.account = account;
        synchronized (this) {
            this.DIRTY_FLAGS |= 2L;
        }

        this.notifyPropertyChanged(25);

        this.requestRebind();
    }

    public WalletRegistrationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 22-slot array, resolving the toolbar include and the id-only views
        // through the static tables.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, WalletRegistrationBindingImpl.INCLUDES, WalletRegistrationBindingImpl.VIEWS_WITH_IDS));
    }

    private WalletRegistrationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[8], (TextInputLayout) bindings[14], (TextInputField) bindings[5],
                (FrameLayout) bindings[18], (FrameLayout) bindings[17], (AppCompatCheckBox) bindings[15],
                (AppCompatTextView) bindings[16], (TextInputField) bindings[4], (TextInputLayout) bindings[9],
                (TextInputField) bindings[2], (TextInputLayout) bindings[12], (TextInputField) bindings[3],
                (TextInputField) bindings[11], (MaterialButton) bindings[6], (MaterialButton) bindings[7]);
        // Starts with every bit set; invalidateAll at the end replaces them with 0x40.
        this.DIRTY_FLAGS = -1L;

        TextInputLayout walletRegistrationEmail = (TextInputLayout) bindings[13];
        TextInputLayout walletRegistrationMiddleName = (TextInputLayout) bindings[10];
        AppCompatImageView walletRegistrationSecurityImage = (AppCompatImageView) bindings[20];
        AppCompatTextView walletRegistrationSecurityText1 = (AppCompatTextView) bindings[19];
        AppCompatTextView walletRegistrationSecurityText2 = (AppCompatTextView) bindings[21];
        CoordinatorLayout root2 = (CoordinatorLayout) bindings[0];
        AppBarLayout toolbarRoot = (AppBarLayout) bindings[1];

        // Clears the tags that the generated layout puts on bound views; mapBindings has already
        // read them.
        root2.setTag(null);
        toolbarRoot.setTag(null);

        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests and
        // changes go through this one.
        if (this.includeBinding != null) setContainedBinding(this.includeBinding);

        this.walletRegistrationBirthday.setTag(null);
        this.mobileField.setTag(null);
        this.nameField.setTag(null);
        this.addressField.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        root.setTag(R.id.dataBinding, this);

        // The listeners are made before invalidateAll so the first pass has them to attach.
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback2 = new PositionClickListener(this, 2);

        this.invalidateAll();
    }

    /**
     * Takes the flags and clears them under the lock, reads the account only for the masks that
     * are set, then writes each text field whose mask matched. For example, a change for property
     * id 33 sets bit 8. Since 8 & 0x4A is nonzero, only the first name is read and bound, while
     * 0x62 and 0x52 miss and the other two fields keep their text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String firstName = null;
        String email = null;
        String lastName = null;

        synchronized (this) {
            dirtyFlags = this.DIRTY_FLAGS;
            this.DIRTY_FLAGS = 0L;
        }

        CustomerAccountModel account = this.account;
        // 0x7A is the union of the three account masks, so no getter runs unless one of them
        // matched.
        if ((0x7AL & dirtyFlags) != 0) {

            // With a null account the value stays null, and the matching setText below still runs
            // with null.
            if ((0x4AL & dirtyFlags) != 0 && account != null)
                firstName = account.getFirstName();

            if ((0x62L & dirtyFlags) != 0 && account != null)
                email = account.getEmail();

            if ((0x52L & dirtyFlags) != 0 && account != null)
                lastName = account.getLastName();
        }

        // Only a full rebind attaches the three listeners; bit 2 from setAccount alone does not.
        if ((0x40L & dirtyFlags) != 0) {
            this.walletRegistrationBirthday.setOnClickListener(this.clickCallback1);
            this.submitButton.setOnClickListener(this.clickCallback2);
            this.cancelButton.setOnClickListener(this.clickCallback3);
        }

        // The email goes to mobileField, the first name to nameField and
        // the last name to addressField.
        if ((0x62L & dirtyFlags) != 0)
            bindings.BindingAdapters.setText(this.mobileField, email);

        if ((0x4AL & dirtyFlags) != 0)
            bindings.BindingAdapters.setText(this.nameField, firstName);

        if ((0x52L & dirtyFlags) != 0)
            bindings.BindingAdapters.setText(this.addressField, lastName);

        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.includeBinding);
    }

    /**
     * Returns true when a local bit is set or when the toolbar has pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.DIRTY_FLAGS != 0) {
                return true;
            }
        }

        if (this.includeBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Overwrites the flags with 0x40, which matches all three account masks and the listener mask,
     * then invalidates the toolbar and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.DIRTY_FLAGS = 64L;
        }

        this.includeBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the toolbar and field 1 is the account registered in setAccount; any other
     * id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeToolbar(((ToolbarBinding) object), fieldId);
            }
            case 1: {
                return this.onChangeAccount(((CustomerAccountModel) object), fieldId);
            }
        }
    }

    /**
     * Only field id 0, a whole-object change, sets bit 1; any other id returns false.
     */
    private boolean onChangeToolbar(ToolbarBinding binding, int mask) {
        switch (mask) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.DIRTY_FLAGS |= 1L;
                    return true;
                }
            }
        }
    }

    /**
     * Field id 0 marks the whole account with bit 2. Ids 33, 51 and 28 set bits 8, 0x10 and 0x20,
     * which executeBindings tests through the first-name, last-name and email masks. Other ids
     * return false.
     */
    private boolean onChangeAccount(CustomerAccountModel account, int mask) {
        switch (mask) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.DIRTY_FLAGS |= 2L;
                    return true;
                }
            }
            case 33: {
                synchronized (this) {
                    this.DIRTY_FLAGS |= 8L;
                    return true;
                }
            }
            case 51: {
                synchronized (this) {
                    this.DIRTY_FLAGS |= 0x10L;
                    return true;
                }
            }
            case 28: {
                synchronized (this) {
                    this.DIRTY_FLAGS |= 0x20L;
                    return true;
                }
            }
        }
    }

    // The index is the one given to each click listener in the constructor.
    @Override
    public final void onPosition(int index) {
        switch (index) {
            default: {
                break;
            }
            // Id 1 comes from the birthday control and shows the activity's date picker, which a
            // tap outside can dismiss.
            case 1: {
                PuregoldWalletRegistrationActivity activity = this.activity;
                if ((((activity) != null)  ? 1 : 0) != 0) {
                    activity.datePickerDialog.setCanceledOnTouchOutside(true);
                    activity.datePickerDialog.show();
                }
                break;
            }
            // Id 2 comes from the submit button. It does nothing when the binding's account is
            // null; otherwise it trims the three name inputs and takes the mobile number and email
            // from the account.
            case 2: {
                PuregoldWalletRegistrationActivity activity = this.activity;
                if ((activity != null ? 1 : 0) != 0) {
                    CustomerAccountModel customer = ((WalletRegistrationBinding) activity.getBinding()).account;
                    if (customer == null) return;
                    String firstName = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((WalletRegistrationBinding)activity.getBinding()).nameField.getText())).toString();
                    String middleName = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((WalletRegistrationBinding)activity.getBinding()).cityField.getText())).toString();
                    String lastName = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((WalletRegistrationBinding)activity.getBinding()).addressField.getText())).toString();
                    String mobileNumber = customer.getMobileNumber();
                    // Throws a NullPointerException when the account has no mobile number, which
                    // ends the submit there.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(mobileNumber);
                    String username = customer.getEmail();
                    DecimalFormat decimalFormat = FormatUtils.pesoFormat;
                    // Reads the birthday text from emailField, parses it as dd MMM yyyy and writes
                    // it out as dd-MM-yyyy; in an English locale, 05 Mar 1990 becomes 05-03-1990.
                    String birthdate = FormatUtils.formatDate("dd-MM-yyyy", FormatUtils.parseDate(String.valueOf(((WalletRegistrationBinding)activity.getBinding()).emailField.getText()), "dd MMM yyyy"));
                    CreateWalletRequest walletRequest = new CreateWalletRequest(firstName, middleName, lastName, mobileNumber, username,  birthdate, "");
                    // From perks checkout, the confirm screen is started for a result with request
                    // code 3032 and the flag is passed on. Otherwise it opens with plain
                    // navigation and no flag.
                    if(activity.getIntent().getBooleanExtra("isFromPerksCheckout", false)){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customer", activity.getIntent().getSerializableExtra("customer"));
                        bundle.putSerializable("walletInfo", walletRequest);
                        bundle.putBoolean("isFromPerksCheckout", activity.getIntent().getBooleanExtra("isFromPerksCheckout", false));
                        activity.navigateForResultWithBundle(PuregoldWalletConfirmMobileActivity.class, 3032, bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customer", activity.getIntent().getSerializableExtra("customer"));
                        bundle.putSerializable("walletInfo", walletRequest);
                        activity.navigateWithBundle(bundle, PuregoldWalletConfirmMobileActivity.class);
                    }
                }
                break;
            }
            // Id 3 comes from the cancel button. It re-enables the form inputs and checkbox, turns
            // two phrases in termsText into link spans, collapses the bottom sheet and hides
            // confirmFrame.
            case 3: {
                PuregoldWalletRegistrationActivity activity = this.activity;
                if ((activity != null ? 1 : 0) != 0) {
                    ((WalletRegistrationBinding)activity.getBinding()).nameField.setEnabled(true);
                    ((WalletRegistrationBinding)activity.getBinding()).cityField.setEnabled(true);
                    ((WalletRegistrationBinding)activity.getBinding()).addressField.setEnabled(true);
                    ((WalletRegistrationBinding)activity.getBinding()).walletRegistrationBirthday.setEnabled(true);
                    // The layout enables its field with it: the field stays disabled, so that a tap
                    // reaches the layout's listener, which opens the date picker.
                    ((WalletRegistrationBinding)activity.getBinding()).emailField.setEnabled(false);
                    ((WalletRegistrationBinding)activity.getBinding()).termsCheckBox.setEnabled(true);
                    PuregoldWalletRegistrationActivity.MessageLinkSpan linkSpan;
                    Spannable spannable, spannable1;
                    AppCompatTextView view = ((WalletRegistrationBinding)activity.getBinding()).termsText;
                    // Adds the spans to a Spannable copy of the current text, which is set back on
                    // the view after both spans are in place.
                    spannable = Spannable.Factory.getInstance().newSpannable(view.getText());
                    linkSpan = activity.new MessageLinkSpan("P-Wallet Privacy Policy");
                    // Each span starts at the phrase's first case-sensitive match and ends one
                    // character past it. For example, Privacy Policy is 14 characters, so a match
                    // at 20 gives a span from 20 to 35, end exclusive.
                    int startIndex = kotlin.text.StringsKt.indexOf(view.getText(), "Privacy Policy", 0, false);
                    int endIndex = startIndex + "Privacy Policy".length() + 1;
                    spannable1 = spannable;
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not join the link.
                    spannable1.setSpan(linkSpan, startIndex, endIndex, 33);
                    linkSpan =  activity.new MessageLinkSpan("P-Wallet Terms & Conditions");
                    startIndex = kotlin.text.StringsKt.indexOf(view.getText(), "Terms & Conditions", 0, false);
                    endIndex = startIndex + "Terms & Conditions".length() + 1;
                    spannable1.setSpan(linkSpan, startIndex, endIndex, 33);
                    view.setText(spannable1);
                    view.setHighlightColor(activity.getColor(R.color.colorPrimaryLight));
                    // LinkMovementMethod makes the spans respond to taps; the highlight colour
                    // shows while a link is pressed.
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    // State 4 is BottomSheetBehavior.STATE_COLLAPSED.
                    activity.bottomSheetBehavior.setState(4);
                    ((WalletRegistrationBinding)activity.getBinding()).confirmFrame.setVisibility(View.GONE);
                }
            }
        }
    }

}
