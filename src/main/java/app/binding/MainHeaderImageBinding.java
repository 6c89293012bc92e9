/*
 * Binds the main header image so that a click starts the wallet flow behind a login check on the
 * main activity. The constructor maps two slots, keeps the image view and builds a
 * PositionClickListener. executeBindings attaches that listener after invalidateAll raises bit 2.
 * setActivity, also reached through setVariable, stores the activity under bit 1 for onPosition to
 * use.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import app.wallet.WalletStartAction;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.MainActivity;

public final class MainHeaderImageBinding extends MainHeaderImageBindingBase implements PositionClickListener.PositionAction {
    public long dirtyFlags = -1L;
    public final AppCompatImageView mboundView1;
    public final PositionClickListener mCallback1;

    public MainHeaderImageBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private MainHeaderImageBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 0 is the root constraint layout, and slot 1 is the clickable image.
        super(view, bindingComponent);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) views[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        MainActivity mainActivity = this.mActivity;

        boolean mainActivityJavaLangObjectNull = false;

        mainActivityJavaLangObjectNull = (mainActivity) != (null);
        // With no activity set, the click is ignored; otherwise the modal's requireLogin receives
        // a WalletStartAction built on the same activity.
        if (mainActivityJavaLangObjectNull) {

            mainActivity.getModal().requireLogin(new WalletStartAction(mainActivity));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 from setActivity does not reattach the listener; only invalidateAll's bit 2 does.
        if ((j & 2L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never dirty it.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // variableId is ignored; a non-null object that is not a MainActivity throws
        // ClassCastException.
        setActivity((MainActivity) obj);
        return true;
    }

    @Override
    public final void setActivity(MainActivity mainActivity) {
        this.mActivity = mainActivity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}
