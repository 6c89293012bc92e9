/*
 * Binds the donation drive screen. A static table tells mapBindings where each view goes in a
 * six-slot array, and the constructor hands those views to BottomNavBinding and links the included
 * toolbar binding. Invalidate, execute and pending checks use a dirty-flag word guarded by this
 * object's lock, and pass each call on to that included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity;

/**
 * Data binding for the {@link DonationDriveActivity} layout.
 */
public final class DonationDriveBinding extends BottomNavBinding  {

    /**
     * Slot 1, the app bar, holds one include named "toolbar", stored at slot 2 and inflated from
     * R.layout.toolbar; 6 is the total slot count.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includedLayout = new String[]{"toolbar"};

        includes = new IncludedLayouts(6);
        includes.setIncludes(1, includedLayout, new int[]{2}, new int[]{R.layout.toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donation_drive_image, 3);
        sViewsWithIds.put(R.id.donation_drive_category_list, 4);
        sViewsWithIds.put(R.id.main_navigation, 5);
    }

    public DonationDriveBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills six slots, with slot 0 being the root
        // coordinator layout.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    // The views are mapped once and handed to the parent binding.
    private DonationDriveBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayoutCompat) bindings[4],
                (ImageView) bindings[3],
                (BottomNavigationView) bindings[5],
                (ScreenBaseBinding) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding baseLayout = this.baseLayout;
        if (baseLayout != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            setContainedBinding(baseLayout);
        }
        // Tagging the root lets a later lookup on this view return this binding without mapping
        // again.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the included toolbar runs its own bindings, since this
        // binding sets no view values itself.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object binding, int layoutResource) {
        boolean changed = false;
        if (id != 0) {
            return false;
        }
        ScreenBaseBinding included = (ScreenBaseBinding) binding;
        // Only local field 0, the included toolbar, is watched; field id 0 marks bit 0x1, and any
        // other id leaves the flags unchanged and returns false.
        if (layoutResource == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, Object variableId) {
        boolean initiated = true;
        // The cast throws ClassCastException for a non-null value of another type; otherwise the
        // value is unused and true is returned.
        DonationDriveActivity activity = (DonationDriveActivity) variableId;
        return initiated;
    }
}
