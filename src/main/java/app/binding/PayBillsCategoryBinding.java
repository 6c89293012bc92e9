/*
 * Binds the pay-bills category layout: a RecyclerView inside a LinearLayoutCompat container and
 * the included toolbar.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.category.PayBillsCategoryActivity;

/**
 * Category list screen; activity holds the screen for the layout to use.
 */
public abstract class PayBillsCategoryBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final LinearLayoutCompat container;
	@NonNull
	public final ToolbarBinding toolbar;
	/**
	 * Starts null, and nothing in this class assigns it.
	 */
	@Bindable
	public PayBillsCategoryActivity activity;

	/**
	 * The includedLayout parameter is kept in the field toolbar. Direct field access and
	 * getToolbarView therefore return the same object.
	 */
	public PayBillsCategoryBinding(
			Object _bindingComponent,
			View _root,
			RecyclerView itemList,
			LinearLayoutCompat container,
			ToolbarBinding includedLayout) {
		// One local field slot is reserved in ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.itemList = itemList;
		this.container = container;
		this.toolbar = includedLayout;
	}

	public ToolbarBinding getToolbarView() {
		return toolbar;
	}
}
