/*
 * Gives the cart screen typed access to its checkout and scan buttons, text views, divider and
 * root layout, plus two nested bindings: one for the swipe list and one for the toolbar.
 * Everything except the activity reference is fixed once the constructor stores it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity;

public abstract class CatalogCartBinding extends ViewDataBinding {

	/**
	 * Public and mutable; the constructor leaves it null.
	 */
	public CatalogCartActivity activity;
	public final MaterialButton checkoutButton;
	public final FrameLayout itemsContainer;
	public final AppCompatTextView emptyText;
	public final AppCompatTextView footerText;
	public final ConstraintLayout rootLayout;
	public final FloatingActionButton scanButton;
	public final View divider;
	public final SwipeListBinding cartBinding;
	public final AppCompatTextView summaryText;
	public final ToolbarBinding toolbarBinding;

	/**
	 * Assignments decide placement: cartFrame becomes itemsContainer and swipeList becomes
	 * cartBinding. summaryText is the fourth view argument even though its field is declared after
	 * cartBinding.
	 */
	public CatalogCartBinding(final Object data, final View view,
			final MaterialButton checkoutButton, final FrameLayout cartFrame,
			final AppCompatTextView emptyText, final AppCompatTextView summaryText,
			final FloatingActionButton scanButton, final AppCompatTextView footerText,
			final View divider, final SwipeListBinding swipeList,
			final ConstraintLayout rootLayout, final ToolbarBinding toolbarBinding) {
		// Two observable slots are reserved in the base class, one more than the single slot most
		// views-only bindings in this package use.
		super(data, view, 2);
		this.checkoutButton = checkoutButton;
		this.itemsContainer = cartFrame;
		this.emptyText = emptyText;
		this.summaryText = summaryText;
		this.scanButton = scanButton;
		this.footerText = footerText;
		this.divider = divider;
		this.cartBinding = swipeList;
		this.rootLayout = rootLayout;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
