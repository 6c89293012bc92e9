package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Iterator;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The lines of the customer's active cart (CartArea's cart, its "items" as CartModel records) and
 * the cart's branch: scan a product in, list, change a quantity, remove, clear, count; choose the
 * store (customer/cart/branch) and list stores.
 */
public final class ShoppingCartArea implements Area {

    /** Smallest subtotal a cart can be checked out with (min_cart_amt). */
    static final int MINIMUM = 100;

    @Override
    public void register(Routes routes, State state) {
        routes.get(Host.SHOP, "cart/scanProduct?storeChannel=Puregold App", ex -> scan(state, ex));

        routes.get(Host.SHOP, "cart/getCartItems", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            JsonObject response = new JsonObject();
            response.addProperty("cart_id", AuthArea.text(cart, "id"));
            response.addProperty("min_cart_amt", MINIMUM);
            response.addProperty("serviceType", AuthArea.text(customer, "service_type"));
            response.addProperty("addressId", AuthArea.text(customer, "address_id"));
            response.addProperty("barangayId", AuthArea.text(customer, "barangay_id"));
            response.addProperty("address_category", "");
            response.add("cart_items", cart.getAsJsonArray("items"));
            JsonArray list = new JsonArray();
            list.add(response);
            return list;
        });

        routes.get(Host.SHOP, "cart/getTotalCartCountItems", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            JsonObject response = new JsonObject();
            response.addProperty("cart_id", AuthArea.text(cart, "id"));
            response.addProperty("total_cart_items", totalQuantity(cart));
            JsonArray list = new JsonArray();
            list.add(response);
            return list;
        });

        routes.put(Host.SHOP, "carts/mine/items/{item_id}", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            JsonObject line = findLine(cart, ex.path("item_id"));
            JsonObject item = ex.jsonBody().getAsJsonObject("cart_item");
            int quantity = item == null || !item.has("qty") ? 0 : item.get("qty").getAsInt();
            if (quantity <= 0) throw new ApiException(400, "The quantity must be greater than 0.");
            JsonObject product = CatalogArea.findByBarcode(state, AuthArea.text(line, "barcode"));
            int max = product == null || !product.has("max_qty") ? 99999 : product.get("max_qty").getAsInt();
            if (quantity > max) throw new ApiException(400, "The requested qty is not available");
            line.addProperty("qty", quantity);
            return line;
        });

        routes.delete(Host.SHOP, "carts/mine/items/{cart_id}", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            JsonObject line = findLine(cart, ex.path("cart_id"));
            cart.getAsJsonArray("items").remove(line);
            return true;
        });

        routes.get(Host.SHOP, "cart/clearCartItems/{quoteId}", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            if (!AuthArea.text(cart, "id").equals(ex.path("quoteId"))) throw ApiException.notFound("quoteId", ex.path("quoteId"));
            cart.add("items", new JsonArray());
            return true;
        });

        routes.post(Host.SHOP, "customer/cart/branch", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            String code = text(body, "storebranchId");
            JsonObject store = state.find("stores", "pg_store_code", code);
            if (store == null) store = state.find("stores", "store_branch_id", code);
            if (store == null) throw ApiException.notFound("storebranchId", code);
            customer.addProperty("store_branch_id", AuthArea.text(store, "store_branch_id"));
            customer.addProperty("service_type", text(body, "serviceType"));
            customer.addProperty("address_id", text(body, "addressId"));
            customer.addProperty("barangay_id", text(body, "barangayId"));
            return "Store saved.";
        });

        routes.get(Host.SHOP, "store/branch/{barangayId}", ex -> stores(state, null));
        routes.get(Host.SHOP, "ninjavan/locations", ex -> stores(state, "delivery"));
        routes.get(Host.SHOP, "store/branches/apar", ex -> {
            ex.customer();
            return stores(state, null);
        });
    }

    /** A cart line (CartModel) of a product. */
    static JsonObject line(JsonObject product, String itemId, String quoteId, int quantity, String storeCode) {
        JsonObject line = new JsonObject();
        line.addProperty("item_id", itemId);
        line.addProperty("quote_id", quoteId);
        line.addProperty("sku", AuthArea.text(product, "sku"));
        line.addProperty("name", AuthArea.text(product, "title"));
        line.addProperty("desc", AuthArea.text(product, "description"));
        line.addProperty("price", product.get("price").getAsDouble());
        line.addProperty("imagepath", AuthArea.text(product, "image"));
        line.addProperty("qty", quantity);
        line.addProperty("barcode", AuthArea.text(product, "barcode"));
        line.addProperty("category", AuthArea.text(product, "category"));
        line.addProperty("category_refid", AuthArea.text(product, "category"));
        line.addProperty("pg_store_code", storeCode);
        String caseQty = AuthArea.text(product, "case_qty");
        if (!caseQty.isEmpty()) line.addProperty("case_qty", (int) Double.parseDouble(caseQty));
        return line;
    }

    /**
     * Adds the scanned product to the cart: qty pieces (one when absent); an existing line of the
     * barcode grows. Answers all the cart's lines.
     */
    private static JsonArray scan(State state, Exchange ex) {
        JsonObject cart = CartArea.activeCart(state, ex.customer());
        String barcode = ex.query("barcode");
        JsonObject product = barcode == null ? null : CatalogArea.findByBarcode(state, barcode);
        if (product == null) throw new ApiException(404, "The product that was requested doesn't exist. Verify the product and try again.");
        String qtyText = ex.query("qty");
        int quantity = qtyText == null || qtyText.isEmpty() ? 1 : Integer.parseInt(qtyText);
        if (quantity <= 0) throw new ApiException(400, "The quantity must be greater than 0.");
        JsonObject line = null;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            if (AuthArea.text(element.getAsJsonObject(), "barcode").equals(barcode)) line = element.getAsJsonObject();
        }
        int total = quantity + (line == null ? 0 : line.get("qty").getAsInt());
        int max = product.has("max_qty") ? product.get("max_qty").getAsInt() : 99999;
        if (total > max) throw new ApiException(400, "The requested qty is not available");
        if (line == null) {
            String storeCode = ex.query("storeId") == null ? "" : ex.query("storeId");
            line = line(product, String.valueOf(state.nextId("cart_lines")), AuthArea.text(cart, "id"), total, storeCode);
            cart.getAsJsonArray("items").add(line);
        } else {
            line.addProperty("qty", total);
        }
        return cart.getAsJsonArray("items");
    }

    private static JsonObject findLine(JsonObject cart, String itemId) {
        for (Iterator<JsonElement> it = cart.getAsJsonArray("items").iterator(); it.hasNext(); ) {
            JsonObject line = it.next().getAsJsonObject();
            if (AuthArea.text(line, "item_id").equals(itemId)) return line;
        }
        throw ApiException.notFound("itemId", itemId);
    }

    static int totalQuantity(JsonObject cart) {
        int total = 0;
        for (JsonElement line : cart.getAsJsonArray("items")) total += line.getAsJsonObject().get("qty").getAsInt();
        return total;
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The stores, or those whose service_type names the given service. */
    private static JsonArray stores(State state, String service) {
        JsonArray list = new JsonArray();
        for (JsonObject store : state.table("stores")) {
            if (service == null || AuthArea.text(store, "service_type").contains(service)) list.add(store);
        }
        return list;
    }
}
