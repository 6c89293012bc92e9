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

/** Parts P4 and P16: orders placed through the stub server, and a staff member signed in as the admin login does. */
object OrdersHost {
    private val http = OkHttpClient()

    /** A customer's order of the given barcodes and quantities, placed through the server's cart and order endpoints; its order id. */
    fun placeOrder(email: String, vararg lines: Pair<String, Int>, method: String = "cashondelivery"): String {
        val state = AppHost.server.state()
        val token = AuthArea.issueCustomerToken(state, AuthArea.findCustomerByEmail(state, email))
        val base = AppHost.server.baseUrl(Host.SHOP)
        fun call(request: Request.Builder): String = http.newCall(request.header("Authorization", "Bearer $token").build()).execute().use {
            check(it.isSuccessful) { it.body!!.string() }
            it.body!!.string()
        }
        for ((barcode, qty) in lines) call(Request.Builder().url("${base}cart/scanProduct?storeChannel=Puregold%20App&barcode=$barcode&qty=$qty"))
        call(Request.Builder().url("${base}order/mine/create").put("{\"paymentMethod\":{\"method\":\"$method\"}}".toRequestBody("application/json".toMediaType())))
        return state.table("orders").last().get("order_id").asString
    }

    /** The staff app's intent for one order's lines (as the home's row sends it): the order as the picker list serves it, and the role. */
    fun orderIntent(orderId: String, role: String): Intent {
        val token = PreferencesStore.getInstance().adminToken
        val json = http.newCall(Request.Builder().url("${AppHost.server.baseUrl(Host.SHOP)}picker/orders/list?order_status=for_picking")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        val order = Gson().fromJson(json, Array<PickerOrderItem>::class.java).first { it.orderId == orderId }
        return Intent(RuntimeEnvironment.getApplication(), OrderDetailsListActivity::class.java).putExtra("pickerOrder", order).putExtra("role", role)
    }

    /** Scans a barcode on a staff screen: the camera allowed, the scan control clicked, the scanner's answer handed back. */
    fun scan(screen: Activity, control: View, barcode: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        control.performClick()
        AppHost.settle()
        val scanner = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", barcode))
        AppHost.settle()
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
