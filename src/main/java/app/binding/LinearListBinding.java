/*
 * Gives a list screen typed access to a linear container, its RecyclerView and the toolbar
 * binding, all fixed by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {

	public final LinearLayoutCompat listContainer;
	public final RecyclerView itemList;
	public final ToolbarBinding toolbarBinding;

	public LinearListBinding(final Object data, final View view, final LinearLayoutCompat listContainer,
			final RecyclerView itemList, final ToolbarBinding toolbarBinding) {
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.listContainer = listContainer;
		this.itemList = itemList;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	/**
	 * Returns the final toolbar binding stored by the constructor.
	 */
	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
