/*
 * Binds the order-confirmation layout: a constraint root holding the included toolbar binding, two
 * text views and a card found by id, and a button whose click sends the user back to the picker
 * main screen. The activity passed to setVariable is stored in the base-class field and read only
 * when the button is clicked. mDirtyFlags uses bit 1 for a toolbar change, bit 2 for a new
 * activity and bit 4 for a full invalidation. executeBindings attaches the click listener only
 * when bit 4 is set, then rebinds the toolbar.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity;
import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class PickerOrderConfirmationBinding extends PickerConfirmationBinding implements PositionClickListener.PositionAction {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	public final MaterialButton mboundView1;
	public final PositionClickListener mCallback0;
	public long mDirtyFlags = -1L;

	static {
		INCLUDES = new IncludedLayouts(6);
		VIEW_IDS = new SparseIntArray();
		String[] tagsArray = {
			"toolbar"
		};

		// Here the root itself (slot 0) holds the toolbar include, which fills slot 2; slot 1 is
		// the button and slots 3 to 5 come from VIEW_IDS.
		INCLUDES.setIncludes(0, tagsArray, new int[]{
			2
		}, new int[]{
			R.layout.toolbar
		});
		VIEW_IDS.put(R.id.confirmation, 3);
		VIEW_IDS.put(R.id.confirmation_order_number, 4);
		VIEW_IDS.put(R.id.confirmation_order_subtext, 5);
	}

	public PickerOrderConfirmationBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
	}

	// The views are mapped once and shared by the super call and the body.
	private PickerOrderConfirmationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[5],
				(ScreenBaseBinding) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView1 = (MaterialButton) bindings[1];
		this.mboundView1.setTag(null);
		CardView confirmationCard = (CardView) bindings[3];
		ViewDataBinding binding = this.baseLayout;
		if (binding != null) {
			setContainedBinding(binding);
		}

		view.setTag(R.id.dataBinding, this);
		// The listener is created before invalidateAll requests the first rebind, which is the
		// pass that attaches it to the button.
		this.mCallback0 = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void onPosition(int sourceId) {
		// The activity is read at click time, so one set after the listener was attached is still
		// used; with none set, the click does nothing.
		BaseActivity activity = this.activity;
		if (activity != null) {
			Bundle extra = new Bundle();
			// The bundle carries navId set to the picker home destination id; the final false
			// argument is passed as given.
			extra.putInt("navId", R.id.nav_picker_home);
			activity.navigateWithBundleAndFinish(PickerMainActivity.class, extra, false);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Only bit 4 attaches the listener. For example, setVariable alone leaves the flags at 2,
		// and 2 & 4 is 0, so the listener already attached stays in place.
		if ((dirtyFlags & 4L) != 0L) {
			this.mboundView1.setOnClickListener(this.mCallback0);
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
		// Only fieldId 0 from the toolbar binding sets bit 1 and reports the change as handled;
		// any other id returns false.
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
		// The variable id is not checked: any value is cast to the activity type, so a value of
		// another type throws ClassCastException.
		this.activity = (PickerOrderConfirmationActivity) variable;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		// Observers are notified with field id 37 before the rebind is scheduled.
		notifyPropertyChanged(37);
		requestRebind();
		return true;
	}
}
