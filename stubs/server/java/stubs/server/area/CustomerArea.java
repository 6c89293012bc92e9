package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The signed-in customer's details (DetailResponse: customer, selected store, payment, KYC, picker
 * flag ...), built from the customer record and the stores table (StoreArea).
 */
public final class CustomerArea implements Area {

    /** Fields of a customer record that CustomerAccountModel reads. */
    private static final List<String> ACCOUNT_FIELDS = List.of(
        "id", "firstname", "lastname", "email", "mobile_number", "is_subscribe", "wallet_id", "dob",
        "loyalty_card", "cart", "address");

    /** Fields of a customer record that DetailResponse reads as they are. */
    private static final List<String> DETAIL_FIELDS = List.of(
        "payment", "is_profile_complete", "apar", "is_picker", "picker_username", "deleted_at",
        "ongoing_scwpd_application", "referral", "account_notification", "customer_group");

    /** The KYC entry's fields that the customer record holds: its name, birthday and mobile, and what the profile update sets. */
    private static final List<String> KYC_FIELDS = List.of(
        "firstname", "middlename", "lastname", "dob", "gender", "mobile_number", "mobile_number2", "street_address", "brgy",
        "city", "postal_code", "province", "occupation", "age_bracket", "income_bracket");

    @Override
    public void register(Routes routes, State state) {
        // the splash's token check: any 2xx means a valid customer token
        routes.get(Host.SHOP, "customers/me", ex -> {
            JsonObject customer = ex.customer();
            JsonObject me = new JsonObject();
            for (String field : new String[] {"id", "email", "firstname", "lastname", "mobile_number", "dob"}) me.add(field, valueOrNull(customer, field));
            return me;
        });

        routes.get(Host.SHOP, "customer/cart/branch?option=2", ex -> {
            JsonArray list = new JsonArray();
            list.add(detail(state, ex.customer()));
            return list;
        });
    }

    /** The DetailResponse of a customer: the selected store comes from the stores table by store_branch_id. */
    public static JsonObject detail(State state, JsonObject customer) {
        JsonObject detail = new JsonObject();
        String branch = AuthArea.text(customer, "store_branch_id");
        JsonObject store = branch.isEmpty() ? null : state.find("stores", "store_branch_id", branch);
        if (store != null) {
            // the store as the customer chose it: its service type is the customer's (Instore, Delivery, Self-checkout)
            store = store.deepCopy();
            String chosen = AuthArea.text(customer, "service_type");
            store.addProperty("service_type", chosen.isEmpty() ? "Instore" : chosen);
        }
        detail.add("store", store == null ? JsonNull.INSTANCE : store);
        JsonObject account = new JsonObject();
        for (String field : ACCOUNT_FIELDS) account.add(field, valueOrNull(customer, field));
        detail.add("customer", account);
        for (String field : DETAIL_FIELDS) detail.add(field, valueOrNull(customer, field));
        // The customer's KYC: the seeded entry (or an empty one), with what the record holds now laid over it.
        JsonElement seeded = customer.get("kyc");
        JsonObject kyc = seeded != null && seeded.isJsonObject() ? seeded.getAsJsonObject().deepCopy() : new JsonObject();
        for (String field : KYC_FIELDS) if (!AuthArea.text(customer, field).isEmpty()) kyc.add(field, customer.get(field));
        detail.add("kyc", kyc);
        // every customer's detail has an apar record (checkout reads it); is_apar false when none is linked
        if (detail.get("apar").isJsonNull()) detail.add("apar", JsonParser.parseString("{\"is_apar\": false}"));
        return detail;
    }

    private static JsonElement valueOrNull(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null ? JsonNull.INSTANCE : value;
    }
}
