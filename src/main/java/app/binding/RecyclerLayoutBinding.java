/*
 * Binds a generic list layout made of a RecyclerView, its LinearLayoutCompat container and the
 * included toolbar. It has no bindable variables, so it only gives access to views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final LinearLayoutCompat container;
	@NonNull
	public final ToolbarBinding includedLayout;

	/**
	 * The container is passed before itemList, but both are stored by name, so the argument order
	 * matters only to callers.
	 */
	public RecyclerLayoutBinding(
			View _root,
			LinearLayoutCompat container,
			RecyclerView itemList,
			ToolbarBinding includedLayout,
			Object _bindingComponent) {
		// One local field slot is reserved in ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.itemList = itemList;
		this.container = container;
		this.includedLayout = includedLayout;
	}

	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
