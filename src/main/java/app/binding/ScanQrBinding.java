/*
 * Binds the scan-to-pay layout: a coordinator root, an app bar with the included toolbar binding,
 * a pay button, and balance, merchant, amount and header views found by id, most of which go to
 * the base class. Tapping the pay button asks the activity set through setVariable to start
 * another activity for a result, under request code 1192. Dirty bits follow the same scheme as the
 * other bindings here: 1 for a toolbar change, 2 for a new activity and 4 for a full invalidation.
 * The click listener is attached only when bit 4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment.ScanQrPaymentActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class ScanQrBinding extends ScanQrPaymentBinding implements PositionClickListener.PositionAction {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	public final PositionClickListener mCallback1;
	public long mDirtyFlags = -1L;

	static {
		// Twelve slots: 0 is the root, 1 the app bar, 2 the pay button, 3 the toolbar binding, and
		// 4 to 11 come from VIEW_IDS.
		INCLUDES = new IncludedLayouts(12);
		VIEW_IDS = new SparseIntArray();
		String[] tagsArray = {
			"toolbar"
		};

		// The include tagged toolbar sits inside the app bar (slot 1), and its binding is stored
		// in slot 3.
		INCLUDES.setIncludes(1, tagsArray, new int[]{
			3
		}, new int[]{
			R.layout.toolbar
		});

		VIEW_IDS.put(R.id.scan_qr_header, 4);
		VIEW_IDS.put(R.id.scan_qr_available_balance, 5);
		VIEW_IDS.put(R.id.scan_qr_dordatec_id, 6);
		VIEW_IDS.put(R.id.scan_qr_exact_amount, 7);
		VIEW_IDS.put(R.id.scan_qr_merchant, 8);
		VIEW_IDS.put(R.id.scan_qr_enter_amount, 9);
		VIEW_IDS.put(R.id.scan_qr_amount_layout, 10);
		VIEW_IDS.put(R.id.scan_qr_amount, 11);
	}

	public ScanQrBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
	}

	// The views are mapped once and shared by the super call and the body.
	private ScanQrBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// The base constructor takes the slots out of index order: amount field 11, its layout 10,
		// balance 5, enter-amount 9, merchant 8, pay button 2, the scan_qr_dordatec_id view 6, and
		// the toolbar binding 3.
		super(bindingComponent, view, (TextInputEditText) bindings[11],
				(TextInputLayout) bindings[10],
				(TextView) bindings[5],
				(TextView) bindings[9],
				(TextInputEditText) bindings[8],
				(MaterialButton) bindings[2],
				(TextView) bindings[6],
				(ScreenBaseBinding) bindings[3]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		// payButton is the base-class field just filled from slot 2, so its tag is cleared through
		// that field.
		this.payButton.setTag(null);
		TextView exactAmountView = (TextView) bindings[7];
		View headerView = (View) bindings[4];
		ViewDataBinding binding = this.baseLayout;
		if (binding != null) {
			setContainedBinding(binding);
		}

		view.setTag(R.id.dataBinding, this);
		// The listener is built before invalidateAll sets bit 4, so the first rebind has a
		// listener to attach to payButton.
		this.mCallback1 = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void onPosition(int sourceId) {
		// The activity is read at click time; with none set the tap does nothing, and a later
		// setVariable takes effect without rebinding the listener.
		BaseActivity activity = this.activity;
		if (activity != null) {
			activity.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 1192);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// For example, after construction the flags are 4, so 4 & 4 attaches the listener; a later
		// setVariable makes them 2, and the listener is left as it is.
		if ((dirtyFlags & 4L) != 0L) {
			this.payButton.setOnClickListener(this.mCallback1);
		}

		executeBindingsOn(this.baseLayout);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		if (this.baseLayout.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.baseLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
		if (localFieldId != 0) {
			return false;
		} else {
			return onChangeBaseLayout((ScreenBaseBinding) value, fieldId);
		}
	}

	private boolean onChangeBaseLayout(ScreenBaseBinding screenBaseBinding, int fieldId) {
		// Only fieldId 0 from the toolbar binding sets bit 1 and returns true; any other id is
		// reported as not handled.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is accepted; a value that is not the payment activity type throws
		// ClassCastException at this cast.
		this.activity = (ScanQrPaymentActivity) variable;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		// Observers are notified with field id 37, then a rebind is scheduled to clear bit 2.
		notifyPropertyChanged(37);
		requestRebind();
		return true;
	}
}
