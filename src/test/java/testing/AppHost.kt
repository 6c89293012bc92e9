package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.network2.ApiClient
import app.support.PreferencesStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.area.AuthArea

/**
 * The tests' host: one stub server for the whole run (the app's base URLs point at it), a seeded
 * customer's session, and screens run on the main looper while the server answers.
 */
object AppHost {
    val server: StubServer by lazy { StubServer.start(0).apply { installUrlProperties() } }

    const val JUAN = "juan.delacruz@mail.example"
    const val MARIA = "maria.santos@mail.example"

    /** Starts the server, points a new ApiClient at it and clears the session. */
    fun start(): StubServer = server.also {
        it.installUrlProperties() // again: a test with a server of its own (ApiCallbackTest) points the URLs away
        ApiClient.instance = ApiClient()
        PreferencesStore.getInstance().prefs.edit().clear().commit()
    }

    /** Signs a seeded customer in as the login's callback does: a token of the server in the preferences. */
    fun signIn(email: String = JUAN) {
        start()
        val state = server.state()
        PreferencesStore.getInstance().customerToken = AuthArea.issueCustomerToken(state, AuthArea.findCustomerByEmail(state, email))
        PreferencesStore.getInstance().isGuest = false
    }

    /** Creates, starts and resumes the screen, then lets it talk to the server. */
    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** Runs the main looper (its clock 100 ms a step) until the server has had no request for a quiet while (at most ten seconds). */
    fun settle(quietMillis: Long = 400) {
        val end = System.currentTimeMillis() + 10_000
        var seen = -1
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val count = server.requests.size
            if (count != seen) { seen = count; since = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - since > quietMillis) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next screen that the app started (null when none), as its class name. */
    fun nextScreen(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
}
