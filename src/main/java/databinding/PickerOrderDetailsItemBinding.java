/*
 * Binds one order line of the picker's list, whose root is a SwipeHorizontalMenuLayout. The root
 * serves both as rootView and as swipeLayout, and the seven other views are found by id under it.
 * Both inflate overloads funnel into bind, which fails fast: it throws a NullPointerException
 * naming the first missing id, so a returned binding never holds null. The end menu's text view,
 * sm_menu_view_right, is bound like any other child, so a row layout without it cannot be bound at
 * all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

/**
 * View binding of layout item_picker_order_details.xml: one order line for the picker, a swipe row whose end menu deletes an added item.
 */
public final class PickerOrderDetailsItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as swipeLayout, so both fields always point to
     * one view.
     */
    @NonNull
    private final SwipeHorizontalMenuLayout rootView;

    /**
     * Not looked up by id: it is the root itself, cast in bind.
     */
    @NonNull
    public final SwipeHorizontalMenuLayout swipeLayout;

    @NonNull
    public final AppCompatImageView pickerOrderDetailsImage;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsName;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsPickCount;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsPrice;

    @NonNull
    public final AppCompatTextView pickerOrderDetailsReplacement;

    @NonNull
    public final AppCompatImageView pickerOrderDetailsMoreInfo;

    @NonNull
    public final AppCompatTextView smMenuViewRight;

    private PickerOrderDetailsItemBinding(@NonNull SwipeHorizontalMenuLayout rootView, @NonNull SwipeHorizontalMenuLayout swipeLayout, @NonNull AppCompatImageView pickerOrderDetailsImage, @NonNull AppCompatTextView pickerOrderDetailsName, @NonNull AppCompatTextView pickerOrderDetailsPickCount, @NonNull AppCompatTextView pickerOrderDetailsPrice, @NonNull AppCompatTextView pickerOrderDetailsReplacement, @NonNull AppCompatImageView pickerOrderDetailsMoreInfo, @NonNull AppCompatTextView smMenuViewRight) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.pickerOrderDetailsImage = pickerOrderDetailsImage;
        this.pickerOrderDetailsName = pickerOrderDetailsName;
        this.pickerOrderDetailsPickCount = pickerOrderDetailsPickCount;
        this.pickerOrderDetailsPrice = pickerOrderDetailsPrice;
        this.pickerOrderDetailsReplacement = pickerOrderDetailsReplacement;
        this.pickerOrderDetailsMoreInfo = pickerOrderDetailsMoreInfo;
        this.smMenuViewRight = smMenuViewRight;
    }

    @Override
    @NonNull
    public SwipeHorizontalMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches: inflating with a parent only gives the row that parent's
        // layout params. Attaching happens below only when asked for and a parent is given.
        View root = inflater.inflate(R.layout.item_picker_order_details, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerOrderDetailsItemBinding bind(@NonNull View rootView) {
        // The swipe row is the layout's root.
        SwipeHorizontalMenuLayout swipeLayout = (SwipeHorizontalMenuLayout) rootView;
        // Each of the seven lookups is followed by its own null check in this order: image, name,
        // pick count, price, replacement, more info, menu. A row missing both price and menu
        // reports price only.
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
        AppCompatTextView pickerOrderDetailsReplacement = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_replacement);
        if (pickerOrderDetailsReplacement == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_replacement));
        }
        AppCompatImageView pickerOrderDetailsMoreInfo = ViewBindings.findChildViewById(rootView, R.id.picker_order_details_more_info);
        if (pickerOrderDetailsMoreInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker_order_details_more_info));
        }
        // The swipe menu's view is required like the rest, so the row cannot be bound without it.
        AppCompatTextView smMenuViewRight = ViewBindings.findChildViewById(rootView, R.id.sm_menu_view_right);
        if (smMenuViewRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sm_menu_view_right));
        }
        // rootView is cast again here and passed alongside swipeLayout; both arguments are the
        // same object.
        return new PickerOrderDetailsItemBinding((SwipeHorizontalMenuLayout) rootView, swipeLayout, pickerOrderDetailsImage, pickerOrderDetailsName, pickerOrderDetailsPickCount, pickerOrderDetailsPrice, pickerOrderDetailsReplacement, pickerOrderDetailsMoreInfo, smMenuViewRight);
    }
}
