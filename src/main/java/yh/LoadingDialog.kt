package yh

import android.content.Context
import app.auth2.BasePresenter
import app.subscription.PaymentListTypeToken
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.google.gson.Gson

/**
 * Presenter of a Pro plan's details screen. Its subscribe and cancel buttons (in the screen's
 * binding) run their steps on it after a short delay, and the results reach its view.
 */
class LoadingDialog(view: SubscriptionView) : BasePresenter<SubscriptionView>(view) {

    /**
     * The subscribe step: the payment methods a plan can be paid with (assets/paymentModels.json,
     * as the Pro screen's plan list offers them) go to the view, which opens the payment screen.
     */
    fun loadPaymentMethods() {
        val json = (view as Context).assets.open("paymentModels.json").bufferedReader().use { it.readText() }
        val payments: List<PaymentModel> = Gson().fromJson(json, PaymentListTypeToken().type)
        view.showPaymentMethods(ArrayList(payments))
    }
}

/** The subscribe button's delayed step (SubscriptionDetailsBindingImpl posts it after two seconds). */
class PaymentMethodsTask(private val presenter: LoadingDialog) : Runnable {
    override fun run() = presenter.loadPaymentMethods()
}
