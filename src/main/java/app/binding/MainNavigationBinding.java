/*
 * Gives the main screen typed access to a content frame, the bottom navigation bar, an image
 * button and the toolbar binding. Only the activity reference stays writable.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridetix.puregold.ui.activity.main.MainActivity;

public abstract class MainNavigationBinding extends ViewDataBinding {

	/**
	 * Public and mutable; the constructor leaves it null.
	 */
	public MainActivity activity;
	public final AppCompatImageView faqButton;
	public final FrameLayout contentFrame;
	public final BottomNavigationView bottomNavigation;
	public final ToolbarBinding toolbarBinding;

	/**
	 * The parameter imageView is stored as faqButton; the other arguments keep their field names.
	 */
	public MainNavigationBinding(final Object data, final View view, final AppCompatImageView imageView,
			final FrameLayout contentFrame, final BottomNavigationView bottomNavigation,
			final ToolbarBinding toolbarBinding) {
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.faqButton = imageView;
		this.contentFrame = contentFrame;
		this.bottomNavigation = bottomNavigation;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
