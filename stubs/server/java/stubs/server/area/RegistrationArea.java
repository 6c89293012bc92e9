/*
 * Serves the shop's sign-up and password routes from the shared State tables, after seeding them
 * from registration.json. A one-time PIN is stored as a row in otps, found by its refCode:
 * generation adds the row and sends the PIN, and validation accepts it once, then marks the row
 * used. Registration checks the e-mail, the password rules and the referral code before
 * newCustomer adds the customer, and the password is then stored on the record as given. The
 * password checks accept either the stored password or the temporary one. Setting a new password
 * clears the temporary one, so a temporary password is accepted until it is replaced or a new
 * password is set.
 */
package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Sign-up and passwords: registration checks, mobile-number availability, SMS one-time codes, creating the
 * customer, and the temporary, reset and changed passwords. The SMS and e-mails that the API would send are
 * printed and kept in the tables "sent_sms" and "sent_emails" ({to, text}). Tables: otps, referral_campaigns
 * (registration.json).
 */
public final class RegistrationArea implements Area {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes, State state) {
        state.seed("registration.json");

        routes.post(Host.SHOP, "customers/register/validation", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            String email = AuthArea.text(body, "email");
            String referral = AuthArea.text(body, "referralCode");
            JsonObject answer = new JsonObject();
            answer.addProperty("email_validation", validEmail(email) && AuthArea.findCustomerByEmail(state, email) == null);
            answer.addProperty("referral_validation",
                referral.isEmpty() || referrer(state, referral) != null ? "" : "The referral code is invalid.");
            answer.addProperty("campaign_date_valid", !referral.isEmpty() && campaignRunning(state));
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });

        routes.post(Host.SHOP, "customers/isMobileNoAvailable", ex -> {
            ex.admin();
            String mobile = ex.required(ex.jsonBody(), "mobileNumber");
            for (JsonObject customer : state.table("customers")) {
                if (localNumber(AuthArea.text(customer, "mobile_number")).equals(localNumber(mobile))) return false;
            }
            return true;
        });

        routes.post(Host.SHOP, "otp/generate", ex -> {
            String mobile = ex.required(ex.jsonBody(), "mobileNumber");
            JsonObject otp = new JsonObject();
            otp.addProperty("refCode", code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6));
            otp.addProperty("mobileNumber", mobile);
            otp.addProperty("pinCode", code("0123456789", 6));
            otp.addProperty("used", false);
            state.table("otps").add(otp);
            send(state, "sent_sms", mobile, "Your one-time PIN is " + AuthArea.text(otp, "pinCode")
                + " (ref " + AuthArea.text(otp, "refCode") + ").");
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("refCode", AuthArea.text(otp, "refCode"));
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });

        routes.post(Host.SHOP, "otp/validate", ex -> {
            JsonObject body = ex.jsonBody();
            JsonObject otp = state.find("otps", "refCode", ex.required(body, "refCode"));
            if (otp == null || otp.get("used").getAsBoolean() || !AuthArea.text(otp, "pinCode").equals(ex.required(body, "pinCode"))) {
                throw new ApiException(400, "The OTP you entered is invalid or expired. Please try again.");
            }
            otp.addProperty("used", true);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });

        routes.post(Host.SHOP, "customers/register", ex -> {
            JsonObject body = ex.jsonBody();
            JsonElement given = body.get("customer");
            if (given == null || !given.isJsonObject()) {
                throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "customer");
            }
            JsonObject form = given.getAsJsonObject();
            String email = ex.required(form, "email");
            String password = ex.required(body, "password");
            ex.required(body, "registrationKey");
            if (!validEmail(email)) throw new ApiException(400, "\"%1\" is not a valid email address.", email);
            if (AuthArea.findCustomerByEmail(state, email) != null) {
                throw new ApiException(400, "A customer with the same email address already exists in an associated website.");
            }
            checkPassword(password);
            String referral = AuthArea.text(body, "referralCode");
            if (!referral.isEmpty() && referrer(state, referral) == null) throw new ApiException(400, "The referral code is invalid.");
            JsonObject customer = newCustomer(state, email, AuthArea.text(form, "firstname"), AuthArea.text(form, "lastname"),
                mobileOf(form), subscribed(form), referral);
            customer.addProperty("password", password);
            customer.addProperty("middlename", AuthArea.text(form, "middlename"));
            customer.add("dob", form.get("dob"));
            JsonObject answer = form.deepCopy();
            answer.addProperty("id", AuthArea.text(customer, "id"));
            return answer;
        });

        routes.post(Host.SHOP, "customers/sendTempPassword", ex -> {
            String email = ex.required(ex.jsonBody(), "customerEmail");
            JsonObject customer = AuthArea.findCustomerByEmail(state, email);
            if (customer == null) throw ApiException.notFound("email", email);
            String temporary = code("ABCDEFGHJKLMNPQRSTUVWXYZ", 4) + code("0123456789", 4);
            customer.addProperty("temp_password", temporary);
            send(state, "sent_emails", email, "Your temporary password is " + temporary + ".");
            return "A temporary password has been sent to " + email + ".";
        });

        routes.post(Host.SHOP, "customers/resetPassword", ex -> {
            JsonObject body = ex.jsonBody();
            String email = ex.required(body, "email");
            String current = AuthArea.text(body, "currentPassword");
            JsonObject customer = AuthArea.findCustomerByEmail(state, email);
            String resetToken = AuthArea.text(body, "resetToken");
            boolean byToken = customer != null && !resetToken.isEmpty()
                && AuthArea.text(customer, "id").equals(state.customerTokens.get(resetToken));
            if (customer == null || !(byToken || matches(customer, current))) {
                throw new ApiException(400, "The password doesn't match this account. Verify the password and try again.");
            }
            setPassword(customer, ex.required(body, "newPassword"));
            return true;
        });

        routes.put(Host.SHOP, "customers/me/password", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            if (!matches(customer, ex.required(body, "currentPassword"))) {
                throw new ApiException(400, "The password doesn't match this account. Verify the password and try again.");
            }
            setPassword(customer, ex.required(body, "newPassword"));
            return true;
        });

        routes.post(Host.SHOP, "customers/verifyCurrentPassword", ex -> {
            if (!matches(ex.customer(), ex.required(ex.jsonBody(), "currentPassword"))) {
                throw new ApiException(400, "The password doesn't match this account. Verify the password and try again.");
            }
            return true;
        });
    }

    /** A new customer record (no password, no store, no cart), added to the customers table. */
    static JsonObject newCustomer(State state, String email, String firstName, String lastName, String mobile,
                                  boolean subscribed, String referral) {
        JsonObject customer = new JsonObject();
        customer.addProperty("id", String.valueOf(state.nextId("customers")));
        customer.addProperty("email", email);
        customer.addProperty("password", "");
        customer.addProperty("temp_password", "");
        customer.addProperty("firstname", firstName);
        customer.addProperty("middlename", "");
        customer.addProperty("lastname", lastName);
        customer.addProperty("mobile_number", mobile);
        customer.add("dob", null);
        customer.addProperty("is_subscribe", subscribed);
        customer.add("wallet_id", null);
        customer.addProperty("store_branch_id", "");
        customer.addProperty("customer_group", "General");
        for (String field : new String[] {"cart", "loyalty_card", "address", "kyc", "apar", "payment", "picker_username", "deleted_at"}) {
            customer.add(field, null);
        }
        customer.addProperty("is_profile_complete", false);
        customer.addProperty("is_picker", false);
        customer.addProperty("ongoing_scwpd_application", 0);
        JsonObject referralInfo = new JsonObject();
        referralInfo.addProperty("generated", false);
        referralInfo.addProperty("limit", false);
        referralInfo.addProperty("rewarded", false);
        referralInfo.addProperty("code", "");
        referralInfo.addProperty("rewards", "");
        customer.add("referral", referralInfo);
        JsonObject notification = new JsonObject();
        notification.addProperty("new_voucher", false);
        customer.add("account_notification", notification);
        customer.addProperty("referred_by", referral);
        customer.add("firebase_tokens", new JsonArray());
        state.table("customers").add(customer);
        return customer;
    }

    /** Magento's rule: at least 8 characters of at least 3 classes (lower, upper, digits, others). */
    static void checkPassword(String password) {
        if (password.length() < 8) {
            throw new ApiException(400, "The password needs at least %1 characters. Create a new password and try again.", "8");
        }
        int classes = (password.matches(".*[a-z].*") ? 1 : 0) + (password.matches(".*[A-Z].*") ? 1 : 0)
            + (password.matches(".*[0-9].*") ? 1 : 0) + (password.matches(".*[^a-zA-Z0-9].*") ? 1 : 0);
        if (classes < 3) {
            throw new ApiException(400, "Minimum of different classes of characters in password is %1. "
                + "Classes of characters: Lower Case, Upper Case, Digits, Special Characters.", "3");
        }
    }

    private static void setPassword(JsonObject customer, String password) {
        checkPassword(password);
        customer.addProperty("password", password);
        customer.addProperty("temp_password", "");
    }

    private static boolean matches(JsonObject customer, String password) {
        return !password.isEmpty() && (password.equals(AuthArea.text(customer, "password"))
            || password.equals(AuthArea.text(customer, "temp_password")));
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static JsonObject referrer(State state, String code) {
        for (JsonObject customer : state.table("customers")) {
            JsonElement referral = customer.get("referral");
            if (referral != null && referral.isJsonObject() && AuthArea.text(referral.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                return customer;
            }
        }
        return null;
    }

    private static boolean campaignRunning(State state) {
        String today = LocalDate.now().toString();
        for (JsonObject campaign : state.table("referral_campaigns")) {
            if (AuthArea.text(campaign, "start_date").compareTo(today) <= 0 && AuthArea.text(campaign, "end_date").compareTo(today) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The mobile number of the form: its own field, else its custom attribute "mobile_number". */
    private static String mobileOf(JsonObject form) {
        String mobile = AuthArea.text(form, "mobile_number");
        JsonElement attributes = form.get("custom_attributes");
        if (mobile.isEmpty() && attributes != null && attributes.isJsonArray()) {
            for (JsonElement attribute : attributes.getAsJsonArray()) {
                if (AuthArea.text(attribute.getAsJsonObject(), "attribute_code").equals("mobile_number")) {
                    mobile = AuthArea.text(attribute.getAsJsonObject(), "value");
                }
            }
        }
        return mobile;
    }

    /** A mobile number without its 0 or +63 prefix: the app sends "9171234567", the records may hold "09171234567". */
    static String localNumber(String mobile) {
        return mobile.replaceFirst("^(\\+?63|0)", "");
    }

    private static boolean subscribed(JsonObject form) {
        JsonElement extension = form.get("extension_attributes");
        return extension != null && extension.isJsonObject() && extension.getAsJsonObject().has("is_subscribed")
            && extension.getAsJsonObject().get("is_subscribed").getAsBoolean();
    }

    private static String code(String alphabet, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return code.toString();
    }

    /** What the API would send by SMS or e-mail: printed, and kept in the table for tests to read. */
    private static void send(State state, String table, String to, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("text", text);
        state.table(table).add(message);
        System.out.println("[stub server] " + table + " to " + to + ": " + text);
    }
}
