/*
 * Requests a store's schedule with the customer's token and hands the result to
 * ScheduleLoadCallback. That callback uses the two formats held here to compare slot order end
 * times with the server time. No request is sent without a token.
 */
package scheduler

import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DeliveryScheduleParams
import app.auth2.BasePresenter
import java.text.SimpleDateFormat
import java.util.Locale

class SchedulerPresenter(callback: SchedulerView) : BasePresenter<SchedulerView>(callback) {

    @JvmField
    val minuteFormat: SimpleDateFormat
    @JvmField
    val secondFormat: SimpleDateFormat

    init {
        // The minute format reads slot order end times; the second format reads the schedule's
        // server datetime.
        minuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        secondFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }

    /**
     * The store's schedule for one service type (1 = pick-up, 2 = delivery) from
     * delivery-schedule/get-available-by-store-id; ScheduleLoadCallback hands it to showSchedule.
     */
    fun viewTimeSlots(serviceType: Int, storeCode: Int) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getDeliverySchedule(bearerHeader(token), DeliveryScheduleParams(serviceType, storeCode))
        call.enqueue(ScheduleLoadCallback(call, this, view))
    }
}
