/*
 * Starts one stub server for the whole class and points the app's URL properties at it. Each test
 * then posts an admin token request through a fresh ApiClient, with a Recorder as the result
 * handler. The Recorder writes one string for each branch ApiCallback calls. adminToken pumps the
 * main looper until three events arrive or ten seconds pass, so the compared lists show which
 * branches ran and in what order.
 */
package app.network2

import android.os.Looper
import app.support.PreferencesStore
import cart.CartPresenter
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** ApiCallback sorts the stub server's answers into the handler's branches. */
@RunWith(stubs.device.DeviceRunner::class)
class ApiCallbackTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubServer.start(0)
            // The URL properties are installed before any ApiClient is built, so clients created
            // later reach this server.
            server.installUrlProperties()
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private class Recorder : ApiResultHandler {
        val events = mutableListOf<String>()
        override fun onAttached() { events += "attached" }
        override fun isAttached() = true
        override fun onStoreSelected(selectedStore: StoreModel, storeModels: String) {}
        override fun onMessage(message: String) {}
        override fun onErrorMessage(message: String) { events += "error:$message" }
        override fun onClientError(errorCode: Int, errorType: String, error: ApiError) { events += "client:$errorCode:${error.message}" }
        override fun onServerError(errorCode: Int, errorType: String) { events += "server:$errorCode" }
        override fun onTimeout() { events += "timeout" }
        override fun onNetworkError() { events += "network" }
        override fun onResponseSuccess() { events += "success" }
        override fun onData(model: CartPresenter?) {}
    }

    private fun adminToken(username: String, password: String): Recorder {
        // A fresh PreferencesStore and ApiClient for each call keep state from earlier tests out
        // of this request.
        PreferencesStore.instance = PreferencesStore(RuntimeEnvironment.getApplication())
        ApiClient.instance = ApiClient()
        val recorder = Recorder()
        val call = ApiClient.instance.retrofit.postAdminToken(AccessTokenRequest(username, password))
        // onSuccess records the status and whether the body is non-empty, not the token itself.
        call.enqueue(object : ApiCallback<String>(call, recorder) {
            override fun onSuccess(code: Int, data: String, message: String) { recorder.events += "data:$code:${data.isNotEmpty()}" }
        })
        val end = System.currentTimeMillis() + 10_000
        // The loop ends at three events, as on success; an error run stops at two events and so
        // waits out the ten seconds before returning.
        while (recorder.events.size < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Answers are delivered on the main looper, which runs here only when idled, so each
            // pass idles it while the network thread works.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return recorder
    }

    @Test
    fun okAnswerReachesSuccessAndTheBody() {
        val events = adminToken("mobileapp", "YOUR_API_PASSWORD").events
        // Order matters: attached first, then success, then the body.
        assertEquals(listOf("attached", "success", "data:200:true"), events)
    }

    @Test
    fun refusedCredentialsReachTheClientErrorBranchWithTheServersMessage() {
        val events = adminToken("mobileapp", "wrong").events
        assertEquals("attached", events[0])
        assertTrue(events.toString(), events[1].startsWith("client:401:"))
        // Exactly two events: no success or data follows a refused login.
        assertEquals(2, events.size)
    }
}
