package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import stubs.server.area.AuthArea

/** The wallet parts' test helpers: a customer's wallet record on the server, the words of the dialog on top. */
object WalletHost {
    fun wallet(email: String): JsonObject? =
        AuthArea.findCustomerByEmail(AppHost.server.state(), email).get("wallet")?.takeIf { it.isJsonObject }?.asJsonObject

    fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { collect(it) }
        return texts
    }
}

/** The next screen that the app started, as its intent (null when none). */
fun WalletHost.nextIntent(): android.content.Intent? =
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

/** A wallet for a seeded customer that has none, as createWallet makes it. */
fun WalletHost.giveWallet(email: String, walletId: String) {
    val state = AppHost.server.state()
    val customer = AuthArea.findCustomerByEmail(state, email)
    if (wallet(email) != null) return
    val wallet = com.google.gson.JsonParser.parseString("""{"wallet_id": "$walletId", "pin": "111111", "balance": 0.0,
        "failed_pins": 0, "locked": false, "transactions": [], "vouchers": [], "favorites": []}""").asJsonObject
    wallet.add("customer_id", customer.get("id"))
    state.table("wallets").add(wallet)
    customer.add("wallet", wallet)
    customer.add("wallet_id", wallet.get("wallet_id"))
}
