/*
 * Concrete binding for a recipe details section. The constructor maps six views, passes them to
 * RecipeDetailBindingBase and marks the binding dirty. dirtyFlags is the only state: invalidateAll
 * sets it to 2 and schedules a rebind, executeBindings resets it to zero without touching the
 * views, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

import recipe.TelvetecRecipeFragment;

public final class RecipeDetailBinding extends RecipeDetailBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.telvetec_recipe_preparation_time, 1);
        VIEW_IDS.put(R.id.telvetec_recipe_cooking_time, 2);
        VIEW_IDS.put(R.id.telvetec_recipe_serving_size, 3);
        VIEW_IDS.put(R.id.telvetec_recipe_ingredients, 4);
        VIEW_IDS.put(R.id.telvetec_recipe_preparation, 5);
    }

    public RecipeDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once, and hands them to the base binding.
    private RecipeDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] boundViews) {
        // Slot order differs from argument order: after the root come cooking time (slot 2),
        // ingredients (4), preparation (5), preparation time (1) and serving size (3).
        super(dataBindingComponent, view, (ConstraintLayout) boundViews[0], (TextView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[5], (TextView) boundViews[1], (TextView) boundViews[3]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the sibling bindings use 1; any non-zero value makes hasPendingBindings
            // return true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for any non-null value that is not a
        // TelvetecRecipeFragment, while null passes. Whatever variableId is, the fragment is not
        // stored.
        TelvetecRecipeFragment fragment = (TelvetecRecipeFragment) variable;
        return true;
    }
}
