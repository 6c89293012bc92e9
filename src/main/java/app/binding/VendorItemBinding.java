/*
 * Holds typed references to the ten child views of one inflated product row, each looked up by id
 * once so callers never repeat the search. The inflate overloads build the view tree from
 * R.layout.layout_vendor_item and pass its root to bind. bind resolves every child and throws
 * NullPointerException naming the first id it cannot find, so only a complete set of views reaches
 * the private constructor. getRoot then hands the row's root LinearLayoutCompat to whoever
 * attaches or recycles it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout layout_vendor_item.xml: one product row of a vendor corner category (image, name,
 * description, prices, add-to-cart button and the quantity stepper).
 */
public final class VendorItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayoutCompat, so the layout's
     * root element must be that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView vendorImage;

    @NonNull
    public final AppCompatTextView vendorName;

    @NonNull
    public final AppCompatTextView vendorDesc;

    @NonNull
    public final AppCompatTextView vendorPrice;

    @NonNull
    public final AppCompatTextView vendorOldPrice;

    @NonNull
    public final MaterialButton vendorAddToCart;

    /**
     * Container of the quantity stepper. The minus button, quantity field and add button are still
     * looked up from the row root, not from this container.
     */
    @NonNull
    public final LinearLayoutCompat vendorQuantityLayout;

    @NonNull
    public final MaterialButton vendorMinus;

    @NonNull
    public final AppCompatEditText vendorQuantity;

    @NonNull
    public final MaterialButton vendorAdd;

    /**
     * Private, so every instance comes from bind, and only after all ten lookups returned non-null
     * views.
     */
    private VendorItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView vendorImage, @NonNull AppCompatTextView vendorName, @NonNull AppCompatTextView vendorDesc, @NonNull AppCompatTextView vendorPrice, @NonNull AppCompatTextView vendorOldPrice, @NonNull MaterialButton vendorAddToCart, @NonNull LinearLayoutCompat vendorQuantityLayout, @NonNull MaterialButton vendorMinus, @NonNull AppCompatEditText vendorQuantity, @NonNull MaterialButton vendorAdd) {
        this.rootView = rootView;
        this.vendorImage = vendorImage;
        this.vendorName = vendorName;
        this.vendorDesc = vendorDesc;
        this.vendorPrice = vendorPrice;
        this.vendorOldPrice = vendorOldPrice;
        this.vendorAddToCart = vendorAddToCart;
        this.vendorQuantityLayout = vendorQuantityLayout;
        this.vendorMinus = vendorMinus;
        this.vendorQuantity = vendorQuantity;
        this.vendorAdd = vendorAdd;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not generate layout params from the root's layout
     * attributes. Use the three-argument overload when the row's XML sizes must apply.
     */
    @NonNull
    public static VendorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because inflating with true
        // would return the parent instead of the row and bind would then search the wrong view.
        // The parent is still passed so the row gets layout params that fit it.
        View root = inflater.inflate(R.layout.layout_vendor_item, parent, false);
        // When attachToParent is true but parent is null, the row is returned unattached and no
        // error is raised.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendorItemBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each failure message names the id that was
        // being searched when it failed.
        int id;
        id = R.id.vendor_image;
        AppCompatImageView vendorImage = ViewBindings.findChildViewById(rootView, id);
        if (vendorImage == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // says which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_name;
        AppCompatTextView vendorName = ViewBindings.findChildViewById(rootView, id);
        if (vendorName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_desc;
        AppCompatTextView vendorDesc = ViewBindings.findChildViewById(rootView, id);
        if (vendorDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_price;
        AppCompatTextView vendorPrice = ViewBindings.findChildViewById(rootView, id);
        if (vendorPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_old_price;
        AppCompatTextView vendorOldPrice = ViewBindings.findChildViewById(rootView, id);
        if (vendorOldPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_add_to_cart;
        MaterialButton vendorAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (vendorAddToCart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_quantity_layout;
        LinearLayoutCompat vendorQuantityLayout = ViewBindings.findChildViewById(rootView, id);
        if (vendorQuantityLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_minus;
        MaterialButton vendorMinus = ViewBindings.findChildViewById(rootView, id);
        if (vendorMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_quantity;
        AppCompatEditText vendorQuantity = ViewBindings.findChildViewById(rootView, id);
        if (vendorQuantity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vendor_add;
        MaterialButton vendorAdd = ViewBindings.findChildViewById(rootView, id);
        if (vendorAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast runs only after every child was found. A root of another type throws
        // ClassCastException at this point.
        return new VendorItemBinding((LinearLayoutCompat) rootView, vendorImage, vendorName, vendorDesc, vendorPrice, vendorOldPrice, vendorAddToCart, vendorQuantityLayout, vendorMinus, vendorQuantity, vendorAdd);
    }
}
