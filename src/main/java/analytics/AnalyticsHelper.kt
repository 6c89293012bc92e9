/*
 * Logs an added-to-cart event with Facebook app events, only once the Facebook SDK is initialized.
 * The event carries the product name, SKU and type as parameters and the price as its value.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.util.Currency

/**
 * App events for the marketing dashboards (Facebook app events), sent once the Facebook SDK is up.
 */
object AnalyticsHelper {

    fun logAddToCart(context: Context, name: String, sku: String, type: String, price: Double, currency: String) {
        if (!FacebookSdk.isInitialized()) return
        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, name)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type)
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency, so no event is logged then.
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, Currency.getInstance(currency).currencyCode)
        }
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params)
    }
}
