// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served here): a crash
// reporting service, not rebuilt. Recorded exceptions and custom keys go to the device log instead of a server.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        synchronized (customKeys) {
            Log.w(TAG, "non-fatal exception, keys " + customKeys, throwable);
        }
    }

    public void setCustomKey(String key, String value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
    }
}
