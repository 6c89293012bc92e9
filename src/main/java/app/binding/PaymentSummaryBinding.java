/*
 * Exposes fourteen text labels, two row groups, a footer group, a submit button, a frame container
 * and a toolbar binding for a payment summary screen. Every reference is final and set in the
 * constructor. Unlike most classes here, it has no activity or model field, so it carries no data
 * beyond the views themselves.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final LinearLayoutCompat rowGroup;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    public final AppCompatTextView labelEight;

    public final AppCompatTextView labelNine;

    public final AppCompatTextView labelTen;

    public final AppCompatTextView labelEleven;

    public final LinearLayoutCompat footerGroup;

    /**
     * A plain Button, not the MaterialButton used on the other screens here, so only the Button
     * API can be relied on.
     */
    public final Button submitButton;

    public final FrameLayout containerLayout;

    /**
     * Declared after containerLayout, so the label numbers follow the declaration and argument
     * order and do not keep the labels grouped together.
     */
    public final AppCompatTextView labelTwelve;

    public final LinearLayoutCompat rowGroup2;

    public final AppCompatTextView labelThirteen;

    public final AppCompatTextView labelFourteen;

    public final ToolbarBinding toolbarBinding;

    /**
     * Nineteen views and the toolbar binding are passed by position, in the same order as the
     * field declarations; adding a view means changing the parameter list, the assignments and
     * every constructor call together.
     */
    public PaymentSummaryBinding(Object bindingComponent, View root, AppCompatTextView labelOne, AppCompatTextView labelTwo,
            AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, LinearLayoutCompat rowGroup,
            AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine,
            AppCompatTextView labelTen, AppCompatTextView labelEleven, LinearLayoutCompat footerGroup, Button submitButton,
            FrameLayout containerLayout, AppCompatTextView labelTwelve, LinearLayoutCompat rowGroup2,
            AppCompatTextView labelThirteen, AppCompatTextView labelFourteen, ToolbarBinding toolbarBinding) {
        // One tracked local field, matching the other classes here that have no model variable.
        super(bindingComponent, root, 1);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.rowGroup = rowGroup;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.footerGroup = footerGroup;
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.labelTwelve = labelTwelve;
        this.rowGroup2 = rowGroup2;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Returns the toolbar binding held since construction, the only member that is itself a
     * binding rather than a view.
     */
    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
