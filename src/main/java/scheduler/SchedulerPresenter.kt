package scheduler

import app.auth2.BasePresenter
import java.text.SimpleDateFormat
import java.util.Locale

class SchedulerPresenter(callback: SchedulerView) : BasePresenter<SchedulerView>(callback) {

    @JvmField
    val minuteFormat: SimpleDateFormat
    @JvmField
    val secondFormat: SimpleDateFormat

    init {
        // Order end times carry minutes only and server times carry seconds. Locale.ENGLISH keeps
        // parsing independent of the device language.
        minuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        secondFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }
}
