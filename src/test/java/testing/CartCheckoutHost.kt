package testing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.global.pojo.model.StoreModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The cart and checkout tests' helpers: the cart's store, what the latest dialog says, and the rows of a list. */
object CartCheckoutHost {

    /** The seeded store 101 as the store screen hands it to the cart. */
    fun store() = StoreModel().apply { code = "101"; storeBranchId = "101"; name = "Puregold Quezon Avenue" }

    /** The texts of the latest dialog's views, joined by new lines ("" when none shows). */
    fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() ?: return ""
        if (!dialog.isShowing) return ""
        return texts(dialog.window!!.decorView).joinToString("\n")
    }

    /** Clicks the latest dialog's button that reads [label]. */
    fun clickDialogButton(label: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out and returns its row views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // rows laid out only now have their data bound on the next frame: bind them at once
        return (0 until list.childCount).map { list.getChildAt(it) }
            .onEach { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings() }
    }

    fun intent(type: Class<*>) = Intent(RuntimeEnvironment.getApplication(), type)

    /** Empties the signed-in customer's cart (its coupon and points too), then scans each barcode with its quantity, as the cart's scanner does. */
    fun fillCart(vararg lines: Pair<String, Int>) {
        val state = AppHost.server.state()
        val customer = stubs.server.area.AuthArea.findCustomerByEmail(state, AppHost.JUAN)
        val cart = stubs.server.area.CartArea.activeCart(state, customer)
        cart.add("items", com.google.gson.JsonArray())
        listOf("coupon_code", "discount_amount", "redeemed_points").forEach { cart.remove(it) }
        for ((barcode, qty) in lines) {
            val url = java.net.URL(System.getProperty("shop.api.url").trimEnd('/') + "/cart/scanProduct?storeChannel=Puregold%20App&barcode=$barcode&qty=$qty")
            val connection = url.openConnection() as java.net.HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer " + app.support.PreferencesStore.getInstance().customerToken)
            check(connection.responseCode == 200) { "scan $barcode: ${connection.responseCode}" }
        }
    }

    /** Posts [json] to the shop API as the signed-in customer and returns the answer's text. */
    fun post(path: String, json: String): String {
        val url = java.net.URL(System.getProperty("shop.api.url").trimEnd('/') + "/" + path)
        val connection = url.openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + app.support.PreferencesStore.getInstance().customerToken)
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
        return connection.inputStream.bufferedReader().readText()
    }

    /** Opens the screen that [from] started for a result, lets [act] work it, and hands its result back. */
    fun <A : android.app.Activity> throughScreen(from: android.app.Activity, type: Class<A>, act: (A) -> Unit): A {
        val started = org.robolectric.Shadows.shadowOf(from).nextStartedActivityForResult
        check(started.intent.component?.className == type.name) { "started ${started.intent.component}" }
        val screen = AppHost.open(type, started.intent)
        act(screen)
        AppHost.settle()
        val shadow = org.robolectric.Shadows.shadowOf(screen)
        org.robolectric.Shadows.shadowOf(from).receiveResult(started.intent, shadow.resultCode, shadow.resultIntent)
        AppHost.settle()
        return screen
    }
}
