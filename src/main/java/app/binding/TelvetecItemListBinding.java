/*
 * Binds a list screen made of a coordinator root, an app bar with the included toolbar binding,
 * and a RecyclerView found by id, all handed to the base class. It keeps no variables and sets no
 * view values itself. Each rebind clears its dirty flags and forwards to the toolbar binding, and
 * hasPendingBindings reports pending work from either one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.telvetec.TelvetecItemListActivity;

public final class TelvetecItemListBinding extends TelvetecItemListBindingBase {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	public long mDirtyFlags = -1L;

	static {
		// Four slots: 0 is the root, 1 the app bar holding the toolbar include, 2 that include's
		// binding and 3 the RecyclerView.
		INCLUDES = new IncludedLayouts(4);
		VIEW_IDS = new SparseIntArray();
		String[] tagsArray = {
			"toolbar"
		};

		INCLUDES.setIncludes(1, tagsArray, new int[]{
			2
		}, new int[]{
			R.layout.toolbar
		});
		VIEW_IDS.put(R.id.telvetec_category_item_list, 3);
	}

	public TelvetecItemListBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
	}

	// The views are mapped once and shared by the super call and the body.
	private TelvetecItemListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// This base constructor takes the root view first and the DataBindingComponent last,
		// unlike the other bindings in this package.
		super(view, (RecyclerView) bindings[3],
				(ScreenBaseBinding) bindings[2], bindingComponent);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		ViewDataBinding binding = this.baseLayout;
		if (binding != null) {
			setContainedBinding(binding);
		}

		// Registering this binding on the root view lets DataBindingUtil.getBinding find it.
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
			// Bit 4 marks a full invalidation here, while toolbar changes set bit 1;
			// executeBindings tests neither and clears both.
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
		// Only fieldId 0 sets bit 1 and counts as handled.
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
		// The cast is the only use of the variable: a value of another type throws
		// ClassCastException, while null or a matching activity is dropped and true is returned.
		TelvetecItemListActivity activity = (TelvetecItemListActivity) variable;
		return true;
	}
}
