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

/**
 * Abstract binding for the application form screen. It only holds the view references a subclass
 * passes in and adds no binding logic of its own.
 */
public abstract class TnapApplicationFormBinding extends ViewDataBinding {

  /**
   * The constructor does not set this, so it is null until assigned. Anything reading it from a
   * view callback must allow for that.
   */
  public TnapApplicationFormActivity activity;

  /**
   * Each numeric suffix is that view's position in the constructor's parameter list, so textField1
   * is argument 1 and textFieldLayout75 is argument 75. The skipped numbers (24, 25, 49, 50, 62,
   * 68, 71, 74) belong to the views with descriptive names.
   */
  public final TextInputEditText textField1;

  /**
   * Layouts and edit texts mostly alternate, but nothing here ties a layout to the field next to
   * it. From textField67 the order shifts (textField67, cancelButton, textFieldLayout69), so check
   * the real pairing before relying on neighbouring numbers.
   */
  public final TextInputLayout textFieldLayout2;

  public final TextInputEditText textField3;

  public final TextInputLayout textFieldLayout4;

  public final ImageView imageView5;

  public final TextInputEditText textField6;

  public final TextInputLayout textFieldLayout7;

  public final TextInputEditText textField8;

  public final TextInputLayout textFieldLayout9;

  public final TextInputEditText textField10;

  public final TextInputLayout textFieldLayout11;

  public final TextInputEditText textField12;

  public final TextInputLayout textFieldLayout13;

  public final TextInputEditText textField14;

  public final TextInputLayout textFieldLayout15;

  public final TextInputEditText textField16;

  public final TextInputLayout textFieldLayout17;

  public final TextInputEditText textField18;

  public final TextInputLayout textFieldLayout19;

  public final TextInputEditText textField20;

  public final TextInputLayout textFieldLayout21;

  public final TextInputEditText textField22;

  public final TextInputLayout textFieldLayout23;

  /**
   * submitButton and termsCheckBox take positions 24 and 25 of the numbering.
   */
  public final MaterialButton submitButton;

  public final AppCompatCheckBox termsCheckBox;

  public final TextInputEditText textField26;

  public final TextInputLayout textFieldLayout27;

  public final TextInputEditText textField28;

  public final TextInputLayout textFieldLayout29;

  public final TextInputEditText textField30;

  public final TextInputLayout textFieldLayout31;

  public final TextInputEditText textField32;

  public final TextInputLayout textFieldLayout33;

  public final TextInputEditText textField34;

  public final TextInputLayout textFieldLayout35;

  public final TextInputEditText textField36;

  public final TextInputLayout textFieldLayout37;

  public final ImageView imageView38;

  public final TextInputEditText textField39;

  public final TextInputLayout textFieldLayout40;

  public final TextInputEditText textField41;

  public final TextInputLayout textFieldLayout42;

  public final TextInputEditText textField43;

  public final TextInputLayout textFieldLayout44;

  public final TextInputEditText textField45;

  public final TextInputLayout textFieldLayout46;

  public final TextInputEditText textField47;

  public final TextInputLayout textFieldLayout48;

  /**
   * These are positions 49 and 50. Both are LinearLayoutCompat, so swapping their arguments would
   * still compile and would silently exchange the two containers.
   */
  public final LinearLayoutCompat formContainer1;

  public final LinearLayoutCompat formContainer2;

  public final TextInputEditText textField51;

  public final TextInputLayout textFieldLayout52;

  public final TextInputEditText textField53;

  public final TextInputLayout textFieldLayout54;

  public final TextInputEditText textField55;

  public final TextInputLayout textFieldLayout56;

  public final ImageView imageView57;

  public final TextInputEditText textField58;

  public final TextInputLayout textFieldLayout59;

  public final TextInputEditText textField60;

  public final TextInputLayout textFieldLayout61;

  /**
   * Position 62 in the numbering.
   */
  public final ScrollView scrollView;

  public final TextInputEditText textField63;

  public final TextInputLayout textFieldLayout64;

  public final TextInputEditText textField65;

  public final TextInputLayout textFieldLayout66;

  public final TextInputEditText textField67;

  public final MaterialButton cancelButton;

  public final TextInputLayout textFieldLayout69;

  public final TextInputEditText textField70;

  public final MaterialButton backButton;

  public final TextInputLayout textFieldLayout72;

  public final TextInputEditText textField73;

  public final MaterialButton nextButton;

  public final TextInputLayout textFieldLayout75;

  /**
   * The included screen binding is the last argument. Like every view field, it is final once the
   * constructor has run.
   */
  public final ScreenBaseBinding bindingModel;

  /**
   * Every argument is positional, and most neighbours share a type (TextInputEditText,
   * TextInputLayout). Reordering this list without updating every caller compiles cleanly but
   * wires views into the wrong fields.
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
    // The first argument is the local field count, as GenericItemBinding names it. This binding
    // declares one.
    super(_bindingComponent, _root, 1);
    // The assignments follow the parameter order one for one. Keep them aligned when adding or
    // removing a view.
    this.textField1 = textField1;
    this.textFieldLayout2 = textFieldLayout2;
    this.textField3 = textField3;
    this.textFieldLayout4 = textFieldLayout4;
    this.imageView5 = imageView5;
    this.textField6 = textField6;
    this.textFieldLayout7 = textFieldLayout7;
    this.textField8 = textField8;
    this.textFieldLayout9 = textFieldLayout9;
    this.textField10 = textField10;
    this.textFieldLayout11 = textFieldLayout11;
    this.textField12 = textField12;
    this.textFieldLayout13 = textFieldLayout13;
    this.textField14 = textField14;
    this.textFieldLayout15 = textFieldLayout15;
    this.textField16 = textField16;
    this.textFieldLayout17 = textFieldLayout17;
    this.textField18 = textField18;
    this.textFieldLayout19 = textFieldLayout19;
    this.textField20 = textField20;
    this.textFieldLayout21 = textFieldLayout21;
    this.textField22 = textField22;
    this.textFieldLayout23 = textFieldLayout23;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.textField26 = textField26;
    this.textFieldLayout27 = textFieldLayout27;
    this.textField28 = textField28;
    this.textFieldLayout29 = textFieldLayout29;
    this.textField30 = textField30;
    this.textFieldLayout31 = textFieldLayout31;
    this.textField32 = textField32;
    this.textFieldLayout33 = textFieldLayout33;
    this.textField34 = textField34;
    this.textFieldLayout35 = textFieldLayout35;
    this.textField36 = textField36;
    this.textFieldLayout37 = textFieldLayout37;
    this.imageView38 = imageView38;
    this.textField39 = textField39;
    this.textFieldLayout40 = textFieldLayout40;
    this.textField41 = textField41;
    this.textFieldLayout42 = textFieldLayout42;
    this.textField43 = textField43;
    this.textFieldLayout44 = textFieldLayout44;
    this.textField45 = textField45;
    this.textFieldLayout46 = textFieldLayout46;
    this.textField47 = textField47;
    this.textFieldLayout48 = textFieldLayout48;
    this.formContainer1 = formContainer1;
    this.formContainer2 = formContainer2;
    this.textField51 = textField51;
    this.textFieldLayout52 = textFieldLayout52;
    this.textField53 = textField53;
    this.textFieldLayout54 = textFieldLayout54;
    this.textField55 = textField55;
    this.textFieldLayout56 = textFieldLayout56;
    this.imageView57 = imageView57;
    this.textField58 = textField58;
    this.textFieldLayout59 = textFieldLayout59;
    this.textField60 = textField60;
    this.textFieldLayout61 = textFieldLayout61;
    this.scrollView = scrollView;
    this.textField63 = textField63;
    this.textFieldLayout64 = textFieldLayout64;
    this.textField65 = textField65;
    this.textFieldLayout66 = textFieldLayout66;
    this.textField67 = textField67;
    this.cancelButton = cancelButton;
    this.textFieldLayout69 = textFieldLayout69;
    this.textField70 = textField70;
    this.backButton = backButton;
    this.textFieldLayout72 = textFieldLayout72;
    this.textField73 = textField73;
    this.nextButton = nextButton;
    this.textFieldLayout75 = textFieldLayout75;
    this.bindingModel = bindingModel;
  }

  public ScreenBaseBinding getToolbarView() {
    return bindingModel;
  }
}
