/*
 * Records which option in the reorder radio group is chosen and tints the reorder button to match.
 * The index is stored on the activity as selectedIndex, which drives the colour choice.
 */
package app.order;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioGroup;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

import app.binding.OrderActivityBinding;

public final class OrderRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final OrderActivity activity;

    public OrderRadioGroupListener(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        OrderActivity orderActivity = this.activity;
        // The checked id is read back from the group rather than from the checkedId argument.
        View findViewById = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        if (findViewById != null) {
            // This is the position among all direct children of the group, so any non-button
            // children placed before the buttons shift it.
            orderActivity.selectedIndex = radioGroup.indexOfChild(findViewById);
        } else {
            // No view matches the checked id when nothing is selected, and -1 then marks that
            // state and turns the button gray.
            orderActivity.selectedIndex = -1;
        }
        ((OrderActivityBinding) orderActivity.getBinding()).reorderButton.setBackgroundTintList(ColorStateList.valueOf(orderActivity.getColor(orderActivity.selectedIndex > -1 ? R.color.red : R.color.gray)));
    }
}
