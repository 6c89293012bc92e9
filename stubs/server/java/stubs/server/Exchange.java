package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One request as a handler sees it, with the State and helpers for the API's checks. */
public final class Exchange {

    public final State state;
    private final HttpExchange http;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private String body;

    Exchange(State state, HttpExchange http, Map<String, String> pathParams, Map<String, String> query) {
        this.state = state;
        this.http = http;
        this.pathParams = pathParams;
        this.query = query;
    }

    /** A {name} segment of the route. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    public String rawBody() {
        if (body == null) {
            try {
                body = new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return body;
    }

    /** The body as a JSON object; a body that is not one is a 400, as the API answers it. */
    public JsonObject jsonBody() {
        try {
            JsonElement element = JsonParser.parseString(rawBody());
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiException(400, "Decoding error: %1", "Syntax error");
    }

    /** A text field of the JSON body; a missing or empty one is a 400. */
    public String required(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", field);
        }
        return value.getAsString();
    }

    /** The token of an "Authorization: Bearer TOKEN" header, or null. */
    public String bearer() {
        String authorization = header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring("Bearer ".length()).trim();
        return token.isEmpty() ? null : token;
    }

    /** The customer that the bearer token belongs to, or null. */
    public JsonObject customerOrNull() {
        String token = bearer();
        String id = token == null ? null : state.customerTokens.get(token);
        return id == null ? null : state.find("customers", "id", id);
    }

    /** The customer that the bearer token belongs to; without one the API answers 401. */
    public JsonObject customer() {
        JsonObject customer = customerOrNull();
        if (customer == null) throw ApiException.unauthorized("self");
        return customer;
    }

    /** The admin user that the bearer token belongs to; without one the API answers 401. */
    public JsonObject admin() {
        String token = bearer();
        String username = token == null ? null : state.adminTokens.get(token);
        JsonObject admin = username == null ? null : state.find("admins", "username", username);
        if (admin == null) throw ApiException.unauthorized("Magento_Backend::admin");
        return admin;
    }
}
