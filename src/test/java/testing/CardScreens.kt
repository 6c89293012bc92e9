package testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the loyalty card, TNAP and discount ID tests read off a screen or its message dialog. */
object CardScreens {
    /** Every text under the view, joined by " | ". */
    fun texts(view: View): String = when {
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
        else -> ""
    }

    /** Clicks the row that shows this text in the showing dialog opened last that has it (a bottom-sheet list). */
    fun pick(text: String) {
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed()
        roots.forEach { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }
        var view: View? = roots.firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" in: " + roots.joinToString(" / ") { texts(it) })
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.settle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Answers the screen that the activity started last with RESULT_OK and this data. */
    fun answer(activity: Activity, data: Intent) {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        AppHost.settle()
    }

    /** A small picture file as the camera or gallery hands it back. */
    fun photo(name: String): Uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) })

    /** A small real PNG picture file, as a camera capture or a gallery pick hands it back (decodable, unlike [photo]). */
    fun picture(name: String): Uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
        outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** The texts of the dialog shown last (empty when none shows). */
    fun dialogText(): String = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: ""
}
