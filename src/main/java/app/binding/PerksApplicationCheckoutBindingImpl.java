/*
 * Wires the perks checkout screen's views to three click actions and sends each click to the bound
 * checkout activity. The static tables tell mapBindings which view goes into which slot, and the
 * constructor casts those slots into fields and creates one PositionClickListener per action id.
 * executeBindings attaches the listeners only when the full-rebind bit is set. onPosition branches
 * on the action id: id 1 starts an asynchronous payment-methods request, id 2 opens the voucher
 * list, and id 3 starts payment with the chosen method. mDirtyFlags is shared between the setters
 * and executeBindings, and it is read and changed only under the instance lock.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.voucher.PerksVoucherListActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import app.auth2.BaseActivity;
import app.auth2.BasePresenter;
import app.listener.PositionClickListener;
import app.perks.PaymentMethodsCallback;
import app.perks.PerksPaymentPresenter;
import app.perks.PerksView;
import app.support.PreferencesStore;

public final class PerksApplicationCheckoutBindingImpl extends PerksApplicationCheckoutBinding
		implements PositionClickListener.PositionAction {
	/**
	 * 22 is the total slot count passed to mapBindings. Slot 1, the AppBarLayout, hosts the
	 * included toolbar layout, which is bound into slot 5 as a ToolbarBinding.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
	public static final SparseIntArray sViewsWithIds;

	static {
		int[] iArr = new int[1];
		iArr[0] = 5;
		String[] strArr = new String[1];
		strArr[0] = "toolbar";
		includedLayouts.setIncludes(1, strArr, new int[]{iArr[0]},
				new int[]{com.bridetix.puregold.R.layout.toolbar});
		// Maps view ids to slots 6 through 21, so mapBindings can place those views by id rather
		// than by binding tag. Only some of these slots are handed to the superclass constructor.
		sViewsWithIds = new SparseIntArray();
		SparseIntArray sparseIntArray = sViewsWithIds;
		sparseIntArray.put(com.bridetix.puregold.R.id.perks_application_checkout_content, 6);
		SparseIntArray sparseIntArray2 = sViewsWithIds;
		sparseIntArray2.put(com.bridetix.puregold.R.id.perks_application_checkout_recipient_info, 7);
		SparseIntArray sparseIntArray3 = sViewsWithIds;
		sparseIntArray3.put(com.bridetix.puregold.R.id.perks_application_checkout_recipient_info_icon, 8);
		SparseIntArray sparseIntArray4 = sViewsWithIds;
		sparseIntArray4.put(com.bridetix.puregold.R.id.perks_application_checkout_recipient_info_title, 9);
		SparseIntArray sparseIntArray5 = sViewsWithIds;
		sparseIntArray5.put(com.bridetix.puregold.R.id.perks_application_checkout_recipient_details, 10);
		SparseIntArray sparseIntArray6 = sViewsWithIds;
		sparseIntArray6.put(com.bridetix.puregold.R.id.perks_application_checkout_payment_icon, 11);
		SparseIntArray sparseIntArray7 = sViewsWithIds;
		sparseIntArray7.put(com.bridetix.puregold.R.id.perks_application_checkout_payment_title, 12);
		SparseIntArray sparseIntArray8 = sViewsWithIds;
		sparseIntArray8.put(com.bridetix.puregold.R.id.perks_application_checkout_payment_info, 13);
		SparseIntArray sparseIntArray9 = sViewsWithIds;
		sparseIntArray9.put(com.bridetix.puregold.R.id.perks_application_checkout_payment_arrow, 14);
		SparseIntArray sparseIntArray10 = sViewsWithIds;
		sparseIntArray10.put(com.bridetix.puregold.R.id.perks_application_checkout_fee_label, 15);
		SparseIntArray sparseIntArray11 = sViewsWithIds;
		sparseIntArray11.put(com.bridetix.puregold.R.id.perks_application_checkout_fee, 16);
		SparseIntArray sparseIntArray12 = sViewsWithIds;
		sparseIntArray12.put(com.bridetix.puregold.R.id.perks_application_checkout_total, 17);
		SparseIntArray sparseIntArray13 = sViewsWithIds;
		sparseIntArray13.put(com.bridetix.puregold.R.id.perks_application_terms, 18);
		SparseIntArray sparseIntArray14 = sViewsWithIds;
		sparseIntArray14.put(com.bridetix.puregold.R.id.perks_application_bottom_layout, 19);
		SparseIntArray sparseIntArray15 = sViewsWithIds;
		sparseIntArray15.put(com.bridetix.puregold.R.id.perks_application_checkout_bottom_amount_due, 20);
		SparseIntArray sparseIntArray16 = sViewsWithIds;
		sparseIntArray16.put(com.bridetix.puregold.R.id.perks_application_checkout_bottom_amount, 21);
	}

	public final PositionClickListener paymentClickListener;
	public final PositionClickListener recipientClickListener;
	public final PositionClickListener voucherClickListener;
	public final ConstraintLayout contentLayout;
	public final CardView recipientCard;

	public long mDirtyFlags;
	/**
	 * mapBindings walks the root once and returns the slot array that the private constructor
	 * reads by index.
	 */
	public PerksApplicationCheckoutBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds));
	}

	private PerksApplicationCheckoutBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
		// Each index must match the slot tables above, or the cast fails with ClassCastException.
		super(component, view, (AppCompatTextView) objArr[21], (MaterialButton) objArr[4],
				(TextView) objArr[16], (TextView) objArr[15], (AppCompatTextView) objArr[13],
				(AppCompatTextView) objArr[10], (TextView) objArr[17], (AppCompatTextView) objArr[18],
				(ToolbarBinding) objArr[5]);
		// The -1 does not last: invalidateAll at the end of the constructor overwrites it with 4.
		mDirtyFlags = -1L;
		((CoordinatorLayout) objArr[0]).setTag(null);
		((AppBarLayout) objArr[1]).setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
		contentLayout = constraintLayout;
		// Clearing the tag removes the binding marker that mapBindings used to find this view. The
		// root, app bar, card and apply button are cleared the same way.
		constraintLayout.setTag(null);
		CardView cardView = (CardView) objArr[3];
		recipientCard = cardView;
		cardView.setTag(null);
		applyButton.setTag(null);
		ViewDataBinding viewDataBinding = toolbar;
		if (viewDataBinding != null) {
			// Links the toolbar binding to this one, so it follows this binding's lifecycle.
			// executeBindings and invalidateAll below also forward to it.
			setContainedBinding(viewDataBinding);
		}
		// Lets this binding be looked up again from its root view.
		view.setTag(com.bridetix.puregold.R.id.dataBinding, this);
		// Each listener carries the id that onPosition branches on: 3 for the apply button, 1 for
		// the content layout and 2 for the recipient card, as attached in executeBindings.
		paymentClickListener = new PositionClickListener(this, 3);
		recipientClickListener = new PositionClickListener(this, 1);
		voucherClickListener = new PositionClickListener(this, 2);
		// Sets bit 4 and schedules the first pass, which attaches the listeners.
		invalidateAll();
	}

	/**
	 * Does nothing when the activity is not bound, or for any id other than 1, 2 or 3.
	 */
	@Override
	public final void onPosition(int sourceId) {
		boolean z = false;
		if (sourceId == 1) {
			PerksApplicationCheckoutActivity perksApplicationCheckoutActivity = activity;
			if (perksApplicationCheckoutActivity != null) {
				z = true;
			}
			if (z) {
				// A new presenter is built on each click. With no stored token the click does
				// nothing and shows no message.
				PerksPaymentPresenter presenter = new PerksPaymentPresenter(perksApplicationCheckoutActivity);
				String token = PreferencesStore.Companion.getInstance().getToken();
				// Request only when a session token is stored
				if (token != null) {
					app.network.ApiCall call = presenter.apiService.getPaymentMethods(BasePresenter.authHeader(token));
					PerksView perksView = presenter.view;
					// The call runs asynchronously, and PaymentMethodsCallback receives the call,
					// the presenter and its view, so the result reaches the screen through the
					// presenter's view and not through this method.
					call.enqueue(new PaymentMethodsCallback(call, presenter, perksView));
				}
			}
		} else if (sourceId != 2) {
			if (sourceId == 3) {
				PerksApplicationCheckoutActivity perksApplicationCheckoutActivity2 = activity;
				if (perksApplicationCheckoutActivity2 != null) {
					z = true;
				}
				if (z) {
					PaymentModel selectedPayment = perksApplicationCheckoutActivity2.selectedPayment;
					kotlin.Unit unit;
					if (selectedPayment != null) {
						// Example: a selected method whose code is "puregoldwallet" opens the PIN
						// check screen for result code 1192. Any other code calls proceedPayment
						// directly.
						if (kotlin.jvm.internal.Intrinsics.areEqual(selectedPayment.getCode(), "puregoldwallet")) {
							perksApplicationCheckoutActivity2.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 1192);
						} else {
							perksApplicationCheckoutActivity2.proceedPayment();
						}
						unit = kotlin.Unit.INSTANCE;
					} else {
						unit = null;
					}
					// unit stays null when no payment method was chosen
					if (unit == null) {
						// The message is shown through the activity's modal, and no navigation or
						// payment takes place.
						perksApplicationCheckoutActivity2.getModal().showMessage("chosenPaymentMethod not found");
					}
				}
			}
		} else {
			// Position 2 lands here as the else of sourceId != 2.
			BaseActivity baseActivity = activity;
			if (baseActivity != null) {
				z = true;
			}
			if (z) {
				// The voucher list is opened with isFromAccountVoucher false and isPerksCheckout
				// true, and its result comes back under request code 3030.
				Bundle bundle = new Bundle();
				bundle.putBoolean("isFromAccountVoucher", false);
				bundle.putBoolean("isPerksCheckout", true);
				baseActivity.navigateForResultWithBundle(PerksVoucherListActivity.class, 3030, bundle);
			}
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		// Reads and clears the flags in one locked step. Bits that another thread sets after the
		// snapshot stay for the next pass instead of being lost.
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Click listeners are bound only on a full rebind
		if ((j & 4L) != 0) {
			// Example: after setVariable only bit 2 is set, and 2 & 4 is 0, so the listeners
			// attached earlier stay in place and only the toolbar is rebound.
			contentLayout.setOnClickListener(recipientClickListener);
			recipientCard.setOnClickListener(voucherClickListener);
			applyButton.setOnClickListener(paymentClickListener);
		}
		// toolbar.executePendingBindings() runs on every pass, whatever bits were set.
		executeBindingsOn(toolbar);
	}

	/**
	 * Reports pending work when this binding has any dirty bit or the included toolbar has work of
	 * its own.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces the flags instead of ORing into them, so a full pass starts from exactly bit 4. The
	 * toolbar is invalidated along with this binding.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	/**
	 * Only local field 0 with field id 0 sets bit 1 and returns true, which asks the framework to
	 * rebind. Every other change returns false and leaves the flags unchanged.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean z = false;
		if (localFieldId != 0) {
			return false;
		}
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				z = true;
			}
		}
		return z;
	}

	/**
	 * Stores obj, cast to the checkout activity, as the activity that onPosition reads, then sets
	 * bit 2 and schedules a rebind. It returns true for every variableId, and an object of another
	 * type throws ClassCastException.
	 */
	@Override
	public final boolean setVariable(int variableId, Object obj) {
		activity = (PerksApplicationCheckoutActivity) obj;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(37);
		requestRebind();
		return true;
	}
}
