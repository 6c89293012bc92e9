package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity;

/**
 * Views of the perks card application form, each set once in the constructor. Most entries are a
 * TextInputEditText listed next to a TextInputLayout.
 */
public abstract class PerksApplicationFormBinding extends ViewDataBinding {

    public final TextInputEditText firstNameInput;

    public final TextInputLayout firstNameLayout;

    public final TextInputEditText lastNameInput;

    public final TextInputLayout lastNameLayout;

    public final MaterialButton submitButton;

    /**
     * The numbers in these names do not always pair an input with its layout. input19 and input21
     * have no layout of the same number and sit beside button20 with inputLayout20 and button22
     * with inputLayout22. image14 takes a number as well, while photoIcon does not.
     */
    public final TextInputEditText input3;

    public final TextInputLayout inputLayout3;

    public final TextInputEditText input4;

    public final TextInputLayout inputLayout4;

    public final TextInputEditText input5;

    public final TextInputLayout inputLayout5;

    public final TextInputEditText input6;

    public final TextInputLayout inputLayout6;

    public final TextInputEditText input7;

    public final TextInputLayout inputLayout7;

    public final TextInputEditText input8;

    public final TextInputLayout inputLayout8;

    public final ImageView photoIcon;

    public final TextInputEditText input9;

    public final TextInputLayout inputLayout9;

    public final TextInputEditText input10;

    public final TextInputLayout inputLayout10;

    public final TextInputEditText input11;

    public final TextInputLayout inputLayout11;

    public final TextInputEditText input12;

    public final TextInputLayout inputLayout12;

    public final TextInputEditText input13;

    public final TextInputLayout inputLayout13;

    public final ImageView image14;

    public final TextInputEditText input15;

    public final TextInputLayout inputLayout15;

    public final TextInputEditText input16;

    public final TextInputLayout inputLayout16;

    public final TextInputEditText input17;

    public final TextInputLayout inputLayout17;

    public final TextInputEditText input18;

    public final TextInputLayout inputLayout18;

    public final TextInputEditText input19;

    public final MaterialButton button20;

    public final TextInputLayout inputLayout20;

    public final TextInputEditText input21;

    public final MaterialButton button22;

    public final TextInputLayout inputLayout22;

    public final ToolbarBinding toolbar;

    /**
     * Nothing here sets this, so it is null until assigned from outside.
     */
    public PerksApplicationFormActivity formActivity;

    /**
     * Takes forty-three views and the toolbar binding, in field order. Many neighbouring
     * parameters share a type, so a shifted or swapped argument still compiles and binds the wrong
     * field. Adding a view means changing this signature and every subclass call.
     */
    public PerksApplicationFormBinding(Object bindingComponent, View root, TextInputEditText firstNameInput,
            TextInputLayout firstNameLayout, TextInputEditText lastNameInput, TextInputLayout lastNameLayout,
            MaterialButton submitButton, TextInputEditText input3, TextInputLayout inputLayout3, TextInputEditText input4,
            TextInputLayout inputLayout4, TextInputEditText input5, TextInputLayout inputLayout5, TextInputEditText input6,
            TextInputLayout inputLayout6, TextInputEditText input7, TextInputLayout inputLayout7,
            TextInputEditText input8, TextInputLayout inputLayout8, ImageView photoIcon, TextInputEditText input9, TextInputLayout inputLayout9,
            TextInputEditText input10, TextInputLayout inputLayout10, TextInputEditText input11, TextInputLayout inputLayout11,
            TextInputEditText input12, TextInputLayout inputLayout12, TextInputEditText input13, TextInputLayout inputLayout13,
            ImageView image14, TextInputEditText input15, TextInputLayout inputLayout15, TextInputEditText input16,
            TextInputLayout inputLayout16, TextInputEditText input17, TextInputLayout inputLayout17, TextInputEditText input18,
            TextInputLayout inputLayout18, TextInputEditText input19, MaterialButton button20, TextInputLayout inputLayout20,
            TextInputEditText input21, MaterialButton button22, TextInputLayout inputLayout22, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.submitButton = submitButton;
        this.input3 = input3;
        this.inputLayout3 = inputLayout3;
        this.input4 = input4;
        this.inputLayout4 = inputLayout4;
        this.input5 = input5;
        this.inputLayout5 = inputLayout5;
        this.input6 = input6;
        this.inputLayout6 = inputLayout6;
        this.input7 = input7;
        this.inputLayout7 = inputLayout7;
        this.input8 = input8;
        this.inputLayout8 = inputLayout8;
        this.photoIcon = photoIcon;
        this.input9 = input9;
        this.inputLayout9 = inputLayout9;
        this.input10 = input10;
        this.inputLayout10 = inputLayout10;
        this.input11 = input11;
        this.inputLayout11 = inputLayout11;
        this.input12 = input12;
        this.inputLayout12 = inputLayout12;
        this.input13 = input13;
        this.inputLayout13 = inputLayout13;
        this.image14 = image14;
        this.input15 = input15;
        this.inputLayout15 = inputLayout15;
        this.input16 = input16;
        this.inputLayout16 = inputLayout16;
        this.input17 = input17;
        this.inputLayout17 = inputLayout17;
        this.input18 = input18;
        this.inputLayout18 = inputLayout18;
        this.input19 = input19;
        this.button20 = button20;
        this.inputLayout20 = inputLayout20;
        this.input21 = input21;
        this.button22 = button22;
        this.inputLayout22 = inputLayout22;
        this.toolbar = toolbar;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
