package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The customer's cart (quote). Table "carts": {id, customer_id, is_active, items: [CartModel records]}; one
 * active cart per customer. Items are added by scanning a barcode (or by the product's barcode from a list),
 * changed, removed and cleared here; checkout and orders read them.
 */
public final class CartArea implements Area {

    public static final String QTY_EXCEEDED = "The requested qty exceeds the maximum qty allowed in shopping cart";

    @Override
    public void register(Routes routes, State state) {
        routes.post(Host.SHOP, "carts/mine", ex -> activeCart(state, ex.customer()).get("id").getAsInt());

        routes.get(Host.SHOP, "cart/getCartItems", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = activeCart(state, customer);
            JsonObject answer = new JsonObject();
            answer.add("cart_items", cart.getAsJsonArray("items"));
            JsonObject store = state.find("stores", "store_branch_id", AuthArea.text(customer, "store_branch_id"));
            answer.addProperty("min_cart_amt", store == null || !store.has("min_cart_amt") ? 0 : store.get("min_cart_amt").getAsInt());
            answer.addProperty("cart_id", cart.get("id").getAsString());
            JsonElement settings = customer.get("cart");
            for (String field : new String[] {"serviceType", "addressId", "barangayId", "address_category"}) {
                answer.addProperty(field, settings == null || !settings.isJsonObject() ? "" : AuthArea.text(settings.getAsJsonObject(), field));
            }
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });

        routes.get(Host.SHOP, "cart/scanProduct?storeChannel=Puregold App", ex -> {
            JsonObject customer = ex.customer();
            String barcode = ex.query("barcode");
            JsonObject product = barcode == null ? null : state.find("products", "barcode", barcode);
            if (product == null) throw new ApiException(404, "The product that was requested doesn't exist. Verify the product and try again.");
            String storeId = ex.query("storeId") == null ? "" : ex.query("storeId");
            JsonObject store = state.find("stores", "pg_store_code", storeId);
            if (store == null) store = state.find("stores", "store_branch_id", storeId);
            if (store == null && !storeId.isEmpty()) throw ApiException.notFound("storeId", storeId);
            // qty is the pieces added in all (a case dialog's total); caseQty only names the pieces per case
            int added = ex.query("qty") == null ? 1 : Integer.parseInt(ex.query("qty"));
            if (added <= 0) throw new ApiException(400, "The quantity must be greater than 0.");
            JsonObject cart = activeCart(state, customer);
            JsonObject line = findLine(cart, AuthArea.text(product, "sku"));
            int quantity = (line == null ? 0 : line.get("qty").getAsInt()) + added;
            if (quantity > product.get("max_qty").getAsInt()) throw new ApiException(400, QTY_EXCEEDED);
            if (ex.query("fdItemMaxQty") != null && !ex.query("fdItemMaxQty").isEmpty()
                    && quantity > Integer.parseInt(ex.query("fdItemMaxQty"))) throw new ApiException(400, QTY_EXCEEDED);
            // the cart is the named store's from now on, as customer/cart/branch sets it
            if (store != null) customer.addProperty("store_branch_id", AuthArea.text(store, "store_branch_id"));
            if (line == null) {
                line = CatalogArea.cartLine(state, customer, product);
                line.addProperty("item_id", String.valueOf(state.nextId("cart_items")));
                for (String query : new String[] {"fdItemRefId", "fcItemRefId", "vendorId"}) {
                    String field = query.equals("vendorId") ? "vendor_id" : query.startsWith("fd") ? "fd_item_ref_id" : "fc_item_ref_id";
                    line.addProperty(field, ex.query(query));
                }
                if (ex.query("fdItemMaxQty") != null) line.addProperty("fd_item_max_qty", Integer.valueOf(ex.query("fdItemMaxQty")));
                if (ex.query("fcItemRefId") != null && !ex.query("fcItemRefId").isEmpty()) {  // a featured category's line: the product's limits
                    line.add("fc_allocation", product.get("allocation"));
                    line.add("fc_item_max_qty", product.get("max_qty"));
                }
                // a line added for a deal costs the deal's price (the cart reads a line's price)
                JsonObject deal = ex.query("fdItemRefId") == null || ex.query("fdItemRefId").isEmpty() ? null : FlashDealArea.dealOf(state, product);
                if (deal != null) line.addProperty("price", Double.parseDouble(AuthArea.text(deal, "deal_price")));
                cart.getAsJsonArray("items").add(line);
            }
            line.addProperty("qty", quantity);
            JsonArray list = new JsonArray();
            list.add(line);
            return list;
        });

        routes.put(Host.SHOP, "carts/mine/items/{item_id}", ex -> {
            JsonObject cart = activeCart(state, ex.customer());
            JsonObject line = lineById(cart, ex.path("item_id"));
            JsonObject body = ex.jsonBody();
            JsonElement given = body.has("cart_item") && body.get("cart_item").isJsonObject() ? body.getAsJsonObject("cart_item").get("qty") : body.get("qty");
            if (given == null || given.isJsonNull()) throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "qty");
            int quantity = given.getAsInt();
            if (quantity <= 0) throw new ApiException(400, "The quantity must be greater than 0.");
            JsonObject product = state.find("products", "sku", AuthArea.text(line, "sku"));
            if (product != null && quantity > product.get("max_qty").getAsInt()) throw new ApiException(400, QTY_EXCEEDED);
            if (line.has("fd_item_max_qty") && quantity > line.get("fd_item_max_qty").getAsInt()) throw new ApiException(400, QTY_EXCEEDED);
            line.addProperty("qty", quantity);
            return line;
        });

        routes.delete(Host.SHOP, "carts/mine/items/{cart_id}", ex -> {
            JsonObject cart = activeCart(state, ex.customer());
            JsonObject line = lineById(cart, ex.path("cart_id"));
            cart.getAsJsonArray("items").remove(line);
            return true;
        });

        routes.get(Host.SHOP, "cart/clearCartItems", ex -> {
            activeCart(state, ex.customer()).add("items", new JsonArray());
            return true;
        });

        routes.get(Host.SHOP, "cart/clearCartItems/{quoteId}", ex -> {
            JsonObject cart = activeCart(state, ex.customer());
            if (!cart.get("id").getAsString().equals(ex.path("quoteId"))) throw ApiException.notFound("cartId", ex.path("quoteId"));
            cart.add("items", new JsonArray());
            return true;
        });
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

    /** The cart's line of a product, or null. */
    public static JsonObject findLine(JsonObject cart, String sku) {
        for (JsonElement item : cart.getAsJsonArray("items")) {
            if (AuthArea.text(item.getAsJsonObject(), "sku").equals(sku)) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject lineById(JsonObject cart, String itemId) {
        for (JsonElement item : cart.getAsJsonArray("items")) {
            if (AuthArea.text(item.getAsJsonObject(), "item_id").equals(itemId)) return item.getAsJsonObject();
        }
        throw ApiException.notFound("itemId", itemId);
    }

}
