package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The account tab: profile and KYC updates, newsletter subscription, referral code, account deletion and the
 * address book with its places (provinces, cities, barangays; delivery is available where a store delivers).
 * Data: account.json (provinces, cities, barangays); a customer's addresses are its "addresses" list
 * (AddressBookRecordModel), the first of them is its "address".
 */
public final class AccountArea implements Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Routes routes, State state) {
        state.seed("account.json");

        routes.put(Host.SHOP, "customers/subscribe", ex -> {
            JsonObject customer = ex.customer();
            JsonElement subscribe = ex.jsonBody().get("subscribe");
            if (subscribe == null || subscribe.isJsonNull()) {
                throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "subscribe");
            }
            customer.addProperty("is_subscribe", subscribe.getAsBoolean());
            return "Updated Successfully";
        });

        routes.put(Host.SHOP, "customers/qHUDkSiG/me", ex -> {
            JsonObject customer = ex.customer();
            JsonElement given = ex.jsonBody().get("customer");
            if (given == null || !given.isJsonObject()) {
                throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "customer");
            }
            JsonObject form = given.getAsJsonObject();
            String email = AuthArea.text(form, "email");
            if (!email.isEmpty() && !email.equalsIgnoreCase(AuthArea.text(customer, "email"))) {
                if (AuthArea.findCustomerByEmail(state, email) != null) {
                    throw new ApiException(400, "A customer with the same email address already exists in an associated website.");
                }
                customer.addProperty("email", email);
            }
            for (String field : new String[] {"firstname", "middlename", "lastname", "dob"}) {
                if (!AuthArea.text(form, field).isEmpty()) customer.addProperty(field, AuthArea.text(form, field));
            }
            if (form.has("gender") && !form.get("gender").isJsonNull()) customer.add("gender", form.get("gender"));
            JsonElement attributes = form.get("custom_attributes");
            if (attributes != null && attributes.isJsonArray()) {
                for (JsonElement attribute : attributes.getAsJsonArray()) {
                    JsonObject pair = attribute.getAsJsonObject();
                    customer.addProperty(AuthArea.text(pair, "attribute_code"), AuthArea.text(pair, "value"));
                }
                customer.add("custom_attributes", attributes);
            }
            customer.addProperty("is_profile_complete", !AuthArea.text(customer, "firstname").isEmpty()
                && !AuthArea.text(customer, "lastname").isEmpty() && !AuthArea.text(customer, "dob").isEmpty()
                && !AuthArea.text(customer, "mobile_number").isEmpty());
            return magentoCustomer(customer);
        });


        routes.get(Host.SHOP, "customers/card", ex -> {
            JsonElement card = ex.customer().get("loyalty_card");
            JsonArray cards = new JsonArray();
            if (card != null && card.isJsonObject()) cards.add(card);
            return cards;
        });

        routes.post(Host.SHOP, "customer/referral/generate", ex -> {
            JsonObject referral = referral(ex.customer());
            if (AuthArea.text(referral, "code").isEmpty()) {
                String code;
                do {
                    code = state.newToken().substring(0, 8).toUpperCase();
                } while (codeTaken(state, code));
                referral.addProperty("code", code);
            }
            referral.addProperty("generated", true);
            return AuthArea.text(referral, "code");
        });
        routes.post(Host.SHOP, "customer/referral/limited", ex -> referral(ex.customer()).get("limit").getAsBoolean());
        routes.post(Host.SHOP, "customer/referral/rewarded", ex -> {
            JsonObject customer = ex.customer();
            ex.required(ex.jsonBody(), "notificationType");
            JsonObject notification = new JsonObject();
            notification.addProperty("new_voucher", false);
            customer.add("account_notification", notification);
            if ("referral_notification".equals(AuthArea.text(ex.jsonBody(), "notificationType"))) referral(customer).addProperty("rewarded", false);
            return true;
        });

        routes.get(Host.SHOP, "customers/delete", ex -> {
            JsonObject customer = ex.customer();
            customer.addProperty("deleted_at", LocalDateTime.now().format(TIME));
            return "Your account will be deleted in 30 days. Log in again before then to keep it.";
        });
        routes.get(Host.SHOP, "customers/cancelDeletion", ex -> {
            JsonObject customer = ex.customer();
            boolean pending = !AuthArea.text(customer, "deleted_at").isEmpty();
            customer.add("deleted_at", null);
            return pending;
        });

        routes.get(Host.SHOP, "address/provinces", ex -> state.gson.toJsonTree(state.table("provinces")));
        routes.get(Host.SHOP, "address/cities/{code}", ex -> places(state, "cities", "province_code", ex.path("code")));
        routes.get(Host.SHOP, "address/brgys/{code}", ex -> places(state, "barangays", "city_code", ex.path("code")));
        routes.post(Host.SHOP, "address/checkStatus", ex -> {
            JsonObject barangay = state.find("barangays", "code", ex.required(ex.jsonBody(), "brgyCode"));
            if (barangay == null) throw ApiException.notFound("brgyCode", AuthArea.text(ex.jsonBody(), "brgyCode"));
            for (JsonObject store : state.table("stores")) {
                JsonElement served = store.get("delivery_barangays");
                if (served != null && served.getAsJsonArray().contains(barangay.get("barangay_id"))) return true;
            }
            // the profile screen shows a refused address's message under "Not Serviceable"
            throw new ApiException(400, "Sorry, we do not deliver to " + AuthArea.text(barangay, "name") + " yet.");
        });

        routes.get(Host.SHOP, "customers/address", ex -> addresses(ex.customer()));
        routes.post(Host.SHOP, "customers/address/{address_book_id}", ex -> {
            JsonObject customer = ex.customer();
            JsonObject form = ex.jsonBody();
            String id = ex.path("address_book_id");
            JsonObject address = id.equals("0") ? null : findAddress(customer, id);
            if (address == null && !id.equals("0")) throw ApiException.notFound("addressId", id);
            if (address == null) {
                address = new JsonObject();
                address.addProperty("entity_id", String.valueOf(state.nextId("addresses")));
                address.addProperty("parent_id", AuthArea.text(customer, "id"));
                address.addProperty("created_at", LocalDateTime.now().format(TIME));
                address.addProperty("is_active", "1");
                address.addProperty("country_id", "PH");
                addresses(customer).add(address);
            }
            fill(state, address, form);
            if (addresses(customer).size() == 1 || id.equals("0") && (customer.get("address") == null || customer.get("address").isJsonNull())) {
                customer.add("address", address);
            }
            return true;
        });
        routes.delete(Host.SHOP, "addresses/{address_book_id}", ex -> {
            JsonObject customer = ex.customer();
            JsonObject address = findAddress(customer, ex.path("address_book_id"));
            if (address == null) throw ApiException.notFound("addressId", ex.path("address_book_id"));
            addresses(customer).remove(address);
            JsonElement current = customer.get("address");
            if (current != null && current.equals(address)) {
                customer.add("address", addresses(customer).size() == 0 ? null : addresses(customer).get(0));
            }
            return true;
        });
    }

    /** Writes an AddressBookNewUpdateRequest into an AddressBookRecordModel record. */
    private static void fill(State state, JsonObject address, JsonObject form) {
        String barangayId = AuthArea.text(form, "brgy_id");
        if (barangayId.isEmpty()) throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "brgy_id");
        JsonObject barangay = state.find("barangays", "barangay_id", barangayId);
        if (barangay == null) throw ApiException.notFound("brgy_id", barangayId);
        JsonObject city = state.find("cities", "code", AuthArea.text(barangay, "city_code"));
        JsonObject province = city == null ? null : state.find("provinces", "code", AuthArea.text(city, "province_code"));
        address.addProperty("firstname", AuthArea.text(form, "firstname"));
        address.addProperty("lastname", AuthArea.text(form, "lastname"));
        address.addProperty("telephone", AuthArea.text(form, "mobileNumber"));
        address.addProperty("street", AuthArea.text(form, "streetAddress"));
        address.addProperty("postcode", AuthArea.text(form, "postal"));
        address.addProperty("category", AuthArea.text(form, "category"));
        address.add("tnap_card_no", form.get("tnap_card_no"));
        address.addProperty("brgy_id", barangayId);
        address.addProperty("brgy", AuthArea.text(barangay, "name"));
        address.addProperty("brgy_code", AuthArea.text(barangay, "code"));
        address.addProperty("city_id", city == null ? "" : AuthArea.text(city, "municipality_id"));
        address.addProperty("city", city == null ? AuthArea.text(form, "city") : AuthArea.text(city, "name"));
        address.addProperty("municipality_code", city == null ? "" : AuthArea.text(city, "code"));
        address.addProperty("region_id", province == null ? "" : AuthArea.text(province, "province_id"));
        address.addProperty("region", province == null ? AuthArea.text(form, "province") : AuthArea.text(province, "name"));
        address.addProperty("province_code", province == null ? "" : AuthArea.text(province, "code"));
        address.addProperty("parent_region", province == null ? "" : AuthArea.text(province, "name"));
        address.addProperty("parent_region_id", province == null ? "" : AuthArea.text(province, "province_id"));
        address.addProperty("updated_at", LocalDateTime.now().format(TIME));
    }

    private static JsonArray addresses(JsonObject customer) {
        JsonElement list = customer.get("addresses");
        if (list == null || !list.isJsonArray()) {
            JsonArray created = new JsonArray();
            JsonElement current = customer.get("address");
            if (current != null && current.isJsonObject()) created.add(current);
            customer.add("addresses", created);
            return created;
        }
        return list.getAsJsonArray();
    }

    static JsonObject findAddress(JsonObject customer, String id) {
        for (JsonElement address : addresses(customer)) {
            if (AuthArea.text(address.getAsJsonObject(), "entity_id").equals(id)) return address.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray places(State state, String table, String parentField, String parentCode) {
        JsonArray list = new JsonArray();
        for (JsonObject place : state.table(table)) {
            if (AuthArea.text(place, parentField).equals(parentCode)) list.add(place);
        }
        return list;
    }

    private static JsonObject referral(JsonObject customer) {
        JsonElement referral = customer.get("referral");
        if (referral == null || !referral.isJsonObject()) {
            JsonObject created = new JsonObject();
            created.addProperty("generated", false);
            created.addProperty("limit", false);
            created.addProperty("rewarded", false);
            created.addProperty("code", "");
            created.addProperty("rewards", "");
            customer.add("referral", created);
            return created;
        }
        return referral.getAsJsonObject();
    }

    private static boolean codeTaken(State state, String code) {
        for (JsonObject customer : state.table("customers")) {
            JsonElement referral = customer.get("referral");
            if (referral != null && referral.isJsonObject() && AuthArea.text(referral.getAsJsonObject(), "code").equals(code)) return true;
        }
        return false;
    }

    /** The customer as Magento's customers/me answers it (CustomerModel / KycResponse fields). */
    private static JsonObject magentoCustomer(JsonObject customer) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Integer.parseInt(AuthArea.text(customer, "id")));
        for (String field : new String[] {"email", "firstname", "middlename", "lastname", "dob"}) {
            answer.addProperty(field, AuthArea.text(customer, field));
        }
        answer.add("gender", customer.has("gender") ? customer.get("gender") : null);
        // website_id, group_id and store_id are fixed at 1 in this stub, whereas Magento's
        // customer answer carries the customer's own website, group and store.
        answer.addProperty("website_id", 1);
        answer.addProperty("group_id", 1);
        answer.addProperty("store_id", 1);
        answer.addProperty("mobile_number", AuthArea.text(customer, "mobile_number"));
        answer.add("custom_attributes", customer.has("custom_attributes") ? customer.get("custom_attributes") : new JsonArray());
        JsonObject extension = new JsonObject();
        extension.add("is_subscribed", customer.get("is_subscribe"));
        answer.add("extension_attributes", extension);
        // The addresses list is always empty in this stub, whereas Magento's customer answer lists
        // the customer's saved addresses.
        answer.add("addresses", new JsonArray());
        return answer;
    }
}
