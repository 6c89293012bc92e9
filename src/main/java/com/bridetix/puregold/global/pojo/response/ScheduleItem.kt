/*
 * Models one schedule date parsed by Gson, together with its nested time slots. Properties marked
 * @Expose map to JSON keys. isSelected and isEnabled, on both the date and each slot, carry
 * neither @Expose nor @SerializedName, so they are not read from the JSON and act as mutable local
 * state.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * scheduleIsCurrentWeek is a var, unlike the other JSON fields, so it can be changed in place
 * after parsing.
 */
data class ScheduleItem(
    @Expose
    @SerializedName("date")
    val date: String,
    @Expose
    @SerializedName("schedule_is_current_week")
    var scheduleIsCurrentWeek: Boolean,
    @Expose
    @SerializedName("schedule_type")
    val scheduleType: String,
    @Expose
    @SerializedName("service_type")
    val serviceType: String,
    @Expose
    @SerializedName("timeslots")
    val timeSlots: List<TimeSlot>,
    @Expose
    @SerializedName("server_datetime")
    val serverDatetime: String,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true
) {
    /**
     * Slot dates and times are nullable, while currentOrders and maxOrders are plain Ints. Any
     * capacity check comparing the two is left to callers.
     */
    data class TimeSlot(
        @Expose
        @SerializedName("current_orders")
        val currentOrders: Int,
        @Expose
        @SerializedName("delivery_date")
        val deliveryDate: String?,
        @Expose
        @SerializedName("delivery_end_time")
        val deliveryEndTime: String?,
        @Expose
        @SerializedName("delivery_start_time")
        val deliveryStartTime: String?,
        @Expose
        @SerializedName("id")
        val id: String,
        @Expose
        @SerializedName("max_orders")
        val maxOrders: Int,
        @Expose
        @SerializedName("order_end_time")
        val orderEndTime: String?,
        @Expose
        @SerializedName("order_start_time")
        val orderStartTime: String?,
        var isEnabled: Boolean = false
    ) : ObservableModel
}
