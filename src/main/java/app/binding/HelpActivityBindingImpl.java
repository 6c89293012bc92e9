/*
 * Binds the help layout to a HelpActivity, so that the secondary button closes that activity.
 * Construction maps five slots and calls invalidateAll, which sets value 2; the first
 * executeBindings pass then wires the single click listener. setVariable sets only value 1 and
 * schedules a pass, which leaves the listener as it was.
 */
package app.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.listener.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.help.HelpActivity;
import com.bridetix.puregold.ui.widget.PagerIndicatorView;

public final class HelpActivityBindingImpl extends HelpActivityBinding implements PositionClickListener.PositionAction {

    /**
     * Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is the tagged secondary button.
     */
    public static final SparseIntArray viewIdMap;
    public final PositionClickListener mCallback2;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.help_slider, 2);
        viewIdMap.put(R.id.help_indicator, 3);
        viewIdMap.put(R.id.help_control, 4);
    }

    public HelpActivityBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Passes null for includes because this layout has no included bindings.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private HelpActivityBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 becomes primaryButton and slot 1 becomes secondaryButton.
        super(bindingComponent, view, (MaterialButton) bindings[4], (PagerIndicatorView) bindings[3], (MaterialButton) bindings[1], (ViewPager) bindings[2]);
        secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object view, int index) {
        // No objects are observed, so every change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Null is accepted and makes later taps do nothing; any other type throws
        // ClassCastException.
        activity = ((HelpActivity) object);
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only value 2, set by invalidateAll, attaches the listener.
        if ((dirty & 2) != 0) {
            secondaryButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onPosition(int position) {
        // Reads activity at tap time. When it is set, finishing it closes the help screen; a tap
        // before setVariable is ignored.
        Activity baseActivity = activity;
        boolean baseActivityJavaLangObjectNull = (baseActivity != null);
        if (baseActivityJavaLangObjectNull) {
            baseActivity.finish();
        }
    }
}
