package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** What the tests read off the screen: the texts of the dialog shown last, and the codes the server sent. */
object MessageScreens {
    /** The messaging token that the splash screen stores, as the device host hands it out. */
    const val DEVICE_TOKEN = "p1-device-token"

    /** The dialogs still showing, the last shown first (a progress dialog may stay behind a message). */
    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

    /** Every text of the dialogs still showing, joined by spaces ("" when none is). */
    fun dialogText(): String = showing().joinToString(" ") { texts(it.window!!.decorView) }

    fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }.trim()
        else -> ""
    }

    /** Clicks the shown button of the dialog shown last that reads so. */
    fun clickDialogButton(text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        showing().firstNotNullOf { find(it.window!!.decorView) }.performClick()
        AppHost.settle()
    }

    /** The last message the server sent to that address by SMS or e-mail (table "sent_sms" / "sent_emails"). */
    fun lastSent(table: String, to: String): String =
        AppHost.server.state().table(table).last { it.get("to").asString == to }.get("text").asString
}
