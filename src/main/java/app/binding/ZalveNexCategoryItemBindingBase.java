/*
 * Holds what a category button row binds against: the button view, set once by the constructor,
 * and public category and listener fields that stay null until assigned elsewhere.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity;

/**
 * Base for the share-treats button binding. Subclasses supply setCategory, and the button is fixed
 * at construction.
 */
public abstract class ZalveNexCategoryItemBindingBase extends ViewDataBinding {
    public final MaterialButton button;
    public ZalveNexCategoryResponse category;
    public ZalveNexActivity.ZalveNexCategoryNameAdapter listener;

    public abstract void setCategory(ZalveNexCategoryResponse zalveNexCategoryResponse);

    public ZalveNexCategoryItemBindingBase(Object component, View view, MaterialButton materialButton) {
        // The 1 passed to ViewDataBinding is the number of local field slots a subclass can use to
        // register an observable.
        super(component, view, 1);
        this.button = materialButton;
    }
}
