/*
 * Checks that the scheduler marks a pickup slot FULL once enough orders fall in it and leaves the
 * other slots AVAILABLE. The test adds twenty orders for store 101 at tomorrow's 13:00 start to
 * the stub server's shared orders table. It then opens SchedulerActivity for in-store pickup at
 * that store, clicks tomorrow in the first list and reads each slot row in the second list. The
 * finally block removes those same twenty objects, so later tests see the table as it was.
 */
package com.bridetix.puregold.ui.activity.main.home.scheduler

import app.binding.DualListBinding
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.CartCheckoutHost
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(stubs.device.DeviceRunner::class)
class SchedulerActivityTest {

    @Test
    fun aSlotWhoseOrdersReachedItsCapacityShowsFullAndTheOthersAvailable() {
        AppHost.signIn(AppHost.JUAN)
        val tomorrow = LocalDate.now().plusDays(1)
        val orders = AppHost.server.state().table("orders")
        // Twenty orders put the 1:00 PM slot at capacity, while the other two slots get none and
        // must stay available.
        val booked = (1..20).map {
            JsonObject().apply {
                addProperty("order_id", "slot-$it"); addProperty("order_store_code", "101")
                addProperty("dps_date", "$tomorrow 00:00:00"); addProperty("dps_time_from", "$tomorrow 13:00")
            }
        }
        orders.addAll(booked)
        try {
            val scheduler = AppHost.open(SchedulerActivity::class.java, CartCheckoutHost.intent(SchedulerActivity::class.java)
                .putExtra("serviceType", "Instore").putExtra("storeCode", "101"))
            val binding = scheduler.binding<DualListBinding>()
            assertEquals("Pick-up Schedule", binding.includedBinding.subtitleText.text.toString())
            // The day row is matched by English month abbreviation and two-digit day, so the
            // lookup doesn't depend on the device language.
            val day = tomorrow.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH))
            CartCheckoutHost.rows(binding.firstList).first { CartCheckoutHost.texts(it).contains(day) }.performClick()
            val slots = CartCheckoutHost.rows(binding.secondList).map { CartCheckoutHost.texts(it) }
            // In each slot row, text 0 is the time range and text 1 is the status.
            assertEquals(listOf("9:00 AM - 12:00 PM", "1:00 PM - 4:00 PM", "5:00 PM - 8:00 PM"), slots.map { it[0] })
            assertEquals(listOf("AVAILABLE", "FULL", "AVAILABLE"), slots.map { it[1] })
        } finally {
            orders.removeAll(booked)
        }
    }
}
