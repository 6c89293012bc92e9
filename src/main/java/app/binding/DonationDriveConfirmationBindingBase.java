/*
 * Holds the donation drive confirmation screen's views as public final fields: nine
 * AppCompatTextView, one LinearLayoutCompat and a ScreenBaseBinding for the toolbar, each assigned
 * once in the constructor. It has no binding logic of its own; getToolbarView exposes the toolbar
 * binding.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that DonationDriveConfirmationBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class DonationDriveConfirmationBindingBase extends ViewDataBinding {
    public final AppCompatTextView donationDriveConfirmationAmount;
    public final AppCompatTextView donationDriveConfirmationContactInfo;
    public final AppCompatTextView donationDriveConfirmationFinalTotal;
    public final AppCompatTextView donationDriveConfirmationHeaderDescripton;
    public final AppCompatTextView donationDriveConfirmationHeaderStatus;
    public final AppCompatTextView donationDriveConfirmationPaymentMethod;
    public final AppCompatTextView donationDriveConfirmationReferenceDate;
    public final AppCompatTextView donationDriveConfirmationReferenceNo;
    public final LinearLayoutCompat donationDriveItemsOrderedList;
    public final AppCompatTextView donationDriveItemsOrderedListTitle;
    /**
     * An included layout's binding rather than a view, so that layout's own views are reached
     * through it.
     */
    public final ScreenBaseBinding toolbar;

    /**
     * Nine AppCompatTextView parameters sit side by side, so a swap among them compiles; each
     * parameter is stored in the field of the same name.
     */
    public DonationDriveConfirmationBindingBase(Object bindingComponent, View root, AppCompatTextView donationDriveConfirmationAmount, AppCompatTextView donationDriveConfirmationContactInfo, AppCompatTextView donationDriveConfirmationFinalTotal, AppCompatTextView donationDriveConfirmationHeaderDescripton, AppCompatTextView donationDriveConfirmationHeaderStatus, AppCompatTextView donationDriveConfirmationPaymentMethod, AppCompatTextView donationDriveConfirmationReferenceDate, AppCompatTextView donationDriveConfirmationReferenceNo, LinearLayoutCompat donationDriveItemsOrderedList, AppCompatTextView donationDriveItemsOrderedListTitle, ScreenBaseBinding toolbar) {
        // The 1 is the count of locally observed fields passed to ViewDataBinding, which gives one
        // observable slot.
        super(bindingComponent, root, 1);
        this.donationDriveConfirmationAmount = donationDriveConfirmationAmount;
        this.donationDriveConfirmationContactInfo = donationDriveConfirmationContactInfo;
        this.donationDriveConfirmationFinalTotal = donationDriveConfirmationFinalTotal;
        this.donationDriveConfirmationHeaderDescripton = donationDriveConfirmationHeaderDescripton;
        this.donationDriveConfirmationHeaderStatus = donationDriveConfirmationHeaderStatus;
        this.donationDriveConfirmationPaymentMethod = donationDriveConfirmationPaymentMethod;
        this.donationDriveConfirmationReferenceDate = donationDriveConfirmationReferenceDate;
        this.donationDriveConfirmationReferenceNo = donationDriveConfirmationReferenceNo;
        this.donationDriveItemsOrderedList = donationDriveItemsOrderedList;
        this.donationDriveItemsOrderedListTitle = donationDriveItemsOrderedListTitle;
        this.toolbar = toolbar;
    }

    /**
     * Returns the toolbar field as is; a null passed to the constructor comes back unchanged.
     */
    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }
}
