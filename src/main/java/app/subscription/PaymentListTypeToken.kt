package app.subscription

import com.bridetix.puregold.global.pojo.model.PaymentModel

/**
 * The class body is empty. Its only content is the type argument List<PaymentModel> given to
 * TypeToken.
 */
class PaymentListTypeToken : com.google.gson.reflect.TypeToken<List<PaymentModel>>() {

}
