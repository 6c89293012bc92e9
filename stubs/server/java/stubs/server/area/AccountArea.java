package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The account tab: address pickers (provinces, cities, barangays, serviceability), the address
 * book, the profile and KYC update, account deletion and its cancelling, the newsletter switch and
 * the referral code. Data: account.json (provinces, cities, barangays); addresses are kept in the
 * "addresses" table with the customer's id.
 */
public final class AccountArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("account.json");

        routes.get(Host.SHOP, "address/provinces", ex -> places(state.table("provinces"), null, null));
        routes.get(Host.SHOP, "address/cities/{code}", ex -> places(state.table("cities"), "province_code", ex.path("code")));
        routes.get(Host.SHOP, "address/brgys/{code}", ex -> places(state.table("barangays"), "city_code", ex.path("code")));

        routes.post(Host.SHOP, "address/checkStatus", ex -> {
            JsonObject barangay = state.find("barangays", "code", ex.required(ex.jsonBody(), "brgyCode"));
            if (barangay == null || !barangay.get("serviceable").getAsBoolean()) {
                throw new ApiException(400, "Sorry, we do not deliver to this area yet.");
            }
            return true;
        });

        routes.get(Host.SHOP, "customers/address", ex -> {
            String customerId = AuthArea.text(ex.customer(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject address : state.table("addresses")) {
                if (customerId.equals(AuthArea.text(address, "parent_id"))) list.add(address);
            }
            return list;
        });

        // The body is the address form as a JSON string; it becomes the customer's default address.
        routes.post(Host.SHOP, "customers/address/0", ex -> {
            JsonObject customer = ex.customer();
            // Retrofit sends the String body through Gson, so it arrives as a JSON string literal.
            JsonElement raw = JsonParser.parseString(ex.rawBody());
            JsonObject form = (raw.isJsonPrimitive() ? JsonParser.parseString(raw.getAsString()) : raw).getAsJsonObject();
            JsonObject address = new JsonObject();
            address.addProperty("entity_id", String.valueOf(state.nextId("addresses")));
            address.addProperty("parent_id", AuthArea.text(customer, "id"));
            address.addProperty("firstname", AuthArea.text(customer, "firstname"));
            address.addProperty("lastname", AuthArea.text(customer, "lastname"));
            // form field -> address book field
            String[][] fields = {{"streetAddress", "street"}, {"city", "city"}, {"cityId", "city_id"},
                {"province", "region"}, {"province_id", "region_id"}, {"brgy", "brgy"}, {"brgy_id", "brgy_id"},
                {"postal", "postcode"}, {"mobileNumber", "telephone"}, {"category", "category"}};
            for (String[] field : fields) {
                JsonElement value = form.get(field[0]);
                address.addProperty(field[1], value == null || value.isJsonNull() ? "" : value.getAsString());
            }
            address.addProperty("country_id", "PH");
            address.addProperty("is_active", "1");
            state.table("addresses").add(address);
            customer.add("address", address);
            return true;
        });

        // One path for two bodies: {"customer": {...}} saves the profile (name, mobile, attributes),
        // a KYC body saves the profile's personal data.
        routes.put(Host.SHOP, "customers/qHUDkSiG/me", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject changes = body.has("customer") && body.get("customer").isJsonObject()
                ? body.getAsJsonObject("customer") : body;
            for (String field : new String[]{"firstname", "lastname", "middlename", "email", "dob", "gender"}) {
                JsonElement value = changes.get(field);
                if (value != null && !value.isJsonNull()) customer.add(field, value);
            }
            JsonElement attributes = changes.get("custom_attributes");
            if (attributes != null && attributes.isJsonArray()) {
                for (JsonElement element : attributes.getAsJsonArray()) {
                    JsonObject attribute = element.getAsJsonObject();
                    if ("mobile_number".equals(AuthArea.text(attribute, "attribute_code"))) {
                        customer.add("mobile_number", attribute.get("value"));
                    }
                }
                customer.add("custom_attributes", attributes);
            }
            customer.addProperty("is_profile_complete", true);
            JsonObject reply = new JsonObject();
            reply.add("id", customer.get("id"));
            reply.add("firstname", customer.get("firstname"));
            reply.add("lastname", customer.get("lastname"));
            reply.add("email", customer.get("email"));
            reply.add("dob", customer.get("dob"));
            reply.add("gender", customer.get("gender"));
            reply.addProperty("website_id", 1);
            reply.add("custom_attributes", customer.has("custom_attributes") ? customer.get("custom_attributes") : new JsonArray());
            reply.add("addresses", new JsonArray());
            return reply;
        });

        routes.get(Host.SHOP, "customers/delete", ex -> {
            ex.customer().addProperty("deleted_at", "2026-12-16 00:00:00");
            return "Your account is scheduled for deletion.";
        });

        routes.get(Host.SHOP, "customers/cancelDeletion", ex -> {
            JsonObject customer = ex.customer();
            boolean pending = customer.has("deleted_at") && !customer.get("deleted_at").isJsonNull();
            customer.add("deleted_at", com.google.gson.JsonNull.INSTANCE);
            return pending;
        });

        routes.put(Host.SHOP, "customers/subscribe", ex -> {
            JsonObject customer = ex.customer();
            JsonElement value = ex.jsonBody().get("subscribe");
            customer.addProperty("is_subscribe", value != null && !value.isJsonNull() && value.getAsBoolean());
            return "Updated Successfully";
        });

        routes.post(Host.SHOP, "customer/referral/generate", ex -> {
            JsonObject referral = referral(ex.customer());
            referral.addProperty("generated", true);
            return AuthArea.text(referral, "code");
        });

        routes.post(Host.SHOP, "customer/referral/limited", ex -> {
            JsonObject referral = referral(ex.customer());
            return referral.has("limit") && referral.get("limit").getAsBoolean();
        });

        routes.post(Host.SHOP, "customer/referral/rewarded", ex -> {
            referral(ex.customer()).addProperty("rewarded", false);
            JsonObject notification = new JsonObject();
            notification.addProperty("new_voucher", false);
            ex.customer().add("account_notification", notification);
            return true;
        });
    }

    private static JsonArray places(java.util.List<JsonObject> table, String parentField, String parentCode) {
        JsonArray list = new JsonArray();
        for (JsonObject place : table) {
            if (parentField == null || parentCode.equals(AuthArea.text(place, parentField))) list.add(place);
        }
        return list;
    }

    private static JsonObject referral(JsonObject customer) {
        JsonElement referral = customer.get("referral");
        if (referral == null || !referral.isJsonObject()) {
            JsonObject created = new JsonObject();
            created.addProperty("code", (AuthArea.text(customer, "firstname") + AuthArea.text(customer, "id")).toUpperCase());
            created.addProperty("generated", false);
            created.addProperty("limit", false);
            created.addProperty("rewarded", false);
            customer.add("referral", created);
            return created;
        }
        return referral.getAsJsonObject();
    }
}
