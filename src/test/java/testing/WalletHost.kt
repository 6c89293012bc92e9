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
