/*
 * Orders schedule items by date with compareValues, which puts null dates first.
 */
package scheduler

import com.bridetix.puregold.global.pojo.response.ScheduleItem

class ScheduleDateComparator<T> : Comparator<ScheduleItem> {

    override fun compare(o1: ScheduleItem, o2: ScheduleItem): Int {
        return compareValues(o1.date, o2.date)
    }

}
