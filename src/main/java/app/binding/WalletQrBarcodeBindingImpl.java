/*
 * Binds the wallet QR and barcode screen: the included toolbar plus two image views whose taps
 * open an enlarged view of the matching bitmap. The constructor maps eight views, attaches the
 * toolbar binding, creates listeners with ids 1 and 2 and calls invalidateAll. The first
 * executeBindings pass then attaches id 1 to barcodeImage and id 2 to qrImage. A tap reaches
 * onPosition, which reads the bitmap from the activity supplied by setVariable, encodes it as PNG
 * and passes the bytes in an Intent to the enlarge-image activity. mDirtyFlags, guarded by
 * synchronizing on this, holds the pending change bits.
 */
package app.binding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code.PuregoldWalletTopUpEnlargeImageActivity;
import com.bridetix.puregold.ui.activity.main.wallet.qr_barcode.PuregoldWalletQrBarcodeActivity;

import java.io.ByteArrayOutputStream;

import app.listener.PositionClickListener;

public final class WalletQrBarcodeBindingImpl extends WalletQrBarcodeBinding implements PositionClickListener.PositionAction {
    /**
     * Places the toolbar include inside the view in slot 1, with its binding in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 5 to 7 to views that have ids but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reports id 2 to onPosition and is attached to qrImage.
     */
    public final PositionClickListener enlargeClickListener;
    /**
     * Bits: 1 means the toolbar changed, 2 means the activity was set and 4 means a full rebind.
     */
    public long mDirtyFlags;
    /**
     * Reports id 1 to onPosition and is attached to barcodeImage; its tap opens the enlarged
     * barcode.
     */
    public final PositionClickListener shareClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_qr_barcode_container, 5);
        sViewsWithIds.put(R.id.wallet_qr_barcode, 6);
        sViewsWithIds.put(R.id.payment_code_reference_number, 7);
    }

    public WalletQrBarcodeBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // mapBindings fills an eight-slot array from the root view using the two static tables.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, WalletQrBarcodeBindingImpl.sIncludes, WalletQrBarcodeBindingImpl.sViewsWithIds));
    }

    private WalletQrBarcodeBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots 2 and 3 are the barcode and QR images, slot 7 the text view and slot 4 the toolbar
        // binding.
        super(bindingComponent, root, (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3], (TextView)bindings[7], (ToolbarBinding)bindings[4]);
        // Starts with every bit set; invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        final LinearLayout barcodeLayout = (LinearLayout)bindings[6];
        final ConstraintLayout barcodeContainer = (ConstraintLayout)bindings[5];
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        ((AppBarLayout)bindings[1]).setTag((Object)null);
        this.barcodeImage.setTag((Object)null);
        this.qrImage.setTag((Object)null);
        if (this.toolbarBinding != null) {
            // Makes this binding the toolbar binding's container, so the toolbar's rebind requests
            // and changes go through this one.
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // The listeners are built before invalidateAll so the first pass has them to attach.
        this.shareClickListener = new PositionClickListener(this, 1);
        this.enlargeClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Id 1 enlarges the barcode, id 2 enlarges the QR code and any other id does nothing. Nothing
     * happens when no activity is set or when the chosen bitmap is still null.
     */
    @Override
    public final void onPosition(final int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                final PuregoldWalletQrBarcodeActivity activity = this.activity;
                if (activity != null) {
                    final Bitmap qrBitmap = activity.qrBitmap;
                    if (qrBitmap != null) {
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so Bitmap.compress ignores the quality value 90 and
                        // writes the whole image into the in-memory stream.
                        qrBitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
                        final Intent intent = new Intent(activity, PuregoldWalletTopUpEnlargeImageActivity.class);
                        final Bundle bundle = new Bundle();
                        // The flag is true on this path and false on the barcode path; both paths
                        // put the PNG bytes under the key bitmap.
                        bundle.putBoolean("isQrCode", true);
                        bundle.putByteArray("bitmap", byteArrayOutputStream.toByteArray());
                        intent.putExtras(bundle);
                        // Uses a plain startActivity, so no result comes back to this screen.
                        activity.startActivity(intent);
                    }
                }
            }
        } else {
            final PuregoldWalletQrBarcodeActivity activity = this.activity;
            if (activity != null) {
                final Bitmap barcodeBitmap = activity.barcodeBitmap;
                if (barcodeBitmap != null) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    barcodeBitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
                    final Intent intent = new Intent(activity, PuregoldWalletTopUpEnlargeImageActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("isQrCode", false);
                    bundle.putByteArray("bitmap", byteArrayOutputStream.toByteArray());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * Takes the flags and clears them under the lock. Only bit 4 from invalidateAll re-attaches
     * the click listeners, while the toolbar's pending bindings run on every pass.
     */
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.barcodeImage.setOnClickListener(this.shareClickListener);
            this.qrImage.setOnClickListener(this.enlargeClickListener);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Returns true when a local bit is pending or when the toolbar binding has pending work of its
     * own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 4 instead of adding bits, then invalidates the toolbar and
     * schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only local field 0, the toolbar, with field id 0 for a whole-object change sets bit 1 and
     * returns true; every other combination returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean updated = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final ToolbarBinding toolbarBinding = (ToolbarBinding)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        updated = true;
                    }
                }
                return updated;
            }
        }
    }

    /**
     * Ignores variableId and casts any value to the activity type, so another type throws
     * ClassCastException. It records bit 2, notifies observers with id 37, requests a rebind and
     * always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        this.activity = (PuregoldWalletQrBarcodeActivity)o;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }
}
