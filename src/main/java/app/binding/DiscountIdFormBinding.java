/*
 * Gives the discount-ID form typed access to two parallel sets of inputs, one named with a no
 * prefix and one with a yes prefix. Each set has government ID, ID number, government ID number
 * and ID type fields, plus three photo fields paired with picture buttons. The no set also carries
 * an authorisation letter field with its own button. Each text field has a matching
 * TextInputLayout, and two scroll views hold the content. The constructor stores all views
 * positionally; only the activity reference is writable afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity;

public abstract class DiscountIdFormBinding extends ViewDataBinding {

	/**
	 * Public and mutable; the constructor leaves it null.
	 */
	public DiscountIdFormActivity activity;
	public final MaterialButton saveButton;
	/**
	 * The authorisation letter and noAuthButton have no yes-prefixed counterpart in this class.
	 */
	public final TextInputEditText authLetter;
	public final MaterialButton noAuthButton;
	public final TextInputLayout authLetterLayout;
	public final TextInputEditText discountIdFormNoGovId;
	public final TextInputLayout noGovIdLayout;
	public final TextInputEditText discountIdFormNoIdNumber;
	public final TextInputEditText discountIdFormNoIdNumberGov;
	public final TextInputLayout noIdNumberGovLayout;
	public final TextInputLayout noIdNumberLayout;
	public final TextInputEditText noIdPhoto;
	public final MaterialButton noIdPictureButton;
	public final TextInputEditText noGovIdPhoto;
	public final MaterialButton noIdPictureGovButton;
	public final TextInputLayout noGovIdPhotoLayout;
	public final TextInputLayout noIdPhotoLayout;
	public final TextInputEditText noSelfPhoto;
	public final MaterialButton noIdSelfieButton;
	public final TextInputLayout noSelfPhotoLayout;
	public final TextInputEditText discountIdFormNoIdType;
	public final TextInputLayout noIdTypeLayout;
	public final ScrollView formScroll;
	public final TextInputEditText discountIdFormYesGovId;
	public final TextInputLayout yesGovIdLayout;
	public final TextInputEditText discountIdFormYesIdNumber;
	public final TextInputEditText discountIdFormYesIdNumberGov;
	public final TextInputLayout yesIdNumberGovLayout;
	public final TextInputLayout yesIdNumberLayout;
	public final TextInputEditText yesIdPhoto;
	public final MaterialButton yesIdPictureButton;
	public final TextInputEditText yesGovIdPhoto;
	public final MaterialButton yesIdPictureGovButton;
	public final TextInputLayout yesGovIdPhotoLayout;
	public final TextInputLayout yesIdPhotoLayout;
	public final TextInputEditText yesSelfPhoto;
	public final MaterialButton yesIdSelfieButton;
	public final TextInputLayout yesSelfPhotoLayout;
	public final TextInputEditText discountIdFormYesIdType;
	public final TextInputLayout yesIdTypeLayout;
	public final ScrollView contentScroll;
	public final ToolbarBinding toolbarBinding;

	/**
	 * Arguments map by position, and layouts don't always follow the order of their fields.
	 * inputField3 is the no ID number and inputField4 the no government ID number, yet
	 * inputLayout3 goes to noIdNumberGovLayout and inputLayout4 to noIdNumberLayout. Likewise,
	 * inputField5 is noIdPhoto while inputLayout5 is noGovIdPhotoLayout. The yes set repeats this
	 * pattern with inputLayout10 through 13. Check the assignments below before reordering any
	 * argument.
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
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.saveButton = saveButton;
		this.authLetter = inputField1;
		this.noAuthButton = button1;
		this.authLetterLayout = inputLayout1;
		this.discountIdFormNoGovId = inputField2;
		this.noGovIdLayout = inputLayout2;
		this.discountIdFormNoIdNumber = inputField3;
		this.discountIdFormNoIdNumberGov = inputField4;
		// inputLayout3 pairs with the government ID number field assigned just above, not with
		// inputField3.
		this.noIdNumberGovLayout = inputLayout3;
		this.noIdNumberLayout = inputLayout4;
		this.noIdPhoto = inputField5;
		this.noIdPictureButton = button2;
		this.noGovIdPhoto = inputField6;
		this.noIdPictureGovButton = button3;
		// inputLayout5 pairs with the government ID photo from inputField6, and inputLayout6 with
		// the ID photo from inputField5.
		this.noGovIdPhotoLayout = inputLayout5;
		this.noIdPhotoLayout = inputLayout6;
		this.noSelfPhoto = inputField7;
		this.noIdSelfieButton = button4;
		this.noSelfPhotoLayout = inputLayout7;
		this.discountIdFormNoIdType = inputField8;
		this.noIdTypeLayout = inputLayout8;
		// formScroll sits between the two sets in the argument list, and contentScroll comes after
		// the yes set.
		this.formScroll = formScroll;
		// From here the yes-prefixed set mirrors the no set, without the authorisation letter.
		this.discountIdFormYesGovId = inputField9;
		this.yesGovIdLayout = inputLayout9;
		this.discountIdFormYesIdNumber = inputField10;
		this.discountIdFormYesIdNumberGov = inputField11;
		// As in the no set, inputLayout10 belongs to the government ID number and inputLayout11 to
		// the plain ID number.
		this.yesIdNumberGovLayout = inputLayout10;
		this.yesIdNumberLayout = inputLayout11;
		this.yesIdPhoto = inputField12;
		this.yesIdPictureButton = button5;
		this.yesGovIdPhoto = inputField13;
		this.yesIdPictureGovButton = button6;
		// inputLayout12 pairs with the government ID photo from inputField13, and inputLayout13
		// with the ID photo from inputField12.
		this.yesGovIdPhotoLayout = inputLayout12;
		this.yesIdPhotoLayout = inputLayout13;
		this.yesSelfPhoto = inputField14;
		this.yesIdSelfieButton = button7;
		this.yesSelfPhotoLayout = inputLayout14;
		this.discountIdFormYesIdType = inputField15;
		this.yesIdTypeLayout = inputLayout15;
		this.contentScroll = contentScroll;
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
