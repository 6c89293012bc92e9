/*
 * Gives a list screen typed access to a RecyclerView, an empty-state layout and the toolbar
 * binding. Here the toolbar is the first view argument to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

	public final RecyclerView itemList;
	public final ToolbarBinding toolbarBinding;
	public final ConstraintLayout emptyState;

	public ListContentBinding(final Object data, final View view, final ToolbarBinding toolbarBinding,
			final RecyclerView itemList, final ConstraintLayout emptyState) {
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.toolbarBinding = toolbarBinding;
		this.itemList = itemList;
		this.emptyState = emptyState;
		return;
	}

	/**
	 * Returns the final toolbar binding stored by the constructor.
	 */
	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
