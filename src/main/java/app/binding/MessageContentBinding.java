/*
 * Binds a screen layout made of a coordinator root, an app bar holding the included toolbar
 * binding, and a WebView found by id, and keeps no variables of its own. Construction maps the
 * views once, hands the WebView and the toolbar binding to the base class, and starts a full
 * rebind. Each later rebind only clears this binding's dirty flags and forwards to the toolbar
 * binding.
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

public final class MessageContentBinding extends MessageContentBindingBase {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	public long mDirtyFlags = -1L;

	static {
		// Four binding slots: 0 is the root, 1 the app bar, 2 the included toolbar binding and 3
		// the WebView taken from VIEW_IDS.
		INCLUDES = new IncludedLayouts(4);
		VIEW_IDS = new SparseIntArray();
		String[] tagsArray = {
			"toolbar"
		};

		// Slot 1, the app bar, holds the include tagged toolbar, whose binding is stored in slot
		// 2.
		INCLUDES.setIncludes(1, tagsArray, new int[]{
			2
		}, new int[]{
			R.layout.toolbar
		});
		VIEW_IDS.put(R.id.message_content, 3);
	}

	public MessageContentBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
	}

	// The views are mapped once and shared by the super call and the body.
	private MessageContentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (WebView) bindings[3], (ScreenBaseBinding) bindings[2]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		// setContainedBinding ties the toolbar binding to this one so it is rebound along with it;
		// the step is skipped when slot 2 yielded no binding.
		ViewDataBinding binding = this.baseLayout;
		if (binding != null) {
			setContainedBinding(binding);
		}

		// Registering this binding on the root view lets DataBindingUtil.getBinding return it for
		// that view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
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

		if (this.baseLayout.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full invalidation and bit 1 a toolbar change from onChangeBaseLayout;
			// executeBindings only clears the bits and never tests them.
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
		// Any variable id and value is accepted and ignored, and true is returned.
		return true;
	}
}
