package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The customer's cart (quote). Table "carts": {id, customer_id, is_active, items: [...]}; one active
 * cart per customer.
 */
public final class CartArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        routes.post(Host.SHOP, "carts/mine", ex -> activeCart(state, ex.customer()).get("id").getAsInt());
    }

    /** The customer's active cart, created empty when there is none. */
    public static JsonObject activeCart(State state, JsonObject customer) {
        String customerId = AuthArea.text(customer, "id");
        for (JsonObject cart : state.table("carts")) {
            if (AuthArea.text(cart, "customer_id").equals(customerId) && cart.get("is_active").getAsBoolean()) {
                return cart;
            }
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("id", state.nextId("carts"));
        cart.addProperty("customer_id", customerId);
        cart.addProperty("is_active", true);
        cart.add("items", new JsonArray());
        state.table("carts").add(cart);
        return cart;
    }
}
