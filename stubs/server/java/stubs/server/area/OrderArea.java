package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Checkout and orders: totals of the active cart (carts/mine/shipping-information), payment methods,
 * the chosen method, placing the order (the cart's lines become an order and the cart empties), the
 * order list and detail, and cancelling. Table "orders" (OrderModel records with customer_id).
 */
public final class OrderArea implements Area {

    /** The smallest subtotal that can be ordered. */
    static final int MINIMUM = 100;

    /** Flat delivery fee; pick-up orders pay none. */
    static final double DELIVERY_FEE = 49.0;

    @Override
    public void register(Routes routes, State state) {
        routes.get(Host.SHOP, "cart/mine/payment-list", ex -> {
            if ("zalvenex".equals(ex.query("type"))) return TreatsArea.methods(state, ex.customer());
            return paymentMethods(ex.customer());
        });

        routes.post(Host.SHOP, "carts/mine/shipping-information", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            JsonObject response = new JsonObject();
            response.add("payment_methods", paymentMethods(customer));
            response.add("totals", totals(cart, customer));
            return response;
        });

        routes.put(Host.SHOP, "cart/setPaymentMethod", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            String method = ex.required(ex.jsonBody(), "paymentMethod");
            if (method(method) == null && !method.equals("free")) throw ApiException.notFound("paymentMethod", method);
            cart.addProperty("payment_method", method);
            return true;
        });

        routes.put(Host.SHOP, "order/mine/create", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            JsonArray lines = cart.getAsJsonArray("items");
            if (lines.size() == 0) throw new ApiException(400, "The cart is empty.");
            JsonObject totals = totals(cart, customer);
            if (totals.get("subtotal").getAsDouble() < MINIMUM) {
                throw new ApiException(400, "The minimum order amount is %1.", MINIMUM);
            }
            JsonObject paymentMethod = ex.jsonBody().getAsJsonObject("paymentMethod");
            String method = paymentMethod != null && paymentMethod.has("method")
                ? paymentMethod.get("method").getAsString() : AuthArea.text(cart, "payment_method");
            JsonObject payment = method(method);
            if (payment == null) throw ApiException.notFound("paymentMethod", method);

            int id = state.nextId("orders");
            JsonObject order = new JsonObject();
            order.addProperty("order_id", String.valueOf(id));
            order.addProperty("order_number", String.format("%09d", 100000000 + id));
            order.addProperty("customer_id", AuthArea.text(customer, "id"));
            order.addProperty("order_datetime_placed", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            order.addProperty("payment_method", AuthArea.text(payment, "label"));
            order.addProperty("payment_code", method);
            order.addProperty("service_type", AuthArea.text(customer, "service_type"));
            // the app names a pick-up order's option "Store Pickup"
            order.addProperty("checkout_option", "Instore".equals(AuthArea.text(customer, "service_type")) ? "Store Pickup" : AuthArea.text(customer, "service_type"));
            // an order paid online (card, GCash) waits for its payment on the gateway's page
            boolean online = method.equals("paynamics") || method.equals("gcashdirect") || method.equals("creditcardpayment");
            order.addProperty("order_state", online ? "pending_payment" : "new");
            order.addProperty("order_status", online ? "pending_payment" : "pending");
            JsonObject store = state.find("stores", "store_branch_id", AuthArea.text(customer, "store_branch_id"));
            if (store != null) {
                order.addProperty("pickup_branch", AuthArea.text(store, "name"));
                order.addProperty("order_store_code", AuthArea.text(store, "pg_store_code"));
            }
            // the chosen pick-up / delivery slot (the scheduler counts the orders in each slot)
            JsonElement extra = paymentMethod == null ? null : paymentMethod.get("additional_data");
            if (extra != null && extra.isJsonObject() && extra.getAsJsonObject().has("delivery_pickup_schedule_date")) {
                JsonObject slot = extra.getAsJsonObject();
                CheckoutExtrasArea.requireOpenSlot(state, AuthArea.text(order, "order_store_code"), slot);
                // as the app reads them: the day "yyyy-MM-dd HH:mm:ss", its times "yyyy-MM-dd HH:mm"
                order.addProperty("dps_date", AuthArea.text(slot, "delivery_pickup_schedule_date") + " 00:00:00");
                order.addProperty("dps_time_from", AuthArea.text(slot, "delivery_pickup_schedule_time_from"));
                order.addProperty("dps_time_to", AuthArea.text(slot, "delivery_pickup_schedule_time_to"));
            }
            // a delivery order keeps its cart's address book record (OrderModel's delivery_address)
            JsonElement settings = customer.get("cart");
            JsonObject address = settings == null || !settings.isJsonObject() ? null : AccountArea.findAddress(customer, AuthArea.text(settings.getAsJsonObject(), "addressId"));
            if ("Delivery".equals(AuthArea.text(customer, "service_type")) && address != null) order.add("delivery_address", address.deepCopy());
            order.add("product_items", lines.deepCopy());
            order.add("total_segments", totals.getAsJsonArray("total_segments"));
            order.addProperty("total_item_count", totalQuantity(cart));
            if (method.equals("puregoldwallet")) {  // paid at once from the wallet (the app asked for its PIN)
                JsonObject paidBy = WalletArea.debit(state, customer, totals.get("grand_total").getAsDouble(), "PAYMENT",
                    "Order " + AuthArea.text(order, "order_number"), AuthArea.text(order, "pickup_branch"));
                order.addProperty("payment_status", "PAID");
                order.add("payment_transaction_id", paidBy.get("transaction_id"));
            }
            state.table("orders").add(order);

            cart.addProperty("is_active", false);
            return AuthArea.text(order, "order_number");
        });

        routes.get(Host.SHOP, "order/getOrders", ex -> {
            // staff (an admin token) read the orders of their store, as the staff app's order info does
            JsonObject staff = ex.bearer() != null && state.adminTokens.containsKey(ex.bearer()) ? ex.admin() : null;
            String customerId = staff == null ? AuthArea.text(ex.customer(), "id") : null;
            String store = staff == null ? "" : AuthArea.text(staff, "store_code");
            JsonArray list = new JsonArray();
            for (int i = state.table("orders").size() - 1; i >= 0; i--) {
                JsonObject order = state.table("orders").get(i);
                String orderStore = AuthArea.text(order, "order_store_code");
                if (staff == null ? AuthArea.text(order, "customer_id").equals(customerId)
                        : store.isEmpty() || orderStore.isEmpty() || store.equals(orderStore)) {
                    list.add(order);
                }
            }
            return list;
        });

        routes.get(Host.SHOP, "order/getOrderDetails/{order_id}", ex -> {
            JsonArray list = new JsonArray();
            // staff (an admin token) read any order of their store, as the picker's order summary does
            JsonObject staff = ex.bearer() != null && state.adminTokens.containsKey(ex.bearer()) ? ex.admin() : null;
            JsonObject order = staff == null ? null : state.find("orders", "order_id", ex.path("order_id"));
            list.add(order != null ? order : order(state, AuthArea.text(ex.customer(), "id"), ex.path("order_id")));
            return list;
        });

        routes.post(Host.SHOP, "order/cancel", ex -> {
            JsonObject order = order(state, AuthArea.text(ex.customer(), "id"), ex.required(ex.jsonBody(), "order_id"));
            String orderState = AuthArea.text(order, "order_state");
            if (!orderState.equals("new") && !orderState.equals("pending_payment")) {
                throw new ApiException(400, "The order can no longer be cancelled.");
            }
            order.addProperty("order_state", "canceled");
            order.addProperty("order_status", "canceled");
            return true;
        });
    }

    private static JsonObject order(State state, String customerId, String orderId) {
        for (JsonObject order : state.table("orders")) {
            if (AuthArea.text(order, "order_id").equals(orderId) && AuthArea.text(order, "customer_id").equals(customerId)) {
                return order;
            }
        }
        throw ApiException.notFound("order_id", orderId);
    }

    /** The methods of the customer's service type: self-checkout is paid online (GCash, card) or by P-Wallet. */
    private static JsonArray paymentMethods(JsonObject customer) {
        JsonArray list = new JsonArray();
        if ("Self-checkout".equals(AuthArea.text(customer, "service_type"))) {
            list.add(method("gcashdirect"));
            list.add(method("creditcardpayment"));
            JsonObject wallet = method("puregoldwallet");
            JsonObject account = WalletArea.wallet(customer);
            wallet.addProperty("balance", account == null ? null : account.get("balance").getAsString());
            list.add(wallet);
            return list;
        }
        list.add(method("cashondelivery"));
        list.add(method("payinstore"));
        list.add(method("paynamics"));
        // the P-Wallet with its balance (none without a wallet: the payment screen offers to set one up)
        JsonObject wallet = method("puregoldwallet");
        wallet.addProperty("balance", WalletArea.wallet(customer) == null ? null : WalletArea.money(WalletArea.wallet(customer).get("balance").getAsDouble()));
        list.add(wallet);
        return list;
    }

    /** A payment method (PaymentModel), or null for an unknown code. */
    static JsonObject method(String code) {
        String label;
        switch (code == null ? "" : code) {
            case "cashondelivery": label = "Cash on Delivery"; break;
            case "payinstore": label = "Pay in Store"; break;
            case "paynamics": label = "Credit / Debit Card"; break;
            case "free": label = "No Payment Information Required"; break;
            case "gcashdirect": label = "GCash"; break;
            case "creditcardpayment": label = "Credit / Debit Card (Self-checkout)"; break;
            case "puregoldwallet": label = "P-Wallet"; break;
            default: return null;
        }
        JsonObject method = new JsonObject();
        method.addProperty("value", code);
        method.addProperty("label", label);
        method.addProperty("description", "");
        method.addProperty("icon", "");
        return method;
    }

    /** The cart's totals: subtotal of its lines, the delivery fee for delivery, grand total. */
    static JsonObject totals(JsonObject cart, JsonObject customer) {
        double subtotal = 0;
        int quantity = 0;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            subtotal += line.get("price").getAsDouble() * line.get("qty").getAsInt();
            quantity += line.get("qty").getAsInt();
        }
        double shipping = "Delivery".equals(AuthArea.text(customer, "service_type")) && quantity > 0 ? DELIVERY_FEE : 0;
        // VoucherArea's coupon and redeemed points
        double points = cart.has("redeemed_points") ? cart.get("redeemed_points").getAsDouble() : 0;
        double discount = (cart.has("discount_amount") ? cart.get("discount_amount").getAsDouble() : 0) + points;
        double grandTotal = Math.max(0, subtotal + shipping - discount);
        JsonObject totals = new JsonObject();
        totals.addProperty("subtotal", subtotal);
        totals.addProperty("shipping_amount", shipping);
        totals.addProperty("discount_amount", -discount);
        totals.addProperty("grand_total", grandTotal);
        totals.addProperty("items_qty", quantity);
        totals.addProperty("coupon_code", AuthArea.text(cart, "coupon_code"));
        JsonArray segments = new JsonArray();
        segments.add(segment("subtotal", "Subtotal", subtotal));
        segments.add(segment("shipping", "Shipping & Handling", shipping));
        if (discount > points) segments.add(segment("actual_total_discount_amount", "Discount", points - discount));
        if (points > 0) segments.add(segment("redeemed_points", "Puregold Points", -points));
        segments.add(segment("grand_total", "Grand Total", grandTotal));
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

    static int totalQuantity(JsonObject cart) {
        int total = 0;
        for (JsonElement line : cart.getAsJsonArray("items")) total += line.getAsJsonObject().get("qty").getAsInt();
        return total;
    }
}
