/*
 * Lets the user choose a day and a time slot for store pick-up or delivery. initViews reads the
 * serviceType and storeCode extras, sets the subtitle and asks a SchedulerPresenter for slots.
 * showSchedule stores the result in scheduleItems, warns when the first day is not in the current
 * week, fills the first list with at most five days and fills the second with the selected day's
 * slots sorted by start time. Both adapters format their text with the activity's shared
 * SimpleDateFormat fields, and a client error shows the server's title and then closes the screen.
 */
package com.bridetix.puregold.ui.activity.main.home.scheduler

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.DualListBinding
import binding.ItemSchedulerDateBinding
import app.binding.ScreenBaseBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.global.pojo.response.ScheduleItem
import decoration.PaymentItemDecoration
import listener.PositionClickListener
import scheduler.ScheduleItemSelectedHandler
import scheduler.SchedulerPresenter
import scheduler.SchedulerView
import scheduler.TimeSlotSelectedHandler
import scheduler.TimeSlotStartTimeComparator
import viewbinding.ItemSchedulerTimeSlotBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class SchedulerActivity : BaseActivity(), SchedulerView {

    private val gson = Gson()

    /**
     * Cleared and refilled on every showSchedule call, and both adapters are built from its
     * contents at that moment.
     */
    val scheduleItems = ArrayList<ScheduleItem>()

    /**
     * Parses the full "yyyy-MM-dd HH:mm" strings of slot start, end and order end times.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
    /**
     * Parses each ScheduleItem.date and also formats the current day, so that both can be compared
     * as plain text.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val dayFormat = SimpleDateFormat("EEE", Locale.ENGLISH)            // "Thu"
    val monthDayFormat = SimpleDateFormat("MMM dd", Locale.ENGLISH)    // "Mar 12"
    val timeFormat = SimpleDateFormat("h:mm aa", Locale.ENGLISH)       // "3:00 AM"

    companion object {
        const val DEFAULT_POSITION = 0

        // Formats a full datetime string "yyyy-MM-dd HH:mm" to "h:mm AM/PM"
        private fun SchedulerActivity.formatTimeOnly(dateTimeString: String): String {
            // Being a SchedulerActivity extension, it uses this instance's formatters, and
            // TimeSlotAdapter calls it through its enclosing activity. Input whose start does not
            // match the pattern makes parse throw ParseException; only a null result falls back to
            // "-".
            val date = dateTimeFormat.parse(dateTimeString)
            // A value at 15:00 becomes "3:00 PM", and uppercase keeps the AM/PM marker in
            // capitals.
            return date?.let { timeFormat.format(it) }?.uppercase() ?: "-"
        }
    }

    override fun isGuestLandingScreen(): Boolean {return true}

    override fun getLayoutId(): Int = R.layout.activity_scheduler

    override fun initViews() {
        // When the extras or serviceType are missing, the method returns early: no request is made
        // and both lists stay empty.
        val extras = intent.extras ?: return
        val type = extras.getString("serviceType") ?: return
        // Any value other than "Instore" is treated as delivery.
        getToolbarBinding().subtitleText.text =
            if (type == "Instore") "Pick-up Schedule" else "Delivery Schedule"

        // A missing storeCode gives null and skips the request, while a non-numeric one makes
        // toInt throw NumberFormatException.
        val branchId = extras.getString("storeCode")?.toInt()
        branchId?.let { safeBranchId ->
            // 1 = pick-up, 2 = delivery
            val typeId = if (type == "Instore") 1 else 2
            // The request goes through a freshly built SchedulerPresenter, not the instance that
            // getPresenter returns, and the view callbacks it makes land on this activity.
            SchedulerPresenter(this).viewTimeSlots(typeId, safeBranchId)
        }
    }

    override fun showSchedule(schedule: ArrayList<ScheduleItem>) {
        scheduleItems.clear()
        scheduleItems.addAll(schedule)
        // Only the first day's scheduleIsCurrentWeek flag decides whether the warning appears, and
        // its callback just returns true.
        if (scheduleItems.isNotEmpty() && !scheduleItems.first().scheduleIsCurrentWeek) {
            modal.showTitledInfo(
                title = "Next Week Slots Open",
                message = "The schedule is already full this week. Please choose a slot from the upcoming week.",
                callback = { true }
            )
        }
        // An empty schedule leaves both lists without adapters.
        if(scheduleItems.isNotEmpty()) {
            (binding as DualListBinding).apply {

                firstList.run {
                    // Converts 8dp to pixels and truncates: at density 2.0 this gives 16 px, at
                    // 1.5 it gives 12 px.
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                    ).toInt()

                    // Orientation 0 puts the space only on each date cell's right side.
                    addItemDecoration(SpacingItemDecoration(margin,0))

                    // Only the first five days are listed, and the selection handler receives the
                    // whole DualListBinding so that it can reach both lists.
                    adapter = DateAdapter(
                        context,
                        scheduleItems.take(5).toMutableList(),
                        ScheduleItemSelectedHandler(this@apply)
                    )

                }

                secondList.run {
                    addItemDecoration(PaymentItemDecoration(applicationContext))
                    adapter = TimeSlotAdapter(
                        context,
                        scheduleItems.find { it.isSelected }?.timeSlots
                            ?.sortedWith(TimeSlotStartTimeComparator<ScheduleItem.TimeSlot>())?.toMutableList() ?: arrayListOf(),
                        TimeSlotSelectedHandler(this@SchedulerActivity)
                    )
                }
            }
        }
    }

    /**
     * The lambda is the fallback for handleApiErrorWithFallback and does nothing when the error
     * body has no parameters map.
     */
    override fun onClientError(errorCode: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(errorCode, message, body) {
            body.parameters?.let { params ->
                val raw = params as MutableMap<*, *>
                // A missing error_code or message becomes the text "null", because toString is
                // called on a nullable value, while a missing title stays null.
                val apiErrorDetails = ErrorDetails(
                    false,
                    raw["error_code"].toString(),
                    raw["title"]?.toString(),
                    raw["message"].toString()
                )
                // Only the title is shown, or "Error" when there is none; dismissing the dialog
                // finishes the screen and returns true.
                modal.showInfo(apiErrorDetails.title ?: "Error") {
                    finish()
                    return@showInfo true
                }
            }
        }
    }

    /**
     * Each call builds a new presenter instance.
     */
    override fun getPresenter(): BasePresenter<*> = SchedulerPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as DualListBinding).includedBinding
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Clicks reach this adapter through PositionClickListener with code 4, and the row is chosen
     * by its position in dates.
     */
    inner class DateAdapter(
        val context: Context,
        val dates: List<ScheduleItem>,
        val onDateClick: (ScheduleItem) -> Unit
    ) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

        inner class DateViewHolder(val binding: ItemSchedulerDateBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
            /**
             * Inflated without a parent, so the item root's XML layout params are dropped and the
             * RecyclerView supplies its defaults.
             */
            val binding = ItemSchedulerDateBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
            return DateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
            holder.binding.apply {
                // Disabled wins over selected: a disabled day always gets the disabled border,
                // whatever its isSelected flag.
                root.setBackgroundResource(
                    if (dates[position].isEnabled) {
                        if (dates[position].isSelected) R.drawable.bg_scheduler_border_selected
                        else R.drawable.bg_scheduler_border
                    } else R.drawable.bg_scheduler_border_disabled
                )

                // Disabled rows get a null listener so that a recycled holder does not keep the
                // click handler of a day it showed before.
                if (dates[position].isEnabled) root.setOnClickListener(PositionClickListener(position, 4, this@DateAdapter))
                else root.setOnClickListener(null)

                // Day: "Thu" or "Today" if it's today's date
                schedulerDay.text = run {
                    val rawDate = dates[position].date
                    // Recomputed on every bind from the device clock, and the comparison is on the
                    // yyyy-MM-dd text, so the time of day never matters.
                    val today = dateFormat.format(Date())
                    // An unparseable date throws ParseException; "-" appears only if parse returns
                    // null.
                    val parsed = dateFormat.parse(rawDate)
                    if (parsed != null) {
                        if (dateFormat.format(parsed) == today) "Today"
                        else dayFormat.format(parsed)
                    } else "-"
                }
                // Color: white when selected, dark gray for enabled, light gray for disabled
                if (dates[position].isEnabled) {
                    if (dates[position].isSelected) schedulerDay.setTextColor(Color.WHITE)
                    else schedulerDay.setTextColor(Color.parseColor("#4A4A4A"))
                } else {
                    schedulerDay.setTextColor(Color.parseColor("#D7D7D7"))
                }

                // Month + Day: "Mar 12"
                schedulerDate.text = dateFormat.parse(dates[position].date)
                    ?.let { monthDayFormat.format(it) } ?: "-"
                // Color: white when selected, medium gray for enabled, light gray for disabled
                if (dates[position].isEnabled) {
                    if (dates[position].isSelected) schedulerDate.setTextColor(Color.WHITE)
                    else schedulerDate.setTextColor(Color.parseColor("#9E9E9E"))
                } else {
                    schedulerDate.setTextColor(Color.parseColor("#D7D7D7"))
                }
            }
        }

        override fun getItemCount(): Int {
            return dates.size
        }
    }

    inner class TimeSlotAdapter(
        val context: Context,
        val timeSlots: MutableList<ScheduleItem.TimeSlot>,
        val onTimeSlotClick: (ScheduleItem.TimeSlot) -> Unit
    ) : RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {

        inner class TimeSlotViewHolder(val binding: ItemSchedulerTimeSlotBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
            val binding = ItemSchedulerTimeSlotBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
             /**
              * Sets the width to match the parent explicitly, because parentless inflation dropped
              * the XML params, so each slot row spans the list.
              */
             binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            return TimeSlotViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
            holder.binding.apply {
                // Slot clicks reach this adapter with code 5 and the row's position.
                root.setOnClickListener(PositionClickListener(position, 5, this@TimeSlotAdapter))

                // Glide loads the plain circle drawable for enabled slots and the muted one
                // otherwise, into the radio image.
                Glide.with(context)
                    .load(
                        if (timeSlots[position].isEnabled) R.drawable.shape_scheduler_circle
                        else R.drawable.shape_scheduler_circle_muted
                    )
                    .into(schedulerRadio)

                // "6:00 AM - 12:00 PM"
                schedulerTimeSlot.text = String.format(
                    "%s - %s",
                    timeSlots[position].deliveryStartTime?.let { formatTimeOnly(it) } ?: "-",
                    timeSlots[position].deliveryEndTime?.let { formatTimeOnly(it) } ?: "-"
                )
                // Color: dark gray for enabled, light gray for disabled
                if (timeSlots[position].isEnabled) {
                    schedulerTimeSlot.setTextColor(Color.parseColor("#4A4A4A"))
                } else {
                    schedulerTimeSlot.setTextColor(Color.parseColor("#D7D7D7"))
                }


                // Green text marks available slots, and dark gray is used for every other remark.
                schedulerRemarks.apply {
                    setTextColor(
                        if (timeSlots[position].isEnabled) Color.parseColor("#0D8E45")
                        else Color.parseColor("#4A4A4A")
                    )
                    // The branches are checked in order. An enabled slot says "AVAILABLE" even
                    // when it is full. A disabled slot whose order end time has passed says
                    // "CLOSED". A disabled slot with maxOrders 10 and currentOrders 10 says
                    // "FULL", and one with 10 and 3 shows "-".
                    text = when {
                        timeSlots[position].isEnabled -> "AVAILABLE"

                        // Closed once the order end time has passed (or cannot be parsed)
                        timeSlots[position].orderEndTime?.let {
                            // The remaining time in milliseconds, where a negative value means the
                            // time has passed; a null orderEndTime gives false and moves on to the
                            // FULL check.
                            val date = dateTimeFormat.parse(it)
                            (date?.let { parsed -> parsed.time - System.currentTimeMillis() } ?: Long.MIN_VALUE) < 0
                        } ?: false -> "CLOSED"

                        timeSlots[position].maxOrders <= timeSlots[position].currentOrders -> "FULL"

                        else -> "-"
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return timeSlots.size
        }
    }

    /**
     * Orientation 0 adds space to the right of every item and 1 adds it below; any other value
     * adds no offset, and the last item gets the space too.
     */
    class SpacingItemDecoration(
        val spacing: Int,
        val orientation: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            when (orientation) {
                0 -> outRect.right = spacing  // Horizontal spacing
                1 -> outRect.bottom = spacing // Vertical spacing
            }
        }
    }

}
