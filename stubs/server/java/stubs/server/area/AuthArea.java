package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Sign-in: admin (integration) tokens, customer login with email and password or with a Facebook or
 * Google token (a social user without an account who sends a verified mobile number gets one), logout,
 * and the messaging token a device registers. Data: auth.json (customers,
 * admins, facebook_users, google_users).
 */
public final class AuthArea implements Area {

    public static final String SIGN_IN_INCORRECT =
        "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.";

    @Override
    public void register(Routes routes, State state) {
        state.seed("auth.json");

        routes.post(Host.SHOP, "integration/admin/token", ex -> {
            JsonObject body = ex.jsonBody();
            JsonObject admin = null;
            for (JsonObject candidate : state.table("admins")) {
                if (text(candidate, "username").equals(text(body, "username")) && text(candidate, "password").equals(text(body, "password"))) {
                    admin = candidate;
                }
            }
            // Failed admin sign-ins are never counted or locked out here, unlike Magento, which
            // throttles repeated failed admin token requests for a username.
            if (admin == null) throw new ApiException(401, SIGN_IN_INCORRECT);
            String token = state.newToken();
            state.adminTokens.put(token, text(admin, "username"));
            return token;
        });

        routes.get(Host.SHOP, "admin/me", ex -> {
            JsonObject admin = ex.admin();
            JsonObject account = new JsonObject();
            for (String field : List.of("email", "firstname", "lastname", "msisdn", "role_name", "username")) {
                account.add(field, admin.get(field));
            }
            JsonArray list = new JsonArray();
            list.add(account);
            return list;
        });

        routes.post(Host.SHOP, "customerslogin", ex -> {
            JsonObject body = ex.jsonBody();
            String email = ex.required(body, "email");
            String password = ex.required(body, "password");
            JsonObject customer = findCustomerByEmail(state, email);
            boolean temporary = customer != null && !text(customer, "temp_password").isEmpty()
                && text(customer, "temp_password").equals(password);
            if (customer == null || !(temporary || text(customer, "password").equals(password))) {
                // failed attempts are counted per email, whether an account has it or not
                JsonObject attempts = state.find("failed_logins", "email", email.toLowerCase());
                if (attempts == null) {
                    attempts = new JsonObject();
                    attempts.addProperty("email", email.toLowerCase());
                    attempts.addProperty("count", 0);
                    state.table("failed_logins").add(attempts);
                }
                attempts.addProperty("count", attempts.get("count").getAsInt() + 1);
                throw ApiException.withNamed(401, SIGN_IN_INCORRECT, "failed_attempts", attempts.get("count").getAsInt());
            }
            state.table("failed_logins").removeIf(r -> text(r, "email").equals(email.toLowerCase()));
            addFirebaseToken(customer, text(body, "firebaseToken"));
            JsonObject login = new JsonObject();
            login.addProperty("token", issueCustomerToken(state, customer));
            login.addProperty("isTempPassword", temporary);
            JsonArray list = new JsonArray();
            list.add(login);
            return list;
        });

        routes.post(Host.SHOP, "customerslogin/integration", ex -> {
            JsonObject body = ex.jsonBody();
            String application = ex.required(body, "application");
            String token = ex.required(body, "token");
            String table = application.equals("facebook") ? "facebook_users"
                : application.equals("google") ? "google_users" : null;
            if (table == null) throw new ApiException(400, "Invalid value of \"%1\" provided for the %2 field.", application, "application");
            JsonObject user = state.find(table, "access_token", token);
            if (user == null) throw new ApiException(400, "The %1 token is invalid or expired.", application);
            JsonObject customer = findCustomerByEmail(state, text(user, "email"));
            // The social sign-up: the mobile-number step sends the number with the token, which makes the account.
            if (customer == null && !text(body, "mobileNumber").isEmpty()) {
                String[] names = text(user, "name").split(" ", 2);
                customer = RegistrationArea.newCustomer(state, text(user, "email"), names[0], names.length > 1 ? names[1] : "",
                    text(body, "mobileNumber"), true, "");
            }
            if (customer == null) throw ApiException.notFound("email", text(user, "email"));
            addFirebaseToken(customer, text(body, "firebaseToken"));
            return issueCustomerToken(state, customer);
        });

        routes.post(Host.SHOP, "customers/isEmailAvailable", ex -> {
            ex.admin();
            String email = ex.required(ex.jsonBody(), "customerEmail");
            return findCustomerByEmail(state, email) == null;
        });

        routes.post(Host.SHOP, "customer/logout", ex -> {
            String bearer = ex.bearer();
            boolean known = bearer != null && (state.adminTokens.containsKey(bearer) || state.customerTokens.containsKey(bearer));
            if (!known) throw ApiException.unauthorized("self");
            String firebaseToken = text(ex.jsonBody(), "firebaseToken");
            for (JsonObject customer : state.table("customers")) {
                JsonArray tokens = customer.getAsJsonArray("firebase_tokens");
                if (tokens != null) tokens.remove(new JsonPrimitive(firebaseToken));
            }
            state.customerTokens.remove(bearer);
            return true;
        });

        routes.post(Host.SHOP, "firebase/token", ex -> {
            JsonObject customer = ex.customer();
            String token = ex.rawBody().trim();
            if (token.startsWith("\"") && token.endsWith("\"") && token.length() >= 2) token = token.substring(1, token.length() - 1);
            // The push service sends {"firebaseToken": token} (NotificationService.onNewToken).
            if (token.startsWith("{")) token = text(com.google.gson.JsonParser.parseString(token).getAsJsonObject(), "firebaseToken");
            if (token.isEmpty()) throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "token");
            addFirebaseToken(customer, token);
            return true;
        });
    }

    /** A new customer token for the customer. */
    public static String issueCustomerToken(State state, JsonObject customer) {
        String token = state.newToken();
        state.customerTokens.put(token, text(customer, "id"));
        return token;
    }

    public static JsonObject findCustomerByEmail(State state, String email) {
        for (JsonObject customer : state.table("customers")) {
            if (text(customer, "email").equalsIgnoreCase(email.trim())) return customer;
        }
        return null;
    }

    private static void addFirebaseToken(JsonObject customer, String token) {
        if (token.isEmpty()) return;
        JsonArray tokens = customer.getAsJsonArray("firebase_tokens");
        if (tokens == null) {
            tokens = new JsonArray();
            customer.add("firebase_tokens", tokens);
        }
        JsonPrimitive value = new JsonPrimitive(token);
        if (!tokens.contains(value)) tokens.add(value);
    }

    /** A text field of a record, "" when missing or null. */
    public static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

}
