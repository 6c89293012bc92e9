package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import account.AccountFragment;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;

/**
 * Holds 29 views plus two mutable fields.
 */
public abstract class AccountBindingBase extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final SwitchCompat notifySwitch;
    public final ConstraintLayout nameLayout;
    public final ConstraintLayout emailLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final LinearLayoutCompat addressLayout;
    public final ConstraintLayout phoneLayout;
    public final ConstraintLayout birthdayLayout;
    public final AppCompatTextView birthdayText;
    public final ConstraintLayout genderLayout;
    public final ConstraintLayout passwordLayout;
    public final AppCompatTextView genderText;
    public final ConstraintLayout securityLayout;
    public final ConstraintLayout twoFactorLayout;
    public final SwitchCompat twoFactorSwitch;
    public final ConstraintLayout logoutLayout;
    public final AppCompatTextView logoutText;
    public final ConstraintLayout deleteLayout;
    public final AppCompatTextView deleteText;
    public final ConstraintLayout pointsLayout;
    public final ConstraintLayout memberLayout;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout couponLayout;
    public final AppCompatTextView versionText;
    public final ConstraintLayout supportLayout;
    public final ConstraintLayout aboutLayout;
    public final MaterialButton logoutButton;

    /**
     * Both stay null until assigned, and nothing in this class assigns them.
     */
    public AccountFragment accountHandler;
    public CustomerAccountModel customerAccount;

    public AccountBindingBase(Object bindingComponent, View root,
                                 ConstraintLayout constraintLayout, SwitchCompat switchCompat, ConstraintLayout constraintLayout2,
                                 ConstraintLayout constraintLayout3, AppCompatTextView textView, AppCompatTextView appCompatTextView2,
                                 AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout4,
                                 ConstraintLayout constraintLayout5, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout6,
                                 ConstraintLayout constraintLayout7, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout8,
                                 ConstraintLayout constraintLayout9, SwitchCompat switchCompat2, ConstraintLayout constraintLayout10, AppCompatTextView appCompatTextView6,
                                 ConstraintLayout constraintLayout11, AppCompatTextView appCompatTextView7, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13,
                                 ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, AppCompatTextView appCompatTextView8,
                                 ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, MaterialButton materialButton) {
        // Passes 1 here, where ButtonListBinding and ListHeaderBinding pass 0.
        super(bindingComponent, root, 1);
        // Arguments bind by position alone. Some runs share one type, such as the three text views
        // after emailLayout or the four layouts from pointsLayout to couponLayout. In those runs a
        // shifted argument still compiles and binds the wrong view. Parameter numbers do not track
        // the fields: nameText takes textView, and phoneLayout takes constraintLayout4.
        headerLayout = constraintLayout;
        notifySwitch = switchCompat;
        nameLayout = constraintLayout2;
        emailLayout = constraintLayout3;
        nameText = textView;
        emailText = appCompatTextView2;
        phoneText = appCompatTextView3;
        addressLayout = linearLayoutCompat;
        phoneLayout = constraintLayout4;
        birthdayLayout = constraintLayout5;
        birthdayText = appCompatTextView4;
        genderLayout = constraintLayout6;
        passwordLayout = constraintLayout7;
        genderText = appCompatTextView5;
        securityLayout = constraintLayout8;
        twoFactorLayout = constraintLayout9;
        twoFactorSwitch = switchCompat2;
        logoutLayout = constraintLayout10;
        logoutText = appCompatTextView6;
        deleteLayout = constraintLayout11;
        deleteText = appCompatTextView7;
        pointsLayout = constraintLayout12;
        memberLayout = constraintLayout13;
        cardLayout = constraintLayout14;
        couponLayout = constraintLayout15;
        versionText = appCompatTextView8;
        supportLayout = constraintLayout16;
        aboutLayout = constraintLayout17;
        logoutButton = materialButton;
    }

    /**
     * Subclasses implement this. The base class only declares the customerAccount field.
     */
    public abstract void setCustomerAccount(CustomerAccountModel model);

}
