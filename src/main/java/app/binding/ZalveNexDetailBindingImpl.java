/*
 * Binds the product detail screen. It shows the product's image, sequence and name, contains a
 * toolbar binding and wires the voucher button to a dialog. setProductItem and setActivity store
 * their values and set dirty bits; invalidateAll marks a full pass and invalidates the toolbar
 * too. executeBindings takes the bits and refreshes the product views when bit 2 or bit 8 is set.
 * It attaches the button listener on bit 8 and then runs the toolbar's own bindings. A button
 * press reads the product and customer from the activity's intent, not from the bound item, and
 * opens a dialog with checkout and recipient actions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity;

import java.io.Serializable;

import app.dialog2.ZalveNexDialog;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;
import images.ImageLoader;
import pelvetro.OpenCheckoutAction;
import pelvetro.OpenRecipientAction;

public final class ZalveNexDetailBindingImpl extends ZalveNexDetailBinding implements PositionClickListener.PositionAction {

    /**
     * Declares that the view in slot 1 includes the toolbar layout, whose binding is placed in
     * slot 6 of the 15-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is a toolbar change, 2 a product change, 4 an activity change, 8 a full
     * invalidation. The start value of -1 marks every bit pending until the constructor's
     * invalidateAll sets the flags to 8.
     */
    public long mDirtyFlags = -1L;
    public final PositionClickListener mCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pelvetro_content, 7);
        sViewsWithIds.put(R.id.pelvetro_price, 8);
        sViewsWithIds.put(R.id.spacer, 9);
        sViewsWithIds.put(R.id.pelvetro_description_label, 10);
        sViewsWithIds.put(R.id.pelvetro_description, 11);
        sViewsWithIds.put(R.id.spacer2, 12);
        sViewsWithIds.put(R.id.pelvetro_participating_stores, 13);
        sViewsWithIds.put(R.id.pelvetro_participating_stores_list, 14);
    }

    public ZalveNexDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ZalveNexDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives its views from slots 11, 2, 14, 8, 4, 3 and 5, and the toolbar
        // binding from slot 6, in this order.
        super(bindingComponent, root, (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[2], (RecyclerView) bindings[14], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (MaterialButton) bindings[5], (ToolbarBinding) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.shareTreatImage.setTag(null);
        this.shareTreatName.setTag(null);
        this.shareTreatGoodsName.setTag(null);
        this.sendAsVoucherButton.setTag(null);
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int action) {
        // With no activity set, the click is ignored. The product extra is checked first, then the
        // customer extra. A missing extra or one of the wrong type shows a message instead of the
        // dialog.
        ZalveNexDetailActivity activity = this.activity;
        if (activity != null) {
            Serializable product = activity.getIntent().getSerializableExtra("product");
            if (product instanceof ZalveNexProductItem) {
                Serializable customer = activity.getIntent().getSerializableExtra("customer");
                if (customer instanceof CustomerAccountModel) {
                    // Both actions receive the same activity, product and customer.
                    new ZalveNexDialog(activity,
                            new OpenCheckoutAction(activity, (ZalveNexProductItem) product, (CustomerAccountModel) customer),
                            new OpenRecipientAction(activity, (ZalveNexProductItem) product, (CustomerAccountModel) customer)).show();
                } else {
                    activity.getModal().showMessage("customer not found");
                }
            } else {
                activity.getModal().showMessage("product not found");
            }
        }
    }

    @Override
    public final void executeBindings() {
        ZalveNexProductItem zalveNexProductItem;
        String zalveNexProductItemGoodsName;
        String zalveNexProductItemGoodsSeq;
        long dirtyFlags;
        String zalveNexProductItemGoodsNameZalveNexProductItemGoodsImgUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        zalveNexProductItem = this.mProductItem;
        // 10 is bit 8 plus bit 2, meaning a full pass or a product change. If neither is set, or
        // the product is null, all three values stay null. For example, flags of 4 (an activity
        // change only) give 4 & 10 = 0, so the product views are skipped.
        if (((dirtyFlags & 10) == 0 || zalveNexProductItem == null)) {
            zalveNexProductItemGoodsSeq = null;
            zalveNexProductItemGoodsName = null;
        } else {
            zalveNexProductItemGoodsName = zalveNexProductItem.getGoodsName();
            zalveNexProductItemGoodsNameZalveNexProductItemGoodsImgUrl = zalveNexProductItem.getGoodsImgUrl();
            zalveNexProductItemGoodsSeq = zalveNexProductItem.getGoodsSeq();
        }
        if ((dirtyFlags & 10) != 0) {
            // If one of the bits is set but the product is null, the image and both texts are
            // bound with null.
            ImageLoader.load(this.shareTreatImage, zalveNexProductItemGoodsNameZalveNexProductItemGoodsImgUrl);
            // The name view shows the goods sequence, and the goods-name view shows the goods
            // name.
            BindingAdapters.bindText(this.shareTreatName, zalveNexProductItemGoodsSeq);
            BindingAdapters.bindText(this.shareTreatGoodsName, zalveNexProductItemGoodsName);
        }
        // The listener is attached only on a full pass (bit 8), not on each product or activity
        // change.
        if ((dirtyFlags & 8) != 0) {
            this.sendAsVoucherButton.setOnClickListener(this.mCallback);
        }
        // The toolbar's pending bindings run after this layout's own bindings, in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained toolbar also counts as pending work for this screen.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-pass bit. The toolbar is then invalidated as
            // well, so both rebind.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the activity id sets the activity; any other id is not handled.
        if (com.bridetix.puregold.BR.activity == variableId) {
            setActivity((ZalveNexDetailActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActivity(ZalveNexDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // executeBindings does not read bit 4. onPosition reads the activity field directly.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and local field 1 is the product registered in
        // setProductItem. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainToolbar((ScreenBaseBinding) object, fieldId);
            case 1:
                return onChangeProduct((ZalveNexProductItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMainToolbar(ScreenBaseBinding MainToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setProductItem(ZalveNexProductItem Product) {
        // Observes the new product as local field 1 in place of the old one, so its later changes
        // set bit 2 through onChangeProduct.
        updateRegistration(1, Product);
        this.mProductItem = Product;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    private boolean onChangeProduct(ZalveNexProductItem Product, int fieldId) {
        // Only field id 0 marks the product dirty. Any other field id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
