/*
 * Binds one swipeable inbox ad list item, putting the model's title into the date text view and
 * its excerpt into the body text view. setInboxAd and onChangeInboxAd set dirty bits, and
 * executeBindings reads and clears them under the lock, refreshing only the views whose mask
 * matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.InboxAdModel;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import bindings.BindingAdapters;

public final class InboxAdItemBindingImpl extends InboxAdItemBinding {
    /**
     * Pending-update bits: 1 model replaced or property 0, 2 property 110, 4 property 30, 8 full
     * invalidation.
     */
    public long dirtyFlags;
    public static final SparseIntArray itemIdToIndex;

    @Override
    public final void executeBindings() {


        InboxAdModel inboxAdModel;
        long dirtyFlags = 0;
        String excerpt = null;
        String title = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        inboxAdModel = this.inboxAd;

        if ((dirtyFlags & 15) != 0 ) {
            // 11 is 1|2|8, so property 110 (flags 2) refreshes the title alone; 13 is 1|4|8, so
            // property 30 (flags 4) refreshes only the excerpt.
            if ((dirtyFlags & 11) != 0 && inboxAdModel != null) {
                title = inboxAdModel.getTitle();
            }
            if ((dirtyFlags & 13) != 0 && inboxAdModel != null) {
                excerpt = inboxAdModel.getExcerpt();
            }
        }

        // With a null model both strings stay null and are still passed to setText when their mask
        // matches.
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setText(this.bodyText, excerpt);
        }

        if ((dirtyFlags & 11) != 0) {
            BindingAdapters.setText(this.dateText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setInboxAd(InboxAdModel inboxAd) {
        // Slot 0 is the only slot onFieldChange handles, so the model's callbacks arrive in
        // onChangeInboxAd.
        updateRegistration(0, inboxAd);
        this.inboxAd = inboxAd;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeInboxAd((InboxAdModel) obj, index);
            default:
                return false;
        }
    }

    private boolean onChangeInboxAd(InboxAdModel inboxAd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;

        } else if (fieldId == 110) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;

        } else if (fieldId == 30) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 matches both masks, so the next pass writes both text views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public InboxAdItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No included layouts: six slots, with slot 0 the root swipe layout and slots 3 to 5
        // filled from itemIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, itemIdToIndex));
    }

    private InboxAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (SwipeHorizontalMenuLayout) bindings[0]);
        // The invalidateAll call below overwrites -1 with 8.
        this.dirtyFlags = -1;

        this.bodyText.setTag(null);
        this.dateText.setTag(null);

        this.swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The static initializer runs when the class loads, so the map is filled before any
        // constructor uses it despite its place at the end of the class.
        itemIdToIndex = new SparseIntArray();
        itemIdToIndex.put(R.id.smContentView, 3);
        itemIdToIndex.put(R.id.smMenuViewRight, 4);
        itemIdToIndex.put(R.id.ad_item_remove, 5);
    }
}
