/*
 * Binds one help entry to a row made of two text views and a circular image. setHelp stores the
 * model, marks bit 1 dirty and requests a rebind; invalidateAll marks bit 2. executeBindings takes
 * and clears the dirty bits under the lock. If either bit was set, it writes the model's strings
 * into the two text views. The image is located through viewIds, and the other views through the
 * layout's binding tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.HelpModel;
import com.bridetix.puregold.ui.widget.CircleImageView;

public final class HelpItemBinding extends HelpBinding {

	/**
	 * Maps layout ids to slots in the mapBindings array; help_image lands in slot 3, which the
	 * constructor casts to CircleImageView.
	 */
	public static final SparseIntArray viewIds;

	/**
	 * Bit 1 marks a changed help model and bit 2 a requested full rebind. The constructor's -1
	 * sets every bit until invalidateAll replaces it.
	 */
	public long dirtyFlags;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.help_image, 3);
	}

	public HelpItemBinding(final View view, final DataBindingComponent component) {
		// Four slots are collected; slots 1, 2 and 3 go to the parent constructor in the order 2,
		// 3, 1, and slot 0 is the root layout.
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
	}

	private HelpItemBinding(final DataBindingComponent component, final View view, final Object[] objects) {
		super(component, view, ((AppCompatTextView) objects[2]),
				((CircleImageView) objects[3]),
				((AppCompatTextView) objects[1]));
		this.dirtyFlags = -1;
		// Clearing the binding tags keeps these views from being mapped again; the root's tag is
		// cleared the same way on the next line.
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		// Stores this binding on the root under the dataBinding id, so it can be retrieved from
		// the view later.
		view.setTag(R.id.dataBinding, this);
		// Narrows the flags to 2 and schedules the first bind.
		this.invalidateAll();
		return;
	}

	@Override
	public void executeBindings() {
		long flags = 0;
		// Flags are copied and cleared under the lock, so a setHelp arriving during the bind sets
		// fresh bits for the next pass instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final HelpModel model = this.help;
		String description = null;
		String title;
		// Example: after invalidateAll, flags is 2 and 2 & 3 is 2, so with a model both strings
		// are read. With a null model both stay null, and the views are then set to null.
		if ((flags & 3) == 0 || model == null) {
			title = null;
		} else {
			description = model.getDescription();
			title = model.getTitle();
		}
		if ((flags & 3) != 0) {
			// The model's description goes to titleView and its title to subtitleView.
			BindingAdapters.setText(this.titleView, description);
			BindingAdapters.setText(this.subtitleView, title);
		}
		return;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assignment replaces rather than ORs, so a pending bit 1 collapses into bit 2.
			// Both pass the mask of 3, so the next bind still writes the texts.
			this.dirtyFlags = 2;
		}
		this.requestRebind();
		return;
	}

	@Override
	public boolean onFieldChange(final int observableFieldOrdinal, final Object observable, final int index) {
		// No observable is ever registered, so this reports no change for any input.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, final Object variable) {
		// Returns false for every id; the help model reaches this binding only through setHelp.
		return false;
	}

	@Override
	public void setHelp(final HelpModel model) {
		this.help = model;
		synchronized (this) {
			// ORs in bit 1, so a pending full rebind stays marked.
			final long flags = this.dirtyFlags | 1;
			this.dirtyFlags = flags;
		}
		this.notifyPropertyChanged(38);
		this.requestRebind();
		return;
	}

}
