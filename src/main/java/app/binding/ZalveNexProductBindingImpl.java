/*
 * Binds one product tile, showing the bound item's image, brand name and goods name. setItem and
 * changes to the observed item set bit 1, while invalidateAll sets bit 2. executeBindings
 * refreshes the three views when either bit is pending. setVariable accepts no variable id, so the
 * item can be set only through setItem.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import images.ImageLoader;
import bindings.BindingAdapters;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem;

public final class ZalveNexProductBindingImpl extends ZalveNexProductBinding {

    /**
     * Maps view ids to slots 4 to 6 of the 7-slot array. The other views of the tile are placed in
     * slots 0 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pelvetro_product_price, 4);
        viewIds.put(R.id.pelvetro_product_treat, 5);
        viewIds.put(R.id.pelvetro_sold_out, 6);
    }

    /**
     * Bit 1 means the item was set or changed and bit 2 means a full invalidation. The start value
     * of -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ZalveNexProductBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ZalveNexProductBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, view, (AppCompatImageView) objs[1], (ConstraintLayout) objs[0], (AppCompatTextView) objs[4],
                (AppCompatTextView) objs[3], (AppCompatTextView) objs[2], (AppCompatTextView) objs[5],
                (AppCompatTextView) objs[6]);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.quantityView.setTag(null);
        this.goodsNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a concurrent setItem leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZalveNexProductItem item = this.item;
        String goodsName = null, brandName = null, imgUrl = null;
        // Mask 3 covers both bits. For example, after only invalidateAll the flags are 2, and 2 &
        // 3 = 2, so the views refresh.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            goodsName = item.getGoodsName();
            brandName = item.getBrandName();
            imgUrl = item.getGoodsImgUrl();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null item still reaches this block, and null is passed to all three calls.
            ImageLoader.load(iconView, imgUrl);
            // The quantity view shows the brand name.
            BindingAdapters.setText(quantityView, brandName);
            BindingAdapters.setText(goodsNameView, goodsName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the full-pass bit.
            dirtyFlags=2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object el) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localField, Object el, int fieldId) {
        switch (localField) {
            case 0 :
                // Local field 0 is the item registered in setItem. Any other local field returns
                // false.
                return onChangeItem((ZalveNexProductItem) el, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ZalveNexProductItem item, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            // Field id 0 sets bit 1, which is inside executeBindings' mask of 3.
            synchronized(this) { dirtyFlags |= 1L; }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ZalveNexProductItem item) {
        // Observes the new item as local field 0 in place of the old one, so its later changes
        // reach onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) { dirtyFlags |= 1L; }
        notifyPropertyChanged(80);
        requestRebind();
    }

}
