package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity;

/**
 * Holds the discount ID form's views: fifteen input fields, fifteen layouts, saveButton plus seven
 * buttons, two scroll views, and the toolbar.
 */
public abstract class DiscountIdFormBinding extends ViewDataBinding {

	/**
	 * The constructor doesn't take this, so it stays null until assigned.
	 */
	public DiscountIdFormActivity activity;
	public final MaterialButton saveButton;
	public final TextInputEditText inputField1;
	public final MaterialButton button1;
	public final TextInputLayout inputLayout1;
	public final TextInputEditText inputField2;
	public final TextInputLayout inputLayout2;
	public final TextInputEditText inputField3;
	public final TextInputEditText inputField4;
	public final TextInputLayout inputLayout3;
	public final TextInputLayout inputLayout4;
	public final TextInputEditText inputField5;
	public final MaterialButton button2;
	public final TextInputEditText inputField6;
	public final MaterialButton button3;
	public final TextInputLayout inputLayout5;
	public final TextInputLayout inputLayout6;
	public final TextInputEditText inputField7;
	public final MaterialButton button4;
	public final TextInputLayout inputLayout7;
	public final TextInputEditText inputField8;
	public final TextInputLayout inputLayout8;
	/**
	 * One of two ScrollViews. Because both share a type, formScroll and contentScroll are easy to
	 * swap in the argument list.
	 */
	public final ScrollView formScroll;
	public final TextInputEditText inputField9;
	public final TextInputLayout inputLayout9;
	public final TextInputEditText inputField10;
	public final TextInputEditText inputField11;
	public final TextInputLayout inputLayout10;
	public final TextInputLayout inputLayout11;
	public final TextInputEditText inputField12;
	public final MaterialButton button5;
	public final TextInputEditText inputField13;
	public final MaterialButton button6;
	public final TextInputLayout inputLayout12;
	public final TextInputLayout inputLayout13;
	public final TextInputEditText inputField14;
	public final MaterialButton button7;
	public final TextInputLayout inputLayout14;
	public final TextInputEditText inputField15;
	public final TextInputLayout inputLayout15;
	public final ScrollView contentScroll;
	public final ToolbarBinding toolbarBinding;

	/**
	 * Arguments are positional and interleave fields, layouts and buttons. Reordering two of the
	 * same type still compiles and wires the wrong view, so subclasses must follow this exact
	 * list. The numbers in the names count each type in parameter order. Nothing here ties a field
	 * to the layout with the same number; inputField3 and inputField4 both come before
	 * inputLayout3.
	 */
	public DiscountIdFormBinding(final Object data, final View view,
			final MaterialButton saveButton, final TextInputEditText inputField1,
			final MaterialButton button1, final TextInputLayout inputLayout1,
			final TextInputEditText inputField2, final TextInputLayout inputLayout2,
			final TextInputEditText inputField3, final TextInputEditText inputField4,
			final TextInputLayout inputLayout3, final TextInputLayout inputLayout4,
			final TextInputEditText inputField5, final MaterialButton button2,
			final TextInputEditText inputField6, final MaterialButton button3,
			final TextInputLayout inputLayout5, final TextInputLayout inputLayout6,
			final TextInputEditText inputField7, final MaterialButton button4,
			final TextInputLayout inputLayout7, final TextInputEditText inputField8,
			final TextInputLayout inputLayout8, final ScrollView formScroll,
			final TextInputEditText inputField9, final TextInputLayout inputLayout9,
			final TextInputEditText inputField10, final TextInputEditText inputField11,
			final TextInputLayout inputLayout10, final TextInputLayout inputLayout11,
			final TextInputEditText inputField12, final MaterialButton button5,
			final TextInputEditText inputField13, final MaterialButton button6,
			final TextInputLayout inputLayout12, final TextInputLayout inputLayout13,
			final TextInputEditText inputField14, final MaterialButton button7,
			final TextInputLayout inputLayout14, final TextInputEditText inputField15,
			final TextInputLayout inputLayout15, final ScrollView contentScroll,
			final ToolbarBinding toolbarBinding) {
		super(data, view, 1);
		this.saveButton = saveButton;
		this.inputField1 = inputField1;
		this.button1 = button1;
		this.inputLayout1 = inputLayout1;
		this.inputField2 = inputField2;
		this.inputLayout2 = inputLayout2;
		this.inputField3 = inputField3;
		this.inputField4 = inputField4;
		this.inputLayout3 = inputLayout3;
		this.inputLayout4 = inputLayout4;
		this.inputField5 = inputField5;
		this.button2 = button2;
		this.inputField6 = inputField6;
		this.button3 = button3;
		this.inputLayout5 = inputLayout5;
		this.inputLayout6 = inputLayout6;
		this.inputField7 = inputField7;
		this.button4 = button4;
		this.inputLayout7 = inputLayout7;
		this.inputField8 = inputField8;
		this.inputLayout8 = inputLayout8;
		this.formScroll = formScroll;
		this.inputField9 = inputField9;
		this.inputLayout9 = inputLayout9;
		this.inputField10 = inputField10;
		this.inputField11 = inputField11;
		this.inputLayout10 = inputLayout10;
		this.inputLayout11 = inputLayout11;
		this.inputField12 = inputField12;
		this.button5 = button5;
		this.inputField13 = inputField13;
		this.button6 = button6;
		this.inputLayout12 = inputLayout12;
		this.inputLayout13 = inputLayout13;
		this.inputField14 = inputField14;
		this.button7 = button7;
		this.inputLayout14 = inputLayout14;
		this.inputField15 = inputField15;
		this.inputLayout15 = inputLayout15;
		this.contentScroll = contentScroll;
		this.toolbarBinding = toolbarBinding;
		return;
	}

}
