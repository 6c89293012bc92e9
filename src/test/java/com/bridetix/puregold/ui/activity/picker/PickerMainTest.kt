/*
 * Covers the staff main screen, which each test opens directly after a staff sign-in. The home
 * list is searched by the order number read from server state, so the test does not depend on the
 * row position of the new order. The account tab is reached by setting the bottom navigation's
 * selected item and settling. Logout goes through the account fragment's binding and a Yes on the
 * confirmation dialog.
 */
package com.bridetix.puregold.ui.activity.picker

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.OrdersHost
import testing.openNext
import testing.row
import testing.texts

/**
 * The staff app's shell: the picker's home lists the store's orders that wait for picking; the account tab shows the staff
 * member, and logs out after a confirmation.
 */
@RunWith(stubs.device.DeviceRunner::class)
class PickerMainTest {
    @Test
    fun homeListsTheOrdersWaitingForPickingAndOpensOne() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 1)
        val number = AppHost.server.state().find("orders", "order_id", orderId).get("order_number").asString
        val list = AppHost.open(PickerMainActivity::class.java).findViewById<RecyclerView>(R.id.picker_home_orders_list)
        // The row is the first one whose order number text equals the new order's number; first
        // throws if none matches, which fails the test.
        val position = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<TextView>(R.id.order_number).text == number }
        assertEquals("For Picking", list.row(position).findViewById<TextView>(R.id.status).text.toString())

        list.row(position).performClick()
        val details = openNext(OrderDetailsListActivity::class.java)
        // The opened details screen must receive the order as a serializable PickerOrderItem extra
        // and the role as "Picker".
        assertEquals(orderId, (details.intent.getSerializableExtra("pickerOrder") as PickerOrderItem).orderId)
        assertEquals("Picker", details.intent.getStringExtra("role"))
    }

    @Test
    fun accountTabShowsTheStaffMember() {
        OrdersHost.staffSignIn()
        val screen = AppHost.open(PickerMainActivity::class.java)
        // Setting selectedItemId switches tabs through the navigation's listener, and settle lets
        // the account views appear.
        screen.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.picker_main_navigation).selectedItemId = R.id.nav_picker_account
        AppHost.settle()
        // A missing view becomes the string "null" through the safe call and toString, so it fails
        // the list comparison instead of throwing.
        val texts = listOf(R.id.picker_account_email, R.id.picker_account_name, R.id.picker_account_number).map { screen.findViewById<TextView>(it)?.text.toString() }
        assertEquals(listOf("picker.one@shop.example", "Pedro Reyes", "09191234567"), texts)
    }

    @Test
    fun logoutFromTheAccountTabEndsTheStaffSession() {
        OrdersHost.staffSignIn()
        val screen = AppHost.open(PickerMainActivity::class.java)
        screen.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.picker_main_navigation).selectedItemId = R.id.nav_picker_account
        AppHost.settle()
        // The account fragment is found among the screen's fragments, and its binding gives the
        // logout button.
        val account = screen.supportFragmentManager.fragments.filterIsInstance<app.model.PickerAccountFragment>().first()
        (account.binding as app.binding.AccountPickerBinding).logoutButton.performClick()
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Are you sure you want to logout?"))
        testing.clickDialogButton("Yes")
        // Confirming logout clears the stored customer token and the picker flag.
        assertEquals(null, app.support.PreferencesStore.getInstance().customerToken)
        assertEquals(false, app.support.PreferencesStore.getInstance().isPicker)
    }
}
