package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CatalogSubCategoryBinding
import app.binding.MainActivityBindingBase
import app.catalog.category.CatalogCategoryFragment
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category.CatalogSubCategoryActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shop tests' helpers: the shown dialog's words and buttons, rows of a list, and the screen that was started. */
object ShopHost {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun dialogRoot(): View = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    /** The visible texts of the latest dialog, joined. */
    fun dialogText(): String = views(dialogRoot())
        .filter { it is TextView && it.isShown }.joinToString(" | ") { (it as TextView).text }

    /** Clicks the latest dialog's button that shows this word, then lets the app talk to the server. */
    fun clickDialogButton(word: String) {
        views(dialogRoot()).first { it is TextView && it.isShown && it.text.toString() == word }.performClick()
        AppHost.settle()
    }

    /** The row at this position of a list, bound as the list shows it: its data binding, or its view. */
    @Suppress("UNCHECKED_CAST")
    fun <B> row(list: RecyclerView, position: Int = 0): B {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.also { it.executePendingBindings() }
        return (binding ?: holder.itemView) as B
    }

    /** Clicks the row at this position of a list, then settles. */
    fun clickRow(list: RecyclerView, position: Int = 0) {
        val row = row<Any>(list, position)
        ((row as? ViewDataBinding)?.root ?: row as View).performClick()
        AppHost.settle()
    }

    /** Opens the screen that the app started last, with the intent it was started with. */
    @Suppress("UNCHECKED_CAST")
    fun openNext(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        return AppHost.open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Empties the customer's cart on the server. */
    fun emptyCart(email: String) = AppHost.server.state().let {
        stubs.server.area.CartArea.activeCart(it, stubs.server.area.AuthArea.findCustomerByEmail(it, email)).add("items", com.google.gson.JsonArray())
    }

    /** The quantities of the customer's cart lines by sku, as the server holds them. */
    fun cartQuantities(email: String): Map<String, Int> = AppHost.server.state().let { s ->
        stubs.server.area.CartArea.activeCart(s, stubs.server.area.AuthArea.findCustomerByEmail(s, email)).getAsJsonArray("items")
            .associate { it.asJsonObject["sku"].asString to it.asJsonObject["qty"].asInt }
    }

    /** The Food category's screen, opened from the Categories tab of store 101's catalog. */
    fun openFood(): CatalogSubCategoryActivity {
        val catalog = AppHost.open(CatalogMainActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java)
            .putExtra("store", com.bridetix.puregold.global.pojo.model.StoreModel().apply { code = "101"; storeBranchId = "101" }))
        (catalog.binding as MainActivityBindingBase).bottomNavigation.selectedItemId = R.id.nav_category
        AppHost.settle()
        clickRow((catalog.supportFragmentManager.findFragmentByTag("Categories") as CatalogCategoryFragment).binding.list)
        return openNext() as CatalogSubCategoryActivity
    }

    /** The product list of a section of a sub-category screen. */
    fun section(screen: CatalogSubCategoryActivity, index: Int): RecyclerView =
        screen.binding<CatalogSubCategoryBinding>().listGroup.getChildAt(index).findViewById(R.id.catalog_category_list)

    private var customers = 0

    /** Signs in a new customer: a copy of Juan (own id, email and cart) with these fields of the record changed. */
    fun signInNewCustomer(vararg fields: Pair<String, String>): String {
        val state = AppHost.server.state()
        val customer = stubs.server.area.AuthArea.findCustomerByEmail(state, AppHost.JUAN).deepCopy()
        val id = "p2-${++customers}"
        customer.addProperty("id", id)
        customer.addProperty("email", "$id@mail.example")
        for ((field, json) in fields) customer.add(field, com.google.gson.JsonParser.parseString(json))
        state.table("customers").add(customer)
        AppHost.signIn("$id@mail.example")
        return "$id@mail.example"
    }

    /** Every screen that the app started since the last look, as their intents. */
    fun startedScreens(): List<android.content.Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /**
     * Points the app at a relay to the stub server that keeps back the answer to each request whose path ends with
     * [path] until [release]: which of two answers that the app awaits at once arrives first is then the test's choice.
     */
    class HeldAnswers(private val path: String) : AutoCloseable {
        private val gate = java.util.concurrent.CountDownLatch(1)
        private val client = java.net.http.HttpClient.newHttpClient()
        private val relay = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)

        init {
            relay.executor = java.util.concurrent.Executors.newCachedThreadPool()
            relay.createContext("/") { exchange ->
                if (exchange.requestURI.rawPath.endsWith(path)) gate.await(30, java.util.concurrent.TimeUnit.SECONDS)
                val request = java.net.http.HttpRequest.newBuilder(java.net.URI("http://127.0.0.1:${AppHost.server.port()}${exchange.requestURI}"))
                    .method(exchange.requestMethod, java.net.http.HttpRequest.BodyPublishers.ofByteArray(exchange.requestBody.readBytes()))
                for ((name, values) in exchange.requestHeaders) {
                    if (name.lowercase() !in setOf("host", "content-length", "connection", "expect", "upgrade")) values.forEach { request.header(name, it) }
                }
                val answer = client.send(request.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
                exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(answer.statusCode(), if (answer.body().isEmpty()) -1 else answer.body().size.toLong())
                exchange.responseBody.use { it.write(answer.body()) }
            }
            relay.start()
            AppHost.server.urlProperties().forEach { (property, url) ->
                System.setProperty(property, url.replace(":${AppHost.server.port()}/", ":${relay.address.port}/"))
            }
            app.network2.ApiClient.instance = app.network2.ApiClient()
        }

        fun release() = gate.countDown()

        override fun close() {
            release()
            relay.stop(0)
            AppHost.server.installUrlProperties()
            app.network2.ApiClient.instance = app.network2.ApiClient()
        }
    }
}
