/*
 * Serves the voucher and coupon routes from the in-memory vouchers table seeded from
 * vouchers.json. A voucher belongs to the signed-in customer when its customer_id matches theirs,
 * and codes match case-insensitively; a code with no customer_id can be applied by any customer.
 * Applying a coupon stores coupon_code on the active cart, with a discount_amount capped at the
 * cart subtotal. Points redemption stores redeemed_points on the cart, and a negative count clears
 * it. Redeeming marks a voucher redeemed with a reference: a P-Wallet credit's transaction code
 * from WalletArea.credit, or a GL or PT prefix followed by an eight-digit counter.
 */
package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Vouchers and cart discounts: the customer's voucher pocket (regular coupons, P-Wallet, load and Pure Treats
 * vouchers: voucher_pocket / voucher_type as VoucherListActivity sorts them), applying and removing a coupon on
 * the cart, redeeming a voucher to a P-Wallet, a mobile number's load or a treat, and redeeming loyalty points
 * on the cart. The cart keeps coupon_code, discount_amount and redeemed_points; OrderArea's totals take them
 * off. Data: vouchers.json (vouchers: VoucherListItemModel + customer_id, amount, min_subtotal, redeemed).
 */
public final class VoucherArea implements Area {

    static final String INVALID_COUPON = "The coupon code isn't valid. Verify the code and try again.";

    @Override
    public void register(Routes routes, State state) {
        state.seed("vouchers.json");

        routes.get(Host.SHOP, "customers/voucher/list", ex -> {
            JsonObject customer = ex.customer();
            JsonArray list = new JsonArray();
            for (JsonObject voucher : state.table("vouchers")) {
                if (mine(customer, voucher) && !voucher.get("redeemed").getAsBoolean()) list.add(voucher);
            }
            return list;
        });
        routes.get(Host.SHOP, "customers/voucher/{voucher_pocket_customers_id}", ex -> {
            JsonArray list = new JsonArray();
            list.add(voucher(state, ex.customer(), ex.path("voucher_pocket_customers_id")));
            return list;
        });
        routes.post(Host.SHOP, "customers/voucher/redeem", ex -> {
            JsonObject customer = ex.customer();
            String code = ex.required(ex.jsonBody(), "code");
            JsonObject voucher = byCode(state, customer, code);
            if (voucher != null && !mine(customer, voucher) && byRule(state, customer, AuthArea.text(voucher, "rule_id")) == null) {
                JsonObject claimed = voucher.deepCopy();  // a claimable code joins the customer's vouchers, once
                claimed.addProperty("voucher_pocket_customers_id", String.valueOf(state.table("vouchers").size() + 1));
                claimed.addProperty("customer_id", AuthArea.text(customer, "id"));
                state.table("vouchers").add(claimed);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", voucher != null);
            answer.addProperty("message", voucher != null ? "The voucher can be used." : INVALID_COUPON);
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });

        routes.put(Host.SHOP, "cart/coupon/{coupon_code}?storeChannel=Puregold App", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            JsonObject voucher = byCode(state, customer, ex.path("coupon_code"));
            if (voucher == null) throw new ApiException(404, INVALID_COUPON);
            if (cart.getAsJsonArray("items").size() == 0) throw new ApiException(400, "Please add the items into your cart to use this coupon.");
            double subtotal = OrderArea.totals(cart, customer).get("subtotal").getAsDouble();
            double minimum = voucher.has("min_subtotal") ? voucher.get("min_subtotal").getAsDouble() : 0;
            if (subtotal < minimum) throw new ApiException(400, "The coupon needs a subtotal of at least %1.", WalletArea.money(minimum));
            cart.addProperty("coupon_code", AuthArea.text(voucher, "code"));
            cart.addProperty("discount_amount", Math.min(voucher.get("amount").getAsDouble(), subtotal));
            return cartAsOrder(cart, customer);
        });
        routes.delete(Host.SHOP, "cart/coupon", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            cart.remove("coupon_code");
            cart.remove("discount_amount");
            return cartAsOrder(cart, customer);
        });
        routes.post(Host.SHOP, "cart/coupon/validate", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            String code = AuthArea.text(cart, "coupon_code");
            if (code.isEmpty()) return true;
            JsonObject voucher = byCode(state, customer, code);
            double minimum = voucher == null || !voucher.has("min_subtotal") ? 0 : voucher.get("min_subtotal").getAsDouble();
            return voucher != null && OrderArea.totals(cart, customer).get("subtotal").getAsDouble() >= minimum;
        });

        routes.post(Host.SHOP, "customers/voucher/redeem/dordatec", ex -> {
            JsonObject customer = ex.customer();
            JsonObject voucher = toWallet(state, ex, customer);
            JsonObject answer = new JsonObject();
            answer.add("voucher_name", voucher.get("name"));
            answer.add("voucher_description", voucher.get("description"));
            answer.addProperty("amount", WalletArea.money(voucher.get("amount").getAsDouble()));
            return list(answer);
        });
        routes.post(Host.SHOP, "customers/voucher/topup/dordatec", ex -> {
            JsonObject customer = ex.customer();
            JsonObject voucher = toWallet(state, ex, customer);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "SUCCESS");
            answer.addProperty("message", "The voucher was added to the P-Wallet.");
            answer.addProperty("transaction_no", AuthArea.text(voucher, "redeemed_reference"));
            answer.add("voucher_name", voucher.get("name"));
            return list(answer);
        });
        routes.post(Host.SHOP, "customers/voucher/redeem/load/validate", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            // the load screen checks the number with the voucher's rule id, the redemption names the voucher itself
            JsonObject voucher = voucher(state, customer, AuthArea.text(body, "vpcId").isEmpty() ? ex.required(body, "ruleId") : ex.required(body, "vpcId"));
            String number = ex.required(body, "msisdn");
            JsonObject network = number.length() >= 10 ? state.find("mobile_prefixes", "prefix", number.substring(number.length() - 10, number.length() - 7)) : null;
            if (network == null) {  // a number of no known network's prefix
                throw ApiException.withNamed(400, "Unknown Mobile Network", "success", false, "error_code", "ERR_MOBILE_BRAND_NOT_EXIST",
                    "title", "Unknown Mobile Network", "message", "The network of " + number + " is not supported. Enter another mobile number.");
            }
            if (voucher.has("network") && !AuthArea.text(network, "network").equals(AuthArea.text(voucher, "network"))) {
                throw ApiException.withNamed(400, "Invalid Mobile Network", "success", false, "error_code", "ERR_INVALID_MOBILE_NETWORK",
                    "title", "Invalid Mobile Network", "message", "This voucher can only be loaded to a " + AuthArea.text(voucher, "network") + " number.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("is_globe", AuthArea.text(network, "network").equals("globe"));
            answer.addProperty("is_tm", AuthArea.text(network, "network").equals("tm"));
            answer.addProperty("is_hpw", false);
            answer.addProperty("is_super_suki", false);
            return list(answer);
        });
        routes.post(Host.SHOP, "customers/voucher/redeem/load", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject voucher = unredeemed(voucher(state, customer, ex.required(body, "vpcId")));
            String number = ex.required(body, "msisdn");
            redeem(state, voucher, "GL");
            JsonObject answer = new JsonObject();
            answer.addProperty("datetime", LocalDateTime.now().format(WalletArea.TIME));
            answer.addProperty("mobile_no", number);
            answer.add("globe_reference_no", voucher.get("redeemed_reference"));
            answer.add("voucher_name", voucher.get("name"));
            answer.add("voucher_description", voucher.get("description"));
            answer.addProperty("load_amount", WalletArea.money(voucher.get("amount").getAsDouble()));
            return list(answer);
        });
        routes.post(Host.SHOP, "customers/voucher/redeem/puretreat", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject voucher = unredeemed(voucher(state, customer, ex.required(body, "vpcId")));
            ex.required(body, "mobileNumber");
            redeem(state, voucher, "PT");
            JsonObject answer = new JsonObject();
            answer.add("voucher_name", voucher.get("name"));
            answer.add("voucher_description", voucher.get("description"));
            return list(answer);
        });

        routes.post(Host.SHOP, "points/redeem", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            JsonElement points = ex.jsonBody().get("redeemedPoints");
            int redeemed = points == null || points.isJsonNull() ? 0 : points.getAsInt();
            if (redeemed < 0) {  // the checkout's switch, turned off, gives back the redeemed points (its negative segment)
                cart.remove("redeemed_points");
                return true;
            }
            if (redeemed == 0) throw new ApiException(400, "Enter the points to redeem.");
            JsonElement card = customer.get("loyalty_card");
            double available = card == null || !card.isJsonObject() ? 0 : Double.parseDouble(AuthArea.text(card.getAsJsonObject(), "card_points").isEmpty()
                ? "0" : AuthArea.text(card.getAsJsonObject(), "card_points").replace(",", ""));
            if (redeemed > available) throw new ApiException(400, "You only have " + WalletArea.money(available) + " points.");
            cart.addProperty("redeemed_points", redeemed);
            return true;
        });
        routes.post(Host.SHOP, "points/unredeem", ex -> {
            CartArea.activeCart(state, ex.customer()).remove("redeemed_points");
            return true;
        });
    }

    /** The cart's totals in an order's shape (OrderModel: total_segments, product_items, ...). */
    private static JsonObject cartAsOrder(JsonObject cart, JsonObject customer) {
        JsonObject totals = OrderArea.totals(cart, customer);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "");
        order.addProperty("order_number", "");
        order.add("product_items", cart.getAsJsonArray("items"));
        order.add("total_segments", totals.get("total_segments"));
        order.add("total_item_count", totals.get("items_qty"));
        JsonArray codes = new JsonArray();
        if (!AuthArea.text(cart, "coupon_code").isEmpty()) codes.add(AuthArea.text(cart, "coupon_code"));
        order.add("vouchers", codes);
        return order;
    }

    /** Redeems a P-Wallet voucher into the customer's or another holder's wallet (by wallet id or e-mail). */
    private static JsonObject toWallet(State state, Exchange ex, JsonObject customer) {
        JsonObject body = ex.jsonBody();
        JsonObject voucher = unredeemed(voucher(state, customer, ex.required(body, "vpcId")));
        String target = AuthArea.text(body, "walletIdOrEmail");
        JsonObject holder = target.isEmpty() ? customer : state.find("customers", "wallet_id", target);
        // the voucher screen tells these apart by their error codes
        if (holder == null && target.contains("@")) holder = AuthArea.findCustomerByEmail(state, target);
        if (holder == null) throw walletError(target.contains("@") ? "ERR_CUSTOMER_EMAIL_NOTFOUND" : "ERR_API", "No P-Wallet account was found for " + target + ".");
        if (WalletArea.wallet(holder) == null) throw walletError("ERR_VOUCHER_MISSING_DORDATEC_ID", "The account of " + target + " has no P-Wallet.");
        JsonObject credit = WalletArea.credit(state, WalletArea.wallet(holder), voucher.get("amount").getAsDouble(), "VOUCHER",
            "Voucher " + AuthArea.text(voucher, "name"));
        voucher.addProperty("redeemed", true);
        voucher.add("redeemed_reference", credit.get("transaction_code"));
        return voucher;
    }

    private static ApiException walletError(String code, String message) {
        return ApiException.withNamed(404, message, "success", false, "error_code", code, "title", "Sorry", "message", message);
    }

    private static void redeem(State state, JsonObject voucher, String prefix) {
        voucher.addProperty("redeemed", true);
        voucher.addProperty("redeemed_reference", prefix + String.format("%08d", state.nextId("voucher_redemptions")));
    }

    private static JsonObject unredeemed(JsonObject voucher) {
        if (voucher.get("redeemed").getAsBoolean()) throw new ApiException(400, "The voucher has already been used.");
        return voucher;
    }

    private static JsonObject voucher(State state, JsonObject customer, String id) {
        JsonObject voucher = state.find("vouchers", "voucher_pocket_customers_id", id);
        // the list's terms link asks by the voucher's rule id
        if (voucher == null || !mine(customer, voucher)) voucher = byRule(state, customer, id);
        if (voucher == null || !mine(customer, voucher)) throw ApiException.notFound("voucherPocketCustomerId", id);
        return voucher;
    }

    private static JsonObject byRule(State state, JsonObject customer, String ruleId) {
        for (JsonObject voucher : state.table("vouchers")) {
            if (AuthArea.text(voucher, "rule_id").equals(ruleId) && mine(customer, voucher)) return voucher;
        }
        return null;
    }

    private static JsonObject byCode(State state, JsonObject customer, String code) {
        for (JsonObject voucher : state.table("vouchers")) {
            if (AuthArea.text(voucher, "code").equalsIgnoreCase(code) && !voucher.get("redeemed").getAsBoolean()
                    && (mine(customer, voucher) || AuthArea.text(voucher, "customer_id").isEmpty())) {
                return voucher;
            }
        }
        return null;
    }

    private static boolean mine(JsonObject customer, JsonObject voucher) {
        return AuthArea.text(voucher, "customer_id").equals(AuthArea.text(customer, "id"));
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }
}
