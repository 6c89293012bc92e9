/*
 * Binds the item search screen. The screen holds a results list, an empty-result view, an advanced
 * search area, search and clear buttons, and an included search toolbar. The constructor takes
 * views from a 14-slot array, hands most of them to the base class, keeps the search button here,
 * and then makes one PositionClickListener per button. executeBindings attaches those listeners on
 * a full rebind. Taps come back through onPosition with the listener's id, where the stored
 * activity is called. In dirtyFlags, bit 0x1 marks a toolbar change, 0x2 a new activity and 0x4 a
 * full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity;

public final class SearchItemsBinding extends SearchItemsBindingBase implements app.listener.PositionClickListener.PositionAction {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton searchButton;
    // listeners
    @Nullable
    public final app.listener.PositionClickListener searchListener;
    @Nullable
    public final app.listener.PositionClickListener clearListener;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // Here the include sits in the root itself (slot 0), and its binding lands in slot 3.
        // Slots 1 and 2 are the clear and search buttons, and slots 4 to 13 are the id'd views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"toolbar_search"}, new int[]{3},
                new int[]{com.bridetix.puregold.R.layout.toolbar_search});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_list, 4);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_guideline_start, 5);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_guideline_end, 6);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_list_empty_no_match_view, 7);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_image_empty_no_match_guide_right, 8);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_image_empty_no_match_guide_left, 9);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_image_empty_no_match_guide_bottom, 10);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_image_empty_no_match, 11);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_label_empty_no_match, 12);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.search_bottom_advanced_search, 13);
    }


    public SearchItemsBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent)
    {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchItemsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Slot 1 becomes the base class's clearButton and slot 3 its toolbarSearchView; this class
        // uses both later.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[13],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (com.google.android.material.button.MaterialButton) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (app.binding.SearchToolbarBinding) bindings[3]);

        // rootLayout is slot 0, set by the base constructor just above.
        this.rootLayout.setTag(null);
        // The search button (slot 2) is kept as a field of this class rather than of the base
        // class.
        this.searchButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.searchButton.setTag(null);
        this.clearButton.setTag(null);
        // Registers the search toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarSearchView);
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // Search gets id 2 and clear gets id 1, and onPosition switches on these values.
        searchListener = new app.listener.PositionClickListener(this, 2);
        clearListener = new app.listener.PositionClickListener(this, 1);
        // The full-rebind bit set here is what makes the first executeBindings attach both
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object data) {
        // Any variable id is taken as the activity. A wrong type throws ClassCastException, and
        // null makes later taps do nothing.
        this.activity = (SearchItemsActivity) data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers are told of the change before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }


    // listeners
    @Override
    public final void onPosition(int id) {
        // The field is read once, so the null check and the call see the same activity.
        final SearchItemsActivity __activity = this.activity;
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;





        // Id 1 (clear) and id 2 (search) both call showAdvancedSearch when an activity is set; any
        // other id does nothing.
        switch(id) {
            case 1: {

                activityJavaLangObjectNull = (__activity) != (null);
                if (activityJavaLangObjectNull) {



                    __activity.showAdvancedSearch();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (__activity) != (null);
                if (activityJavaLangObjectNull) {



                    __activity.showAdvancedSearch();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means changes made during the pass set
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // full rebind: attach the click callbacks
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind. They read the activity on each tap, so
            // an activity change needs no new attachment.
            this.searchButton.setOnClickListener(this.searchListener);
            this.clearButton.setOnClickListener(this.clearListener);
        }
        // The search toolbar binding runs after this binding's own work.
        executeBindingsOn(this.toolbarSearchView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is also true when only the search toolbar has work left.
        if (this.toolbarSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any earlier bits. The full pass it triggers covers every
            // bit's work here.
            dirtyFlags = 0x4L;
        }
        this.toolbarSearchView.invalidateAll();

        // rebind ViewDataBinding condition if there's no pending bindings
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search toolbar binding; other ids give false.
                return onChangeToolbarSearch((app.binding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearch(app.binding.SearchToolbarBinding TmToolbarSearch, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1 and returns true.
            case com.bridetix.puregold.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
}
