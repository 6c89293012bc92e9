/*
 * Ends the scheduler activity when a time slot is picked, returning the slot as the
 * "selectedTimeSlot" extra through the activity's result helper before finishing.
 */
package scheduler

import android.content.Intent
import com.bridetix.puregold.global.pojo.response.ScheduleItem
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity

class TimeSlotSelectedHandler(private val activity: SchedulerActivity) : Function1<ScheduleItem.TimeSlot, Unit> {

    override fun invoke(selectedTimeSlot: ScheduleItem.TimeSlot) {
        activity.activityResult.finishWithResult(Intent().putExtra("selectedTimeSlot", selectedTimeSlot))
        activity.finish()
    }

}
