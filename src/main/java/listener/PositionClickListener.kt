package listener

import android.view.View
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity

/**
 * A tap on a scheduler cell: id 4 is a date cell of a DateAdapter, 5 a time slot of a
 * TimeSlotAdapter; the adapter's click handler gets the item at the position.
 */
class PositionClickListener(
    private val position: Int,
    private val id: Int,
    private val adapter: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            4 -> (adapter as SchedulerActivity.DateAdapter).let { it.onDateClick(it.dates[position]) }
            else -> (adapter as SchedulerActivity.TimeSlotAdapter).let { it.onTimeSlotClick(it.timeSlots[position]) }
        }
    }
}
