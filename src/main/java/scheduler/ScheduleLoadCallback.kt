/*
 * Turns a loaded store schedule into the list the view shows. It copies the response, sorts it by
 * date, marks which time slots and schedules can still take orders, and selects one schedule. Only
 * "Default" schedules have their slots checked. A slot is enabled when its order end time is not
 * before the server time and it still has room for orders.
 */
package scheduler

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ScheduleItem

class ScheduleLoadCallback(
    call: Call<List<ScheduleItem>>,
    private val presenter: SchedulerPresenter,
    view: SchedulerView
) : ApiCallback<List<ScheduleItem>>(call, view) {

    override fun onSuccess(code: Int, response: List<ScheduleItem>, message: String?) {
        presenter.view.apply {
            showSchedule(
                schedule = arrayListOf<ScheduleItem>().apply {
                    clear()
                    addAll(response)

                    // sort the schedules by date
                    if (size > 1) {
                        // Sorting is skipped for zero or one item.
                        sortWith(ScheduleDateComparator<ScheduleItem>())
                    }

                    // Enable the time slots still open for orders; a schedule is enabled when any of its time slots is.
                    forEach { scheduleItem ->
                        if (scheduleItem.scheduleType == "Default") {
                            scheduleItem.timeSlots.forEach { timeSlot ->
                                timeSlot.orderEndTime?.also {
                                    // Both times are parsed to epoch milliseconds. For example, an
                                    // end time of 10:30 against a server time of 10:29:59 gives
                                    // 1000, so the slot stays open.
                                    val timeDiff = presenter.minuteFormat.parse(it)?.time?.minus(presenter.secondFormat.parse(scheduleItem.serverDatetime)?.time ?: Long.MIN_VALUE)
                                        ?: Long.MIN_VALUE
                                    timeSlot.isEnabled = (timeDiff >= 0) && (timeSlot.currentOrders < timeSlot.maxOrders)
                                } ?: kotlin.run { scheduleItem.isEnabled = false }
                            }
                        } else {
                            scheduleItem.isEnabled = false
                        }

                        // The schedule's final flag comes only from its slots, whatever was set on
                        // it above.
                        scheduleItem.isEnabled = scheduleItem.timeSlots.any { it.isEnabled }
                    }

                    // Select the first enabled schedule.
                    indexOfFirst { it.isEnabled }.also {
                        // indexOfFirst gives -1 when no schedule is enabled; an empty response
                        // selects nothing.
                        if (it > -1) {
                            this[it].isSelected = true
                        } else {
                            // Select the last schedule when none is enabled.
                            lastOrNull()?.isSelected = true
                        }
                    }
                }
            )
        }
    }

}
