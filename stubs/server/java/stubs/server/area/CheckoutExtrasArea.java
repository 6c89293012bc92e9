package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * What the cart and checkout need besides OrderArea: substitutes for a cart line (up to 3), the delivery and
 * pick-up time slots of the next seven days, the checkout check, a pending-payment check, reorder, the payment
 * gateways' page addresses, and self-checkout (talvorix): the order is paid by P-Wallet at once or through the
 * gateway's page and its payment-status. Orders go to OrderArea's "orders" table.
 */
public final class CheckoutExtrasArea implements Area {

    private static final int MAX_REPLACEMENTS = 3;
    private static final int SLOT_CAPACITY = 20;
    private static final String[][] SLOTS = {{"09:00:00", "12:00:00"}, {"13:00:00", "16:00:00"}, {"17:00:00", "20:00:00"}};

    @Override
    public void register(Routes routes, State state) {
        routes.post(Host.SHOP, "cart/replacementItem/add", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            JsonObject body = ex.jsonBody();
            JsonObject line = line(cart, ex.required(body, "item_id"));
            JsonArray replacements = replacements(line);
            if (replacements.size() >= MAX_REPLACEMENTS) throw new ApiException(400, "You can choose up to %1 replacement items.", MAX_REPLACEMENTS);
            JsonObject product = state.find("products", "sku", ex.required(body, "sku"));
            if (product == null) throw ApiException.notFound("sku", AuthArea.text(body, "sku"));
            JsonObject replacement = new JsonObject();
            replacement.addProperty("replacement_id", String.valueOf(state.nextId("replacements")));
            replacement.addProperty("item_id", AuthArea.text(line, "item_id"));
            for (String field : new String[] {"barcode", "sku", "title", "description", "image"}) replacement.add(field, product.get(field));
            replacement.addProperty("price", WalletArea.money(product.get("price").getAsDouble()));
            replacement.addProperty("promo_violator", AuthArea.text(product, "promo_violator"));
            replacement.addProperty("store", AuthArea.text(body, "store"));
            replacements.add(replacement);
            JsonArray saved = new JsonArray();
            saved.add(replacement);
            return saved;
        });
        routes.get(Host.SHOP, "cart/replacementItem/list/{item_id}", ex ->
            replacements(line(CartArea.activeCart(state, ex.customer()), ex.path("item_id"))));
        routes.add(Host.SHOP, "DELETE", "cart/replacementItem/delete", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            String id = ex.required(ex.jsonBody(), "replacement_id");
            for (JsonElement element : cart.getAsJsonArray("items")) {
                JsonArray replacements = replacements(element.getAsJsonObject());
                for (JsonElement replacement : replacements) {
                    if (AuthArea.text(replacement.getAsJsonObject(), "replacement_id").equals(id)) {
                        replacements.remove(replacement);
                        return "The replacement item was removed.";
                    }
                }
            }
            throw ApiException.notFound("replacement_id", id);
        });

        routes.post(Host.SHOP, "delivery-schedule/get-available-by-store-id", ex -> {
            ex.customer();
            JsonObject body = ex.jsonBody();
            String serviceType = AuthArea.text(body, "serviceType");
            String storeCode = AuthArea.text(body, "storeCode");
            LocalDateTime now = LocalDateTime.now();
            LocalDate endOfWeek = now.toLocalDate().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
            JsonArray days = new JsonArray();
            // seven days from today; a day whose every slot is full is left out (a full week opens next week's)
            for (int d = 0; days.size() < 7 && d < 28; d++) {
                LocalDate date = now.toLocalDate().plusDays(d);
                int full = 0;
                JsonObject day = new JsonObject();
                day.addProperty("date", date.toString());
                day.addProperty("schedule_is_current_week", !date.isAfter(endOfWeek));
                // the app enables the slots of "Default" schedules (serviceType 1 is pick-up, 2 delivery)
                day.addProperty("schedule_type", "Default");
                day.addProperty("service_type", serviceType);
                day.addProperty("server_datetime", now.format(WalletArea.TIME));
                JsonArray slots = new JsonArray();
                for (int s = 0; s < SLOTS.length; s++) {
                    String id = date + "-" + s;
                    JsonObject slot = new JsonObject();
                    slot.addProperty("id", id);
                    slot.addProperty("delivery_date", date.toString());
                    slot.addProperty("delivery_start_time", date + " " + SLOTS[s][0].substring(0, 5));
                    slot.addProperty("delivery_end_time", date + " " + SLOTS[s][1].substring(0, 5));
                    slot.addProperty("order_start_time", "00:00:00");
                    // a slot takes orders until two hours before it starts
                    slot.addProperty("order_end_time", date + " " + LocalTime.parse(SLOTS[s][0]).minusHours(2));
                    slot.addProperty("max_orders", SLOT_CAPACITY);
                    slot.addProperty("current_orders", ordersIn(state, storeCode, date.toString(), SLOTS[s][0]));
                    if (slot.get("current_orders").getAsInt() >= SLOT_CAPACITY) full++;
                    slots.add(slot);
                }
                if (full == SLOTS.length) continue;
                day.add("timeslots", slots);
                days.add(day);
            }
            return days;
        });

        routes.get(Host.SHOP, "cart/checkout?storeChannel=Puregold App", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            if (cart.getAsJsonArray("items").size() == 0) throw new ApiException(400, "The cart is empty.");
            JsonObject store = state.find("stores", "store_branch_id", AuthArea.text(customer, "store_branch_id"));
            if (store == null) throw new ApiException(400, "Choose a store first.");
            if (store.get("max_order_reached").getAsInt() == 1) throw new ApiException(400, "The store you selected has been fully booked today");
            return true;
        });
        routes.get(Host.SHOP, "order/checkPendingOrder", ex -> {
            String customerId = AuthArea.text(ex.customer(), "id");
            for (JsonObject order : state.table("orders")) {
                if (AuthArea.text(order, "customer_id").equals(customerId) && AuthArea.text(order, "payment_status").equals("PENDING")) return true;
            }
            return false;
        });
        routes.post(Host.SHOP, "order/reorder", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject order = order(state, customer, ex.required(body, "orderId"));
            // a new cart is made of the order's lines that the store still sells: the app reads success, partial or failed
            CartArea.activeCart(state, customer).addProperty("is_active", false);
            JsonObject cart = CartArea.activeCart(state, customer);
            int added = 0;
            JsonArray lines = order.getAsJsonArray("product_items");
            for (JsonElement element : lines) {
                JsonObject product = state.find("products", "sku", AuthArea.text(element.getAsJsonObject(), "sku"));
                if (product == null) continue;
                JsonObject line = CatalogArea.cartLine(state, customer, product);
                line.addProperty("item_id", String.valueOf(state.nextId("cart_items")));
                line.addProperty("qty", Math.min(product.get("max_qty").getAsInt(), element.getAsJsonObject().get("qty").getAsInt()));
                cart.getAsJsonArray("items").add(line);
                added++;
            }
            return added == 0 ? "failed" : added < lines.size() ? "partial" : "success";
        });
        // senior citizen / PWD discount history: the customer's orders that carry an SC/PWD discount
        routes.get(Host.SHOP, "order/getRenveVel", ex -> {
            JsonObject customer = ex.customer();
            JsonArray history = new JsonArray();
            for (JsonObject order : state.table("orders")) {
                if (!AuthArea.text(order, "customer_id").equals(AuthArea.text(customer, "id")) || !order.has("sc_pwd_discount_amount")
                        || order.get("sc_pwd_discount_amount").getAsDouble() <= 0) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("full_name", AuthArea.text(customer, "firstname") + " " + AuthArea.text(customer, "lastname"));
                entry.addProperty("merchant_name", AuthArea.text(order, "pickup_branch"));
                entry.add("order_datetime_placed", order.get("order_datetime_placed"));
                entry.add("order_id", order.get("order_id"));
                entry.add("order_number", order.get("order_number"));
                entry.addProperty("payment_transaction_id", AuthArea.text(order, "payment_transaction_id"));
                entry.add("sc_pwd_discount_amount", order.get("sc_pwd_discount_amount"));
                entry.add("total_amount", order.has("amount") ? order.get("amount") : null);
                history.add(entry);
            }
            return history;
        });
        routes.get(Host.SHOP, "paynamics/getPaynamicsUrl/{order_id}", ex -> BillsArea.GATEWAY + "ORDER" + ex.path("order_id"));
        routes.get(Host.SHOP, "gcashdirect/getPaymentUrl/{order_id}", ex -> BillsArea.GATEWAY + "ORDER" + ex.path("order_id"));

        // self-checkout
        routes.post(Host.SHOP, "talvorix/validate-time", ex -> {
            JsonObject customer = ex.customer();
            JsonObject store = state.find("stores", "store_branch_id", AuthArea.text(customer, "store_branch_id"));
            if (store == null) return false;
            LocalTime now = LocalTime.now();
            return !now.isBefore(LocalTime.parse(AuthArea.text(store, "accept_order_start_time")))
                && !now.isAfter(LocalTime.parse(AuthArea.text(store, "accept_order_end_time")));
        });
        routes.post(Host.SHOP, "talvorix/order/create", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonElement given = body.get("paymentMethod");
            String method = given != null && given.isJsonObject() ? AuthArea.text(given.getAsJsonObject(), "method") : AuthArea.text(body, "method");
            if (method.isEmpty()) throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "method");
            JsonObject order = selfCheckoutOrder(state, customer, method);
            if (isWallet(method)) {
                pay(state, customer, order);
                return list(status(order));
            }
            return paymentUrl(order);
        });
        routes.post(Host.SHOP, "talvorix/payment", ex -> {
            JsonObject customer = ex.customer();
            JsonObject order = order(state, customer, ex.required(ex.jsonBody(), "order_id"));
            if (isWallet(AuthArea.text(order, "payment_code"))) {
                pay(state, customer, order);
                return list(status(order));
            }
            return paymentUrl(order);
        });
        routes.post(Host.SHOP, "talvorix/payment-status", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject order = null;
            for (String field : new String[] {"requestid", "paymentRequestId"}) {
                if (order == null && !AuthArea.text(body, field).isEmpty()) order = state.find("orders", "payment_request_id", AuthArea.text(body, field));
            }
            // a free order is asked for by its cart, and only one that costs nothing is settled so
            boolean free = body.has("isPaymentMethodFree") && !body.get("isPaymentMethodFree").isJsonNull() && body.get("isPaymentMethodFree").getAsBoolean();
            if (order == null && free) order = state.find("orders", "cart_id", AuthArea.text(body, "cartId"));
            free = free && order != null && order.get("amount").getAsDouble() == 0;
            if (order == null || !AuthArea.text(order, "customer_id").equals(AuthArea.text(customer, "id"))) {
                throw ApiException.notFound("requestid", AuthArea.text(body, "requestid"));
            }
            String response = AuthArea.text(body, "responseid").isEmpty() ? AuthArea.text(body, "token") : AuthArea.text(body, "responseid");
            if (AuthArea.text(order, "payment_status").equals("PENDING") && (free || !response.isEmpty())) {
                paid(order, free ? "FREE" : response);
            }
            JsonObject status = status(order);
            status.remove("order_id");
            return list(status);
        });
    }

    private static JsonObject selfCheckoutOrder(State state, JsonObject customer, String method) {
        JsonObject cart = CartArea.activeCart(state, customer);
        if (cart.getAsJsonArray("items").size() == 0) throw new ApiException(400, "The cart is empty.");
        JsonObject totals = OrderArea.totals(cart, customer);
        int id = state.nextId("orders");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_number", String.format("%09d", 100000000 + id));
        order.addProperty("payment_request_id", "SC" + state.newToken().substring(0, 10).toUpperCase(Locale.ROOT));
        order.addProperty("customer_id", AuthArea.text(customer, "id"));
        order.addProperty("order_datetime_placed", LocalDateTime.now().format(WalletArea.TIME));
        // the method's title as the payment-method list gives it; its code stays in payment_code
        order.addProperty("payment_method", OrderArea.method(method) == null ? method : AuthArea.text(OrderArea.method(method), "label"));
        order.addProperty("payment_code", method);
        order.addProperty("payment_status", "PENDING");
        order.addProperty("service_type", "Self-checkout");
        order.addProperty("checkout_option", "Self-checkout");
        order.addProperty("order_state", "new");
        order.addProperty("order_status", "pending_payment");
        JsonObject store = state.find("stores", "store_branch_id", AuthArea.text(customer, "store_branch_id"));
        order.addProperty("pickup_branch", store == null ? "" : AuthArea.text(store, "name"));
        order.addProperty("order_store_code", store == null ? "" : AuthArea.text(store, "pg_store_code"));
        // the order's Contact Info is its delivery address's name and number: the customer's own
        JsonObject contact = new JsonObject();
        for (String field : new String[] {"firstname", "lastname"}) contact.addProperty(field, AuthArea.text(customer, field));
        contact.addProperty("telephone", AuthArea.text(customer, "mobile_number"));
        order.add("delivery_address", contact);
        order.add("product_items", cart.getAsJsonArray("items").deepCopy());
        order.add("total_segments", totals.getAsJsonArray("total_segments"));
        order.add("total_item_count", totals.get("items_qty"));
        order.add("amount", totals.get("grand_total"));
        order.add("cart_id", cart.get("id"));
        state.table("orders").add(order);
        cart.addProperty("is_active", false);
        return order;
    }

    /** The gateway's page for a self-checkout order (TalvoRixPaymentUrlResponse records). */
    private static JsonArray paymentUrl(JsonObject order) {
        order.addProperty("payment_url", BillsArea.GATEWAY + AuthArea.text(order, "payment_request_id"));
        JsonObject answer = status(order);
        answer.addProperty("success", true);
        answer.addProperty("payment_request_id", AuthArea.text(order, "payment_request_id"));
        answer.add("payment_url", order.get("payment_url"));
        return list(answer);
    }

    private static void pay(State state, JsonObject customer, JsonObject order) {
        if (!AuthArea.text(order, "payment_status").equals("PENDING")) return;
        JsonObject paidBy = WalletArea.debit(state, customer, order.get("amount").getAsDouble(), "PAYMENT",
            "Self-checkout order " + AuthArea.text(order, "order_number"), AuthArea.text(order, "pickup_branch"));
        paid(order, AuthArea.text(paidBy, "transaction_id"));
    }

    private static void paid(JsonObject order, String reference) {
        order.addProperty("payment_status", "PAID");
        order.addProperty("payment_date", LocalDateTime.now().format(WalletArea.TIME));
        order.addProperty("payment_transaction_id", reference);
        order.addProperty("order_status", "paid");
        order.addProperty("order_state", "complete");
    }

    private static JsonObject status(JsonObject order) {
        JsonObject status = new JsonObject();
        status.addProperty("amount", WalletArea.money(order.get("amount").getAsDouble()));
        status.addProperty("payment_status", AuthArea.text(order, "payment_status"));
        status.addProperty("payment_date", AuthArea.text(order, "payment_date"));
        status.addProperty("payment_transaction_id", AuthArea.text(order, "payment_transaction_id"));
        status.addProperty("order_id", AuthArea.text(order, "order_id"));
        // the gateway's acquirement: SUCCESS once paid, INIT while its page is open, else CLOSED (to pay again)
        status.addProperty("gcash_acquirement_status", AuthArea.text(order, "payment_status").equals("PAID") ? "SUCCESS"
            : order.has("payment_url") ? "INIT" : "CLOSED");
        status.add("total_item_count", order.get("total_item_count"));
        return status;
    }

    private static boolean isWallet(String method) {
        return method.toLowerCase(Locale.ROOT).contains("wallet");
    }

    /** Refuses an order for a pick-up / delivery slot that has reached its capacity. */
    static void requireOpenSlot(State state, String storeCode, JsonObject slot) {
        String start = AuthArea.text(slot, "delivery_pickup_schedule_time_from");
        if (start.length() > 11 && ordersIn(state, storeCode, AuthArea.text(slot, "delivery_pickup_schedule_date"), start.substring(11) + ":00") >= SLOT_CAPACITY) {
            throw ApiException.withNamed(400, "This schedule is already full. Please choose another one.", "success", false,
                "error_code", "ERR_SCHEDULE_FULL", "title", "Schedule Full", "message", "This schedule is already full. Please choose another one.");
        }
    }

    private static int ordersIn(State state, String storeCode, String date, String start) {
        int count = 0;
        for (JsonObject order : state.table("orders")) {
            if (AuthArea.text(order, "dps_time_from").equals(date + " " + start.substring(0, 5))
                    && (storeCode.isEmpty() || AuthArea.text(order, "order_store_code").endsWith(storeCode))) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject order(State state, JsonObject customer, String orderId) {
        JsonObject order = state.find("orders", "order_id", orderId);
        if (order == null || !AuthArea.text(order, "customer_id").equals(AuthArea.text(customer, "id"))) throw ApiException.notFound("orderId", orderId);
        return order;
    }

    private static JsonObject line(JsonObject cart, String itemId) {
        for (JsonElement item : cart.getAsJsonArray("items")) {
            if (AuthArea.text(item.getAsJsonObject(), "item_id").equals(itemId)) return item.getAsJsonObject();
        }
        throw ApiException.notFound("itemId", itemId);
    }

    private static JsonArray replacements(JsonObject line) {
        if (!line.has("replacements") || !line.get("replacements").isJsonArray()) line.add("replacements", new JsonArray());
        return line.getAsJsonArray("replacements");
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

}
