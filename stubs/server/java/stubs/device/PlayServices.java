package stubs.device;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import java.io.File;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of Google's services on a device, under Robolectric: the Firebase app that the Firebase
 * init provider would start from the google-services settings, and the messaging token that Play services would
 * have issued. The real firebase-messaging then answers getToken() from its token store without Play services.
 * (Firebase finds its components through the manifest's ComponentDiscoveryService, as in a merged manifest.)
 */
public final class PlayServices {

    public static final String SENDER_ID = "100000000001";
    public static final String MESSAGING_TOKEN = "stub-messaging-token";

    private PlayServices() {
    }

    /**
     * Starts the default Firebase app on this test's application (one left by an earlier test in the same
     * sandbox is deleted first) and stores the device's messaging token.
     */
    public static void prepare() {
        Context context = RuntimeEnvironment.getApplication();
        for (FirebaseApp app : FirebaseApp.getApps(context)) app.delete();
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
            .setApplicationId("1:" + SENDER_ID + ":android:0000000000000001")
            .setProjectId("stub-project")
            .setApiKey("stub-api-key")
            .setGcmSenderId(SENDER_ID)
            .build());
        try {
            // firebase-messaging's token store; the marker file tells it the store was not restored from a backup
            new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
            String appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            JSONObject token = new JSONObject()
                .put("token", MESSAGING_TOKEN)
                .put("appVersion", appVersion)
                .put("timestamp", System.currentTimeMillis());
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + SENDER_ID + "|*", token.toString())
                .commit();
        } catch (IOException | JSONException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("cannot store the messaging token", e);
        }
    }
}
