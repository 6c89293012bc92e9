/*
 * Binds one voucher row with ten slots: the root plus nine views found by id. Four of those, the
 * action, duration, name and terms texts, are handed to TextRowsBinding. No values are bound, so
 * every pass only clears the dirty flag. Construction tags the root with this binding before
 * scheduling the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.picker.voucher.PickerVoucherActivity;

public final class PickerVoucherItemBinding extends TextRowsBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		// Slot 0 is the root. The ids fill slots 1 to 9, including guidelines, images and a dotted
		// line that the binding maps but never stores.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.item_voucher_paper_cut_image, 1);
		viewIds.put(R.id.item_voucher_image_guideline, 2);
		viewIds.put(R.id.item_voucher_image, 3);
		viewIds.put(R.id.item_voucher_dotted_line_guideline, 4);
		viewIds.put(R.id.item_voucher_dotted_line, 5);
		viewIds.put(R.id.item_voucher_name, 6);
		viewIds.put(R.id.item_voucher_duration, 7);
		viewIds.put(R.id.item_voucher_terms, 8);
		viewIds.put(R.id.item_voucher_action, 9);
	}

	public PickerVoucherItemBinding(final View view, final DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
	}

	private PickerVoucherItemBinding(final DataBindingComponent component, final View view, final Object[] objects) {
		// Arguments follow TextRowsBinding's parameter order, not slot order: 9, 7, 6, then 8.
		super(component, view, ((AppCompatTextView) objects[9]),
				((AppCompatTextView) objects[7]),
				((AppCompatTextView) objects[6]),
				((AppCompatTextView) objects[8]));
		// -1 keeps every bit pending until invalidateAll, two lines on, narrows it to 2.
		this.dirtyFlags = -1;
		((ConstraintLayout) objects[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
		return;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		return;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		this.requestRebind();
		return;
	}

	@Override
	public boolean onFieldChange(final int observableFieldOrdinal, final Object observable, final int index) {
		// Nothing in this row is observed, so field changes never schedule a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, final Object variable) {
		// Only checks the variable's type; nothing is bound from it.
		final PickerVoucherActivity.PickerVoucherAdapter adapter = (PickerVoucherActivity.PickerVoucherAdapter) variable;
		return true;
	}

}
