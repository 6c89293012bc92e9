/*
 * Orders time slots by delivery start time with compareValues, null first, the same order as
 * TimeSlotStartComparator.
 */
package scheduler

import com.bridetix.puregold.global.pojo.response.ScheduleItem

class TimeSlotStartTimeComparator<T> : Comparator<ScheduleItem.TimeSlot> {

    override fun compare(o1: ScheduleItem.TimeSlot, o2: ScheduleItem.TimeSlot): Int {
        return compareValues(o1.deliveryStartTime, o2.deliveryStartTime)
    }

}
