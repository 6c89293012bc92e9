/*
 * Declares every view handle of a two-step application form. These are pairs of TextInputEditText
 * and TextInputLayout, three ImageView fields, and three upload rows, each made of an edit text, a
 * button and a layout. There are also a privacy check box, a submit button and a nested
 * ScreenBaseBinding. The constructor takes all views by position and copies them into final fields
 * one by one, so argument order alone decides which view each field holds. One observable local
 * field is tracked, and activity is the only field that is not final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;

public abstract class TnapApplicationFormBinding extends ViewDataBinding {

  /**
   * Variable of type TnapApplicationFormActivity; not final, so it can be assigned after the views
   * are inflated.
   */
  public TnapApplicationFormActivity activity;

  /**
   * Each TextInputEditText is followed by its TextInputLayout, and the constructor keeps that
   * edit-text-then-layout order.
   */
  public final TextInputEditText barangayText;

  public final TextInputLayout barangayLayout;

  /**
   * Birthdate input; its layout is held in bdateInput rather than in a field ending in Layout.
   */
  public final TextInputEditText tnapApplicationFormBirthdate;

  public final TextInputLayout bdateInput;

  /**
   * One of three ImageView fields, with tnapApplicationFormId and tnapApplicationFormPicture; none
   * of them has a paired layout.
   */
  public final ImageView tnapApplicationFormBusiness;

  /**
   * From here the business group runs through the barangay, city, house number, name, place
   * ownership, postal code, province and telephone pairs, in the same order as the constructor
   * arguments.
   */
  public final TextInputEditText businessBarangayText;

  /**
   * Layout for businessBarangayText; the business barangay pair sits at positions 6 and 7.
   */
  public final TextInputLayout businessBarangayLayout;

  public final TextInputEditText tnapApplicationFormBusinessCity;

  public final TextInputLayout businessCityLayout;

  public final TextInputEditText tnapApplicationFormBusinessHouseNumber;

  public final TextInputLayout businessAddressLayout;

  public final TextInputEditText tnapApplicationFormBusinessName;

  public final TextInputLayout businessLayout;

  public final TextInputEditText tnapApplicationFormBusinessPlaceOwnership;

  public final TextInputLayout placeOwnershipLayout;

  public final TextInputEditText tnapApplicationFormBusinessPostalCode;

  /**
   * Zip code layout for the business postal code input, positions 16 and 17.
   */
  public final TextInputLayout businessZipcodeLayout;

  public final TextInputEditText tnapApplicationFormBusinessProvince;

  public final TextInputLayout businessProvinceLayout;

  /**
   * The business telephone number and its prefix are separate inputs, each with its own layout, at
   * positions 20 to 23.
   */
  public final TextInputEditText tnapApplicationFormBusinessTelephoneNumber;

  public final TextInputLayout businessPhoneLayout;

  public final TextInputEditText tnapApplicationFormBusinessTelephonePrefix;

  /**
   * Area code layout for the business telephone prefix, position 23.
   */
  public final TextInputLayout businessAreaCodeInput;

  /**
   * Holds the argument numbered 24 in the constructor's scheme, named submitButton there.
   */
  public final MaterialButton nextSubmitButton;

  /**
   * Check box received as termsCheckBox at position 25.
   */
  public final AppCompatCheckBox privacyPolicyToggle;

  /**
   * The personal pairs run from here through mobile at positions 26 to 46, with an ImageView at 38
   * between them.
   */
  public final TextInputEditText tnapApplicationFormCity;

  public final TextInputLayout cityLayout;

  public final TextInputEditText tnapApplicationFormCivilStatus;

  /**
   * Civil status layout at position 29, paired with the input at 28.
   */
  public final TextInputLayout civilstatusLayout;

  /**
   * Email pair at positions 30 and 31.
   */
  public final TextInputEditText tnapApplicationFormEmail;

  public final TextInputLayout emailLayout;

  /**
   * First name pair at positions 32 and 33; the last and middle name pairs follow later at 41 to
   * 44.
   */
  public final TextInputEditText tnapApplicationFormFirstName;

  public final TextInputLayout firstnameLayout;

  public final TextInputEditText tnapApplicationFormGender;

  public final TextInputLayout genderLayout;

  public final TextInputEditText tnapApplicationFormHouseNumber;

  public final TextInputLayout addressLayout;

  /**
   * ImageView at position 38, between the house number and id type pairs.
   */
  public final ImageView tnapApplicationFormId;

  public final TextInputEditText tnapApplicationFormIdType;

  /**
   * Id type layout at position 40, after its input at 39.
   */
  public final TextInputLayout idTypeLayout;

  public final TextInputEditText tnapApplicationFormLastName;

  public final TextInputLayout lastnameLayout;

  public final TextInputEditText tnapApplicationFormMiddleName;

  public final TextInputLayout middlenameLayout;

  public final TextInputEditText tnapApplicationFormMobile;

  public final TextInputLayout mobileLayout;

  /**
   * Pair at positions 47 and 48; its layout is held in natureLayout.
   */
  public final TextInputEditText tnapApplicationFormNegosyo;

  public final TextInputLayout natureLayout;

  /**
   * The two LinearLayoutCompat containers at positions 49 and 50 are stored as firstStepContainer
   * and secondStepContainer.
   */
  public final LinearLayoutCompat firstStepContainer;

  public final LinearLayoutCompat secondStepContainer;

  /**
   * The permit expiration, number and type pairs fill positions 51 to 56.
   */
  public final TextInputEditText tnapApplicationFormPermitExpiration;

  /**
   * Expiration layout at position 52, following the permit expiration input.
   */
  public final TextInputLayout businessExpirationInput;

  public final TextInputEditText tnapApplicationFormPermitNumber;

  public final TextInputLayout businessPermitNumberLayout;

  public final TextInputEditText tnapApplicationFormPermitType;

  public final TextInputLayout businessPermitTypeLayout;

  /**
   * Third ImageView, at position 57.
   */
  public final ImageView tnapApplicationFormPicture;

  /**
   * Postal code and province pairs, positions 58 to 61.
   */
  public final TextInputEditText tnapApplicationFormPostalCode;

  public final TextInputLayout zipcodeLayout;

  public final TextInputEditText tnapApplicationFormProvince;

  public final TextInputLayout provinceLayout;

  /**
   * The ScrollView at position 62 is the only scroll container held here.
   */
  public final ScrollView applicationContainer;

  /**
   * Telephone and telephone prefix pairs at positions 63 to 66, laid out like the business
   * telephone pairs earlier.
   */
  public final TextInputEditText tnapApplicationFormTelephone;

  public final TextInputLayout telephoneLayout;

  public final TextInputEditText tnapApplicationFormTelephonePrefix;

  public final TextInputLayout areaCodeInput;

  /**
   * Three upload rows follow, each three arguments long: an edit text, a MaterialButton and a
   * layout, at positions 67 to 75.
   */
  public final TextInputEditText tnapApplicationFormUploadBusiness;

  /**
   * Button of the store photo upload row, position 68, between its edit text and its layout.
   */
  public final MaterialButton storePhotoUploadButton;

  public final TextInputLayout storePhotoLayout;

  public final TextInputEditText tnapApplicationFormUploadId;

  /**
   * Button of the id upload row, position 71.
   */
  public final MaterialButton idUploadButton;

  public final TextInputLayout idLayout;

  public final TextInputEditText tnapApplicationFormUploadPicture;

  /**
   * Button of the picture upload row, position 74; its layout at 75 is the last view before
   * bindingModel.
   */
  public final MaterialButton pictureUploadButton;

  public final TextInputLayout pictureLayout;

  /**
   * Nested ScreenBaseBinding, the last argument; getToolbarView returns this same instance.
   */
  public final ScreenBaseBinding bindingModel;

  /**
   * Arguments are assigned strictly by position, so inserting or removing one shifts every later
   * field. For example, textField3 becomes tnapApplicationFormBirthdate and textFieldLayout4
   * becomes bdateInput.
   */
  public TnapApplicationFormBinding(Object _bindingComponent, View _root,
      TextInputEditText textField1, TextInputLayout textFieldLayout2, TextInputEditText textField3,
      TextInputLayout textFieldLayout4, ImageView imageView5, TextInputEditText textField6,
      TextInputLayout textFieldLayout7, TextInputEditText textField8,
      TextInputLayout textFieldLayout9, TextInputEditText textField10,
      TextInputLayout textFieldLayout11, TextInputEditText textField12,
      TextInputLayout textFieldLayout13, TextInputEditText textField14,
      TextInputLayout textFieldLayout15, TextInputEditText textField16,
      TextInputLayout textFieldLayout17, TextInputEditText textField18,
      TextInputLayout textFieldLayout19, TextInputEditText textField20,
      TextInputLayout textFieldLayout21, TextInputEditText textField22,
      TextInputLayout textFieldLayout23, MaterialButton submitButton,
      AppCompatCheckBox termsCheckBox, TextInputEditText textField26,
      TextInputLayout textFieldLayout27, TextInputEditText textField28,
      TextInputLayout textFieldLayout29, TextInputEditText textField30,
      TextInputLayout textFieldLayout31, TextInputEditText textField32,
      TextInputLayout textFieldLayout33, TextInputEditText textField34,
      TextInputLayout textFieldLayout35, TextInputEditText textField36,
      TextInputLayout textFieldLayout37, ImageView imageView38, TextInputEditText textField39,
      TextInputLayout textFieldLayout40, TextInputEditText textField41,
      TextInputLayout textFieldLayout42, TextInputEditText textField43,
      TextInputLayout textFieldLayout44, TextInputEditText textField45,
      TextInputLayout textFieldLayout46, TextInputEditText textField47,
      TextInputLayout textFieldLayout48, LinearLayoutCompat formContainer1,
      LinearLayoutCompat formContainer2, TextInputEditText textField51,
      TextInputLayout textFieldLayout52, TextInputEditText textField53,
      TextInputLayout textFieldLayout54, TextInputEditText textField55,
      TextInputLayout textFieldLayout56, ImageView imageView57, TextInputEditText textField58,
      TextInputLayout textFieldLayout59, TextInputEditText textField60,
      TextInputLayout textFieldLayout61, ScrollView scrollView, TextInputEditText textField63,
      TextInputLayout textFieldLayout64, TextInputEditText textField65,
      TextInputLayout textFieldLayout66, TextInputEditText textField67, MaterialButton cancelButton,
      TextInputLayout textFieldLayout69, TextInputEditText textField70, MaterialButton backButton,
      TextInputLayout textFieldLayout72, TextInputEditText textField73, MaterialButton nextButton,
      TextInputLayout textFieldLayout75, ScreenBaseBinding bindingModel) {
    // One observable local field is tracked.
    super(_bindingComponent, _root, 1);
    this.barangayText = textField1;
    this.barangayLayout = textFieldLayout2;
    this.tnapApplicationFormBirthdate = textField3;
    this.bdateInput = textFieldLayout4;
    this.tnapApplicationFormBusiness = imageView5;
    this.businessBarangayText = textField6;
    this.businessBarangayLayout = textFieldLayout7;
    this.tnapApplicationFormBusinessCity = textField8;
    this.businessCityLayout = textFieldLayout9;
    this.tnapApplicationFormBusinessHouseNumber = textField10;
    this.businessAddressLayout = textFieldLayout11;
    this.tnapApplicationFormBusinessName = textField12;
    this.businessLayout = textFieldLayout13;
    this.tnapApplicationFormBusinessPlaceOwnership = textField14;
    this.placeOwnershipLayout = textFieldLayout15;
    this.tnapApplicationFormBusinessPostalCode = textField16;
    this.businessZipcodeLayout = textFieldLayout17;
    this.tnapApplicationFormBusinessProvince = textField18;
    this.businessProvinceLayout = textFieldLayout19;
    this.tnapApplicationFormBusinessTelephoneNumber = textField20;
    this.businessPhoneLayout = textFieldLayout21;
    this.tnapApplicationFormBusinessTelephonePrefix = textField22;
    this.businessAreaCodeInput = textFieldLayout23;
    this.nextSubmitButton = submitButton;
    this.privacyPolicyToggle = termsCheckBox;
    this.tnapApplicationFormCity = textField26;
    this.cityLayout = textFieldLayout27;
    this.tnapApplicationFormCivilStatus = textField28;
    this.civilstatusLayout = textFieldLayout29;
    this.tnapApplicationFormEmail = textField30;
    this.emailLayout = textFieldLayout31;
    this.tnapApplicationFormFirstName = textField32;
    this.firstnameLayout = textFieldLayout33;
    this.tnapApplicationFormGender = textField34;
    this.genderLayout = textFieldLayout35;
    this.tnapApplicationFormHouseNumber = textField36;
    this.addressLayout = textFieldLayout37;
    this.tnapApplicationFormId = imageView38;
    this.tnapApplicationFormIdType = textField39;
    this.idTypeLayout = textFieldLayout40;
    this.tnapApplicationFormLastName = textField41;
    this.lastnameLayout = textFieldLayout42;
    this.tnapApplicationFormMiddleName = textField43;
    this.middlenameLayout = textFieldLayout44;
    this.tnapApplicationFormMobile = textField45;
    this.mobileLayout = textFieldLayout46;
    this.tnapApplicationFormNegosyo = textField47;
    this.natureLayout = textFieldLayout48;
    this.firstStepContainer = formContainer1;
    this.secondStepContainer = formContainer2;
    this.tnapApplicationFormPermitExpiration = textField51;
    this.businessExpirationInput = textFieldLayout52;
    this.tnapApplicationFormPermitNumber = textField53;
    this.businessPermitNumberLayout = textFieldLayout54;
    this.tnapApplicationFormPermitType = textField55;
    this.businessPermitTypeLayout = textFieldLayout56;
    this.tnapApplicationFormPicture = imageView57;
    this.tnapApplicationFormPostalCode = textField58;
    this.zipcodeLayout = textFieldLayout59;
    this.tnapApplicationFormProvince = textField60;
    this.provinceLayout = textFieldLayout61;
    this.applicationContainer = scrollView;
    this.tnapApplicationFormTelephone = textField63;
    this.telephoneLayout = textFieldLayout64;
    this.tnapApplicationFormTelephonePrefix = textField65;
    this.areaCodeInput = textFieldLayout66;
    this.tnapApplicationFormUploadBusiness = textField67;
    this.storePhotoUploadButton = cancelButton;
    this.storePhotoLayout = textFieldLayout69;
    this.tnapApplicationFormUploadId = textField70;
    this.idUploadButton = backButton;
    this.idLayout = textFieldLayout72;
    this.tnapApplicationFormUploadPicture = textField73;
    this.pictureUploadButton = nextButton;
    this.pictureLayout = textFieldLayout75;
    this.bindingModel = bindingModel;
  }

  /**
   * Returns the nested binding passed at construction, never a new one.
   */
  public ScreenBaseBinding getToolbarView() {
    return bindingModel;
  }
}
