/*
 * Binds one order line's two images and three texts to fields. inflate builds the layout without
 * attaching it and adds it to the parent only when both a parent and attachToParent are given. It
 * then hands the root to bind, which looks up the image, name, pick count, price and more-info
 * views in that order. The first one absent throws a NullPointerException naming that view's
 * resource id. Callers read the public fields, and getRoot gives the LinearLayoutCompat that holds
 * them.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout item_packer_order_details.xml: one order line for the packer.
 */
public final class PackerOrderDetailsItemBinding implements ViewBinding {
    /**
     * Private; callers reach the row's root only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found first in bind, so a layout lacking it fails before any other view is checked.
     */
    @NonNull
    public final AppCompatImageView pickerOrderDetailsImage;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsName;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsPickCount;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsPrice;

    /**
     * Looked up last; if every other view is present and this one is not, bind still throws.
     */
    @NonNull
    public final AppCompatImageView pickerOrderDetailsMoreInfo;

    /**
     * Private, so every instance comes from bind with all five views already resolved.
     */
    private PackerOrderDetailsItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView pickerOrderDetailsImage, @NonNull AppCompatTextView pickerOrderDetailsName, @NonNull AppCompatTextView pickerOrderDetailsPickCount, @NonNull AppCompatTextView pickerOrderDetailsPrice, @NonNull AppCompatImageView pickerOrderDetailsMoreInfo) {
        this.rootView = rootView;
        this.pickerOrderDetailsImage = pickerOrderDetailsImage;
        this.pickerOrderDetailsName = pickerOrderDetailsName;
        this.pickerOrderDetailsPickCount = pickerOrderDetailsPickCount;
        this.pickerOrderDetailsPrice = pickerOrderDetailsPrice;
        this.pickerOrderDetailsMoreInfo = pickerOrderDetailsMoreInfo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PackerOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackerOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent's layout params on the root while attaching stays with the
        // guarded addView below.
        View root = inflater.inflate(R.layout.item_packer_order_details, parent, false);
        // A true attachToParent with a null parent skips attaching instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackerOrderDetailsItemBinding bind(@NonNull View rootView) {
        // Each lookup has its own check, so every exception names exactly the id that was searched
        // and not found.
        AppCompatImageView pickerOrderDetailsImage = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_image);
        if (pickerOrderDetailsImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_image));
        }
        AppCompatTextView pickerOrderDetailsName = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_name);
        if (pickerOrderDetailsName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_name));
        }
        AppCompatTextView pickerOrderDetailsPickCount = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_pick_count);
        if (pickerOrderDetailsPickCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_pick_count));
        }
        AppCompatTextView pickerOrderDetailsPrice = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_price);
        if (pickerOrderDetailsPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_price));
        }
        AppCompatImageView pickerOrderDetailsMoreInfo = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_more_info);
        if (pickerOrderDetailsMoreInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_more_info));
        }
        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new PackerOrderDetailsItemBinding((LinearLayoutCompat) rootView, pickerOrderDetailsImage, pickerOrderDetailsName, pickerOrderDetailsPickCount, pickerOrderDetailsPrice, pickerOrderDetailsMoreInfo);
    }
}
