package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The staff app: orders waiting for picking or packing, an order's lines (picked quantities, items
 * added or replaced by the picker), the packer's checks, store search, the customer's replacement
 * picks, order vouchers and the finished order. Every call needs a staff (admin) token. Data:
 * picker.json (picker_orders, picker_items, picker_replacements, picker_vouchers, picker_catalog,
 * and a packer account in admins).
 */
public final class PickerArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("picker.json");

        routes.get(Host.SHOP, "picker/orders/list", ex -> {
            ex.admin();
            return ordersWithStatus(state, ex.query("order_status"));
        });

        routes.get(Host.SHOP, "packer/orders/list", ex -> {
            ex.admin();
            return ordersWithStatus(state, ex.query("status"));
        });

        // The app passes the order's id here; a quote id is accepted too.
        routes.get(Host.SHOP, "cart/getItemsForPicking/{quoteId}", ex -> {
            ex.admin();
            return itemsOf(state, order(state, ex.path("quoteId")));
        });

        routes.post(Host.SHOP, "packer/order/get-items", ex -> {
            ex.admin();
            JsonObject order = order(state, ex.required(ex.jsonBody(), "orderId"));
            JsonArray items = new JsonArray();
            for (JsonElement element : itemsOf(state, order)) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("itemId", line.get("item_id"));
                item.add("sku", line.get("sku"));
                item.add("name", line.get("name"));
                item.add("description", line.get("desc"));
                item.add("imagePath", line.get("imagepath"));
                item.addProperty("price", String.valueOf(line.get("price").getAsDouble()));
                item.addProperty("quantity", line.get("qty_picked").getAsInt());
                item.addProperty("isPacked", line.has("packed") && line.get("packed").getAsBoolean());
                item.add("fdItemRefId", line.get("fd_item_ref_id"));
                item.add("caseQty", caseQty(line));
                items.add(item);
            }
            JsonObject packer = new JsonObject();
            packer.add("items", items);
            packer.add("quoteId", order.get("quote_id"));
            packer.add("storeCode", order.get("order_store_code"));
            JsonArray list = new JsonArray();
            list.add(packer);
            return list;
        });

        routes.post(Host.SHOP, "packer/order/validate-item", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            return line(state, order(state, ex.required(body, "orderId")), ex.required(body, "sku")) != null;
        });

        routes.post(Host.SHOP, "packer/order/validate-item-quantity", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            JsonObject line = line(state, order(state, ex.required(body, "orderId")), ex.required(body, "sku"));
            if (line == null) throw new ApiException(400, "Item is not in the order.");
            if (line.get("qty_picked").getAsInt() != Integer.parseInt(ex.required(body, "quantity"))) {
                throw new ApiException(400, "Quantity does not match the picked quantity.");
            }
            line.addProperty("packed", true);
            return true;
        });

        routes.put(Host.SHOP, "picker/orders/update-item-quantity", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            JsonObject line = state.find("picker_items", "item_id", ex.required(body, "itemId"));
            if (line == null) throw new ApiException(404, "Item not found.");
            line.addProperty("qty_picked", Integer.parseInt(ex.required(body, "quantity")));
            line.addProperty("is_picked", true);
            return true;
        });

        routes.post(Host.SHOP, "picker/cart/item/add", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            String barcode = ex.required(body, "barcode");
            JsonObject product = state.find("picker_catalog", "barcode", barcode);
            if (product == null) throw new ApiException(400, "Product not found.");
            String quoteId = ex.required(body, "cart_id");
            int qty = Integer.parseInt(ex.required(body, "qty"));
            JsonElement replaced = body.get("item_id_to_replace");
            if (replaced != null && !replaced.isJsonNull()) {
                JsonObject old = state.find("picker_items", "item_id", replaced.getAsString());
                if (old != null) state.table("picker_items").remove(old);
            }
            JsonObject line = new JsonObject();
            line.addProperty("item_id", String.valueOf(nextItemId(state)));
            line.addProperty("quote_id", quoteId);
            line.add("sku", product.get("sku"));
            line.add("barcode", product.get("barcode"));
            line.add("name", product.get("name"));
            line.add("desc", product.get("desc"));
            line.add("imagepath", product.get("imagepath"));
            line.add("price", product.get("price"));
            line.addProperty("qty", qty);
            line.addProperty("qty_picked", qty);
            line.addProperty("is_picked", true);
            line.addProperty("weight", 0.0);
            line.add("pg_store_code", product.get("pg_store_code"));
            line.add("fd_item_ref_id", null);
            line.add("case_qty", null);
            state.table("picker_items").add(line);
            JsonArray list = new JsonArray();
            list.add(line);
            return list;
        });

        routes.delete(Host.SHOP, "picker/cart/item/delete", ex -> {
            ex.admin();
            JsonObject line = state.find("picker_items", "item_id", ex.required(ex.jsonBody(), "item_id"));
            if (line == null) throw new ApiException(404, "Item not found.");
            state.table("picker_items").remove(line);
            return "Item deleted";
        });

        routes.get(Host.SHOP, "picker/product-search", ex -> {
            ex.admin();
            String keyword = ex.query("keyword") == null ? "" : ex.query("keyword").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonObject product : state.table("picker_catalog")) {
                if (product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                    || product.get("barcode").getAsString().contains(keyword)) {
                    found.add(product);
                }
            }
            return found;
        });

        routes.get(Host.SHOP, "picker/cart/replacementItem/list/{item_id}", ex -> {
            ex.admin();
            JsonArray list = new JsonArray();
            for (JsonObject replacement : state.table("picker_replacements")) {
                if (replacement.get("item_id").getAsString().equals(ex.path("item_id"))) list.add(replacement);
            }
            return list;
        });

        routes.post(Host.SHOP, "picker/get-available-coupons", ex -> {
            ex.admin();
            JsonArray list = new JsonArray();
            state.table("picker_vouchers").forEach(list::add);
            return list;
        });

        routes.post(Host.SHOP, "picker/redeem-coupon", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            String code = ex.required(body, "code");
            if (state.find("picker_vouchers", "code", code) == null) {
                throw new ApiException(400, "The coupon code \"%1\" is not valid.", code);
            }
            order(state, ex.required(body, "orderId")).addProperty("coupon_code", code);
            return true;
        });

        routes.post(Host.SHOP, "picker/remove-coupon", ex -> {
            ex.admin();
            JsonObject body = ex.jsonBody();
            order(state, ex.required(body, "orderId")).remove("coupon_code");
            return true;
        });

        // The picker's "Next" sends the order to packing; the packer's "Done" finishes it.
        routes.put(Host.SHOP, "order/update", ex -> {
            ex.admin();
            JsonObject order = order(state, ex.required(ex.jsonBody(), "orderId"));
            String status = order.get("order_status").getAsString();
            order.addProperty("order_status", "for_picking".equals(status) ? "for_packing" : "done_packing");
            return order.get("order_number").getAsString();
        });
    }

    private static JsonArray ordersWithStatus(State state, String status) {
        JsonArray list = new JsonArray();
        for (JsonObject order : state.table("picker_orders")) {
            if (status == null || status.equals(order.get("order_status").getAsString())) list.add(order);
        }
        return list;
    }

    private static JsonObject order(State state, String id) {
        JsonObject order = state.find("picker_orders", "order_id", id);
        if (order == null) order = state.find("picker_orders", "quote_id", id);
        if (order == null) throw new ApiException(404, "Order not found.");
        return order;
    }

    private static JsonArray itemsOf(State state, JsonObject order) {
        String quoteId = order.get("quote_id").getAsString();
        JsonArray items = new JsonArray();
        List<JsonObject> lines = state.table("picker_items");
        for (JsonObject line : lines) {
            if (quoteId.equals(line.get("quote_id").getAsString())) items.add(line);
        }
        return items;
    }

    private static JsonObject line(State state, JsonObject order, String sku) {
        for (JsonElement element : itemsOf(state, order)) {
            JsonObject line = element.getAsJsonObject();
            if (sku.equals(line.get("sku").getAsString())) return line;
        }
        return null;
    }

    private static int nextItemId(State state) {
        int max = 9000;
        for (JsonObject line : state.table("picker_items")) {
            max = Math.max(max, Integer.parseInt(line.get("item_id").getAsString()));
        }
        return max + 1;
    }

    private static JsonElement caseQty(JsonObject line) {
        JsonElement value = line.get("case_qty");
        if (value == null || value.isJsonNull()) return value;
        return new com.google.gson.JsonPrimitive((int) Double.parseDouble(value.getAsString()));
    }
}
