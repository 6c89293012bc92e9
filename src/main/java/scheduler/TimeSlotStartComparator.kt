/*
 * Orders time slots by delivery start time with compareValues, null first; used when refilling the
 * slot list.
 */
package scheduler

import com.bridetix.puregold.global.pojo.response.ScheduleItem

class TimeSlotStartComparator<T> : Comparator<ScheduleItem.TimeSlot> {

    override fun compare(o1: ScheduleItem.TimeSlot, o2: ScheduleItem.TimeSlot): Int {
        return compareValues(o1.deliveryStartTime, o2.deliveryStartTime)
    }

}
