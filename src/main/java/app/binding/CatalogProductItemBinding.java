/*
 * Binds one catalog product row and turns its clicks into cart actions. mapBindings fills a
 * 17-slot view array, which the constructor hands to the parent class. Four PositionClickListeners
 * route clicks back into onPosition by id. onPosition then reads the current product and listener
 * fields and acts on the adapter's cartItems or its handler. The setters and executeBindings share
 * dirty bits: 1 for the product, 2 for the listener and 8 for a full invalidation. Because the
 * product is registered as observable slot 0, its field changes also set bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;

import app.adapter.CatalogProductCartAdapter;
import app.adapter.SetQuantityAction;
import images.ImageLoader;
import app.listener.PositionClickListener;
import app.support.FormatUtils;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CatalogProductItemBinding extends CatalogProductItemBindingBase implements PositionClickListener.PositionAction {
    public static final SparseIntArray viewIds;
    public final PositionClickListener addListener;
    public final PositionClickListener decrementListener;
    /**
     * Bits: 1 for the product, 2 for the listener, 8 for everything. The bits are read and cleared
     * under the instance lock.
     */
    public long dirtyFlags;
    public final PositionClickListener incrementListener;
    public final PositionClickListener removeListener;

    // i is the id that was given to the PositionClickListener which fired
    @Override
    public final void onPosition(int sourceId) {
        // z is reused as a flag: the add branch sets it for a blank barcode, and the increment
        // branch sets it for an empty category id. cartModel receives the matched cart entry, and
        // num receives the parsed case quantity.
        boolean z = false;
        CartModel cartModel = null;
        Integer num = null;
        // Dispatches on the listener id. Id 1 builds a new cart model, 2 calls onAddToCart, 3
        // decrements and 4 increments; any other id returns without action.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        CatalogProductCartAdapter catalogProductAdapter2 = this.listener;
                        CatalogCategoryProductModel catalogCategoryProductModel = this.product;
                        // Each branch does nothing until setVariable has supplied the adapter.
                        if ((catalogProductAdapter2 != null ? (char) 1 : (char) 0) != 0) {
                            // Throws if no product has been set.
                            Intrinsics.checkNotNullParameter(catalogCategoryProductModel, "product");
                            // Takes the first cart entry that matches the product. A SKU
                            // containing a hyphen is matched by its FormatUtils.getSkuSegment
                            // result against the product barcode; any other SKU is compared with
                            // the product SKU.
                            Iterator<? extends CartModel> it = catalogProductAdapter2.cartItems.iterator();
                            while (it.hasNext()) {
                                CartModel next = it.next();
                                CartModel cartModel2 = next;
                                if (StringsKt.contains(cartModel2.getSku(), "-", false)) {
                                    if (!Intrinsics.areEqual(FormatUtils.getSkuSegment(cartModel2.getSku()), catalogCategoryProductModel.getBarcode())) {
                                        continue;
                                    }
                                } else if (!Intrinsics.areEqual(cartModel2.getSku(), catalogCategoryProductModel.getSku())) {
                                    continue;
                                }
                                cartModel = next;
                                break;
                            }
                            CartModel cartModel3 = cartModel;
                            String categoryRefId = catalogCategoryProductModel.getCategoryRefId();
                            // A null or empty category id selects the path whose only ceiling is
                            // 100000.
                            if (categoryRefId == null || categoryRefId.length() == 0) {
                                z = true;
                            }
                            int i2 = 100000;
                            if (z) {
                                // Example: quantity 5 becomes 6, since 6 < 100000. With no
                                // matching entry the test sees 100000 itself, fails, and the
                                // method returns with nothing changed.
                                if ((cartModel3 != null ? cartModel3.getQuantity() + 1 : 100000) < 100000) {
                                    if (cartModel3 != null) {
                                        cartModel3.setQuantity(cartModel3.getQuantity() + 1);
                                    }
                                    catalogProductAdapter2.quantityUpdatePending = true;
                                    catalogProductAdapter2.refresh();
                                    return;
                                }
                                return;
                            }
                            // With a category, the limit is the smaller of allocation and maxQty,
                            // or of allocation and 100000 if getCategoryRefId returns null on this
                            // call. Example: allocation 3 and maxQty 5 give a limit of 3.
                            int min = Math.min(catalogCategoryProductModel.getAllocation(), catalogCategoryProductModel.getCategoryRefId() != null ? catalogCategoryProductModel.getMaxQty() : 100000);
                            if (cartModel3 != null) {
                                i2 = cartModel3.getQuantity() + 1;
                            }
                            // Continuing the example, quantity 2 becomes 3. At quantity 3 the next
                            // value, 4, exceeds the limit, so a SetQuantityAction carrying 3 goes
                            // to handler.runAfterLogin instead. With no matching entry, the next
                            // value stays 100000 and passes only when the limit is at least that
                            // high; the adapter is then refreshed with no entry changed.
                            if (i2 <= min) {
                                if (cartModel3 != null) {
                                    cartModel3.setQuantity(cartModel3.getQuantity() + 1);
                                }
                                catalogProductAdapter2.quantityUpdatePending = true;
                                catalogProductAdapter2.refresh();
                                return;
                            } else if (cartModel3 != null) {
                                SetQuantityAction setQuantityAction = new SetQuantityAction(cartModel3, min, catalogProductAdapter2);
                                catalogProductAdapter2.handler.runAfterLogin(setQuantityAction);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                CatalogProductCartAdapter catalogProductAdapter22 = this.listener;
                CatalogCategoryProductModel catalogCategoryProductModel2 = this.product;
                if ((catalogProductAdapter22 != null ? (char) 1 : (char) 0) != 0) {
                    Intrinsics.checkNotNullParameter(catalogCategoryProductModel2, "product");
                    // Uses the same first-match SKU and barcode lookup as the increment branch.
                    Iterator<? extends CartModel> it2 = catalogProductAdapter22.cartItems.iterator();
                    while (it2.hasNext()) {
                        CartModel next2 = it2.next();
                        CartModel cartModel4 = next2;
                        if (StringsKt.contains(cartModel4.getSku(), "-", false)) {
                            if (!Intrinsics.areEqual(FormatUtils.getSkuSegment(cartModel4.getSku()), catalogCategoryProductModel2.getBarcode())) {
                                continue;
                            }
                        } else if (!Intrinsics.areEqual(cartModel4.getSku(), catalogCategoryProductModel2.getSku())) {
                            continue;
                        }
                        cartModel = next2;
                        break;
                    }
                    CartModel cartModel5 = cartModel;
                    if (cartModel5 != null) {
                        // Quantity 3 drops to 2 and the list refreshes. At quantity 1 or below the
                        // entry is not lowered; it is passed to handler.onCartItemUpdated with the
                        // product and adapter.
                        if (cartModel5.getQuantity() - 1 >= 1) {
                            cartModel5.setQuantity(cartModel5.getQuantity() - 1);
                            catalogProductAdapter22.quantityUpdatePending = true;
                            catalogProductAdapter22.refresh();
                            return;
                        }
                        catalogProductAdapter22.handler.onCartItemUpdated(catalogCategoryProductModel2, cartModel5, catalogProductAdapter22);
                        return;
                    }
                    // No matching cart entry means nothing to decrement.
                    return;
                }
                return;
            }
            CatalogProductCartAdapter catalogProductAdapter23 = this.listener;
            CatalogCategoryProductModel catalogCategoryProductModel3 = this.product;
            if ((catalogProductAdapter23 != null ? (char) 1 : (char) 0) != 0) {
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel3, "product");
                // Id 2 leaves cartItems untouched and only hands the product and adapter to
                // onAddToCart.
                catalogProductAdapter23.handler.onAddToCart(catalogCategoryProductModel3, catalogProductAdapter23);
                return;
            }
            return;
        }
        CatalogProductCartAdapter catalogProductAdapter24 = this.listener;
        CatalogCategoryProductModel catalogCategoryProductModel4 = this.product;
        if ((catalogProductAdapter24 != null ? (char) 1 : (char) 0) != 0) {
            Intrinsics.checkNotNullParameter(catalogCategoryProductModel4, "item");
            CatalogProductCartAdapter.ProductListener callback = catalogProductAdapter24.handler;
            // Id 1 builds a fresh CartModel copied from the product, without looking at the
            // existing cart entries.
            CartModel cartModel6 = new CartModel();
            String barcode = catalogCategoryProductModel4.getBarcode();
            // A null or whitespace-only barcode is stored as an empty string.
            if (barcode == null || StringsKt.isBlank(barcode)) {
                z = true;
            }
            cartModel6.setBarcode(z ? "" : catalogCategoryProductModel4.getBarcode());
            cartModel6.setSku(catalogCategoryProductModel4.getSku());
            cartModel6.setName(catalogCategoryProductModel4.getName());
            cartModel6.setPrice(catalogCategoryProductModel4.getPrice());
            cartModel6.setImage(catalogCategoryProductModel4.getImage());
            cartModel6.setPromoViolator(catalogCategoryProductModel4.getPromoViolator());
            // priceFrom is copied only when both priceFrom and priceTo are present; otherwise it
            // is set to null.
            cartModel6.setPriceFrom((catalogCategoryProductModel4.getPriceFrom() == null || catalogCategoryProductModel4.getPriceTo() == null) ? null : catalogCategoryProductModel4.getPriceFrom());
            // Sold out applies only to a product with a category id whose min(allocation, maxQty)
            // is 0 or less. Example: allocation 4 and maxQty 0 give sold out.
            cartModel6.setSoldOut(catalogCategoryProductModel4.getCategoryRefId() != null && Math.min(catalogCategoryProductModel4.getAllocation(), catalogCategoryProductModel4.getMaxQty()) <= 0);
            if (catalogCategoryProductModel4.getCaseQty() != null) {
                String caseQty = catalogCategoryProductModel4.getCaseQty();
                Intrinsics.checkNotNull(caseQty);
                // caseQty is parsed as a double and truncated toward zero, so "12.0" gives 12 and
                // "2.9" gives 2. A non-numeric string throws NumberFormatException.
                num = Integer.valueOf((int) Double.parseDouble(caseQty));
            }
            // num stays null when the product has no case quantity.
            cartModel6.setCaseQty(num);
            cartModel6.setCategoryRefId(catalogCategoryProductModel4.getCategoryRefId());
            callback.onItemSelected(cartModel6);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps layout ids to slots 5–16. Slots 0–4 (the root layout, the image, the action text
        // and the two quantity buttons) are found by mapBindings from binding tags, which the
        // constructor then clears.
        sparseIntArray.put(R.id.catalog_product_promo_overlay, 5);
        sparseIntArray.put(R.id.catalog_product_price_layout, 6);
        sparseIntArray.put(R.id.catalog_product_price, 7);
        sparseIntArray.put(R.id.catalog_product_old_price, 8);
        sparseIntArray.put(R.id.catalog_product_name, 9);
        sparseIntArray.put(R.id.catalog_product_control_layout, 10);
        sparseIntArray.put(R.id.catalog_product_item_added_layout, 11);
        sparseIntArray.put(R.id.catalog_product_item_added_icon, 12);
        sparseIntArray.put(R.id.catalog_product_item_added_text, 13);
        sparseIntArray.put(R.id.catalog_product_quantity_layout, 14);
        sparseIntArray.put(R.id.catalog_product_quantity, 15);
        sparseIntArray.put(R.id.catalog_product_sold, 16);
    }

    public CatalogProductItemBinding(View view, DataBindingComponent component) {
        // 17 is the slot count, one for each index from 0 to 16.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, viewIds));
    }

    private CatalogProductItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The parent receives twelve of the slots, in its own parameter order rather than by slot
        // index.
        super(component, view, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (ImageView) bindings[5], (AppCompatEditText) bindings[15], (MaterialButton) bindings[4], (LinearLayoutCompat) bindings[14], (MaterialButton) bindings[3], (AppCompatTextView) bindings[16]);
        this.dirtyFlags = -1L;
        ConstraintLayout controlLayout = (ConstraintLayout) bindings[10];
        AppCompatImageView itemAddedIcon = (AppCompatImageView) bindings[12];
        ConstraintLayout itemAddedLayout = (ConstraintLayout) bindings[11];
        AppCompatTextView itemAddedText = (AppCompatTextView) bindings[13];
        LinearLayoutCompat priceLayout = (LinearLayoutCompat) bindings[6];
        // Clearing the binding tags on slots 0–4 leaves those views with no leftover tag values.
        this.actionText.setTag(null);
        this.productImage.setTag(null);
        this.productLayout.setTag(null);
        this.incrementButton.setTag(null);
        this.decrementButton.setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that onPosition branches on, so these values must match
        // the branches there.
        this.removeListener = new PositionClickListener(this, 2);
        this.incrementListener = new PositionClickListener(this, 4);
        this.addListener = new PositionClickListener(this, 1);
        this.decrementListener = new PositionClickListener(this, 3);
        // invalidateAll overwrites the -1 with 8, so the first executeBindings both attaches the
        // click listeners and loads the image.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String imagePath;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set while views are being
            // updated schedule another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogCategoryProductModel catalogCategoryProductModel = this.product;
        String image = null;
        // 9 is bits 1 and 8: a product change or a full invalidation reloads the image. Example:
        // after setProduct the snapshot is 1, so only the image is reloaded and the listeners are
        // left as they are.
        long j2 = j & 9;
        if (j2 != 0) {
            if (catalogCategoryProductModel != null) {
                image = catalogCategoryProductModel.getImage();
            }
            imagePath = image;
        } else {
            imagePath = null;
        }
        // The listener objects are final, so they only need attaching on a full invalidation. Bit
        // 2 is not consulted here because onPosition reads the listener field at click time.
        if ((j & 8) != 0) {
            this.actionText.setOnClickListener(this.removeListener);
            this.productLayout.setOnClickListener(this.addListener);
            this.incrementButton.setOnClickListener(this.incrementListener);
            this.decrementButton.setOnClickListener(this.decrementListener);
        }
        if (j2 != 0) {
            // With no product set, a null path is passed to ImageLoader.load.
            ImageLoader.load(this.productImage, imagePath);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 (the product registered in setProduct) with field id 0 marks the
        // product dirty. Anything else returns false and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        final CatalogCategoryProductModel catalogCategoryProductModel = (CatalogCategoryProductModel) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is treated as the adapter; a value of any other type throws
        // ClassCastException.
        this.listener = (CatalogProductCartAdapter) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setProduct(CatalogCategoryProductModel catalogCategoryProductModel) {
        // Moves the slot 0 observable registration to the new product before storing it, so field
        // changes on the previous product stop reaching onFieldChange.
        updateRegistration(0, catalogCategoryProductModel);
        this.product = catalogCategoryProductModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }
}
