package testing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.network2.ApiClient
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DalteTroPaymentParams
import com.bridetix.puregold.global.pojo.request.DalteTroPaymentPayload
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea

/** Bills pay, buy load and treats tests: the main screen's customer, and the screens that one opens. */
object ServicesHost {
    /** The seeded customer as the main screen holds it (the server's record read into the app's model). */
    fun customer(email: String = AppHost.JUAN): CustomerAccountModel =
        Gson().fromJson(AuthArea.findCustomerByEmail(AppHost.server.state(), email), CustomerAccountModel::class.java)

    /** The intent the screen started last, opened as the next screen (null when it started none). */
    fun follow(from: Activity): BaseActivity? {
        val next: Intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return AppHost.open(Class.forName(next.component!!.className) as Class<BaseActivity>, next)
    }

    /** Hands the finished screen's result back to the screen that started it. */
    fun returnTo(parent: Activity, child: Activity) {
        val shadow = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, shadow.resultCode, shadow.resultIntent)
        AppHost.settle()
    }

    /** Row [position] of a list, laid out as on a phone's screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.getChildAt(position)
    }

    fun extras(vararg pairs: Pair<String, java.io.Serializable?>) = Bundle().apply { pairs.forEach { putSerializable(it.first, it.second) } }

    /** The words of a view and its children, in order (the shown ones). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row of a list as its words joined by a space. */
    fun rows(list: RecyclerView): List<String> {
        row(list, 0)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /** Lets a search field's pause (1.5 s) pass, then lets the screen talk to the server. */
    fun afterTyping() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        AppHost.settle()
    }

    /** A biller of the server's seeds, as the app's lists hold it. */
    fun biller(tag: String): BillsCategoryItem.Data =
        Gson().fromJson(AppHost.server.state().find("billers", "BillerTag", tag), BillsCategoryItem.Data::class.java)

    /**
     * The bills checkout's payment request (the fields PayBillsCheckoutActivity.submitBillsPayment sends) with its
     * "data" as plain JSON: the first commit's gateway keys are placeholders that can't seal it (README). Answers
     * the gateway page's address.
     */
    fun billPaymentUrl(tag: String, account: String, name: String, amount: Double, method: String): String {
        val biller = biller(tag)
        val params = DalteTroPaymentParams(amount = amount, billerDescription = biller.description, billerName = biller.billerTag,
            customerId = customer().id!!.toInt(), emailAddress = AppHost.JUAN, firstField = account,
            firstFieldLabel = biller.fieldDetails[0].caption, mobileNumber = "09171234567", partnerRefNumber = "",
            paymentMethod = method, remarks = biller.remarks, secondField = name, secondFieldLabel = biller.fieldDetails[1].caption,
            serviceCharge = biller.serviceCharge)
        val token = PreferencesStore.getInstance().customerToken!!
        return ApiClient.instance.retrofit.postDalteTroPaymentRequest(BasePresenter.bearerHeader(token),
            DalteTroPaymentPayload(BasePresenter.toJson(params))).execute().body()!!.replace("\"", "")
    }
}
