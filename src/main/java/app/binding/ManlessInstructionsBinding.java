/*
 * Groups the next button, page indicator, view pager and toolbar binding of a paged instructions
 * screen, all fixed at construction, together with an assignable activity reference. Paging is
 * driven through the pager and indicator themselves; this class adds no paging logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.manless.instructions.ManlessInstructionsActivity;
import com.bridetix.puregold.ui.widget.PagerIndicatorView;

public abstract class ManlessInstructionsBinding extends ViewDataBinding {

    public final MaterialButton nextButton;

    public final PagerIndicatorView pageIndicator;

    public final androidx.viewpager.widget.ViewPager instructionsPager;

    public final ToolbarBinding toolbar;

    /**
     * Left null by the constructor until a caller assigns it.
     */
    public ManlessInstructionsActivity instructionsActivity;

    public ManlessInstructionsBinding(Object bindingComponent, View root, MaterialButton nextButton,
            PagerIndicatorView pageIndicator, androidx.viewpager.widget.ViewPager instructionsPager, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.instructionsPager = instructionsPager;
        // The parameter toolbarBinding is stored in the field named toolbar, which is what
        // getToolbarView returns.
        this.toolbar = toolbarBinding;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
