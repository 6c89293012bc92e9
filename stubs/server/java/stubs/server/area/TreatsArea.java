package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * E-gift treats (pure-treats) and the donation drive: catalogs, payment by P-Wallet (dordatec/payment, settled
 * at once) or through the payment gateway's page (payment-request answers its address; the confirmation with
 * requestid and responseid settles it), transactions and retries. A paid treat takes one of its stock; when none
 * is left its order fails (biz_status Failed) and a retry orders it again once there is stock. As in BillsArea, a payment's "data" is read
 * as the plain JSON of its params. Data: treats.json (treat_categories, treats, treat_stores, donation_items,
 * treats_payment_methods); tables treat_transactions, donation_transactions.
 */
public final class TreatsArea implements Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Routes routes, State state) {
        state.seed("treats.json");

        routes.get(Host.SHOP, "pure-treats/get-categories", ex -> {
            ex.customer();
            JsonArray categories = new JsonArray();
            for (JsonObject category : state.table("treat_categories")) {
                JsonObject copy = category.deepCopy();
                copy.add("products", page(treats(state, AuthArea.text(category, "categoryId")), 1));
                categories.add(copy);
            }
            return categories;
        });
        routes.get(Host.SHOP, "pure-treats/get-products", ex -> {
            ex.customer();
            List<JsonObject> treats = treats(state, ex.query("categoryId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("count", treats.size());
            answer.add("products", page(treats, ex.query("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("pageNumber")))));
            return list(answer);
        });
        routes.get(Host.SHOP, "pure-treats/goods/locations", ex -> {
            ex.customer();
            treat(state, ex.query("goodsCode"));
            return all(state, "treat_stores");
        });
        routes.get(Host.SHOP, "pure-treats/goods/stock", ex -> {
            ex.customer();
            return treat(state, ex.query("goodsCode")).get("stockCount").getAsInt();
        });
        routes.get(Host.SHOP, "pure-treats/payment-methods", ex -> methods(state, ex.customer()));
        routes.get(Host.SHOP, "donation/payment-methods", ex -> methods(state, ex.customer()));

        routes.post(Host.SHOP, "pure-treats/payment-request", ex -> {
            JsonObject treat = newTreat(state, ex);
            return BillsArea.GATEWAY + AuthArea.text(treat, "request_id");
        });
        routes.post(Host.SHOP, "pure-treats/dordatec/payment", ex -> {
            JsonObject customer = ex.customer();
            JsonObject treat = newTreat(state, ex);
            JsonObject paidBy = WalletArea.debit(state, customer, treat.get("amount").getAsDouble(), "PURE_TREATS",
                "Pure Treats: " + AuthArea.text(treat, "treat_name"), "");
            treatPaid(state, treat, AuthArea.text(paidBy, "transaction_id"));
            JsonObject answer = treat.deepCopy();
            answer.addProperty("amount", WalletArea.money(treat.get("amount").getAsDouble()));
            answer.addProperty("created_at", AuthArea.text(treat, "payment_date"));
            answer.addProperty("updated_at", AuthArea.text(treat, "payment_date"));
            return list(answer);
        });
        routes.post(Host.SHOP, "pure-treats/confirmation", ex -> {
            JsonObject customer = ex.customer();
            JsonObject treat = byRequest(state, "treat_transactions", customer, ex.required(ex.jsonBody(), "requestid"));
            if (AuthArea.text(treat, "payment_status").equals("Pending")) {
                String response = AuthArea.text(ex.jsonBody(), "responseid");
                treatPaid(state, treat, response.isEmpty() ? AuthArea.text(ex.jsonBody(), "token") : response);
            }
            return list(treat);
        });
        routes.post(Host.SHOP, "pure-treats/goods/order", ex -> {
            JsonObject customer = ex.customer();
            JsonObject treat = own(state, "treat_transactions", customer, ex.required(ex.jsonBody(), "id"));
            if (!AuthArea.text(treat, "payment_status").equals("Success")) throw new ApiException(400, "The treat has not been paid.");
            return list(treat);
        });
        routes.post(Host.SHOP, "pure-treats/retry-transaction", ex -> {
            JsonObject customer = ex.customer();
            JsonObject params = data(ex);
            JsonObject treat = own(state, "treat_transactions", customer, AuthArea.text(params, "id"));
            if (!AuthArea.text(treat, "payment_status").equals("Success")) throw new ApiException(400, "Only a paid treat can be sent again.");
            // the contact sent is the recipient's; the sender's stays
            for (String field : new String[] {"email_address", "mobile_number", "message"}) {
                if (!AuthArea.text(params, field).isEmpty()) treat.addProperty(field.equals("message") ? field : "recipient_" + field, AuthArea.text(params, field));
            }
            if (!AuthArea.text(params, "recipient_fname").isEmpty()) treat.addProperty("recipient_fname", AuthArea.text(params, "recipient_fname"));
            if (!AuthArea.text(params, "recipient_lname").isEmpty()) treat.addProperty("recipient_lname", AuthArea.text(params, "recipient_lname"));
            if (!AuthArea.text(treat, "biz_status").equals("Success")) order(state, treat);
            return list(treat);
        });
        routes.get(Host.SHOP, "pure-treats/transaction-history", ex -> history(state, "treat_transactions", ex));
        routes.get(Host.SHOP, "pure-treats/view-transaction", ex ->
            list(own(state, "treat_transactions", ex.customer(), ex.query("id"))));

        // donation drive
        routes.get(Host.SHOP, "donation/items", ex -> {
            ex.customer();
            JsonObject byCategory = new JsonObject();
            for (JsonObject item : state.table("donation_items")) {
                String category = AuthArea.text(item, "category");
                if (!byCategory.has(category)) byCategory.add(category, new JsonArray());
                byCategory.getAsJsonArray(category).add(item);
            }
            JsonArray answer = new JsonArray();
            answer.add(byCategory);
            return answer;
        });
        routes.get(Host.SHOP, "donation/category/items", ex -> {
            ex.customer();
            String category = ex.query("category");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : state.table("donation_items")) {
                if (category == null || category.isEmpty() || AuthArea.text(item, "category").equalsIgnoreCase(category)) items.add(item);
            }
            int page = ex.query("page") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("page")));
            int perPage = ex.query("per_page") == null ? PAGE_SIZE : Math.max(1, Integer.parseInt(ex.query("per_page")));
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) result.add(items.get(i));
            JsonObject answer = new JsonObject();
            answer.addProperty("count", items.size());
            answer.add("result", result);
            return list(answer);
        });
        routes.post(Host.SHOP, "donation/payment-request", ex -> {
            JsonObject donation = newDonation(state, ex);
            return BillsArea.GATEWAY + AuthArea.text(donation, "request_id");
        });
        routes.post(Host.SHOP, "donation/dordatec/payment", ex -> {
            JsonObject customer = ex.customer();
            JsonObject donation = newDonation(state, ex);
            JsonObject paidBy = WalletArea.debit(state, customer, Double.parseDouble(AuthArea.text(donation, "amount")), "DONATION", "Donation drive", "");
            donationPaid(donation, AuthArea.text(paidBy, "transaction_id"));
            return list(donation);
        });
        routes.post(Host.SHOP, "donation/confirmation", ex -> {
            JsonObject customer = ex.customer();
            JsonObject donation = byRequest(state, "donation_transactions", customer, ex.required(ex.jsonBody(), "requestid"));
            if (AuthArea.text(donation, "payment_status").equals("PENDING")) {
                String response = AuthArea.text(ex.jsonBody(), "responseid");
                donationPaid(donation, response.isEmpty() ? AuthArea.text(ex.jsonBody(), "token") : response);
            }
            return list(donation);
        });
        routes.get(Host.SHOP, "donation/transactions", ex -> history(state, "donation_transactions", ex));
        routes.get(Host.SHOP, "donation/transaction", ex -> list(own(state, "donation_transactions", ex.customer(), ex.query("id"))));
    }

    private static JsonObject newTreat(State state, Exchange ex) {
        JsonObject customer = ex.customer();
        JsonObject params = data(ex);
        JsonObject product = treat(state, AuthArea.text(params, "goods_seq"));
        if (product.get("stockCount").getAsInt() <= 0) throw new ApiException(400, "The treat is out of stock.");
        JsonObject treat = new JsonObject();
        treat.addProperty("id", String.valueOf(state.nextId("treat_transactions")));
        treat.addProperty("request_id", "TR" + state.newToken().substring(0, 10).toUpperCase(Locale.ROOT));
        treat.addProperty("customer_id", AuthArea.text(customer, "id"));
        treat.addProperty("firstname", AuthArea.text(customer, "firstname"));
        treat.addProperty("lastname", AuthArea.text(customer, "lastname"));
        treat.addProperty("amount", product.get("price").getAsDouble());
        treat.addProperty("goods_seq", AuthArea.text(product, "goodsSeq"));
        treat.addProperty("treat_name", AuthArea.text(product, "goodsName"));
        treat.addProperty("brand_name", AuthArea.text(product, "brandName"));
        treat.addProperty("category", AuthArea.text(product, "categoryName"));
        treat.addProperty("treat_type", AuthArea.text(params, "treat_type"));
        for (String field : new String[] {"recipient_fname", "recipient_lname", "message", "payment_method", "sales_channel"}) {
            treat.addProperty(field, AuthArea.text(params, field));
        }
        // the sender is the signed-in customer; the contact sent is the recipient's
        treat.addProperty("email_address", AuthArea.text(customer, "email"));
        treat.addProperty("mobile_number", AuthArea.text(customer, "mobile_number"));
        treat.addProperty("recipient_email_address", AuthArea.text(params, "email_address"));
        treat.addProperty("recipient_mobile_number", AuthArea.text(params, "mobile_number"));
        treat.addProperty("payment_method_label", BillsArea.methodLabel(state, "treats_payment_methods", AuthArea.text(params, "payment_method")));
        treat.addProperty("payment_status", "Pending");
        treat.addProperty("payment_date", LocalDateTime.now().format(WalletArea.TIME));
        treat.addProperty("payment_transaction_id", "");
        treat.addProperty("partner_ref_num", "");
        treat.addProperty("biz_reference_no", "");
        treat.addProperty("biz_status", "");
        treat.addProperty("biz_transaction_date", "");
        treat.addProperty("transaction_response_message", "");
        state.table("treat_transactions").add(treat);
        return treat;
    }

    private static void treatPaid(State state, JsonObject treat, String reference) {
        treat.addProperty("payment_status", "Success");
        treat.addProperty("payment_date", LocalDateTime.now().format(WalletArea.TIME));
        treat.addProperty("payment_transaction_id", reference);
        order(state, treat);
    }

    /** Orders the paid treat's goods: one of its stock, or a failed order when none is left. */
    private static void order(State state, JsonObject treat) {
        JsonObject product = treat(state, AuthArea.text(treat, "goods_seq"));
        treat.addProperty("biz_transaction_date", LocalDateTime.now().format(WalletArea.TIME));
        if (product.get("stockCount").getAsInt() <= 0) {
            treat.addProperty("biz_status", "Failed");
            treat.addProperty("transaction_response_message", "The treat is out of stock.");
            return;
        }
        product.addProperty("stockCount", product.get("stockCount").getAsInt() - 1);
        treat.addProperty("biz_reference_no", "PT" + AuthArea.text(treat, "id"));
        treat.addProperty("biz_status", "Success");
        treat.addProperty("transaction_response_message", "The treat was sent to " + AuthArea.text(treat, "recipient_mobile_number") + ".");
    }

    private static JsonObject newDonation(State state, Exchange ex) {
        JsonObject customer = ex.customer();
        JsonObject params = data(ex);
        JsonElement items = params.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new ApiException(400, "Choose at least one item to donate.");
        double total = 0;
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonObject known = state.find("donation_items", "sku", AuthArea.text(item, "sku"));
            if (known == null) throw ApiException.notFound("sku", AuthArea.text(item, "sku"));
            int qty = item.has("qty") ? item.get("qty").getAsInt() : 1;
            if (qty <= 0) throw new ApiException(400, "The quantity must be greater than 0.");
            total += Double.parseDouble(AuthArea.text(known, "amount")) * qty;
        }
        JsonObject donation = new JsonObject();
        donation.addProperty("id", String.valueOf(state.nextId("donation_transactions")));
        donation.addProperty("request_id", "DR" + state.newToken().substring(0, 10).toUpperCase(Locale.ROOT));
        donation.addProperty("customer_id", AuthArea.text(customer, "id"));
        donation.addProperty("firstname", AuthArea.text(customer, "firstname"));
        donation.addProperty("lastname", AuthArea.text(customer, "lastname"));
        donation.addProperty("mobile_number", AuthArea.text(customer, "mobile_number"));
        donation.addProperty("amount", WalletArea.money(total));
        donation.add("items", items);
        donation.addProperty("payment_method", AuthArea.text(params, "payment_method"));
        donation.addProperty("payment_method_label", BillsArea.methodLabel(state, "treats_payment_methods", AuthArea.text(params, "payment_method")));
        donation.addProperty("payment_status", "PENDING");
        donation.add("payment_date", null);
        donation.add("partner_ref_num", null);
        state.table("donation_transactions").add(donation);
        return donation;
    }

    private static void donationPaid(JsonObject donation, String reference) {
        donation.addProperty("payment_status", "Success");
        donation.addProperty("payment_date", LocalDateTime.now().format(WalletArea.TIME));
        donation.addProperty("partner_ref_num", reference);
    }

    private static JsonArray history(State state, String table, Exchange ex) {
        JsonObject customer = ex.customer();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : state.table(table)) {
            if (AuthArea.text(record, "customer_id").equals(AuthArea.text(customer, "id"))) mine.add(0, record);
        }
        int page = ex.query("page") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("page")));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", mine.size());
        answer.add("result", page(mine, page));
        return list(answer);
    }

    private static JsonObject byRequest(State state, String table, JsonObject customer, String requestId) {
        JsonObject record = state.find(table, "request_id", requestId);
        if (record == null || !AuthArea.text(record, "customer_id").equals(AuthArea.text(customer, "id"))) {
            throw ApiException.notFound("requestid", requestId);
        }
        return record;
    }

    private static JsonObject own(State state, String table, JsonObject customer, String id) {
        JsonObject record = id == null ? null : state.find(table, "id", id);
        if (record == null || !AuthArea.text(record, "customer_id").equals(AuthArea.text(customer, "id"))) {
            throw ApiException.notFound("id", id);
        }
        return record;
    }

    private static JsonObject treat(State state, String goodsSeq) {
        JsonObject treat = goodsSeq == null ? null : state.find("treats", "goodsSeq", goodsSeq);
        if (treat == null) throw ApiException.notFound("goodsCode", goodsSeq);
        return treat;
    }

    private static List<JsonObject> treats(State state, String categoryId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject treat : state.table("treats")) {
            if (categoryId == null || categoryId.isEmpty() || AuthArea.text(treat, "categoryId").equals(categoryId)) found.add(treat);
        }
        return found;
    }

    static JsonArray methods(State state, JsonObject customer) {
        JsonArray methods = new JsonArray();
        for (JsonObject method : state.table("treats_payment_methods")) {
            JsonObject copy = method.deepCopy();
            if (AuthArea.text(copy, "value").contains("wallet")) {
                JsonObject wallet = WalletArea.wallet(customer);
                copy.addProperty("balance", wallet == null ? "" : WalletArea.money(wallet.get("balance").getAsDouble()));
            }
            methods.add(copy);
        }
        return methods;
    }

    private static JsonObject data(Exchange ex) {
        String data = ex.required(ex.jsonBody(), "data");
        try {
            JsonElement parsed = JsonParser.parseString(data);
            if (parsed.isJsonObject()) return parsed.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiException(400, "The payment data could not be read.");
    }

    private static JsonArray page(List<JsonObject> records, int page) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(records.size(), page * PAGE_SIZE); i++) items.add(records.get(i));
        return items;
    }

    private static JsonArray all(State state, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject record : state.table(table)) list.add(record);
        return list;
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }
}
