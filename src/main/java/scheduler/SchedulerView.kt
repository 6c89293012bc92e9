/*
 * Receives the date-sorted schedule with its enabled and selected flags already set.
 */
package scheduler

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.ScheduleItem

interface SchedulerView : BaseView {
    fun showSchedule(schedule: ArrayList<ScheduleItem>)
}
