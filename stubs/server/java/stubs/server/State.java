package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend's data, in memory: named tables of JSON records (field names as the app's POJOs read
 * them), seeded from the data files in stubs/server/resources/stubserver, and the issued tokens.
 * Handlers run one at a time (the server locks on this object), so plain collections are enough.
 */
public final class State {

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** customer token -> customer id. */
    public final Map<String, String> customerTokens = new ConcurrentHashMap<>();

    /** admin token -> admin username. */
    public final Map<String, String> adminTokens = new ConcurrentHashMap<>();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The records of a table (created empty on first use); changes are kept. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** The first record of a table whose field equals value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject record : table(table)) {
            JsonElement element = record.get(field);
            if (element != null && !element.isJsonNull() && !element.isJsonObject() && !element.isJsonArray()
                    && element.getAsString().equals(String.valueOf(value))) {
                return record;
            }
        }
        return null;
    }

    /** A new id for a table: one more than the highest numeric "id" seen in it. */
    public int nextId(String table) {
        int last = lastIds.getOrDefault(table, 0);
        for (JsonObject record : table(table)) {
            JsonElement id = record.get("id");
            if (id != null && id.isJsonPrimitive()) {
                try {
                    last = Math.max(last, Integer.parseInt(id.getAsString()));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part
                }
            }
        }
        lastIds.put(table, last + 1);
        return last + 1;
    }

    /** A fresh random token of 32 letters and digits. */
    public String newToken() {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return token.toString();
    }

    /** Appends the tables of the data file stubserver/NAME (a JSON object of arrays) from the class path. */
    public void seed(String fileName) {
        String resource = "/stubserver/" + fileName;
        try (InputStream in = State.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no data file " + resource);
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                for (JsonElement record : entry.getValue().getAsJsonArray()) {
                    table(entry.getKey()).add(record.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }
}
