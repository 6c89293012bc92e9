/*
 * Binds the donation drive checkout screen. It maps twenty layout slots, passes eight of them to
 * the superclass constructor, keeps the payment row container itself and nests the toolbar include
 * as a contained binding. The activity arrives through setVariable, and both click listeners send
 * taps back into onPosition with ids 1 and 2, which reach the activity only when it is non-null.
 * dirtyFlags is the shared state: invalidateAll and setVariable raise bits under the lock, and
 * executeBindings takes and clears them, attaching the listeners on the first full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.checkout.DonationDriveCheckoutActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;

import app.listener.PositionClickListener;
import app.payment.DonationPresenter;
import app.payment.PaymentListCallback;
import app.payment.PaymentView;
import app.network.ApiCall;
import app.auth2.AuthHeader;
import app.support.PreferencesStore;

/**
 * Implements PositionAction so both PositionClickListener instances call back into onPosition with
 * the id each was built with.
 */
public final class DonationDriveCheckoutBindingImpl extends DonationDriveCheckoutBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    
    public final PositionClickListener paymentClickListener;
    /**
     * Slot 2 is not passed to the superclass; this class keeps it so executeBindings can attach
     * paymentClickListener to it.
     */
    public final ConstraintLayout paymentContainer;
    public final PositionClickListener checkoutClickListener;

    /**
     * Starts at -1, with all bits set, but the constructor's closing invalidateAll replaces it
     * with exactly 4 before any pass runs.
     */
    public long dirtyFlags = -1;

    static {
        String[] affectedLayouts = {"toolbar"};
        // The 20 matches the count passed to l(), and index 4 is the slot cast to ToolbarBinding
        // in the constructor. viewIds fills 5 to 19, so every index must stay unique across both.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1
                , affectedLayouts
                , new int[] { 4 }
                , new int[] { R.layout.toolbar });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.donation_drive_checkout_content, 5);
        viewIds.put(R.id.donation_drive_checkout_recipient_info, 6);
        viewIds.put(R.id.donation_drive_checkout_recipient_info_icon, 7);
        viewIds.put(R.id.donation_drive_checkout_recipient_info_title, 8);
        viewIds.put(R.id.donation_drive_checkout_recipient_details, 9);
        viewIds.put(R.id.donation_drive_checkout_payment_icon, 10);
        viewIds.put(R.id.donation_drive_checkout_payment_title, 11);
        viewIds.put(R.id.donation_drive_checkout_payment_info, 12);
        viewIds.put(R.id.donation_drive_checkout_payment_arrow, 13);
        viewIds.put(R.id.donation_drive_checkout_amount_to_pay, 14);
        viewIds.put(R.id.donation_drive_checkout_total_payment, 15);
        viewIds.put(R.id.checkout_terms, 16);
        viewIds.put(R.id.checkout_bottom_layout, 17);
        viewIds.put(R.id.donation_drive_checkout_bottom_amount_due, 18);
        viewIds.put(R.id.donation_drive_checkout_bottom_amount, 19);
    }

    public DonationDriveCheckoutBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 20, includes, viewIds));
    }

    private DonationDriveCheckoutBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots 16, 14, 19, 12, 9 and 15 are all AppCompatTextView, so the casts alone do not
        // catch a swap among them; slot 3 is the checkout button and slot 4 the toolbar include.
        super(component, root
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[19]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[15]
                , (ToolbarBinding) bindings[4]
        );
        // Tags on slots 0 to 3 are cleared once mapping is done; the id-only slots 5 to 19 are
        // left alone.
        checkoutButton.setTag(null);
        CoordinatorLayout root1 = (CoordinatorLayout) bindings[0];
        root1.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        paymentContainer = (ConstraintLayout) bindings[2];
        paymentContainer.setTag(null);
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);

        // Ids must match onClick: 1 is the payment container and 2 is the checkout button.
        paymentClickListener = new PositionClickListener(this, 1);
        checkoutClickListener = new PositionClickListener(this, 2);
        // Must run after both listeners exist, since the pass it schedules sees bit 4 and attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        // Flags are read and cleared in one locked step, so a bit raised during the pass survives
        // for the next one.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bits are 1 toolbar, 2 activity, 4 initial. Listeners are attached only on the initial
        // pass, and onClick reads the activity at click time.
        if ((dirtyFlag & 4) != 0) {

            checkoutButton.setOnClickListener(checkoutClickListener);
            paymentContainer.setOnClickListener(paymentClickListener);
        }
        // Runs on every pass regardless of this binding's flags.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar has unprocessed flags.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, which drops bits 1 and 2; neither drives any view
            // update in executeBindings, so no work is lost.
            dirtyFlags = 4;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Property 0 sets bit 1 and returns true, so a rebind is scheduled; other properties are
     * ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * variableId is ignored: any variable is cast to DonationDriveCheckoutActivity, so a value of
     * another type throws ClassCastException, and null clears the activity.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        this.activity = (DonationDriveCheckoutActivity) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Raises bit 2 and notifies property 37, though executeBindings does nothing for bit 2
        // alone.
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    /**
     * position is the id given to each PositionClickListener, not a list index; ids other than 1
     * and 2 do nothing.
     */
    @Override
    public final void onPosition(int position) {
        DonationDriveCheckoutActivity activity;
        switch (position) {
            case 1:
                activity = this.activity;

                if (activity != null) {
                    // Each tap builds a new presenter and fetches payment methods. Without a
                    // stored token nothing is requested and no error is shown.
                    DonationPresenter presenter = new DonationPresenter(activity);
                    String token = PreferencesStore.Companion.getInstance().getToken();
                    if (token != null) {
                        // The stored token goes through AuthHeader.create, and the asynchronous
                        // callback receives the call, the presenter and the presenter's view.
                        ApiCall call = presenter.api.getDonationPaymentMethods(AuthHeader.create(token));
                        PaymentView view = presenter.view;
                        call.enqueue(new PaymentListCallback(call, presenter, view));
                    }
                }
                break;
            case 2:
                activity = this.activity;

                if (activity != null) {
                    // The method is read at click time, so a choice made after binding still
                    // applies.
                    PaymentModel paymentMethod = activity.getChosenPaymentMethod();
                    if (paymentMethod != null) {
                        // The wallet needs its PIN confirmed before paying.
                        if ("puregoldwallet".equals(paymentMethod.getCode())) {
                            activity.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 1192);
                        } else {
                            // Reached for every non-null method whose code is not exactly
                            // puregoldwallet; equals is case-sensitive, so other casings land here
                            // too.
                            activity.proceedToPayment();
                        }
                    } else {
                        activity.getModal().showError("chosenPaymentMethod not found");
                    }
                }
                break;
        }
    }
}
