/*
 * Binds the wallet top-up generated-code screen: it maps 23 views, including an included toolbar
 * layout, shows the response's top-up code and reference number in the title and subtitle views,
 * and routes clicks on three views to the bound activity. Dirty bits track what changed: 0x1 for
 * the toolbar, 0x2 for the response, 0x4 for the activity and 0x8 for a full invalidate. Setters
 * and observed field changes set bits and request a rebind; executeBindings then reads and clears
 * the bits under the lock, updates only the views those bits cover, and runs the toolbar's own
 * bindings. Each click listener is created with an id from 1 to 3 that onPosition switches on, and
 * every handler does nothing while no activity is set.
 */
package app.binding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.PuregoldWalletTopUpGenereateActivity;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code.PuregoldWalletTopUpEnlargeImageActivity;

import app.listener.PositionClickListener;

import java.io.ByteArrayOutputStream;

public final class WalletTopUpGeneratedCodeBinding extends WalletTopUpGenerateBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // 23 is the size of the element array; slot 1, the app bar, includes the toolbar layout
        // under the tag "toolbar", and its binding lands in slot 7, which the constructor passes
        // on as the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});

        VIEW_ID_MAP = new SparseIntArray();
        // Slots 8 to 22 are plain views located by id; slots 0 to 7 hold the root, the app bar,
        // the views the bindings use and the included toolbar.
        VIEW_ID_MAP.put(R.id.nestedScrollView, 8);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_layout, 9);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_guideline_start, 10);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_guideline_end, 11);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_guideline_bottom, 12);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_content, 13);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_instructions, 14);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_payment_amount_label, 15);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_payment_amount, 16);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_valid_until_label, 17);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_valid_until, 18);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_top_reference_number_label, 19);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_tear_design, 20);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_instructions_header, 21);
        VIEW_ID_MAP.put(R.id.wallet_top_up_generated_code_instructions_content, 22);
    }
    public final PositionClickListener saveListener;
    public final PositionClickListener shareListener;
    public final PositionClickListener enlargeListener;
    public final AppCompatImageView mboundView5;
    public long mDirtyFlags;

    public WalletTopUpGeneratedCodeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23,
                sIncludes, VIEW_ID_MAP));
    }

    private WalletTopUpGeneratedCodeBinding(View root, DataBindingComponent bindingComponent, Object[] elements) {
        super(bindingComponent, root, (ToolbarBinding) elements[7], (AppCompatImageView) elements[2],
                (AppCompatTextView) elements[3], (AppCompatTextView) elements[16], (AppCompatImageView) elements[4],
                (AppCompatTextView) elements[6], (AppCompatTextView) elements[18]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows the
        // flags to 0x8.
        mDirtyFlags = -1L;

        NestedScrollView nestedScrollView = (NestedScrollView) elements[8];
        AppCompatTextView instructionsContent = (AppCompatTextView) elements[22];
        AppCompatTextView instructionsHeader = (AppCompatTextView) elements[21];
        AppCompatImageView tearDesign = (AppCompatImageView) elements[20];
        ConstraintLayout topContent = (ConstraintLayout) elements[13];
        Guideline guideLineBottom = (Guideline) elements[12];
        Guideline guideLineEnd = (Guideline) elements[11];
        Guideline guideLineStart = (Guideline) elements[10];
        AppCompatTextView instructions = (AppCompatTextView) elements[14];
        ConstraintLayout topLayout = (ConstraintLayout) elements[9];
        AppCompatTextView amountLabel = (AppCompatTextView) elements[15];
        AppCompatTextView referenceNumberLabel = (AppCompatTextView) elements[19];
        AppCompatTextView validLabel = (AppCompatTextView) elements[17];

        ((CoordinatorLayout) elements[0]).setTag(null);
        ((AppBarLayout) elements[1]).setTag(null);
        // This is the view that the save listener is attached to.
        mboundView5 = (AppCompatImageView) elements[5];
        mboundView5.setTag(null);
        // Registers this binding as the container of the included toolbar
        ViewDataBinding includedToolbar = toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Clears the tags the layout used to mark these bound views, now that mapBindings has
        // found them.
        this.leftIcon.setTag(null);
        this.title.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Ids 1, 2 and 3 select the enlarge, share and save branches of onPosition.
        enlargeListener = new PositionClickListener(this, 1);
        shareListener = new PositionClickListener(this, 2);
        saveListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Does nothing without an activity or before its barcodeBitmap exists; otherwise it sends the
     * bitmap as PNG bytes in the "bitmap" extra, with "isQrCode" false, to the enlarge-image
     * activity.
     */
    private final void onClickEnlarge() {
        if (activity != null) {
            if (activity.barcodeBitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 90 does not change the bytes written.
                activity.barcodeBitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
                Intent intent = new Intent(activity, PuregoldWalletTopUpEnlargeImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isQrCode", false);
                bundle.putByteArray("bitmap", byteArrayOutputStream.toByteArray());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Share and save both just ask the activity to open the enlarged QR code.
     */
    private final void onClickShare() {
        if (activity != null) {
            activity.openEnlargedQrCode();
        }
    }

    private final void onClickSave() {
        if (activity != null) {
            activity.openEnlargedQrCode();
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 1: {
                onClickEnlarge();
                break;
            }
            case 2: {
                onClickShare();
                break;
            }
            case 3: {
                onClickSave();
                break;
            }
        }
    }

    /**
     * Applies the pending changes to the views
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String stringResponseTopUpCode = null;
        String stringResponseReferenceNumber = null;
        // Reading the field once into a local keeps both text reads on the same response, even if
        // setResponse runs during this pass.
        final GenerateWalletTopUpCodeResponse response = WalletTopUpGeneratedCodeBinding.this.response;

        // 0xa covers the response bit 0x2 and the invalidate bit 0x8; with a null response both
        // strings stay null and are still written, so the title and subtitle are set to null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (response != null) {
                // read response.topUpCode
                stringResponseTopUpCode = response.getTopUpCode();
                // read response.referenceNumber
                stringResponseReferenceNumber = response.getReferenceNumber();
            }
        }
        // Listeners are attached only on a full invalidate: for example, after setResponse alone
        // the flags are 0x2, 0x2 & 0x8 is zero, and only the texts are rebound.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnClickListener(this.saveListener);
            this.leftIcon.setOnClickListener(this.enlargeListener);
            this.rightIcon.setOnClickListener(this.shareListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            bindings.BindingAdapters.setText(this.title, stringResponseTopUpCode);
            bindings.BindingAdapters.setText(this.subtitle, stringResponseReferenceNumber);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * {@code true} while this binding or the included toolbar still has dirty flags
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts too, since executeBindings also runs the toolbar's
        // bindings.
        if (toolbar.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Invalidate the bindings
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8 and drops any other pending bits; 0x8 alone still rebinds everything,
            // because both view checks in executeBindings include it.
            mDirtyFlags = 8L;
        }
        // Invalidates the included toolbar as well, so its views rebind in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids follow the registrations: 0 for the contained toolbar, and 1 for the
        // response registered in setResponse.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeResponse((GenerateWalletTopUpCodeResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding mContainedBinding, final int fieldId) {
        // Only field id 0, the id for a change to any property, marks the toolbar dirty; other ids
        // are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeResponse(GenerateWalletTopUpCodeResponse Response, int fieldId) {
        // Field id 0 on the response sets bit 0x2, so the next executeBindings rereads the code
        // and the reference number.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored; any value is cast to the activity type, and setting it only
        // raises bit 0x4, which no view check reads, so the click handlers pick up the new
        // activity when they next run.
        this.activity = (PuregoldWalletTopUpGenereateActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setResponse(GenerateWalletTopUpCodeResponse response) {
        // Registering the response as local field 1 makes its property changes arrive at
        // onFieldChange, which routes them to onChangeResponse.
        updateRegistration(1, response);
        this.response = response;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }
}
