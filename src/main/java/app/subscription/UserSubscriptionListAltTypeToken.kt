/*
 * Gson type token declaring a nullable list of nullable UserSubscription entries.
 */
package app.subscription

import com.bridetix.puregold.global.pojo.response.UserSubscription

class UserSubscriptionListAltTypeToken : com.google.gson.reflect.TypeToken<List<UserSubscription?>?>() {

}
