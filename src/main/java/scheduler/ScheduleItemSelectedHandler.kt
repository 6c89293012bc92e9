/*
 * When a schedule item is chosen, refills the second list's time slot adapter with that item's
 * slots sorted by delivery start time, then scrolls back to the top. Nothing happens if the list
 * has no adapter.
 */
package scheduler

import app.binding.DualListBinding
import com.bridetix.puregold.global.pojo.response.ScheduleItem
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity

class ScheduleItemSelectedHandler(private val binding: DualListBinding) : Function1<ScheduleItem, Unit> {

    override fun invoke(scheduleItem: ScheduleItem) {
        binding.secondList.adapter?.apply {
            // replace the adapter's time slots with a copy sorted by delivery start time
            val sortedTimeSlots = scheduleItem.timeSlots.sortedWith(TimeSlotStartComparator<ScheduleItem.TimeSlot>())
            (this as SchedulerActivity.TimeSlotAdapter).timeSlots.run {
                // The sorted copy is made before clear(), so the slots survive even if the
                // adapter's list is the item's own list.
                clear()
                addAll(sortedTimeSlots)
                notifyDataSetChanged()
            }
            // Shows the new slots from the first one.
            binding.secondList.layoutManager?.scrollToPosition(0)
        }
    }

}
