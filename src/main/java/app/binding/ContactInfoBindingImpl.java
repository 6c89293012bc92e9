/*
 * Binds the contact-information screen: maps the inflated view tree into typed views, fills value
 * rows from KYC details and the email field from a customer model, and sends row and save clicks
 * to other screens. Setters and onFieldChange OR bits into dirtyFlags under a lock and request a
 * rebind; executeBindings snapshots and clears them, updates only the views whose bits are set,
 * then rebinds the included toolbar. Each click listener carries an id that returns through
 * onPosition, which reads the bound activity at click time, while emailListener writes typed email
 * back into the customer.
 */
package app.binding;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse;
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileSelectorActivity;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateProfileActivity;

import bindings.BindingAdapters;
import app.listener.PositionClickListener;

/**
 * Acts as the PositionAction for every PositionClickListener field below, since each is built with
 * this, so a click on a bound row arrives in onPosition carrying the id given at construction.
 */
public final class ContactInfoBindingImpl extends ContactInfoBinding implements PositionClickListener.PositionAction {
    /**
     * Describes the included toolbar: the view at binding slot 1 holds the toolbar include, whose
     * binding lands in slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding slots 18 to 45 for views that mapBindings finds by id rather than
     * by layout tag.
     */
    public static final SparseIntArray viewsById;
    /**
     * Email input owned by this class rather than the base, two-way bound to the customer's email.
     */
    public final AppCompatTextView emailText;
    public final MaterialButton saveButton;
    /**
     * Pushes text edits from emailText back into the customer; installed as a text watcher by
     * executeBindings on a full invalidation.
     */
    public androidx.databinding.InverseBindingListener emailListener;
    public final PositionClickListener fullNameClickListener;
    public final PositionClickListener occupationClickListener;
    public final PositionClickListener addressClickListener;
    public final PositionClickListener incomeClickListener;
    public final PositionClickListener birthdayClickListener;
    public final PositionClickListener mobileClickListener;
    public final PositionClickListener genderClickListener;
    public final PositionClickListener profileClickListener;
    public final PositionClickListener ageClickListener;
    public final PositionClickListener secondaryMobileClickListener;
    /**
     * Pending-change bits: 1 toolbar, 2 customer replaced or wholly changed, 4 KYC details, 8
     * activity, 16 customer property 28, 32 full invalidation. Read and written only while
     * synchronized on this.
     */
    public long dirtyFlags;

    static {
        // Slot count for the binding array; it must match the 46 passed to mapBindings, because
        // slots up to 45 are read.
        int i = 46;
        String[] ss;
        int[] iss;
        int[] iss2;
        ss = new String[]{"toolbar"};
        iss = new int[]{17};
        iss2 = new int[]{R.layout.toolbar};
        includes = new ViewDataBinding.IncludedLayouts(i);
        // Slot 1 hosts the include; its binding is placed in slot 17, inflated from
        // R.layout.toolbar.
        includes.setIncludes(1, ss, iss, iss2);
        viewsById = new SparseIntArray();
        viewsById.put(R.id.contact_info_full_name_field, 18);
        viewsById.put(R.id.contact_info_full_name_arrow, 19);
        viewsById.put(R.id.contact_info_full_name_line, 20);
        viewsById.put(R.id.contact_info_email_layout, 21);
        viewsById.put(R.id.contact_info_email_line, 22);
        viewsById.put(R.id.contact_info_mobile_arrow, 23);
        viewsById.put(R.id.contact_info_mobile_line, 24);
        viewsById.put(R.id.contact_info_incomplete_profile, 25);
        viewsById.put(R.id.complete_your_profile_label, 26);
        viewsById.put(R.id.contact_info_full_profile, 27);
        viewsById.put(R.id.contact_info_secondary_mobile_field, 28);
        viewsById.put(R.id.contact_info_secondary_mobile_arrow, 29);
        viewsById.put(R.id.contact_info_secondary_mobile_line, 30);
        viewsById.put(R.id.contact_info_address_field, 31);
        viewsById.put(R.id.contact_info_address_arrow, 32);
        viewsById.put(R.id.contact_info_address_line, 33);
        viewsById.put(R.id.contact_info_birthday_field, 34);
        viewsById.put(R.id.contact_info_birthday_arrow, 35);
        viewsById.put(R.id.contact_info_birthday_line, 36);
        viewsById.put(R.id.contact_info_gender_field, 37);
        viewsById.put(R.id.contact_info_gender_arrow, 38);
        viewsById.put(R.id.contact_info_gender_line, 39);
        viewsById.put(R.id.contact_info_age_bracket_arrow, 40);
        viewsById.put(R.id.contact_info_age_bracket_line, 41);
        viewsById.put(R.id.contact_info_occupation_arrow, 42);
        viewsById.put(R.id.contact_info_occupation_line, 43);
        viewsById.put(R.id.contact_info_income_bracket_arrow, 44);
        viewsById.put(R.id.contact_info_income_bracket_line, 45);

    }

    /**
     * mapBindings walks the view tree once and returns a 46-slot array of views plus the toolbar
     * binding, which the private constructor unpacks.
     */
    public ContactInfoBindingImpl(View view,
                               androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 46, includes, viewsById));
    }

    private ContactInfoBindingImpl(View view,
                                androidx.databinding.DataBindingComponent bindingComponent,
                                Object[] bindings) {
        // Hands the mapped views to ContactInfoBinding in the order its constructor declares them;
        // each cast must match the view type in the layout or construction fails with a
        // ClassCastException.
        super(bindingComponent, view
                , (AppCompatTextView) bindings[31]
                , (LinearLayoutCompat) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatTextView) bindings[34]
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatTextView) bindings[18]
                , (LinearLayoutCompat) bindings[2]
                , (ConstraintLayout) bindings[27]
                , (AppCompatTextView) bindings[37]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[16]
                , (LinearLayoutCompat) bindings[15]
                , (LinearLayout) bindings[25]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[13]
                , (AppCompatTextView) bindings[28]
                , (LinearLayoutCompat) bindings[7]
                ,
                (ToolbarBinding) bindings[17]
        );
        // Marks everything dirty until invalidateAll at the end of the constructor narrows the
        // bits to the full-invalidation bit 32.
        this.dirtyFlags = -1L;
        this.emailListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text of the field; with a null customer the edit is dropped
                // and nothing is updated.
                String email = BindingAdapters.getTextString(ContactInfoBindingImpl.this.emailText);
                CustomerModel customer = ContactInfoBindingImpl.this.customer;
                if (customer != null) {
                    customer.setEmail(email);
                    return;
                }
            }
        };
        // mapBindings located these views by their layout tags; the tags are cleared once mapping
        // no longer needs them.
        ContactInfoBindingImpl.this.rowOne.setTag(null);

        ContactInfoBindingImpl.this.valueOne.setTag(null);
        ContactInfoBindingImpl.this.rowTwo.setTag(null);
        ContactInfoBindingImpl.this.rowThree.setTag(null);
        ContactInfoBindingImpl.this.rowFour.setTag(null);
        ContactInfoBindingImpl.this.rowFive.setTag(null);
        ContactInfoBindingImpl.this.valueFive.setTag(null);
        ContactInfoBindingImpl.this.rowSix.setTag(null);
        ContactInfoBindingImpl.this.valueSix.setTag(null);
        ContactInfoBindingImpl.this.rowSeven.setTag(null);
        ContactInfoBindingImpl.this.rowEight.setTag(null);
        ContactInfoBindingImpl.this.rowNine.setTag(null);
        ContactInfoBindingImpl.this.rowGroup.setTag(null);

        ((CoordinatorLayout) bindings[0])
                .setTag(null);
        ((AppBarLayout) bindings[1])
                .setTag(null);

        // emailText and saveButton are final fields of this class, so they are assigned here from
        // slots 3 and 6.
        this.emailText = (AppCompatTextView) bindings[3];

        this.emailText.setTag(null);
        this.saveButton = (MaterialButton) bindings[6];
        this.saveButton.setTag(null);
        // Registers the toolbar binding as a child so it follows this binding's lifecycle; skipped
        // when slot 17 is null.
        ViewDataBinding binding = ContactInfoBindingImpl.this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Lets the data binding library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id later passed to onPosition: 1 full name, 2 mobile, 3 save
        // button, 4 secondary mobile, 5 address, 6 birthday, 7 gender, 8 age, 9 occupation, 10
        // income.
        this.fullNameClickListener = new PositionClickListener(this, 1);
        this.occupationClickListener = new PositionClickListener(this, 9);
        this.addressClickListener = new PositionClickListener(this, 5);
        this.incomeClickListener = new PositionClickListener(this, 10);
        this.birthdayClickListener = new PositionClickListener(this, 6);
        this.mobileClickListener = new PositionClickListener(this, 2);
        this.genderClickListener = new PositionClickListener(this, 7);
        this.profileClickListener = new PositionClickListener(this, 3);
        this.ageClickListener = new PositionClickListener(this, 8);
        this.secondaryMobileClickListener = new PositionClickListener(this, 4);
        // Sets dirtyFlags to 32 so the first executeBindings attaches every listener and fills
        // every value.
        invalidateAll();
    }

    /**
     * Dispatches a click by listener id. Each case first reads this.activity and does nothing when
     * it is null; unknown ids fall to default and are ignored. Most cases build a Bundle with the
     * field name under customerField, the kyc and customer objects read through the activity's
     * binding at click time, and isApar, then open a screen for result with request code 3005.
     */
    @Override
    public void onPosition(int sourceId) {
        switch (sourceId) {
            default:
                break;
            case 8:
                ContactInfoActivity activity = this.activity;
                boolean activityExists = activity != null;
                if (activityExists) {
                    // Age (id 8) opens the selector screen with updateHere true, as gender,
                    // occupation and income do; name, address and secondary mobile leave
                    // updateHere out.
                    Bundle bundle = new Bundle();
                    bundle.putString("customerField", "age");
                    bundle.putSerializable("kyc", activity.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity.getBinding().customer);
                    bundle.putSerializable("updateHere", Boolean.valueOf(true));
                    bundle.putBoolean("isApar", activity.isApar);

                    activity.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                    break;
                }
                break;
            case 2:
                ContactInfoActivity activity2 = this.activity;
                boolean activityExists2 = (activity2 != null);
                if (activityExists2) {
                    // Mobile (id 2) goes to UpdateProfileActivity instead of the selector and
                    // sends no kyc, with isUpdateFullName false and isFromAccount true.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customer", activity2.getBinding().customer);
                    bundle.putString("customerField", "mobile");
                    bundle.putBoolean("isUpdateFullName", false);
                    bundle.putBoolean("isFromAccount", true);
                    bundle.putBoolean("isApar", activity2.isApar);

                    activity2.navigateForResultWithBundle(UpdateProfileActivity.class
                            , 3005
                            , bundle);
                    break;
                }
                break;
            case 3:
                ContactInfoActivity activity3 = this.activity;
                boolean activityExists3 = (activity3 != null);
                if (activityExists3) {
                    // Save button (id 3) opens UpdateCustomerProfileActivity with customer and kyc
                    // but no customerField key.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customer", activity3.getBinding().customer);
                    bundle.putSerializable("kyc", activity3.getBinding().kycDetails);
                    bundle.putBoolean("isApar", activity3.isApar);

                    activity3.navigateForResultWithBundle(UpdateCustomerProfileActivity.class
                            , 3005
                            , bundle);
                    break;
                }
                break;
            case 4:
                ContactInfoActivity activity4 = this.activity;
                boolean activityExists4 = (activity4 != null);
                if (activityExists4) {
                    Bundle bundle = new Bundle();
                    // Secondary mobile (id 4), like address (id 5) and full name (id 1), opens the
                    // selector without updateHere.
                    bundle.putString("customerField", "secondary_mobile");
                    bundle.putSerializable("kyc", activity4.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity4.getBinding().customer);
                    bundle.putBoolean("isApar", activity4.isApar);


                    activity4.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                }
                break;
            case 6:
                ContactInfoActivity activity5 = this.activity;
                boolean activityExists5 = (activity5 != null);
                if (activityExists5) {
                    // Birthday (id 6) opens no screen; it shows the activity's date-picker dialog
                    // instead.
                    Dialog dialog = activity5.datePicker;
                    dialog.show();
                }
                break;
            case 5:
                ContactInfoActivity activity6 = this.activity;
                boolean activityExists6 = (activity6 != null);
                if (activityExists6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("customerField", "address");
                    bundle.putSerializable("kyc", activity6.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity6.getBinding().customer);
                    bundle.putBoolean("isApar", activity6.isApar);


                    activity6.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                }
                break;
            case 7:
                ContactInfoActivity activity7 = this.activity;
                boolean activityExists7 = (activity7 != null);
                if (activityExists7) {
                    Bundle bundle = new Bundle();
                    bundle.putString("customerField", "gender");
                    bundle.putSerializable("kyc", activity7.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity7.getBinding().customer);
                    bundle.putSerializable("updateHere", Boolean.valueOf(true));
                    bundle.putBoolean("isApar", activity7.isApar);


                    activity7.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                }
                break;
            case 9:
                ContactInfoActivity activity8 = this.activity;
                boolean activityExists8 = (activity8 != null);
                if (activityExists8) {
                    Bundle bundle = new Bundle();
                    // Occupation (id 9) and income (id 10) follow the age case, differing only in
                    // their customerField value.
                    bundle.putString("customerField", "occupation");
                    bundle.putSerializable("kyc", activity8.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity8.getBinding().customer);
                    bundle.putSerializable("updateHere", Boolean.valueOf(true));
                    bundle.putBoolean("isApar", activity8.isApar);



                    activity8.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                }
                break;
            case 1:
                ContactInfoActivity activity9 = this.activity;
                boolean activityExists9 = (activity9 != null);
                if (activityExists9) {

                    Bundle bundle = new Bundle();
                    bundle.putString("customerField", "name");
                    bundle.putSerializable("kyc", activity9.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity9.getBinding().customer);
                    bundle.putBoolean("isApar", activity9.isApar);

                    activity9.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                }
                break;
            case 10:
                ContactInfoActivity activity10 = this.activity;
                boolean activityExists10 = (activity10 != null);
                if (activityExists10) {

                    Bundle bundle = new Bundle();
                    bundle.putString("customerField", "income");
                    bundle.putSerializable("kyc", activity10.getBinding().kycDetails);
                    bundle.putSerializable("customer", activity10.getBinding().customer);
                    bundle.putSerializable("updateHere", Boolean.valueOf(true));
                    bundle.putBoolean("isApar", activity10.isApar);


                    activity10.navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity.class
                            , 3005
                            , bundle);
                }
                break;
        }

    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving during binding sets
        // fresh bits and causes another pass rather than being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String email = null;
        Object objCustomer = this.customer;
        Object valueOneText = null;
        Object incomeBracket = null;
        Object valueSeven = null;
        Object mobileNumber = null;
        Object objKycDetails = this.kycDetails;
        String mobileText;
        // 50 is bits 32, 16 and 2: a full invalidation, a change to customer property 28 or a
        // customer change refreshes the email. 36 is bits 32 and 4: a full invalidation or a KYC
        // change refreshes the value rows. Example: setKycDetails alone leaves flags at 4, so 4 &
        // 36 = 4 rebinds the rows while 4 & 50 = 0 leaves the email alone. Bit 8 is in neither
        // mask, so setting the activity updates no view.
        long emailDirty = (flags & 50);
        long oneDirty = (flags & 36);

        if (oneDirty != 0) {
            // With null KYC details the four values stay null and the rows are set to null text.
            if (objKycDetails != null) {
                valueSeven = ((KycDetailsResponse) objKycDetails).getOccupation();
                mobileNumber = ((KycDetailsResponse) objKycDetails).getMobileNumber();
                incomeBracket = ((KycDetailsResponse) objKycDetails).getIncomeBracket();
                valueOneText = ((KycDetailsResponse) objKycDetails).getAgeBracket();
            }
            // The mobile line is formatted from a string resource even when the number is null;
            // the format then runs with a null argument.
            Resources resources = ContactInfoBindingImpl.this.valueSix.getResources();
            String mobileFormat = resources.getString(com.bridetix.puregold.R.string.address_book_item_mobile);

            Object[] objArr = new Object[1];
            objArr[0] = mobileNumber;
            mobileText = String.format(mobileFormat, objArr);

        } else {
            mobileText = null;
        }
        if (emailDirty != 0) {
            // A null customer yields a null email, which is then set on emailText.
            if (objCustomer == null) {
                objCustomer = email;
            } else {
                objCustomer = ((CustomerModel) objCustomer).getEmail();
            }
            email = (String) objCustomer;
        }
        // Bit 32 is set only by invalidateAll, so listeners and the text watcher are attached on a
        // full invalidation, not on every data change.
        if ((flags & 32) != 0) {
            ContactInfoBindingImpl.this.rowOne.setOnClickListener(addressClickListener);
            ContactInfoBindingImpl.this.rowTwo.setOnClickListener(ageClickListener);
            ContactInfoBindingImpl.this.rowThree.setOnClickListener(birthdayClickListener);
            ContactInfoBindingImpl.this.rowFour.setOnClickListener(fullNameClickListener);
            ContactInfoBindingImpl.this.rowFive.setOnClickListener(genderClickListener);
            ContactInfoBindingImpl.this.rowSix.setOnClickListener(incomeClickListener);
            ContactInfoBindingImpl.this.rowSeven.setOnClickListener(mobileClickListener);
            ContactInfoBindingImpl.this.rowNine.setOnClickListener(occupationClickListener);
            ContactInfoBindingImpl.this.rowGroup.setOnClickListener(secondaryMobileClickListener);
            // Installs emailListener as a text watcher so typing updates the customer's email.
            BindingAdapters.setTextWatcher(ContactInfoBindingImpl.this.emailText, ContactInfoBindingImpl.this.emailListener);
            ContactInfoBindingImpl.this.saveButton.setOnClickListener(profileClickListener);
        }
        if (oneDirty != 0) {
            // Row names are positional: valueOne shows the age bracket, valueFive the income
            // bracket, valueSix the formatted mobile and valueSeven the occupation, all from KYC
            // details.
            BindingAdapters.setText(ContactInfoBindingImpl.this.valueOne, (String) valueOneText);
            BindingAdapters.setText(ContactInfoBindingImpl.this.valueFive, (String) incomeBracket);
            BindingAdapters.setText(ContactInfoBindingImpl.this.valueSix, mobileText);
            BindingAdapters.setText(ContactInfoBindingImpl.this.valueSeven, (String) valueSeven);
        }
        if (emailDirty != 0) {
            BindingAdapters.setText(ContactInfoBindingImpl.this.emailText, email);

        }
        // Rebinds the included toolbar on every pass, whatever bits were set.
        executeBindingsOn(ContactInfoBindingImpl.this.includedToolbar);
    }

    /**
     * Reports pending work when any bit is set here or the toolbar binding has its own pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs the bits with 32, which every executeBindings branch treats as a
     * full refresh, then invalidates the toolbar too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        ContactInfoBindingImpl.this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Called by the library when an observed object changes. localFieldId is the registration
     * slot: 0 is cast to the toolbar binding, 1 to the customer, 2 to KYC details. fieldId 0 means
     * the whole object changed. Returning true asks the library for a rebind; any other pair sets
     * no bit and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object objValue, int fieldId) {
        boolean result;
        switch (localFieldId) {
            default:
                result = false;
                break;
            case 2:
                KycDetailsResponse localFieldObj = (KycDetailsResponse) objValue;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        result = true;
                        break;
                    default:
                        result = false;
                }
                break;
            case 1:
                CustomerModel customerModel = (CustomerModel) objValue;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        result = true;
                        break;
                    // Customer property 28 maps to bit 16, which only the email mask covers, so
                    // only emailText is refreshed.
                    case 28:
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        result = true;
                        break;
                    default:
                        result = false;
                        break;
                }
                break;
            case 0:
                ToolbarBinding toolbarBinding = (ToolbarBinding) objValue;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        result = true;
                        break;
                    default:
                        result = false;

                }
                break;
        }

        return result;
    }


    /**
     * Stores the value as the activity whatever variableId is passed, and returns true. Bit 8 is
     * set, but no executeBindings mask reads it; onPosition reads the field when a click arrives.
     */
    @Override
    public boolean setVariable(int variableId, Object activity) {
        this.activity = (ContactInfoActivity) activity;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        ContactInfoBindingImpl.this.notifyPropertyChanged(37);
        ContactInfoBindingImpl.this.requestRebind();
        return true;
    }

    @Override
    public void setCustomer(CustomerModel customer) {
        // Moves observation in slot 1 to the new customer so its later property changes reach
        // onFieldChange; null stops observing any customer.
        updateRegistration(1, customer);

        this.customer = customer;
        synchronized (this) {
            // Bit 2 falls in the email mask 50, so the next pass rebinds emailText from the new
            // customer.
            ContactInfoBindingImpl.this.dirtyFlags |= 2;
        }
        ContactInfoBindingImpl.this.notifyPropertyChanged(25);
        ContactInfoBindingImpl.this.requestRebind();
    }


    @Override
    public void setKycDetails(KycDetailsResponse kycDetails) {
        // Observes the new KYC details in slot 2; bit 4 then matches the row mask 36 on the next
        // pass.
        updateRegistration(2, kycDetails);

        this.kycDetails = kycDetails;
        synchronized (this) {
            ContactInfoBindingImpl.this.dirtyFlags |= 4;
        }
        ContactInfoBindingImpl.this.notifyPropertyChanged(50);
        ContactInfoBindingImpl.this.requestRebind();
    }
}
