package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Predicate;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Stores and branches, the customer's chosen branch and service type, and the vendor corner's vendors. Data:
 * stores.json (stores: StoreModel fields plus delivery_barangays, ninjavan, apar; vendors: VendorModel).
 */
public final class StoreArea implements Area {

    private static final int VENDORS_PER_PAGE = 12;

    @Override
    public void register(Routes routes, State state) {
        state.seed("stores.json");

        routes.post(Host.SHOP, "customer/cart/branch", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            String branch = ex.required(body, "storebranchId");
            // linking a TNAP card (TnapInput) sends branch "0": the store stays, the card is saved
            if ("0".equals(branch) && !AuthArea.text(body, "tnapCardNumber").isEmpty()) {
                for (String tnap : new String[] {"tnapCardNumber", "tnapFirstName", "tnapLastName", "tnapMobileNumber"}) customer.addProperty(tnap, AuthArea.text(body, tnap));
                // an APAR customer's detail (its apar record) carries the card from now on
                if (customer.get("apar") != null && customer.get("apar").isJsonObject()) {
                    JsonObject apar = customer.getAsJsonObject("apar");
                    apar.addProperty("tnap_card_number", AuthArea.text(body, "tnapCardNumber"));
                    apar.addProperty("tnap_firstname", AuthArea.text(body, "tnapFirstName"));
                    apar.addProperty("tnap_lastname", AuthArea.text(body, "tnapLastName"));
                    apar.addProperty("tnap_mobile_number", AuthArea.text(body, "tnapMobileNumber"));
                }
                return "TNAP card saved.";
            }
            // the app sends the store's code (pg_store_code) or its branch id
            JsonObject store = state.find("stores", "pg_store_code", branch);
            if (store == null) store = state.find("stores", "store_branch_id", branch);
            if (store == null) throw ApiException.notFound("storebranchId", branch);
            if (store.get("store_closed").getAsInt() == 1) throw new ApiException(400, "The store is closed.");
            customer.addProperty("store_branch_id", AuthArea.text(store, "store_branch_id"));
            JsonObject cart = new JsonObject();
            cart.addProperty("serviceType", AuthArea.text(body, "serviceType"));
            cart.addProperty("addressId", AuthArea.text(body, "addressId"));
            cart.addProperty("barangayId", AuthArea.text(body, "barangayId"));
            // a delivery cart's address category is its address book record's (the catalog's "Deliver to" label)
            JsonObject address = "Delivery".equals(AuthArea.text(body, "serviceType")) ? AccountArea.findAddress(customer, AuthArea.text(body, "addressId")) : null;
            cart.addProperty("address_category", address == null ? "" : AuthArea.text(address, "category"));
            customer.add("cart", cart);
            // the order area reads the service type from here
            customer.addProperty("service_type", AuthArea.text(body, "serviceType"));
            for (String tnap : new String[] {"tnapCardNumber", "tnapFirstName", "tnapLastName", "tnapMobileNumber"}) {
                if (!AuthArea.text(body, tnap).isEmpty()) customer.addProperty(tnap, AuthArea.text(body, tnap));
            }
            return "Store branch saved.";
        });

        // barangay "0" is the pick-up flow: every store that offers pick-up
        routes.get(Host.SHOP, "store/branch/{barangayId}", ex -> "0".equals(ex.path("barangayId"))
            ? stores(state, s -> AuthArea.text(s, "service_type").contains("pickup"))
            : stores(state, s -> serves(s, ex.path("barangayId"))));

        routes.get(Host.SHOP, "ninjavan/locations", ex ->
            stores(state, s -> s.get("ninjavan").getAsBoolean()));

        routes.get(Host.SHOP, "store/branches/apar", ex -> {
            ex.customer();
            String barangay = ex.query("barangayId");
            return stores(state, s -> s.get("apar").getAsBoolean() && (barangay == null || barangay.isEmpty() || serves(s, barangay)));
        });

        routes.get(Host.SHOP, "vendor/list/all", ex -> {
            int page = ex.query("page") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("page")));
            JsonArray items = new JsonArray();
            java.util.List<JsonObject> vendors = state.table("vendors");
            for (int i = (page - 1) * VENDORS_PER_PAGE; i < Math.min(vendors.size(), page * VENDORS_PER_PAGE); i++) {
                items.add(vendors.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", vendors.size());
            answer.add("items", items);
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });
    }

    private static JsonArray stores(State state, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject store : state.table("stores")) {
            if (filter.test(store)) list.add(store);
        }
        return list;
    }

    private static boolean serves(JsonObject store, String barangay) {
        JsonElement barangays = store.get("delivery_barangays");
        return barangays != null && barangays.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(barangay));
    }
}
