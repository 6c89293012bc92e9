/*
 * Wraps one SharedPreferences file as typed values: session tokens, cookies, flags, cached barcode
 * and perks data, splash-ad and inbox state, and the stored app theme. Writes use apply(), so
 * later reads see the value in memory at once while the disk write runs in the background. One
 * shared store sits in the companion's lateinit instance, which must be assigned before any read.
 * InstanceProvider, SessionHolder and the companion aliases all return that same object.
 */
package app.support

import android.content.Context
import com.google.gson.Gson
import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse

class PreferencesStore(context: Context) {

    /**
     * Named packageName plus "_preferences", the same file
     * PreferenceManager.getDefaultSharedPreferences opens, so both see the same values.
     */
    @JvmField val prefs =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * Read-only: this class declares no write for admin_token.
     */
    @get:JvmName("readAdminToken") val adminToken: String?
        get() = prefs.getString("admin_token", null)

    /**
     * The getter and setter are renamed for the JVM because the explicit getFirebaseToken and
     * setFirebaseToken below would otherwise clash with the property's own accessors. The other
     * renamed properties follow the same rule.
     */
    @get:JvmName("readFirebaseToken") @set:JvmName("writeFirebaseToken") var firebaseToken: String?
        get() = prefs.getString("firebase_token", null)
        set(token) {
            // A null token removes the key, as putString with null does.
            prefs.edit().putString("firebase_token", token).apply()
        }

    @get:JvmName("readFacebookToken") @set:JvmName("writeFacebookToken") var facebookToken: String?
        get() = prefs.getString("facebook_token", null)
        set(token) {
            prefs.edit().putString("facebook_token", token).apply()
        }

    @get:JvmName("readCustomerToken") @set:JvmName("writeCustomerToken") var customerToken: String?
        get() = prefs.getString("customer_token", null)
        set(token) {
            prefs.edit().putString("customer_token", token).apply()
        }

    /**
     * Reads false when never set, so the getter never yields null; writing null removes the key.
     * The other Boolean? flags work the same way.
     */
    @set:JvmName("writePicker") var isPicker: Boolean?
        get() = prefs.getBoolean("PICKER", false)
        set(value) {
            if (value != null) prefs.edit().putBoolean("PICKER", value).apply()
            else prefs.edit().remove("PICKER").apply()
        }

    @set:JvmName("writeTnapInput") var isTnapInput: Boolean?
        get() = prefs.getBoolean("TNAP_INPUT", false)
        set(value) {
            if (value != null) prefs.edit().putBoolean("TNAP_INPUT", value).apply()
            else prefs.edit().remove("TNAP_INPUT").apply()
        }

    @get:JvmName("readCookies") @set:JvmName("writeCookies") var cookies: String?
        get() {
            return try {
                // Throws ClassCastException when the key holds a string set rather than a string.
                prefs.getString("PREF_COOKIES", null)
            } catch (e: ClassCastException) {
                // The value may be stored as a string set; convert it to a single string.
                val cookies = (prefs.getStringSet("PREF_COOKIES", HashSet()) as HashSet<String>).firstOrNull()
                // Removes the set, then stores its first element as a plain string, so the next
                // read succeeds in the try. An empty set leaves the key removed, and the read
                // returns null.
                this.cookies = null
                this.cookies = cookies
                cookies
            }
        }
        set(cookies) {
            if (cookies != null) prefs.edit().putString("PREF_COOKIES", cookies).apply()
            else prefs.edit().remove("PREF_COOKIES").apply()
        }

    /**
     * Same conversion as cookies, on its own key.
     */
    @get:JvmName("readCookiesNew") @set:JvmName("writeCookiesNew") var cookiesNew: String?
        get() {
            return try {
                prefs.getString("PREF_COOKIES_NEW", null)
            } catch (e: ClassCastException) {
                // The value may be stored as a string set; convert it to a single string.
                val cookies = (prefs.getStringSet("PREF_COOKIES_NEW", HashSet()) as HashSet<String>).firstOrNull()
                this.cookiesNew = null
                this.cookiesNew = cookies
                cookies
            }
        }
        set(cookies) {
            if (cookies != null) prefs.edit().putString("PREF_COOKIES_NEW", cookies).apply()
            else prefs.edit().remove("PREF_COOKIES_NEW").apply()
        }

    fun saveBarcodeData(
        barcode: String,
        data: String?
    ) {
        // Key is "fd_" plus the barcode; null data removes the entry.
        prefs.edit().putString("fd_%s".format(barcode), data).apply()
    }

    fun getPerksImage(id: String?): String? {
        // A null id reads the key "PERKS_IMAGE_null", since format writes null as text.
        return prefs.getString("PERKS_IMAGE_%s".format(id), null)
    }

    /**
     * Keys are gathered first, then each is removed with its own apply. The prefix also matches
     * keys written without the underscore.
     */
    fun clearPerksImages() {
        val keys = ArrayList<String>()
        for (key in prefs.all.keys) {
            if (key.startsWith("PERKS_IMAGE")) {
                keys.add(key)
            }
        }
        for (key in keys) {
            prefs.edit().remove(key).apply()
        }
    }

    /**
     * With a barcode, removes just that entry. With null, removes every key starting with "fd",
     * not only those starting with "fd_".
     */
    fun clearFdEntry(barcode: String?) {
        if (barcode != null) {
            prefs.edit().remove("fd_%s".format(barcode)).apply()
        } else {
            val keys = ArrayList<String>()
            for (key in prefs.all.keys) {
                if (key.startsWith("fd")) {
                    keys.add(key)
                }
            }
            for (key in keys) {
                prefs.edit().remove(key).apply()
            }
        }
    }

    @set:JvmName("writeDeeplinkAddToCart") var isDeeplinkAddToCart: Boolean?
        get() = prefs.getBoolean("DEEPLINK_ADD_TO_CART", false)
        set(value) {
            if (value != null) prefs.edit().putBoolean("DEEPLINK_ADD_TO_CART", value).apply()
            else prefs.edit().remove("DEEPLINK_ADD_TO_CART").apply()
        }

    /**
     * Written through setGuestLogin. A null there removes the key, which then reads as false.
     */
    @get:JvmName("readGuestLogin") val isGuestLogin: Boolean
        get() = prefs.getBoolean("GUEST_LOGIN", false)

    fun setGuestLogin(value: Boolean?) {
        if (value != null) prefs.edit().putBoolean("GUEST_LOGIN", value).apply()
        else prefs.edit().remove("GUEST_LOGIN").apply()
    }

    fun saveReceiveAdsNotifications(value: Boolean) {
        prefs.edit().putBoolean(
            "to_receive_ads_notifications_tag",
            value
        ).apply()
    }

    /**
     * A null response is stored as the JSON text null, which notifyActiveTheme reads back as no
     * theme.
     */
    fun saveAppTheme(response: AppThemeAssetsResponse?) {
        prefs.edit().putString(
            "APPTHEME",
            Gson().toJson(response)
        ).apply()
    }


    @set:JvmName("writeAccountDeletion") var isAccountDeletion: Boolean?
        get() = prefs.getBoolean("ACCOUNT_DELETION", false)
        set(value) {
            if (value != null) prefs.edit().putBoolean("ACCOUNT_DELETION", value).apply()
            else prefs.edit().remove("ACCOUNT_DELETION").apply()
        }

    // The callers' other names for the same values; Kotlin callers use either the property or the
    // getter and setter form, so both are declared.
    fun getFirebaseToken() = firebaseToken
    fun setFirebaseToken(token: String?) { firebaseToken = token }
    fun getFacebookToken() = facebookToken
    fun setFacebookToken(token: String?) { facebookToken = token }
    fun getCustomerToken() = customerToken
    fun setCustomerToken(token: String?) { customerToken = token }
    fun getCookies() = cookies
    fun setCookies(value: String?) { cookies = value }
    fun getCookiesNew() = cookiesNew
    fun setCookiesNew(value: String?) { cookiesNew = value }
    fun isGuestLogin() = isGuestLogin
    fun setIsGuestLogin(value: Boolean?) = setGuestLogin(value)
    fun isGuestUser() = isGuestLogin
    fun isGuest() = isGuestLogin
    /**
     * Property form for Kotlin callers. Its getter is renamed readGuest so it does not clash with
     * isGuest() on the JVM.
     */
    var isGuest: Boolean
        @JvmName("readGuest") get() = isGuestLogin
        set(value) = setGuestLogin(value)
    val preferences: android.content.SharedPreferences @JvmName("readPreferences") get() = prefs
    fun getPreferences() = prefs
    // The customer token under the names screens read it by; staff sessions keep theirs there too.
    val token: String? @JvmName("readToken") get() = customerToken
    fun getToken() = customerToken
    val accessToken: String? @JvmName("readAccessToken") get() = customerToken
    fun getAccessToken() = customerToken
    val authToken get() = customerToken
    val secondaryToken get() = customerToken
    fun getAdminToken() = adminToken
    fun setPicker(value: Boolean?) { isPicker = value }
    fun setDeeplinkAddToCart(value: Boolean?) { isDeeplinkAddToCart = value }
    var deeplinkAddToCart: Boolean?
        @JvmName("readDeeplinkAddToCart") get() = isDeeplinkAddToCart
        @JvmName("assignDeeplinkAddToCart") set(value) { isDeeplinkAddToCart = value }
    fun setTnapInput(value: Boolean?) { isTnapInput = value }
    fun setAccountDeletion(value: Boolean?) { isAccountDeletion = value }
    /**
     * Runs the companion's date check on this store.
     */
    fun notifyActiveTheme(callback: (AppThemeAssetsResponse) -> Unit) = notifyActiveTheme(this, callback)
    fun setShopOrder(barcode: String, data: String?) = saveBarcodeData(barcode, data)

    /**
     * Writes the key getPerksImage reads; null data removes it.
     */
    fun savePerksImage(id: String?, data: String?) =
        prefs.edit().putString("PERKS_IMAGE_%s".format(id), data).apply()

    /**
     * Defaults to true, so ads notifications count as on until saveReceiveAdsNotifications(false)
     * is called.
     */
    var receiveAdsNotifications: Boolean
        @JvmName("readReceiveAdsNotifications") get() = prefs.getBoolean("to_receive_ads_notifications_tag", true)
        @JvmName("writeReceiveAdsNotifications") set(value) = saveReceiveAdsNotifications(value)

    fun setReceiveAdsNotifications(value: Boolean) = saveReceiveAdsNotifications(value)

    /**
     * The inbox shows no ads once the customer has turned ads notifications off.
     */
    fun isInboxDisabled() = !receiveAdsNotifications

    /**
     * Id of the newest inbox ad seen, -1 before any.
     */
    fun getWelviRixLatestId() = prefs.getInt("WELVIRIX_LATEST_ID", -1)

    fun setWelviRixLatestId(id: Int) = prefs.edit().putInt("WELVIRIX_LATEST_ID", id).apply()

    /**
     * Whether the splash ad with this id was already shown: each is shown once.
     */
    fun isDailyAdOver(id: String?) = prefs.getStringSet("SPLASH_AD", HashSet())!!.contains(id)

    /**
     * Marks the splash ad as shown; the caller applies the returned edit.
     */
    fun dailyAdPlayed(id: String?): android.content.SharedPreferences.Editor =
        prefs.edit().putStringSet("SPLASH_AD", HashSet(prefs.getStringSet("SPLASH_AD", HashSet())!!).apply { add(id) })

    /**
     * Keeps the social sign-in's access token under "SOC_MED_LOGIN_" plus the application, e.g.
     * "SOC_MED_LOGIN_facebook".
     */
    fun saveSocialLogin(application: String, token: String?) =
        prefs.edit().putString("SOC_MED_LOGIN_%s".format(application), token).apply()

    /**
     * Synchronized only around returning the companion's field; it never creates the store.
     */
    class InstanceProvider {
        @Synchronized
        fun getInstance(): PreferencesStore {
            return PreferencesStore.instance
        }

        val instance: PreferencesStore @JvmName("current") get() = getInstance()
        fun get() = getInstance()
        fun getSession() = getInstance()
    }

    /**
     * The same store for callers that reach it through a holder.
     */
    object SessionHolder {
        @JvmStatic fun getInstance() = instance
        fun session() = instance
        fun getAll() = instance
        val instance: PreferencesStore @JvmName("current") get() = PreferencesStore.instance
    }

    companion object {

        /**
         * Any read before instance is assigned throws UninitializedPropertyAccessException,
         * through every alias below as well.
         */
        @get:JvmName("currentStore")
        lateinit var instance: PreferencesStore
        /**
         * CookieInterceptor reaches the store through this provider.
         */
        @JvmField val provider = InstanceProvider()

        @JvmStatic fun getInstance() = instance
        fun instance() = instance
        fun loadInstance() = instance
        fun get() = instance
        fun getStore() = instance
        fun getSession() = instance
        fun from() = instance
        fun current() = instance
        fun getProvider() = provider

        /**
         * The customer's bearer header: {"Authorization": "Bearer <customer_token>"}.
         */
        fun bearerToken() = mutableMapOf("Authorization" to "Bearer ${instance.customerToken}")

        /**
         * Calls back with the stored theme only while its window is active. Start and end are date
         * plus time to the minute; now is parsed with seconds.
         */
        fun notifyActiveTheme(store: PreferencesStore, callback: (AppThemeAssetsResponse) -> Unit) {

            val theme = store.prefs.getString("APPTHEME", null)
                ?.let {
                    // Gson returns null for the stored text null, so no callback runs.
                    Gson().fromJson(
                        it,
                        AppThemeAssetsResponse::class.java
                    )
                }

            theme?.let {

                val startDate =
                    FormatUtils.parseDate(
                        "${it.startDate} ${it.startTime}",
                        "yyyy-MM-dd HH:mm"
                    ).time

                val endDate =
                    FormatUtils.parseDate(
                        "${it.endDate} ${it.endTime}",
                        "yyyy-MM-dd HH:mm"
                    ).time

                // Now comes from the currentDatetime stored in the theme itself, not from the
                // device clock.
                val dateNow =
                    FormatUtils.parseDate(
                        it.currentDatetime,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time

                // Both ends are inclusive: a now equal to the end minute still calls back. Outside
                // the range, nothing happens.
                if (dateNow in startDate..endDate)
                    callback(it)
            }

        }
    }
}
