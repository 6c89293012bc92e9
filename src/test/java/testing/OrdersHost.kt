package testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Host
import stubs.server.area.AuthArea

/** Orders placed through the stub server, and a staff member signed in as the admin login does. */
object OrdersHost {
    private val http = OkHttpClient()

    /** A customer's order of the given barcodes and quantities, placed through the server's cart and order endpoints; its order id. */
    fun placeOrder(email: String, vararg lines: Pair<String, Int>, method: String = "cashondelivery", additionalData: String = "{}"): String {
        for ((barcode, qty) in lines) call(email, Request.Builder().url("${base()}cart/scanProduct?storeChannel=Puregold%20App&barcode=$barcode&qty=$qty"))
        call(email, Request.Builder().url("${base()}order/mine/create").put("{\"paymentMethod\":{\"method\":\"$method\",\"additional_data\":$additionalData}}".toRequestBody(JSON)))
        return AppHost.server.state().table("orders").last().get("order_id").asString
    }

    /** The customer cancels the order through the server. */
    fun cancel(email: String, orderId: String) {
        call(email, Request.Builder().url("${base()}order/cancel").post("{\"order_id\":\"$orderId\",\"message\":1}".toRequestBody(JSON)))
    }

    /** The customer checks in at a store for self-checkout (its cart emptied) and scans the given barcodes and quantities into the cart. */
    fun selfCheckout(email: String, vararg lines: Pair<String, Int>, store: String = "101") {
        call(email, Request.Builder().url("${base()}customer/cart/branch")
            .post("{\"storebranchId\":\"$store\",\"serviceType\":\"Self-checkout\",\"addressId\":\"0\",\"barangayId\":\"0\"}".toRequestBody(JSON)))
        call(email, Request.Builder().url("${base()}cart/clearCartItems"))
        for ((barcode, qty) in lines) call(email, Request.Builder().url("${base()}cart/scanProduct?storeChannel=Puregold%20App&barcode=$barcode&qty=$qty"))
    }

    /** A self-checkout order of the given lines, created as checkout creates it for the payment method; its order id. */
    fun selfCheckoutOrder(email: String, method: String, vararg lines: Pair<String, Int>): String {
        selfCheckout(email, *lines)
        call(email, Request.Builder().url("${base()}talvorix/order/create").post("{\"paymentMethod\":{\"method\":\"$method\"}}".toRequestBody(JSON)))
        return AppHost.server.state().table("orders").last().get("order_id").asString
    }

    /** Runs the block, then gives the seeded customer back the record (store, service type, wallet) it had before. */
    fun keepingCustomer(email: String, block: () -> Unit) {
        val state = AppHost.server.state()
        val customer = AuthArea.findCustomerByEmail(state, email)
        val saved = customer.deepCopy()
        val wallet = customer.get("wallet")?.takeIf { it.isJsonObject }?.asJsonObject?.let { it to it.deepCopy() }
        try {
            block()
        } finally {
            customer.keySet().toList().forEach { customer.remove(it) }
            saved.entrySet().forEach { customer.add(it.key, it.value) }
            // the wallet stays the one object that the wallets table holds, as it was
            wallet?.let { (now, before) -> now.keySet().toList().forEach { now.remove(it) }; before.entrySet().forEach { now.add(it.key, it.value) }; customer.add("wallet", now) }
        }
    }

    private val JSON = "application/json".toMediaType()

    private fun base() = AppHost.server.baseUrl(Host.SHOP)

    private fun call(email: String, request: Request.Builder): String {
        val state = AppHost.server.state()
        val token = AuthArea.issueCustomerToken(state, AuthArea.findCustomerByEmail(state, email))
        return http.newCall(request.header("Authorization", "Bearer $token").build()).execute().use {
            check(it.isSuccessful) { it.body!!.string() }
            it.body!!.string()
        }
    }

    /** The staff app's intent for one order's lines (as the home's row sends it): the order as the picker list serves it, and the role. */
    fun orderIntent(orderId: String, role: String): Intent {
        val token = PreferencesStore.getInstance().adminToken
        val json = http.newCall(Request.Builder().url("${AppHost.server.baseUrl(Host.SHOP)}picker/orders/list?order_status=for_picking")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        val order = Gson().fromJson(json, Array<PickerOrderItem>::class.java).first { it.orderId == orderId }
        return Intent(RuntimeEnvironment.getApplication(), OrderDetailsListActivity::class.java).putExtra("pickerOrder", order).putExtra("role", role)
    }

    /** The signed-in picker picks every line of the order in full, through the server. */
    fun pickAll(orderId: String) {
        val token = PreferencesStore.getInstance().adminToken
        for (line in AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject }) {
            val body = "{\"orderId\":$orderId,\"itemId\":${line.get("item_id").asString},\"quantity\":${line.get("qty").asInt},\"type\":\"scan\"}"
            http.newCall(Request.Builder().url("${base()}picker/orders/update-item-quantity").put(body.toRequestBody(JSON))
                .header("Authorization", "Bearer $token").build()).execute().close()
        }
    }

    /** The signed-in picker applies a customer's coupon to the order, through the server. */
    fun redeemCoupon(orderId: String, code: String) {
        http.newCall(Request.Builder().url("${base()}picker/redeem-coupon").post("{\"orderId\":$orderId,\"code\":\"$code\"}".toRequestBody(JSON))
            .header("Authorization", "Bearer ${PreferencesStore.getInstance().adminToken}").build()).execute().use { check(it.isSuccessful) }
    }

    /** Scans a barcode on a staff screen: the camera allowed, the scan control clicked, the scanner's answer handed back; the scanner screen's class name. */
    fun scan(screen: Activity, control: View, barcode: String): String? {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        control.performClick()
        AppHost.settle()
        val scanner = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", barcode))
        AppHost.settle()
        return scanner.intent.component?.className
    }

    /** A staff member's admin token in the preferences, as AdminTokenCallback stores it, with the picker flag that login sets. */
    fun staffSignIn(username: String = "picker1") {
        AppHost.start()
        val token = AppHost.server.state().newToken()
        AppHost.server.state().adminTokens[token] = username
        PreferencesStore.getInstance().preferences.edit().putString("admin_token", token).commit()
        PreferencesStore.getInstance().setCustomerToken(token)
        PreferencesStore.getInstance().setPicker(true)
    }
}

/** A list's row as shown: the list laid out on a phone-sized screen first. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The screen that the app started last, opened from the intent that started it. */
fun <A : Activity> openNext(type: Class<A>): A {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component?.className == type.name) { "next screen: ${intent.component?.className}" }
    return AppHost.open(type, intent)
}

/** Clicks the button that reads so on the dialog shown last. */
fun clickDialogButton(text: String) {
    fun find(view: View): View? = when {
        view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    AppHost.settle()
}

/** The texts that a view shows, joined by spaces. */
fun View.texts(): String = when {
    visibility != View.VISIBLE -> ""
    this is android.widget.TextView -> text.toString()
    this is android.view.ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).texts() }.trim()
    else -> ""
}
