/*
 * Handles clicks on the profile-update screen's back, contact-type and submit buttons, with the
 * handler picked by mode. The home, office and other buttons act as a toggle group over
 * activity.contactTypeSelection. Clicking a button that is not selected stores its number (1, 2 or
 * 3). Clicking the selected one stores 4. The clicked button is restyled and each other enabled
 * button gets the plain style. Submit either saves the entered address as the default, when the
 * agreement box is checked and a token is stored, or sends a KYC profile update built by the
 * activity.
 */
package app.profile.listener;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel;
import com.bridetix.puregold.global.pojo.request.AddressBookNewUpdateRequest;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity;

import java.util.Map;

import app.network2.ShopApi;
import app.auth2.BasePresenter;
import app.network.ApiCall;
import app.support.PreferencesStore;
import kotlin.text.StringsKt;
import util.TextFormatter;

/**
 * ProfileClickListener — button click handlers, chosen by mode.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final int mode; // 0 back, 1 home, 2 office, 3 other, any other value submit
    public final UpdateCustomerProfileActivity activity;

    /**
     * One class serves several buttons, and the caller picks the handler through mode.
     */
    public ProfileClickListener(UpdateCustomerProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {

            // ── Back ────────────────────────────────────────────
            case 0: {
                UpdateCustomerProfileActivity activity = this.activity;
                activity.onBackPressed();
                break;
            }

            // ── Home button ──────────────────────────────────────
            case 1: {
                UpdateCustomerProfileActivity activity = this.activity;
                // Toggle logic, for example: with selection 2, a home click sets 1 and styles home
                // with 1; a second home click sets 4 and styles home with 0. The second argument
                // of styleContactButton is 1 only for the button that becomes selected.
                if (activity.contactTypeSelection != 1) {
                    activity.contactTypeSelection = 1;
                    MaterialButton hb = activity.getBinding().contactInfoHome;
                    activity.styleContactButton(hb, 1);
                } else {
                    activity.contactTypeSelection = 4;
                    MaterialButton hb = activity.getBinding().contactInfoHome;
                    activity.styleContactButton(hb, 0);
                }
                // Reset the other buttons
                if (activity.getBinding().contactInfoOffice.isEnabled()) {
                    MaterialButton btn = activity.getBinding().contactInfoOffice;
                    activity.styleContactButton(btn, 0);
                }
                if (activity.getBinding().contactInfoOther.isEnabled()) {
                    MaterialButton tb = activity.getBinding().contactInfoOther;
                    activity.styleContactButton(tb, 0);
                }
                // The submit button state is recomputed after every change to the selection.
                activity.updateSubmitButton();
                break;
            }

            // ── Office button ────────────────────────────────────
            case 2: {
                UpdateCustomerProfileActivity activity = this.activity;
                // Same toggle as the home case, with office as 2: a repeat click clears the
                // selection to 4.
                if (activity.contactTypeSelection != 2) {
                    activity.contactTypeSelection = 2;
                    MaterialButton ob = activity.getBinding().contactInfoOffice;
                    activity.styleContactButton(ob, 1);
                } else {
                    activity.contactTypeSelection = 4;
                    MaterialButton ob = activity.getBinding().contactInfoOffice;
                    activity.styleContactButton(ob, 0);
                }
                // The home and other buttons are set to the plain style when they are enabled.
                if (activity.getBinding().contactInfoHome.isEnabled()) {
                    MaterialButton hb = activity.getBinding().contactInfoHome;
                    activity.styleContactButton(hb, 0);
                }
                if (activity.getBinding().contactInfoOther.isEnabled()) {
                    MaterialButton tb = activity.getBinding().contactInfoOther;
                    activity.styleContactButton(tb, 0);
                }
                activity.updateSubmitButton();
                break;
            }

            // ── Other button ─────────────────────────────────────
            case 3: {
                UpdateCustomerProfileActivity activity = this.activity;
                // Same toggle as the home case, with other as 3: a repeat click clears the
                // selection to 4.
                if (activity.contactTypeSelection != 3) {
                    activity.contactTypeSelection = 3;
                    MaterialButton tb = activity.getBinding().contactInfoOther;
                    activity.styleContactButton(tb, 1);
                } else {
                    activity.contactTypeSelection = 4;
                    MaterialButton tb = activity.getBinding().contactInfoOther;
                    activity.styleContactButton(tb, 0);
                }
                if (activity.getBinding().contactInfoHome.isEnabled()) {
                    MaterialButton hb = activity.getBinding().contactInfoHome;
                    activity.styleContactButton(hb, 0);
                }
                if (activity.getBinding().contactInfoOffice.isEnabled()) {
                    MaterialButton ob = activity.getBinding().contactInfoOffice;
                    activity.styleContactButton(ob, 0);
                }
                // Unlike submit, each contact-type click ends by refreshing the submit button.
                activity.updateSubmitButton();
                break;
            }

            // ── Submit button ────────────────────────────────────
            default: {
                UpdateCustomerProfileActivity activity = this.activity;
                // A checked agreement box sends the default-address request; an unchecked one
                // sends the profile update in the else branch.
                if (activity.getBinding().agreeCheckBox.isChecked()) {
                    AddressPresenter presenter = new AddressPresenter(activity);
                    // build request and set default address
                    String middleName = StringsKt.trim(
                            String.valueOf(activity.getBinding().middleNameField.getText())).toString();
                    String street = StringsKt.trim(
                            String.valueOf(activity.getBinding().streetField.getText())).toString();
                    String phone = StringsKt.trim(
                            String.valueOf(activity.getBinding().phoneField.getText())).toString();
                    // This path needs entries under "province", "city" and "barangay" in
                    // selectedPlaces. Each entry is looked up twice, once for its id and once for
                    // its name.
                    AddressBookPlaceModel provinceModel = activity.selectedPlaces.get("province");
                    String provinceId = provinceModel.getProvinceId();
                    AddressBookPlaceModel provinceModel2 = activity.selectedPlaces.get("province");
                    String provinceName = provinceModel2.getName();
                    AddressBookPlaceModel cityModel = activity.selectedPlaces.get("city");
                    String cityId = cityModel.getCityId();
                    AddressBookPlaceModel cityModel2 = activity.selectedPlaces.get("city");
                    String cityName = cityModel2.getName();
                    AddressBookPlaceModel barModel = activity.selectedPlaces.get("barangay");
                    String barangayId = barModel.getBarangayId();
                    AddressBookPlaceModel barModel2 = activity.selectedPlaces.get("barangay");
                    String barangayName = barModel2.getName();
                    String email = StringsKt.trim(
                            String.valueOf(activity.getBinding().contactInfoPostalField.getText())).toString();
                    String cityTownStr = StringsKt.trim(
                            String.valueOf(activity.getBinding().contactInfoHouseField.getText())).toString();
                    // The numeric selection (1 to 4) is turned into the text value the request
                    // carries.
                    String contactType = TextFormatter.contactTypeName(activity.contactTypeSelection);
                    // The constructor arguments are positional, so their order must follow the
                    // request class; the last one is passed as null.
                    AddressBookNewUpdateRequest request = new AddressBookNewUpdateRequest(
                            middleName, street, phone,
                            provinceId, provinceName,
                            cityId, cityName,
                            barangayId, barangayName,
                            email, cityTownStr, contactType, null);
                    // With no stored token, no request is sent and the click has no further
                    // effect.
                    String token = PreferencesStore.provider.getInstance().getToken();
                    if (token != null) {
                        ShopApi api = presenter.api;
                        // The token goes in a bearer header map, and the request body is sent as a
                        // JSON string made by Gson.
                        Map bearerMap = BasePresenter.bearerHeader(token);
                        String bodyJson = new Gson().toJson(request, AddressBookNewUpdateRequest.class);
                        ApiCall<Boolean> call = api.setDefaultAddress(bearerMap, bodyJson);
                        AddressView view = presenter.view;
                        // AddressSaveCallback handles the boolean reply to the save.
                        call.enqueue(new AddressSaveCallback(call, presenter, view));
                    }
                } else {
                    // The activity builds the KYC request, and the presenter sends it.
                    AddressPresenter addressPresenter = new AddressPresenter(activity);
                    addressPresenter.updateProfile(activity.buildKycRequest());
                }
                break;
            }
        }
    }
}
