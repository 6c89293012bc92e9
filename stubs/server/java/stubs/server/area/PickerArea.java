package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The staff app: pickers list the orders of their store that wait for picking, pick each line (or a shorter
 * quantity), replace or remove lines and add products; packers check each packed item and quantity. An order's
 * order_status moves pending (for_picking) -> for_packing (every line picked) -> done_packing (every line packed)
 * -> for_pickup or pending_delivery (order/update). Orders are OrderArea's "orders" table; a line's picking state is kept on it
 * (qty_picked, is_picked, is_packed). Staff sign in with an admin token (login as admin) or as a customer whose
 * is_picker is true; the admin user's store_code is the store whose orders they see. Pickers may also apply a
 * customer's coupon (VoucherArea's vouchers) to the order and read its totals over the picked quantities.
 */
public final class PickerArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("picker.json");
        routes.get(Host.SHOP, "picker/orders/list", ex -> {
            JsonObject staff = staff(state, ex);
            String status = ex.query("order_status");
            JsonArray list = new JsonArray();
            for (JsonObject order : state.table("orders")) {
                if (atStore(staff, order) && status(order).equals(status == null ? "for_picking" : status)) list.add(pickerOrder(state, order));
            }
            return list;
        });
        routes.get(Host.SHOP, "packer/orders/list", ex -> {
            JsonObject staff = staff(state, ex);
            String status = ex.query("status");
            JsonArray list = new JsonArray();
            for (JsonObject order : state.table("orders")) {
                if (atStore(staff, order) && status(order).equals(status == null ? "done_packing" : status)) list.add(pickerOrder(state, order));
            }
            return list;
        });

        routes.get(Host.SHOP, "cart/getItemsForPicking/{quoteId}", ex -> {
            staff(state, ex);
            JsonObject order = orderByQuote(state, ex.path("quoteId"));
            JsonArray items = new JsonArray();
            for (JsonElement line : lines(order)) items.add(pickerItem(order, line.getAsJsonObject()));
            return items;
        });
        routes.get(Host.SHOP, "picker/cart/replacementItem/list/{item_id}", ex -> {
            staff(state, ex);
            for (JsonObject order : state.table("orders")) {
                for (JsonElement line : lines(order)) {
                    JsonObject each = line.getAsJsonObject();
                    if (AuthArea.text(each, "item_id").equals(ex.path("item_id"))) {
                        return each.has("replacements") ? each.get("replacements") : new JsonArray();
                    }
                }
            }
            throw ApiException.notFound("itemId", ex.path("item_id"));
        });
        routes.put(Host.SHOP, "picker/orders/update-item-quantity", ex -> {
            staff(state, ex);
            JsonObject body = ex.jsonBody();
            JsonObject order = order(state, number(body, "orderId"));
            JsonObject line = line(order, number(body, "itemId"));
            int quantity = body.get("quantity").getAsInt();
            if (quantity < 0 || quantity > line.get("qty").getAsInt()) {
                throw new ApiException(400, "The picked quantity must be from 0 to %1.", line.get("qty").getAsInt());
            }
            line.addProperty("qty_picked", quantity);
            line.addProperty("is_picked", true);
            line.addProperty("pick_type", AuthArea.text(body, "type"));
            if (status(order).equals("for_picking") && allTrue(order, "is_picked")) order.addProperty("order_status", "for_packing");
            return true;
        });
        routes.post(Host.SHOP, "picker/cart/item/add", ex -> {
            staff(state, ex);
            JsonObject body = ex.jsonBody();
            JsonObject order = orderByQuote(state, number(body, "cart_id"));
            JsonObject product = state.find("products", "barcode", ex.required(body, "barcode"));
            if (product == null) throw new ApiException(404, "The product that was requested doesn't exist. Verify the product and try again.");
            int qty = body.has("qty") ? body.get("qty").getAsInt() : 1;
            if (qty <= 0) throw new ApiException(400, "The quantity must be greater than 0.");
            if (body.has("item_id_to_replace") && !body.get("item_id_to_replace").isJsonNull()) {
                lines(order).remove(line(order, body.get("item_id_to_replace").getAsString()));
            }
            JsonObject customer = state.find("customers", "id", AuthArea.text(order, "customer_id"));
            JsonObject line = CatalogArea.cartLine(state, customer, product);
            line.addProperty("item_id", String.valueOf(state.nextId("cart_items") + 100000));
            line.addProperty("quote_id", quoteOf(order));
            line.addProperty("qty", qty);
            line.addProperty("qty_picked", qty);
            line.addProperty("is_picked", true);
            lines(order).add(line);
            JsonArray items = new JsonArray();
            items.add(pickerItem(order, line));  // the added line, which the app reads first
            return items;
        });
        routes.add(Host.SHOP, "DELETE", "picker/cart/item/delete", ex -> {
            staff(state, ex);
            JsonObject body = ex.jsonBody();
            JsonObject order = orderByQuote(state, number(body, "cart_id"));
            lines(order).remove(line(order, number(body, "item_id")));
            if (status(order).equals("for_picking") && lines(order).size() > 0 && allTrue(order, "is_picked")) {
                order.addProperty("order_status", "for_packing");
            }
            return "The item was removed from the order.";
        });
        routes.get(Host.SHOP, "picker/product-search", ex -> {
            staff(state, ex);
            String keyword = ex.query("keyword") == null ? "" : ex.query("keyword").toLowerCase(Locale.ROOT);
            JsonObject customer = ex.query("customerId") == null ? null : state.find("customers", "id", ex.query("customerId"));
            JsonArray found = new JsonArray();
            for (JsonObject product : state.table("products")) {
                if (AuthArea.text(product, "title").toLowerCase(Locale.ROOT).contains(keyword) || AuthArea.text(product, "barcode").equals(keyword)) {
                    found.add(CatalogArea.cartLine(state, customer, product));
                }
            }
            return found;
        });

        routes.post(Host.SHOP, "picker/get-available-coupons", ex -> {
            staff(state, ex);
            JsonObject order = order(state, number(ex.jsonBody(), "orderId"));
            JsonArray coupons = new JsonArray();
            for (JsonObject voucher : state.table("vouchers")) {
                String owner = AuthArea.text(voucher, "customer_id");
                if ((owner.isEmpty() || owner.equals(AuthArea.text(order, "customer_id"))) && AuthArea.text(voucher, "voucher_pocket").equals("0")
                        && !voucher.get("redeemed").getAsBoolean()) {
                    JsonObject coupon = new JsonObject();
                    coupon.add("code", voucher.get("code"));
                    coupon.add("name", voucher.get("name"));
                    coupon.add("description", voucher.get("description"));
                    coupon.add("ruleId", voucher.get("rule_id"));
                    coupon.add("fromDate", voucher.get("from_date"));
                    coupon.add("toDate", voucher.get("to_date"));
                    coupons.add(coupon);
                }
            }
            return coupons;
        });
        routes.post(Host.SHOP, "picker/redeem-coupon", ex -> {
            staff(state, ex);
            JsonObject body = ex.jsonBody();
            JsonObject order = order(state, number(body, "orderId"));
            String code = ex.required(body, "code");
            JsonObject voucher = state.find("vouchers", "code", code);
            String owner = voucher == null ? "" : AuthArea.text(voucher, "customer_id");
            if (voucher == null || voucher.get("redeemed").getAsBoolean() || !(owner.isEmpty() || owner.equals(AuthArea.text(order, "customer_id")))) {
                throw new ApiException(404, "The coupon code isn't valid. Verify the code and try again.");
            }
            JsonObject totals = totals(order);
            double minimum = voucher.has("min_subtotal") ? voucher.get("min_subtotal").getAsDouble() : 0;
            if (totals.get("subtotal").getAsDouble() < minimum) throw new ApiException(400, "The coupon needs a subtotal of at least %1.", WalletArea.money(minimum));
            order.addProperty("coupon_code", code);
            order.addProperty("discount_amount", Math.min(voucher.get("amount").getAsDouble(), totals.get("subtotal").getAsDouble()));
            order.add("total_segments", totals(order).get("total_segments"));
            return true;
        });
        routes.post(Host.SHOP, "picker/remove-coupon", ex -> {
            staff(state, ex);
            JsonObject order = order(state, number(ex.jsonBody(), "orderId"));
            order.remove("coupon_code");
            order.remove("discount_amount");
            order.add("total_segments", totals(order).get("total_segments"));
            return true;
        });
        routes.post(Host.SHOP, "picker/carts/mine/shipping-information/{quoteId}", ex -> {
            staff(state, ex);
            JsonObject order = orderByQuote(state, ex.path("quoteId"));
            JsonObject answer = new JsonObject();
            answer.add("payment_methods", new JsonArray());
            answer.add("totals", totals(order));
            return answer;
        });

        routes.post(Host.SHOP, "packer/order/get-items", ex -> {
            staff(state, ex);
            JsonObject order = order(state, number(ex.jsonBody(), "orderId"));
            JsonArray items = new JsonArray();
            for (JsonElement element : lines(order)) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("itemId", AuthArea.text(line, "item_id"));
                item.addProperty("sku", AuthArea.text(line, "sku"));
                item.addProperty("name", AuthArea.text(line, "name"));
                item.addProperty("description", AuthArea.text(line, "desc"));
                item.addProperty("imagePath", AuthArea.text(line, "imagepath"));
                item.addProperty("price", WalletArea.money(line.get("price").getAsDouble()));
                item.addProperty("quantity", picked(line));
                item.addProperty("isPacked", line.has("is_packed") && line.get("is_packed").getAsBoolean());
                item.add("fdItemRefId", line.get("fd_item_ref_id"));
                item.add("caseQty", line.get("case_qty"));
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.addProperty("quoteId", quoteOf(order));
            answer.addProperty("storeCode", AuthArea.text(order, "order_store_code"));
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });
        routes.post(Host.SHOP, "packer/order/validate-item", ex -> {
            staff(state, ex);
            JsonObject body = ex.jsonBody();
            lineBySku(order(state, number(body, "orderId")), ex.required(body, "sku"));
            return true;
        });
        routes.post(Host.SHOP, "packer/order/validate-item-quantity", ex -> {
            staff(state, ex);
            JsonObject body = ex.jsonBody();
            JsonObject order = order(state, number(body, "orderId"));
            JsonObject line = lineBySku(order, ex.required(body, "sku"));
            int quantity = body.get("quantity").getAsInt();
            if (quantity != picked(line)) throw new ApiException(400, "The quantity does not match the picked quantity of %1.", picked(line));
            line.addProperty("is_packed", true);
            if (status(order).equals("for_packing") && allTrue(order, "is_packed")) order.addProperty("order_status", "done_packing");
            return true;
        });
        routes.put(Host.SHOP, "order/update", ex -> {
            staff(state, ex);
            JsonObject order = order(state, number(ex.jsonBody(), "orderId"));
            order.add("total_segments", totals(order).get("total_segments"));  // over the lines as picked, short or replaced
            // the picker's finish sends a picked order on to packing, the packer's makes a packed order ready; both
            // screens confirm with the order number that it answers
            if (status(order).equals("for_packing") || (status(order).equals("for_picking") && allTrue(order, "is_picked"))) {
                order.addProperty("order_status", "for_packing");
                return AuthArea.text(order, "order_number");
            }
            if (!status(order).equals("done_packing")) throw new ApiException(400, "The order has not been packed yet.");
            // a pick-up order is ready at its store, a delivery order waits for its courier
            order.addProperty("order_status", AuthArea.text(order, "checkout_option").equals("Delivery") ? "pending_delivery" : "for_pickup");
            order.addProperty("order_state", "processing");
            return AuthArea.text(order, "order_number");
        });
    }

    /** The staff member: an admin token's user, or a picker customer's admin user (by picker_username). */
    private static JsonObject staff(State state, Exchange ex) {
        String token = ex.bearer();
        if (token != null && state.adminTokens.containsKey(token)) return ex.admin();
        JsonObject customer = ex.customerOrNull();
        if (customer != null && customer.has("is_picker") && customer.get("is_picker").getAsBoolean()) {
            JsonObject admin = state.find("admins", "username", AuthArea.text(customer, "picker_username"));
            if (admin != null) return admin;
        }
        throw ApiException.unauthorized("Picker");
    }

    private static boolean atStore(JsonObject staff, JsonObject order) {
        String store = AuthArea.text(staff, "store_code");
        return store.isEmpty() || AuthArea.text(order, "order_store_code").isEmpty() || store.equals(AuthArea.text(order, "order_store_code"));
    }

    /** The order's status as the staff app names it: a new order waits for picking. */
    private static String status(JsonObject order) {
        String status = AuthArea.text(order, "order_status");
        return status.equals("pending") || status.isEmpty() ? "for_picking" : status;
    }

    private static JsonObject pickerOrder(State state, JsonObject order) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"order_id", "order_number", "order_state", "order_store_code", "payment_code", "payment_method",
                "service_type", "checkout_option", "customer_id", "order_datetime_placed", "special_instructions"}) {
            item.add(field, order.get(field));
        }
        item.addProperty("order_status", status(order));
        item.addProperty("quote_id", quoteOf(order));
        JsonElement branch = order.get("pickup_branch");
        item.addProperty("pickup_branch", branch == null || branch.isJsonNull() ? "" : branch.isJsonObject() ? AuthArea.text(branch.getAsJsonObject(), "name") : branch.getAsString());
        LocalDateTime now = LocalDateTime.now();
        item.addProperty("current_time", now.format(WalletArea.TIME));
        double hours = 0;
        try {
            hours = Duration.between(LocalDateTime.parse(AuthArea.text(order, "order_datetime_placed"), WalletArea.TIME), now).toMinutes() / 60.0;
        } catch (RuntimeException ignored) {
            // an order without a parsable time counts as just placed
        }
        item.addProperty("order_hour_duration", hours);
        item.addProperty("order_cancellable", status(order).equals("for_picking"));
        item.addProperty("is_order_apar", false);
        for (String field : new String[] {"dps_date", "dps_time_from", "dps_time_to", "pickup_time_from", "pickup_time_to"}) {
            item.addProperty(field, AuthArea.text(order, field));
        }
        item.addProperty("pickup_time_limit", 24.0);
        JsonArray products = new JsonArray();
        for (JsonElement element : lines(order)) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = new JsonObject();
            product.add("name", line.get("name"));
            product.add("price", line.get("price"));
            product.add("qty", line.get("qty"));
            product.add("sku", line.get("sku"));
            product.add("vendor_id", line.get("vendor_id"));
            product.add("vendor_name", line.get("vendor_name"));
            product.add("case_qty", line.get("case_qty"));
            products.add(product);
        }
        item.add("product_items", products);
        item.add("total_segments", order.has("total_segments") ? order.get("total_segments") : new JsonArray());
        JsonObject customer = state.find("customers", "id", AuthArea.text(order, "customer_id"));
        JsonObject address = new JsonObject();
        if (customer != null) {
            JsonElement book = customer.get("address");
            JsonObject home = book != null && book.isJsonObject() ? book.getAsJsonObject() : new JsonObject();
            address.addProperty("firstname", AuthArea.text(customer, "firstname"));
            address.addProperty("lastname", AuthArea.text(customer, "lastname"));
            address.addProperty("email", AuthArea.text(customer, "email"));
            address.addProperty("telephone", AuthArea.text(customer, "mobile_number"));
            address.addProperty("street", AuthArea.text(home, "street"));
            address.addProperty("brgy", AuthArea.text(home, "brgy"));
            address.addProperty("city", AuthArea.text(home, "city"));
            address.addProperty("region", AuthArea.text(home, "region"));
            address.addProperty("postcode", AuthArea.text(home, "postcode"));
            address.addProperty("country_id", "PH");
            address.addProperty("customer_address_id", AuthArea.text(home, "entity_id"));
        }
        JsonObject information = new JsonObject();
        information.add("shipping_address", address);
        information.add("billing_address", address);
        item.add("addressInformation", information);
        return item;
    }

    private static JsonObject pickerItem(JsonObject order, JsonObject line) {
        JsonObject item = new JsonObject();
        item.addProperty("item_id", AuthArea.text(line, "item_id"));
        item.addProperty("quote_id", quoteOf(order));
        item.add("sku", line.get("sku"));
        item.add("name", line.get("name"));
        item.addProperty("desc", AuthArea.text(line, "desc"));
        item.add("price", line.get("price"));
        item.add("qty", line.get("qty"));
        item.addProperty("qty_picked", picked(line));
        item.addProperty("is_picked", line.has("is_picked") && line.get("is_picked").getAsBoolean());
        item.add("barcode", line.get("barcode"));
        item.addProperty("imagepath", AuthArea.text(line, "imagepath"));
        item.add("pg_store_code", order.get("order_store_code"));
        item.addProperty("weight", 0.0);
        JsonElement caseQty = line.get("case_qty");
        item.addProperty("case_qty", caseQty == null || caseQty.isJsonNull() ? null : caseQty.getAsString());
        item.add("fd_item_ref_id", line.get("fd_item_ref_id"));
        return item;
    }

    /** The order's totals (PriceResponse.Totals) over the picked quantities, less its coupon, with the shipping and points it was placed with. */
    private static JsonObject totals(JsonObject order) {
        double subtotal = 0;
        int quantity = 0;
        JsonArray items = new JsonArray();
        for (JsonElement element : lines(order)) {
            JsonObject line = element.getAsJsonObject();
            int qty = line.has("is_picked") && line.get("is_picked").getAsBoolean() ? picked(line) : line.get("qty").getAsInt();
            double row = line.get("price").getAsDouble() * qty;
            subtotal += row;
            quantity += qty;
            JsonObject item = new JsonObject();
            item.addProperty("item_id", Integer.parseInt(AuthArea.text(line, "item_id")));
            item.add("name", line.get("name"));
            item.add("price", line.get("price"));
            item.addProperty("qty", qty);
            item.addProperty("row_total", row);
            items.add(item);
        }
        double discount = order.has("discount_amount") ? order.get("discount_amount").getAsDouble() : 0;
        JsonArray segments = new JsonArray();
        segments.add(segment("subtotal", "Subtotal", subtotal));
        double grand = subtotal;
        double checkout = 0;  // the checkout's discount: the kept total discount less the staff's coupon that it held
        for (JsonElement kept : order.has("total_segments") ? order.getAsJsonArray("total_segments") : new JsonArray()) {
            String code = AuthArea.text(kept.getAsJsonObject(), "code");  // the checkout's shipping, discount and points stay
            double value = kept.getAsJsonObject().get("value").getAsDouble();
            if (code.equals("actual_total_discount_amount") || code.equals("actual_discount_amount_mpmultiplecoupons")) {
                checkout += code.equals("actual_total_discount_amount") ? value : -value;
            } else if (!code.equals("subtotal") && !code.equals("discount") && !code.equals("grand_total")) {
                segments.add(kept);
                grand += value;
            }
        }
        grand = Math.max(0, grand + checkout - discount);
        JsonObject totals = new JsonObject();
        totals.addProperty("subtotal", subtotal);
        totals.addProperty("discount_amount", -discount);
        totals.addProperty("grand_total", grand);
        totals.addProperty("items_qty", quantity);
        totals.addProperty("coupon_code", AuthArea.text(order, "coupon_code"));
        totals.addProperty("quote_currency_code", "PHP");
        totals.add("items", items);
        if (checkout - discount != 0) segments.add(segment("actual_total_discount_amount", "Discount", checkout - discount));
        if (discount > 0) segments.add(coupons(AuthArea.text(order, "coupon_code"), -discount));
        segments.add(segment("grand_total", "Grand Total", grand));
        totals.add("total_segments", segments);
        return totals;
    }

    private static JsonObject segment(String code, String title, double value) {
        JsonObject segment = new JsonObject();
        segment.addProperty("code", code);
        segment.addProperty("title", title);
        segment.addProperty("value", value);
        return segment;
    }

    /** The staff's coupon as the app lists applied coupons (CheckoutPresenter.MultipleCoupons.Coupon): as JSON in the title, which the summary reads, and as items, which the order screens read. */
    private static JsonObject coupons(String code, double amount) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("amount", amount);
        coupon.addProperty("code", code);
        coupon.addProperty("label", code);
        JsonArray list = new JsonArray();
        list.add(coupon);
        JsonObject segment = segment("actual_discount_amount_mpmultiplecoupons", list.toString(), amount);
        segment.add("items", list);
        return segment;
    }

    private static int picked(JsonObject line) {
        return line.has("qty_picked") ? line.get("qty_picked").getAsInt() : 0;
    }

    private static boolean allTrue(JsonObject order, String field) {
        for (JsonElement line : lines(order)) {
            JsonObject each = line.getAsJsonObject();
            if (!each.has(field) || !each.get(field).getAsBoolean()) return false;
        }
        return true;
    }

    private static JsonArray lines(JsonObject order) {
        return order.getAsJsonArray("product_items");
    }

    private static JsonObject line(JsonObject order, String itemId) {
        for (JsonElement line : lines(order)) {
            if (AuthArea.text(line.getAsJsonObject(), "item_id").equals(itemId)) return line.getAsJsonObject();
        }
        throw ApiException.notFound("itemId", itemId);
    }

    private static JsonObject lineBySku(JsonObject order, String sku) {
        for (JsonElement line : lines(order)) {
            if (AuthArea.text(line.getAsJsonObject(), "sku").equals(sku)) return line.getAsJsonObject();
        }
        throw new ApiException(400, "The item is not in this order.");
    }

    private static String quoteOf(JsonObject order) {
        String quote = AuthArea.text(order, "quote_id");
        return quote.isEmpty() ? AuthArea.text(order, "order_id") : quote;
    }

    private static JsonObject order(State state, String orderId) {
        JsonObject order = state.find("orders", "order_id", orderId);
        if (order == null) throw ApiException.notFound("orderId", orderId);
        return order;
    }

    private static JsonObject orderByQuote(State state, String quoteId) {
        for (JsonObject order : state.table("orders")) {
            if (quoteOf(order).equals(quoteId)) return order;
        }
        throw ApiException.notFound("quoteId", quoteId);
    }

    private static String number(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull()) throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", field);
        return value.getAsString();
    }
}
