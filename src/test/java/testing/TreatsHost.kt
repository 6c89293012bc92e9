package testing

import android.content.Intent
import android.view.View
import app.auth2.BasePresenter
import app.binding.ZalveNexProductBinding
import app.network2.ApiClient
import app.support.PreferencesStore
import com.bridetix.puregold.databinding.LayoutZalveNexHorizontalListBinding
import com.bridetix.puregold.global.pojo.request.ZalveNexConfirmationParams
import com.bridetix.puregold.global.pojo.request.ZalveNexPaymentParams
import com.bridetix.puregold.global.pojo.request.ZalveNexPaymentPayload
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Treats tests: the treats home of a seeded customer, its product rows and the buy prompt, the server's stock, and
 * treats bought at the gateway as checkout would send them (checkout seals them with the gateway's keys, which the
 * first commit leaves as placeholders, so the tests send the plain params that the server reads).
 */
object TreatsHost {
    fun home(email: String = AppHost.JUAN): ZalveNexActivity {
        AppHost.signIn(email)
        return AppHost.open(ZalveNexActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZalveNexActivity::class.java).putExtra("customer", ServicesHost.customer(email)))
    }

    /** The product row [position] of the home's category section [section]. */
    fun product(home: ZalveNexActivity, section: Int, position: Int): ZalveNexProductBinding {
        val list = LayoutZalveNexHorizontalListBinding.bind(home.binding.listContainer.getChildAt(section)).zalveNexList
        return androidx.databinding.DataBindingUtil.getBinding(ServicesHost.row(list, position))!!
    }

    /** Taps the button [id] of the buy prompt on top. */
    fun prompt(id: Int) = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(id) }.last().performClick()

    fun setStock(goodsSeq: String, count: Int) =
        AppHost.server.state().find("treats", "goodsSeq", goodsSeq).addProperty("stockCount", count)

    private fun header() = BasePresenter.bearerHeader(PreferencesStore.getInstance().customerToken!!)

    /** A treat for the signed-in customer asked for at the gateway (pure-treats/payment-request): the payment page's address. */
    fun requestPayment(goodsSeq: String): String {
        val product = AppHost.server.state().find("treats", "goodsSeq", goodsSeq)
        val params = ZalveNexPaymentParams(amount = product["price"].asDouble, brandName = product["brandName"].asString,
            category = product["categoryName"].asString, emailAddress = "ana.reyes@mail.example", goodsSeq = goodsSeq,
            message = "Enjoy!", mobileNumber = "9181234567", paymentMethod = "gcashdirect", recipientFname = "Ana",
            recipientLname = "Reyes", treatName = product["goodsName"].asString, treatType = "for_friend")
        val call = ApiClient.instance.retrofit.postTreatsPaymentRequest(header(), ZalveNexPaymentPayload(BasePresenter.toJson(params)))
        return call.execute().body()!!.replace("\"", "")
    }

    /** The gateway's return for the payment page [url], as the server confirms it. */
    fun confirm(url: String): ZalveNexConfirmationResponse = ApiClient.instance.retrofit.confirmTreatsPayment(header(),
        ZalveNexConfirmationParams(url.substringAfter("requestid="), "GC-" + url.takeLast(4))).execute().body()!!.first()
}
