package testing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea

/** Bills pay, buy load and treats tests: the main screen's customer, and the screens that one opens. */
object P7Host {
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
}
