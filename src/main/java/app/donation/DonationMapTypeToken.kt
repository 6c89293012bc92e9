/*
 * Keeps the generic map type at runtime so Gson can parse the location lists.
 */
package app.donation

import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.global.pojo.model.DonationLocationModel

class DonationMapTypeToken : TypeToken<Map<String, List<DonationLocationModel>>>() {}
