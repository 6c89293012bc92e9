/*
 * Handles three buttons on a donation item row, and the variant chooses between add, decrease and
 * increase. Each branch edits the activity's cartItems HashMap, which maps an item model to its
 * count. It then calls updateCartItemView with the same row binding and model. Decreasing from a
 * count of 1 leaves the map alone and opens a confirm dialog instead. Increasing at the 99999 cap
 * leaves the map alone and opens a notice. The listener only holds references, so the count state
 * lives in the activity's map.
 */
package app.donation;

import android.view.View;

import app.binding.ImagePickerBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bridetix.puregold.global.pojo.model.DonationLocationModel;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity;
import kotlin.Unit;

import java.util.HashMap;

public final class DonationQuantityListener implements View.OnClickListener {

    // Selects which button's action this listener performs
    public final int variant;
    public final DonationDriveActivity activity;
    /**
     * The key into cartItems, so lookups depend on this model's equals and hashCode.
     */
    public final DonationLocationModel model;
    /**
     * The clicked row's binding. It is passed to updateCartItemView and to the dialog actions so
     * they work on the same row.
     */
    public final ImagePickerBinding itemBinding;

    public DonationQuantityListener(DonationDriveActivity donationDriveActivity, DonationLocationModel donationLocationModel, ImagePickerBinding imagePickerBinding, int variant) {
        this.variant = variant;
        this.activity = donationDriveActivity;
        this.model = donationLocationModel;
        this.itemBinding = imagePickerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            // Add: an item already in cartItems gains one. An absent item, or one mapped to null,
            // is stored with count 1. Unit marks that the existing entry was updated.
            case 0:
                Unit done;
                DonationDriveActivity donationDriveActivity = this.activity;
                DonationLocationModel donationLocationModel = this.model;
                ImagePickerBinding imagePickerBinding = this.itemBinding;
                Intrinsics.checkNotNullParameter(donationDriveActivity, "this$0");
                Intrinsics.checkNotNullParameter(donationLocationModel, "$donationLocationItem");
                Intrinsics.checkNotNullParameter(imagePickerBinding, "$this_apply");
                Integer count = donationDriveActivity.cartItems.get(donationLocationModel);
                if (count != null) {
                    donationDriveActivity.cartItems.put(donationLocationModel, count.intValue() + 1);
                    done = Unit.INSTANCE;
                } else {
                    done = null;
                }
                if (done == null) {
                    donationDriveActivity.cartItems.put(donationLocationModel, 1);
                }
                // Runs after the map write, so the row is refreshed with the new count already
                // stored.
                donationDriveActivity.updateCartItemView(imagePickerBinding, donationLocationModel);
                return;
            case 1:
                DonationDriveActivity donationDriveActivity2 = this.activity;
                DonationLocationModel donationLocationModel2 = this.model;
                ImagePickerBinding imagePickerBinding2 = this.itemBinding;
                Intrinsics.checkNotNullParameter(donationDriveActivity2, "this$0");
                Intrinsics.checkNotNullParameter(donationLocationModel2, "$donationLocationItem");
                Intrinsics.checkNotNullParameter(imagePickerBinding2, "$this_apply");
                Object count2 = donationDriveActivity2.cartItems.get(donationLocationModel2);
                // Decrease assumes the item is already in the cart; the check throws if it has no
                // count.
                Intrinsics.checkNotNull(count2);
                // Counts above 1 go down by one, so 2 becomes 1. This branch never lowers a count
                // of 1, so it never stores 0.
                if (((Number) count2).intValue() > 1) {
                    HashMap<DonationLocationModel, Integer> hashMap = donationDriveActivity2.cartItems;
                    Object oldCount2 = hashMap.get(donationLocationModel2);
                    Intrinsics.checkNotNull(oldCount2);
                    hashMap.put(donationLocationModel2, Integer.valueOf(((Number) oldCount2).intValue() - 1));
                } else {
                    // At count 1 the map is not changed here. The dialog receives a
                    // RemoveDonationAction built from the row binding, the model and the activity,
                    // along with AlwaysTrueAction.INSTANCE.
                    donationDriveActivity2.getModal().showConfirmDialog("Remove Item", "Are you sure you want to remove the item(s) from your Cart?", "Yes", "No", new RemoveDonationAction(imagePickerBinding2, donationLocationModel2, donationDriveActivity2), AlwaysTrueAction.INSTANCE);
                }
                // Runs in the same click whichever branch was taken, so at count 1 the row is
                // refreshed with the map unchanged.
                donationDriveActivity2.updateCartItemView(imagePickerBinding2, donationLocationModel2);
                return;
            default:
                DonationDriveActivity donationDriveActivity3 = this.activity;
                DonationLocationModel donationLocationModel3 = this.model;
                ImagePickerBinding imagePickerBinding3 = this.itemBinding;
                Intrinsics.checkNotNullParameter(donationDriveActivity3, "this$0");
                Intrinsics.checkNotNullParameter(donationLocationModel3, "$donationLocationItem");
                Intrinsics.checkNotNullParameter(imagePickerBinding3, "$this_apply");
                Object count3 = donationDriveActivity3.cartItems.get(donationLocationModel3);
                // Like decrease, increase requires an existing entry and throws if the count is
                // missing.
                Intrinsics.checkNotNull(count3);
                // The cap is 99999. A count of 99998 becomes 99999; at 99999 the count stays put
                // and the notice is shown instead.
                if (((Number) count3).intValue() < 99999) {
                    HashMap<DonationLocationModel, Integer> hashMap2 = donationDriveActivity3.cartItems;
                    Object oldCount3 = hashMap2.get(donationLocationModel3);
                    Intrinsics.checkNotNull(oldCount3);
                    hashMap2.put(donationLocationModel3, Integer.valueOf(((Number) oldCount3).intValue() + 1));
                } else {
                    // One action object is shared by the cancel listener and the
                    // RunCallbackAction, so both routes run the same SetMaxQuantityAction.
                    SetMaxQuantityAction setMaxQuantityAction = new SetMaxQuantityAction(imagePickerBinding3, donationLocationModel3, donationDriveActivity3);
                    donationDriveActivity3.getModal().showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CartCancelListener(setMaxQuantityAction, 0), new RunCallbackAction(setMaxQuantityAction));
                }
                donationDriveActivity3.updateCartItemView(imagePickerBinding3, donationLocationModel3);
                return;
        }
    }
}
