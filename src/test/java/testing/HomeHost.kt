package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.HomeFragment
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import stubs.server.area.CartArea

/** The home tab tests' helpers: the home tab, the signed-in customer's cart lines, and views by id name or text. */
object HomeHost {
    /** Signs Juan in and shows the home tab of the main screen. */
    fun openHome(): Pair<MainActivity, HomeFragment> {
        AppHost.signIn()
        val main = AppHost.open(MainActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = R.id.nav_home
        AppHost.settle()
        return main to main.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
    }

    /** The screen that [from] started last (for a result or not), opened and settled. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return AppHost.open(type, intent)
    }

    /** Juan's cart line of this barcode on the server, or null. */
    fun cartLine(barcode: String): JsonObject? {
        val state = AppHost.server.state()
        return CartArea.activeCart(state, AuthArea.findCustomerByEmail(state, AppHost.JUAN)).getAsJsonArray("items")
            .map { it.asJsonObject }.firstOrNull { it.get("barcode").asString == barcode }
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The views under the screen whose id is named [name], in layout order. */
    fun byId(screen: Activity, name: String): List<View> {
        val id = screen.resources.getIdentifier(name, "id", screen.packageName)
        return views(screen.window.decorView).filter { it.id == id }
    }

    /** The shown texts of the screen, joined by " | ". */
    fun texts(screen: Activity): String = views(screen.window.decorView).filter { it is TextView && it.isShown && it.text.isNotEmpty() }
        .joinToString(" | ") { (it as TextView).text }

    /** Clicks the view, then lets the app talk to the server (and its delayed quantity updates run). */
    fun click(view: View) {
        view.performClick()
        AppHost.settle(1000)
    }
}
