/*
 * Binds a screen made of a web view and an included toolbar screen binding. The four views are
 * mapped once, and the web view and the included binding are passed to the superclass. A long of
 * dirty bits records whether the included binding changed or a full refresh is due. Executing the
 * bindings only clears those bits and runs the included binding. No variables of its own are
 * bound, so setVariable accepts any id and value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;

public final class PayBillsPaymentBinding extends WebPageSecondaryBinding {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Bit 1 marks a change reported by the included binding and bit 2 a full invalidate. The
	 * starting value of -1 marks everything dirty until the constructor's invalidateAll replaces
	 * it.
	 */
	public long mDirtyFlags = -1L;

	static {
		// Four slots: index 0 is the root, 1 the app bar, 2 the included toolbar binding and 3 the
		// web view, matching the casts in the constructor.
		INCLUDES = new IncludedLayouts(4);
		VIEW_IDS = new SparseIntArray();
		String[] tagsArray = {
			"toolbar"
		};

		// The include tagged "toolbar" sits inside the view at index 1, and its binding, inflated
		// from R.layout.toolbar, is stored at index 2.
		INCLUDES.setIncludes(1, tagsArray, new int[]{
			2
		}, new int[]{
			R.layout.toolbar
		});
		VIEW_IDS.put(R.id.payment_web, 3);
	}

	public PayBillsPaymentBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
	}

	// The views are mapped once and shared by the super call and the body.
	private PayBillsPaymentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Only indices 2 and 3 go to the superclass; the root and app bar at 0 and 1 just have
		// their tags cleared.
		super(bindingComponent, view, (WebView) bindings[3], (ScreenBaseBinding) bindings[2]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		ViewDataBinding binding = this.baseLayout;
		// The included binding is registered as contained only when it exists, which ties its
		// rebinding to this parent.
		if (binding != null) {
			setContainedBinding(binding);
		}

		// Tagging the root lets the data binding utilities find this binding again from the view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Bits are cleared under the lock before any work, so a change arriving during execution
		// sets fresh bits and causes another pass.
		synchronized (this) {
			this.mDirtyFlags = 0L;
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

		// Work is pending if this binding has dirty bits or the included binding has its own
		// pending work.
		if (this.baseLayout.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR: a full invalidate replaces any earlier bits with bit 2,
			// then the included binding is invalidated as well.
			this.mDirtyFlags = 2L;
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
		// Only field id 0, a change of the whole included object, sets bit 1; any other property
		// id is ignored and reported as unhandled.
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
		// With no variables declared, every id is reported as handled and the value is dropped.
		return true;
	}
}
