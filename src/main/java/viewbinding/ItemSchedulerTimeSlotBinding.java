/*
 * View binding for one scheduler time-slot row, built in a single step: inflate creates the layout
 * and takes the radio mark, time range and remark views from it by id. There is no bind method and
 * no variant taking a parent, so every row is inflated unattached.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bridetix.puregold.R;

/**
 * View binding of item_scheduler_time_slot: one time slot row of the scheduler (radio mark,
 * time range and its AVAILABLE / CLOSED / FULL remark).
 */
public final class ItemSchedulerTimeSlotBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatImageView schedulerRadio;

    public final AppCompatTextView schedulerTimeSlot;

    public final AppCompatTextView schedulerRemarks;

    private ItemSchedulerTimeSlotBinding(LinearLayout rootView, AppCompatImageView schedulerRadio, AppCompatTextView schedulerTimeSlot, AppCompatTextView schedulerRemarks) {
        this.rootView = rootView;
        this.schedulerRadio = schedulerRadio;
        this.schedulerTimeSlot = schedulerTimeSlot;
        this.schedulerRemarks = schedulerRemarks;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSchedulerTimeSlotBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        View root = inflater.inflate(R.layout.item_scheduler_time_slot, null, false);
        // The three views are stored as findViewById returns them, and the root is cast to
        // LinearLayout.
        return new ItemSchedulerTimeSlotBinding((LinearLayout) root,
            root.findViewById(R.id.scheduler_radio), root.findViewById(R.id.scheduler_time_slot),
            root.findViewById(R.id.scheduler_remarks));
    }
}
