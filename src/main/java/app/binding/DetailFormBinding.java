/*
 * Abstract binding for a form-style layout with header, body and footer sections, two text inputs,
 * a submit button, two icons and many text views. The constructor copies each view it is passed
 * into a matching public final field. The state field carries a JaldeTiaFragment that callers
 * assign later. No logic runs here, so all behaviour lives in subclasses and in the code that
 * reads these fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ralrizo.JaldeTiaFragment;

import com.google.android.material.button.MaterialButton;

public abstract class DetailFormBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;
    public final AppCompatEditText searchInput;
    public final LinearLayoutCompat filterLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView labelText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatTextView footerText;
    public final AppCompatImageView rightIcon;
    public final AppCompatEditText amountInput;
    public final MaterialButton submitButton;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView actionText;
    public final AppCompatTextView detailText;

    /**
     * Public and mutable, unlike the view fields, and null until someone assigns it, since the
     * constructor never sets it.
     */
    public JaldeTiaFragment state;

    public DetailFormBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            @NonNull AppCompatImageView closeIcon,
            @NonNull AppCompatEditText searchInput,
            @NonNull LinearLayoutCompat filterLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView quantityText,
            @NonNull AppCompatTextView totalText,
            @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView noteText,
            @NonNull AppCompatTextView labelText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull AppCompatTextView footerText,
            @NonNull AppCompatImageView rightIcon,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatEditText amountInput,
            @NonNull MaterialButton submitButton,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView detailText
    ) {
        // Reserves zero slots for observable local fields, so no observable field is tracked
        // through ViewDataBinding's local-field mechanism.
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.searchInput = searchInput;
        this.filterLayout = filterLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerText = footerText;
        this.rightIcon = rightIcon;
        // Stored under its own name even though it was received before amountInput. The order of
        // assignment does not matter, because each final field is set exactly once.
        this.leftIcon = leftIcon;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.detailText = detailText;
    }
}
