/*
 * Binds an inbox advertisement screen with an included toolbar, writing the ad model's formatted
 * scheduled date and its title into two text views. setAd and onFieldChange only set bits in
 * dirtyFlags. executeBindings later takes and clears those bits under the lock and updates just
 * the views whose mask matches. invalidateAll and hasPendingBindings also cascade to the toolbar
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.FormatUtils;
import bindings.BindingAdapters;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.InboxAdModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class InboxAdBindingImpl extends InboxAdBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits: 1 toolbar, 2 ad replaced or its property 0, 4 property 110, 8 property
     * 93, 16 full invalidation. The constructor's invalidateAll replaces the initial -1 with 16.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        String[] strArr = {"toolbar"};
        // Root slot 0 includes the toolbar layout, whose binding lands in slot 3 of the ten-slot
        // array; slots 4 to 9 below are found by view id.
        includedLayouts.setIncludes(0, strArr, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.inbox_item_info_guideline_start, 4);
        sparseIntArray.put(R.id.inbox_item_info_guideline_end, 5);
        sparseIntArray.put(R.id.image_video_container, 6);
        sparseIntArray.put(R.id.inbox_item_info_image, 7);
        sparseIntArray.put(R.id.youtube_player, 8);
        sparseIntArray.put(R.id.inbox_item_info_webview, 9);
    }

    public InboxAdBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor
    private InboxAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[1], (WebView) bindings[9], (ToolbarBinding) bindings[3], (YouTubePlayerView) bindings[8]);
        this.title.setTag(null);
        this.description.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Makes this the parent binding of the toolbar, so the toolbar's rebind requests go
            // through this one.
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String titleText;
        String scheduledAt;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a change flagged during this
            // pass for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InboxAdModel advertisementModel = this.ad;
        if ((j & 30) != 0) {
            // Mask 22 is 2|4|16 and mask 26 is 2|8|16. After setAd (flags 2) both views update,
            // while property 93 alone (flags 8) gives 8 & 22 = 0, so only the date is refreshed.
            if ((j & 22) == 0 || advertisementModel == null) {
                titleText = null;
            } else {
                titleText = advertisementModel.getTitle();
            }
            if ((j & 26) != 0) {
                if (advertisementModel != null) {
                    scheduledAt = advertisementModel.getScheduledAt();
                } else {
                    scheduledAt = null;
                }
                scheduledAt = FormatUtils.formatDateString(scheduledAt);
            } else {
                scheduledAt = null;
            }
        } else {
            titleText = null;
            scheduledAt = null;
        }
        if ((j & 26) != 0) {
            // The view held in title receives the formatted date, and description receives the
            // model title.
            BindingAdapters.setText(this.title, scheduledAt);
        }
        if ((j & 22) != 0) {
            BindingAdapters.setText(this.description, titleText);
        }
        // Runs on every pass, so a toolbar-only change (bit 1, outside all masks) still rebinds
        // the toolbar.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 16 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts show which object localFieldId refers to: 0 is the toolbar binding, 1 is the ad model.
        // Property ids not listed return false and mark nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InboxAdModel advertisementModel = (InboxAdModel) object;
            // Property 0 means every property changed, so it sets the same bit as replacing the
            // ad.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (fieldId == 110) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (fieldId != 93) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else {
            ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is rejected, so the ad can only be set through setAd.
        return false;
    }

    @Override // app.binding.InboxAdBinding
    public final void setAd(InboxAdModel advertisementModel) {
        // Slot 1 matches the ad branch of onFieldChange; registering a new model drops the
        // listener on the previous one.
        updateRegistration(1, advertisementModel);
        this.ad = advertisementModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of this binding of property 43, then schedules executeBindings.
        notifyPropertyChanged(43);
        requestRebind();
    }
}
