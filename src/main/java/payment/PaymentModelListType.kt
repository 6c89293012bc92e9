package payment

import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.google.gson.reflect.TypeToken

/**
 * The Gson type of a mutable list of payment methods (paymentModels.json).
 */
class PaymentModelListType : TypeToken<MutableList<PaymentModel>>()
