/*
 * Handles a checkbox on the profile-update screen, with its behaviour picked by mode. In mode 0,
 * checking the box sends the selected barangay, city and province codes to the address-status
 * endpoint, and AddressStatusCallback handles the reply. Unchecking it resets the contact-type
 * buttons instead. Every mode ends by asking the activity to refresh its submit button.
 */
package app.profile.listener;

import android.widget.CompoundButton;

import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel;
import com.bridetix.puregold.global.pojo.request.AddressCheckStatusParams;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity;

import java.util.Map;

import app.network2.ShopApi;
import app.network.ApiCall;

/**
 * AddressCheckListener — checkbox listeners, chosen by mode.
 */
public final class AddressCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode; // 0 checks the address, any other value only refreshes the submit button
    public final UpdateCustomerProfileActivity activity;

    /**
     * One class serves several checkboxes, and the caller picks the behaviour through mode.
     */
    public AddressCheckListener(UpdateCustomerProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0: {
                UpdateCustomerProfileActivity activity = this.activity;
                if (isChecked) {
                    Map<String, AddressBookPlaceModel> map = activity.selectedPlaces;
                    // check only when at least one place has a code
                    boolean anySelected = false;
                    // The request is sent only if some value in selectedPlaces has a non-empty
                    // code. An empty map leaves anySelected false, so nothing is sent.
                    for (Map.Entry<String, AddressBookPlaceModel> entry : map.entrySet()) {
                        AddressBookPlaceModel model = entry.getValue();
                        if (model.getCode().length() > 0) {
                            anySelected = true;
                            break;
                        }
                    }
                    if (anySelected) {
                        // A new presenter is made for each check, and its api and view are read
                        // here to issue the call directly.
                        AddressPresenter presenter = new AddressPresenter(activity);
                        // A missing map entry or a null code becomes "", so the params always get
                        // three non-null strings; for example, with only a city chosen they are
                        // ("", cityCode, "").
                        AddressBookPlaceModel brgy = activity.selectedPlaces.get("barangay");
                        String barangayCode = brgy != null ? brgy.getCode() : null;
                        if (barangayCode == null) {
                            barangayCode = "";
                        }
                        AddressBookPlaceModel cityModel = activity.selectedPlaces.get("city");
                        String cityCode = cityModel != null ? cityModel.getCode() : null;
                        if (cityCode == null) {
                            cityCode = "";
                        }
                        AddressBookPlaceModel provModel = activity.selectedPlaces.get("province");
                        String provinceCode = provModel != null ? provModel.getCode() : null;
                        if (provinceCode == null) {
                            provinceCode = "";
                        }
                        AddressCheckStatusParams params = new AddressCheckStatusParams(barangayCode, cityCode, provinceCode);
                        ShopApi api = presenter.api;
                        ApiCall<Boolean> call = api.checkAddressStatus(params);
                        AddressView view = presenter.view;
                        // AddressStatusCallback gets the call, the presenter and the view so that
                        // it can deliver the boolean result.
                        call.enqueue(new AddressStatusCallback(call, presenter, view));
                    }
                } else {
                    activity.resetContactTypeButtons();
                }
                // This runs whether the box was checked or unchecked, and whether or not a request
                // was sent.
                activity.updateSubmitButton();
                break;
            }

            default: {
                UpdateCustomerProfileActivity activity = this.activity;
                activity.updateSubmitButton();
                break;
            }
        }
    }
}
