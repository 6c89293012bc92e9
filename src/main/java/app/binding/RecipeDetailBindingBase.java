/*
 * Base binding for a layout made of a constraint root and five text labels, exposing each view as
 * a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeDetailBindingBase extends ViewDataBinding {

    public final TextView labelTwo;

    public final ConstraintLayout rootLayout;

    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    public RecipeDetailBindingBase(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive
    ) {
        // The 0 reserves no observable slots, so there are no local fields through which
        // onFieldChange could report changes.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
