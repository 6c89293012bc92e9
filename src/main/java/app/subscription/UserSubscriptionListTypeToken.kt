/*
 * Gson type token declaring a list of nullable UserSubscription entries.
 */
package app.subscription

import com.bridetix.puregold.global.pojo.response.UserSubscription

class UserSubscriptionListTypeToken : com.google.gson.reflect.TypeToken<List<UserSubscription?>>() {

}
