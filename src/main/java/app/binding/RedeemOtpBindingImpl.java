/*
 * Binds the OTP entry screen. The typed code flows both ways between the OTP view and the bound
 * OtpValidateRequest, and two click actions go to the bound activity. setRequest registers the
 * request, so its property changes reach onFieldChange as local field 1 and set dirty bits.
 * executeBindings then pushes the request's OTP into the view, and on a full pass also attaches
 * the text watcher and both listeners. Click id 1 submits the current request; id 2 asks for a new
 * OTP for the phone number stored on the activity's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity;
import bindings.BindingAdapters;
import otp.OtpPresenter;
import app.listener.PositionClickListener;

public final class RedeemOtpBindingImpl extends RedeemOtpBinding implements PositionClickListener.PositionAction {
	/**
	 * Seven slots. Slot 1 hosts the included toolbar in slot 5, and only the phone number text, in
	 * slot 6, is found by id.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
	public static final SparseIntArray sViewsWithIds;

	static {
		int[] iArr = new int[1];
		iArr[0] = 5;
		String[] strArr = new String[1];
		strArr[0] = "toolbar";
		includedLayouts.setIncludes(1, strArr, new int[]{iArr[0]}, new int[]{com.bridetix.puregold.R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.bridetix.puregold.R.id.card_application_enter_otp_mobile_number, 6);
	}

	public final PositionClickListener submitClickListener;
	public final PositionClickListener resendClickListener;

	public long mDirtyFlags;

	public RedeemOtpBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
	}

	private RedeemOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (OtpEditText) bindings[2], (MaterialButton) bindings[3],
				(ToolbarBinding) bindings[5], bindingComponent);
		mDirtyFlags = -1L;
		otpInput.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		ViewDataBinding viewDataBinding = toolbar;
		if (viewDataBinding != null) {
			setContainedBinding(viewDataBinding);
		}
		submitButton.setTag(null);
		resendText.setTag(null);
		root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
		// executeBindings puts listener id 1 on submitButton and id 2 on resendText, so a
		// submitButton click runs onPosition(1) and a resendText click runs onPosition(2).
		resendClickListener = new PositionClickListener(this, 1);
		submitClickListener = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void onPosition(int sourceId) {
		boolean z = false;
		if (sourceId == 1) {
			RedeemOtpActivity redeemOtpActivity = activity;
			OtpValidateRequest otpValidateRequest = request;
			if (redeemOtpActivity != null) {
				z = true;
			}
			if (z) {
				// The request may be null here; it is passed to submitOtp as it is.
				activity.submitOtp(otpValidateRequest);
			}
		} else if (sourceId == 2) {
			RedeemOtpActivity redeemOtpActivity2 = activity;
			if (redeemOtpActivity2 != null) {
				z = true;
			}
			if (z) {
				OtpPresenter otpPresenter = new OtpPresenter(redeemOtpActivity2);
				// Reads the phoneNumber field set through setPhoneNumber. A null number makes
				// checkNotNull throw before any OTP request is sent.
				String phone = redeemOtpActivity2.getBinding().phoneNumber;
				kotlin.jvm.internal.Intrinsics.checkNotNull(phone);
				otpPresenter.requestOtp(phone);
			}
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		String otp;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		OtpValidateRequest otpValidateRequest = request;
		// 50 is 32 | 16 | 2: a full rebind, a change to field 66 of the request, or the request
		// being replaced or its field 0 changing. Example: setRequest sets bit 2, and 50 & 2 is
		// non-zero, so the view receives the request's OTP, or null when no request is bound.
		if (((50L & j) != 0) && otpValidateRequest != null) {
			otp = otpValidateRequest.getOtp();
		} else {
			otp = null;
		}
		if ((j & 50) != 0) {
			BindingAdapters.setOtp(otpInput, otp);
		}
		// Bit 32 comes only from invalidateAll, so the watcher and both listeners are attached
		// only on a full rebind.
		if ((j & 32) != 0) {
			BindingAdapters.setOtpListener(otpInput, otpTextWatcher);
			submitButton.setOnClickListener(resendClickListener);
			resendText.setOnClickListener(submitClickListener);
		}
		executeBindingsOn(toolbar);
	}

	// Writes the typed OTP back into the bound request
	public InverseBindingListener otpTextWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Each text change in the OTP view is copied into the bound request. While no request
			// is bound, the typed text is not stored anywhere.
			String otp = BindingAdapters.getOtp(otpInput);
			OtpValidateRequest otpValidateRequest = request;
			boolean z = false;
			if (otpValidateRequest != null) {
				z = true;
			}
			if (z) {
				otpValidateRequest.setOtp(otp);
			}
		}
	};

	/**
	 * Local field 1 is the request registered in setRequest: its field 0 sets bit 2 and its field
	 * 66 sets bit 16, and both return true to request a rebind. Other field ids return false, and
	 * local field 0 with field 0 sets bit 1.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
		boolean z = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 2L;
				}
			} else {
				if (fieldId != 66) {
					return z;
				}
				synchronized (this) {
					mDirtyFlags |= 0x10L;
				}
			}
			return true;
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
	 * Stores the number without setting a dirty bit or requesting a rebind. onPosition reads it
	 * back when the resend action runs.
	 */
	@Override
	public final void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void setRequest(OtpValidateRequest otpValidateRequest) {
		// Moves the change listener from any earlier request to this one under local field id 1,
		// so later property changes reach onFieldChange.
		updateRegistration(0x1, otpValidateRequest);
		request = otpValidateRequest;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(88);
		requestRebind();
	}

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
	 * Overwrites the flags with exactly 32, the only bit that attaches the watcher and the
	 * listeners.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 32L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	/**
	 * Every call stores obj as the activity and sets bit 4. Bit 4 is outside both masks in
	 * executeBindings, so that pass only rebinds the toolbar.
	 */
	@Override
	public final boolean setVariable(int variableId, Object obj) {
		activity = (RedeemOtpActivity) obj;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(37);
		requestRebind();
		return true;
	}
}
