// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here). Its values come
// from a settings file, remote_config_defaults.json: a JSON object whose keys are the parameter names; a value
// that is a JSON object or array is handed out as its JSON text, any other value as its text. The file is read
// from the class path (stubs/android/resources), else from stubs/android/resources under the working directory;
// the system property remote.config.file points it at another such file (the values a console would publish).
// fetchAndActivate() reads the file; the getters answer "" / false / 0 for a parameter that it lacks.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    static final String SETTINGS_FILE = "remote_config_defaults.json";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the settings file and makes its values the active ones; true when they changed. */
    public Task<Boolean> fetchAndActivate() {
        try {
            Map<String, String> fetched = readSettings();
            synchronized (activeValues) {
                boolean changed = !fetched.equals(activeValues);
                activeValues.clear();
                activeValues.putAll(fetched);
                return Tasks.forResult(changed);
            }
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage(), e));
        }
    }

    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value == null ? "" : value;
        }
    }

    private static Map<String, String> readSettings() throws IOException {
        String file = System.getProperty("remote.config.file");
        InputStream in = file != null ? new FileInputStream(file) : FirebaseRemoteConfig.class.getResourceAsStream("/" + SETTINGS_FILE);
        if (in == null) {
            in = new FileInputStream(new File("stubs/android/resources", SETTINGS_FILE));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return values;
        }
    }
}
