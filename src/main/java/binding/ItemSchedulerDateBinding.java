/*
 * Builds one scheduler date cell from item_scheduler_date and keeps its two text views, for the
 * day and the date, with the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bridetix.puregold.R;

/**
 * View binding of item_scheduler_date: one date cell of the scheduler (day name and month-day).
 */
public final class ItemSchedulerDateBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView schedulerDay;

    public final AppCompatTextView schedulerDate;

    private ItemSchedulerDateBinding(LinearLayout rootView, AppCompatTextView schedulerDay, AppCompatTextView schedulerDate) {
        this.rootView = rootView;
        this.schedulerDay = schedulerDay;
        this.schedulerDate = schedulerDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSchedulerDateBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is detached and has no parent layout params until a
        // container adds it.
        View root = inflater.inflate(R.layout.item_scheduler_date, null, false);
        // The root is cast to LinearLayout and the two views are found with findViewById directly;
        // there is no separate bind step.
        return new ItemSchedulerDateBinding((LinearLayout) root,
            root.findViewById(R.id.scheduler_day), root.findViewById(R.id.scheduler_date));
    }
}
