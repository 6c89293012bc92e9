/*
 * Abstract binding that exposes the views of an FAQ entry (icon, title, question layout, answer,
 * action button, expand text and content layout) as final fields. It also holds two bindable
 * variables, the FAQ model and its FaqAdapter handler. Subclasses supply setFaq and the code that
 * moves values into the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.FaqModel;
import app.adapter.FaqAdapter;

public abstract class FaqEntryBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView iconImage;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final ConstraintLayout questionLayout;
	@NonNull
	public final AppCompatTextView answerText;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final AppCompatTextView expandText;
	@NonNull
	public final LinearLayout contentLayout;
	/**
	 * Bindable variables are written by the subclass setters and read when the subclass binds.
	 */
	@Bindable
	public FaqModel mFaq;
	@Bindable
	public FaqAdapter mFaqHandler;

	public FaqEntryBinding(
			Object _bindingComponent,
			View _root,
			AppCompatImageView iconImage,
			AppCompatTextView titleText,
			ConstraintLayout questionLayout,
			AppCompatTextView answerText,
			MaterialButton actionButton,
			AppCompatTextView expandText,
			LinearLayout contentLayout) {
		// The 1 reserves one local field id so that a subclass can observe the FAQ model.
		super(_bindingComponent, _root, 1);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.questionLayout = questionLayout;
		this.answerText = answerText;
		this.actionButton = actionButton;
		this.expandText = expandText;
		this.contentLayout = contentLayout;
	}

	/**
	 * Accepts null, and a subclass must bind null values without failing.
	 */
	public abstract void setFaq(@Nullable FaqModel faq);
}
