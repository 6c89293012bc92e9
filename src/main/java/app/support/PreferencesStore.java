package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Typed wrapper over the package-named SharedPreferences file; every setter writes asynchronously
 * with apply(). Written in Java so that Kotlin and Java callers reach each value both as a property
 * and through its getter and setter.
 */
public final class PreferencesStore {

    /**
     * Must be assigned before any getInstance call.
     */
    public static PreferencesStore instance;

    public static final InstanceProvider provider = new InstanceProvider();

    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PreferencesStore getInstance() {
        return instance;
    }

    // The callers' other names for the one store.
    public static PreferencesStore instance() {
        return instance;
    }

    public static PreferencesStore loadInstance() {
        return instance;
    }

    public static PreferencesStore get() {
        return instance;
    }

    public static PreferencesStore getStore() {
        return instance;
    }

    public static PreferencesStore getSession() {
        return instance;
    }

    public static PreferencesStore from() {
        return instance;
    }

    public static PreferencesStore current() {
        return instance;
    }

    public static InstanceProvider getProvider() {
        return provider;
    }

    /**
     * The customer's bearer header: {"Authorization": "Bearer <customer_token>"}.
     */
    public static Map<String, String> bearerToken() {
        return Collections.singletonMap("Authorization", "Bearer " + instance.getCustomerToken());
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public String getAdminToken() {
        return prefs.getString("admin_token", null);
    }

    public String getFirebaseToken() {
        return prefs.getString("firebase_token", null);
    }

    public void setFirebaseToken(String token) {
        prefs.edit().putString("firebase_token", token).apply();
    }

    public String getFacebookToken() {
        return prefs.getString("facebook_token", null);
    }

    public void setFacebookToken(String token) {
        prefs.edit().putString("facebook_token", token).apply();
    }

    public String getCustomerToken() {
        return prefs.getString("customer_token", null);
    }

    public void setCustomerToken(String token) {
        prefs.edit().putString("customer_token", token).apply();
    }

    // The token under the names that screens read it by; staff sessions keep theirs there too.
    public String getToken() {
        return getCustomerToken();
    }

    public String getAuthToken() {
        return getCustomerToken();
    }

    public String getAccessToken() {
        return getCustomerToken();
    }

    public String getSecondaryToken() {
        return getCustomerToken();
    }

    /**
     * The getter never returns null and defaults to false; setting null removes the key so reads
     * fall back to false.
     */
    public Boolean isPicker() {
        return prefs.getBoolean("PICKER", false);
    }

    public void setPicker(Boolean value) {
        putOrRemove("PICKER", value);
    }

    public Boolean isTnapInput() {
        return prefs.getBoolean("TNAP_INPUT", false);
    }

    public void setTnapInput(Boolean value) {
        putOrRemove("TNAP_INPUT", value);
    }

    public String getCookies() {
        try {
            return prefs.getString("PREF_COOKIES", null);
        } catch (ClassCastException e) {
            // The value may be stored as a string set; convert it to a single string.
            String cookies = firstOf(prefs.getStringSet("PREF_COOKIES", new HashSet<>()));
            setCookies(null);
            // The null write above removes the set-typed entry; this stores the converted
            // string so later reads take the plain path.
            setCookies(cookies);
            return cookies;
        }
    }

    public void setCookies(String cookies) {
        if (cookies != null) prefs.edit().putString("PREF_COOKIES", cookies).apply();
        else prefs.edit().remove("PREF_COOKIES").apply();
    }

    public String getCookiesNew() {
        try {
            return prefs.getString("PREF_COOKIES_NEW", null);
        } catch (ClassCastException e) {
            // Same two-step rewrite as cookies: remove the set entry, then store the string.
            String cookies = firstOf(prefs.getStringSet("PREF_COOKIES_NEW", new HashSet<>()));
            setCookiesNew(null);
            setCookiesNew(cookies);
            return cookies;
        }
    }

    public void setCookiesNew(String cookies) {
        if (cookies != null) prefs.edit().putString("PREF_COOKIES_NEW", cookies).apply();
        else prefs.edit().remove("PREF_COOKIES_NEW").apply();
    }

    public void saveBarcodeData(String barcode, String data) {
        // Key is "fd_" plus the barcode, e.g. barcode 123 gives "fd_123"; null data removes the
        // entry.
        prefs.edit().putString(String.format("fd_%s", barcode), data).apply();
    }

    public void setShopOrder(String barcode, String data) {
        saveBarcodeData(barcode, data);
    }

    public String getPerksImage(String id) {
        // A null id formats into the key "PERKS_IMAGE_null".
        return prefs.getString(String.format("PERKS_IMAGE_%s", id), null);
    }

    public void savePerksImage(String id, String data) {
        prefs.edit().putString(String.format("PERKS_IMAGE_%s", id), data).apply();
    }

    public void clearPerksImages() {
        ArrayList<String> keys = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            // Matches keys such as "PERKS_IMAGE_7", written for id "7".
            if (key.startsWith("PERKS_IMAGE")) {
                keys.add(key);
            }
        }
        for (String key : keys) {
            prefs.edit().remove(key).apply();
        }
    }

    public void clearFdEntry(String barcode) {
        if (barcode != null) {
            prefs.edit().remove(String.format("fd_%s", barcode)).apply();
        } else {
            ArrayList<String> keys = new ArrayList<>();
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("fd")) {
                    keys.add(key);
                }
            }
            for (String key : keys) {
                prefs.edit().remove(key).apply();
            }
        }
    }

    public Boolean isDeeplinkAddToCart() {
        return prefs.getBoolean("DEEPLINK_ADD_TO_CART", false);
    }

    public Boolean getDeeplinkAddToCart() {
        return isDeeplinkAddToCart();
    }

    public void setDeeplinkAddToCart(Boolean value) {
        putOrRemove("DEEPLINK_ADD_TO_CART", value);
    }

    public boolean isGuestLogin() {
        return prefs.getBoolean("GUEST_LOGIN", false);
    }

    public void setGuestLogin(Boolean value) {
        putOrRemove("GUEST_LOGIN", value);
    }

    public void setIsGuestLogin(Boolean value) {
        setGuestLogin(value);
    }

    public boolean isGuest() {
        return isGuestLogin();
    }

    public void setGuest(boolean value) {
        setGuestLogin(value);
    }

    public boolean isGuestUser() {
        return isGuestLogin();
    }

    public void saveReceiveAdsNotifications(boolean value) {
        prefs.edit().putBoolean(
            "to_receive_ads_notifications_tag",
            value
        ).apply();
    }

    public boolean getReceiveAdsNotifications() {
        return prefs.getBoolean("to_receive_ads_notifications_tag", true);
    }

    public void setReceiveAdsNotifications(boolean value) {
        saveReceiveAdsNotifications(value);
    }

    /**
     * The inbox shows no ads once the customer has turned ads notifications off.
     */
    public boolean isInboxDisabled() {
        return !getReceiveAdsNotifications();
    }

    public void saveAppTheme(AppThemeAssetsResponse response) {
        // Stored as JSON; notifyActiveTheme reads it back.
        prefs.edit().putString(
            "APPTHEME",
            new Gson().toJson(response)
        ).apply();
    }

    public Boolean isAccountDeletion() {
        return prefs.getBoolean("ACCOUNT_DELETION", false);
    }

    public void setAccountDeletion(Boolean value) {
        putOrRemove("ACCOUNT_DELETION", value);
    }

    /**
     * Id of the newest inbox ad seen, -1 before any.
     */
    public int getWelviRixLatestId() {
        return prefs.getInt("WELVIRIX_LATEST_ID", -1);
    }

    public void setWelviRixLatestId(int id) {
        prefs.edit().putInt("WELVIRIX_LATEST_ID", id).apply();
    }

    /**
     * Whether the splash ad with this id was already shown: each is shown once.
     */
    public boolean isDailyAdOver(String id) {
        return prefs.getStringSet("SPLASH_AD", new HashSet<>()).contains(id);
    }

    /**
     * Marks the splash ad as shown; the caller applies the returned edit.
     */
    public SharedPreferences.Editor dailyAdPlayed(String id) {
        HashSet<String> shown = new HashSet<>(prefs.getStringSet("SPLASH_AD", new HashSet<>()));
        shown.add(id);
        return prefs.edit().putStringSet("SPLASH_AD", shown);
    }

    /**
     * Keeps the social sign-in's access token under "SOC_MED_LOGIN_" plus the application, e.g.
     * "SOC_MED_LOGIN_facebook".
     */
    public void saveSocialLogin(String application, String token) {
        prefs.edit().putString(String.format("SOC_MED_LOGIN_%s", application), token).apply();
    }

    public void notifyActiveTheme(Function1<? super AppThemeAssetsResponse, Unit> callback) {
        notifyActiveTheme(this, callback);
    }

    private void putOrRemove(String key, Boolean value) {
        if (value != null) prefs.edit().putBoolean(key, value).apply();
        else prefs.edit().remove(key).apply();
    }

    private static String firstOf(java.util.Set<String> values) {
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Calls back only when the saved theme's current time lies within its start and end, both ends
     * inclusive.
     */
    public static void notifyActiveTheme(PreferencesStore store, Function1<? super AppThemeAssetsResponse, Unit> callback) {
        String json = store.prefs.getString("APPTHEME", null);
        if (json == null) return;
        AppThemeAssetsResponse it = new Gson().fromJson(json, AppThemeAssetsResponse.class);
        if (it == null) return;
        // Date and time fields are joined with one space to fit the "yyyy-MM-dd HH:mm" pattern.
        long startDate = FormatUtils.INSTANCE.parseDate(it.getStartDate() + " " + it.getStartTime(), "yyyy-MM-dd HH:mm").getTime();
        long endDate = FormatUtils.INSTANCE.parseDate(it.getEndDate() + " " + it.getEndTime(), "yyyy-MM-dd HH:mm").getTime();
        // The current time comes from the saved theme, with seconds, not from the device clock.
        long dateNow = FormatUtils.INSTANCE.parseDate(it.getCurrentDatetime(), "yyyy-MM-dd HH:mm:ss").getTime();
        if (dateNow >= startDate && dateNow <= endDate) {
            callback.invoke(it);
        }
    }

    public static final class InstanceProvider {
        public synchronized PreferencesStore getInstance() {
            return instance;
        }

        public PreferencesStore get() {
            return getInstance();
        }

        public PreferencesStore getSession() {
            return getInstance();
        }
    }

    /**
     * Java callers' name for the static accessors, as Kotlin's companion would give them.
     */
    public static final class Companion {
        public static PreferencesStore getInstance() {
            return instance;
        }
    }

    /**
     * The same store for callers that reach it through a holder.
     */
    public static final class SessionHolder {
        public static PreferencesStore getInstance() {
            return instance;
        }

        public static PreferencesStore session() {
            return instance;
        }

        public static PreferencesStore getAll() {
            return instance;
        }
    }
}
