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
 * Bills pay (dalteTro: categories, billers, validation, payment, confirmation, history, retry), the cash
 * services (ecCash) and prepaid load (jaldetia). A payment by card or e-wallet goes through the payment
 * gateway's page, a service that is not rebuilt here: payment-request answers the page's address with the
 * request id, and the confirmation that the page's return hands back (requestid and responseid, or GCash
 * Direct's page token) settles it; a biller that is offline (Status false) does not take a paid bill, which can
 * then be retried. A payment by P-Wallet is settled at once. The "data" of validate-transaction and
 * payment-request is read as the JSON of its parameters (the sealed form needs keys that this stand-in does not
 * hold). Data: bills.json
 * (bill_categories, billers, ecash_services, bills_payment_methods, load_payment_methods); tables
 * bills_transactions, load_transactions.
 */
public final class BillsArea implements Area {

    static final String GATEWAY = "https://pay.shop.example/checkout?requestid=";
    private static final int PAGE_SIZE = 10;
    /** The statuses the app compares (payment_status, ecpay_transaction_status, a load's status). */
    static final String PENDING = "Pending";
    static final String SUCCESS = "Success";

    @Override
    public void register(Routes routes, State state) {
        state.seed("bills.json");

        routes.get(Host.SHOP, "dalteTro/category", ex -> {
            ex.customer();
            return all(state, "bill_categories");
        });
        routes.get(Host.SHOP, "dalteTro/getBillers", ex -> {
            ex.customer();
            String category = ex.query("category_id");
            return billers(state, b -> category == null || category.isEmpty() || AuthArea.text(b, "CategoryId").equals(category), page(ex));
        });
        routes.post(Host.SHOP, "dalteTro/searchBillers", ex -> {
            ex.customer();
            JsonObject body = ex.jsonBody();
            String keyword = AuthArea.text(body, "keyword").toLowerCase(Locale.ROOT);
            String category = AuthArea.text(body, "category_id");
            int page = body.has("page") && !body.get("page").isJsonNull() ? Math.max(1, body.get("page").getAsInt()) : 1;
            return billers(state, b -> (category.isEmpty() || category.equals("0") || AuthArea.text(b, "CategoryId").equals(category))
                && (AuthArea.text(b, "Description").toLowerCase(Locale.ROOT).contains(keyword)
                    || AuthArea.text(b, "BillerTag").toLowerCase(Locale.ROOT).contains(keyword)), page);
        });
        routes.get(Host.SHOP, "dalteTro/biller", ex -> {
            ex.customer();
            JsonObject biller = biller(state, ex.query("billerName"));
            JsonArray data = new JsonArray();
            data.add(biller);
            JsonObject info = new JsonObject();
            info.add("Data", data);
            info.addProperty("Message", "Success");
            info.addProperty("Status", 0);
            info.addProperty("Success", true);
            return list(info);
        });
        routes.get(Host.SHOP, "dalteTro/payment-methods", ex -> methods(state, ex, "bills_payment_methods"));
        routes.get(Host.SHOP, "ecCash/payment-methods", ex -> methods(state, ex, "bills_payment_methods"));

        routes.post(Host.SHOP, "dalteTro/validate-transaction", ex -> {
            ex.customer();
            JsonObject params = data(ex);
            JsonObject biller = biller(state, AuthArea.text(params, "BillerTag"));
            String account = AuthArea.text(params, "FirstField");
            if (account.isEmpty()) throw new ApiException(400, "Enter the account number.");
            double amount = params.has("Amount") ? params.get("Amount").getAsDouble() : 0;
            if (amount <= 0) throw new ApiException(400, "The amount must be greater than 0.");
            JsonObject validated = new JsonObject();
            validated.addProperty("Amount", amount);
            validated.addProperty("BillerTag", AuthArea.text(biller, "BillerTag"));
            validated.addProperty("FirstField", account);
            validated.addProperty("SecondField", AuthArea.text(params, "SecondField"));
            validated.addProperty("PartnerReferenceNumber", "PRN" + state.nextId("bill_validations"));
            validated.addProperty("SecretKey", state.newToken().substring(0, 16));
            JsonObject answer = new JsonObject();
            answer.add("Data", validated);
            answer.addProperty("Message", "Valid transaction");
            answer.addProperty("Status", 0);
            answer.addProperty("Success", true);
            return list(answer);
        });

        routes.post(Host.SHOP, "dalteTro/payment-request", ex -> {
            JsonObject customer = ex.customer();
            JsonObject params = data(ex);
            JsonObject biller = biller(state, AuthArea.text(params, "biller_name"));
            double amount = positive(params, "amount");
            double charge = params.has("service_charge") ? params.get("service_charge").getAsDouble() : biller.get("ServiceCharge").getAsDouble();
            JsonObject transaction = transaction(state, customer, params, "ecbills", amount, charge);
            transaction.addProperty("biller_name", AuthArea.text(biller, "BillerTag"));
            transaction.addProperty("biller_description", AuthArea.text(biller, "Description"));
            transaction.addProperty("partner_ref_num", AuthArea.text(params, "partner_ref_number"));
            return settleOrRedirect(state, customer, transaction);
        });
        routes.post(Host.SHOP, "ecCash/payment", ex -> {
            JsonObject customer = ex.customer();
            JsonObject params = data(ex);
            JsonObject service = state.find("ecash_services", "Service", AuthArea.text(params, "service"));
            if (service == null) throw ApiException.notFound("service", AuthArea.text(params, "service"));
            double amount = positive(params, "amount");
            JsonObject transaction = transaction(state, customer, params, "eccash", amount, Double.parseDouble(AuthArea.text(service, "ServiceFee")));
            transaction.addProperty("biller_name", AuthArea.text(service, "Service"));
            transaction.addProperty("biller_description", AuthArea.text(service, "Description"));
            return settleOrRedirect(state, customer, transaction);
        });

        routes.post(Host.SHOP, "dalteTro/confirmation", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject transaction = state.find("bills_transactions", "request_id", requestId(ex, body));
            if (transaction == null || !AuthArea.text(transaction, "customer_id").equals(AuthArea.text(customer, "id"))) {
                throw ApiException.notFound("requestid", requestId(ex, body));
            }
            if (AuthArea.text(transaction, "payment_status").equals(PENDING)) {
                String response = AuthArea.text(body, "responseid");
                paid(state, transaction, response.isEmpty() ? AuthArea.text(body, "token") : response);
            }
            return list(transaction);
        });
        routes.get(Host.SHOP, "dalteTro/transaction-history", ex -> {
            JsonObject customer = ex.customer();
            String service = ex.query("ecpay_service");
            JsonArray history = new JsonArray();
            for (JsonObject transaction : state.table("bills_transactions")) {
                if (AuthArea.text(transaction, "customer_id").equals(AuthArea.text(customer, "id"))
                        && (service == null || service.isEmpty() || AuthArea.text(transaction, "ecpay_service").equals(service))) {
                    history.add(transaction);
                }
            }
            return history;
        });
        routes.post(Host.SHOP, "dalteTro/retry-transaction", ex -> retry(state, ex, "daltetroHistoryId"));
        routes.post(Host.SHOP, "ecCash/retry-transaction", ex -> retry(state, ex, "id"));

        routes.get(Host.SHOP, "ecCash/services", ex -> {
            ex.customer();
            List<JsonObject> services = state.table("ecash_services");
            int page = page(ex);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(services.size(), page * PAGE_SIZE); i++) data.add(services.get(i));
            JsonObject answer = new JsonObject();
            answer.addProperty("count", services.size());
            answer.add("data", data);
            return list(answer);
        });
        routes.get(Host.SHOP, "ecCash/service", ex -> {
            ex.customer();
            JsonObject service = state.find("ecash_services", "Service", ex.query("service"));
            if (service == null) throw ApiException.notFound("service", ex.query("service"));
            JsonObject info = new JsonObject();
            info.add("id", service.get("Id"));
            info.add("service", service.get("Service"));
            info.add("description", service.get("Description"));
            info.add("first_field", service.get("FirstField"));
            info.add("second_field", service.get("SecondField"));
            info.add("service_fee", service.get("ServiceFee"));
            info.add("created_at", service.get("CreatedAt"));
            info.add("updated_at", service.get("UpdatedAt"));
            return list(info);
        });

        // prepaid load
        routes.post(Host.SHOP, "jaldetia/verifyMobileNumber", ex -> {
            ex.customer();
            String number = ex.required(ex.jsonBody(), "mobileNumber");
            JsonObject network = number.matches("(0|\\+63|63)?9\\d{9}")
                ? state.find("mobile_prefixes", "prefix", number.substring(number.length() - 10, number.length() - 7)) : null;
            if (network == null) {
                throw ApiException.withNamed(400, "Invalid mobile number", "success", false, "error_code", "ERR_INVALID_MOBILE_NO",
                    "title", "Invalid mobile number", "message", "Enter a Globe or TM mobile number.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("is_globe", network != null && AuthArea.text(network, "network").equals("globe"));
            answer.addProperty("is_tm", network != null && AuthArea.text(network, "network").equals("tm"));
            answer.addProperty("is_hpw", false);
            answer.addProperty("is_super_suki", false);
            return list(answer);
        });
        routes.post(Host.SHOP, "jaldetia/verifyTnap", ex -> {
            ex.customer();
            String number = ex.required(ex.jsonBody(), "msisdn");
            String last10 = number.length() < 10 ? number : number.substring(number.length() - 10);
            boolean known = state.table("customers").stream().map(c -> AuthArea.text(c, "tnapMobileNumber"))
                .anyMatch(tnap -> tnap.length() >= 10 && tnap.endsWith(last10));
            if (!known) {
                throw ApiException.withNamed(400, "Not a store owner's number", "success", false, "error_code", "ERR_INVALID_TNAP_NO",
                    "title", "Not a store owner's number", "message", "Commercial load goes to the mobile number of a registered store owner.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 1);
            answer.addProperty("message", "The store owner's number is verified.");
            return list(answer);
        });
        routes.post(Host.SHOP, "jaldetia/payment-methods", ex -> {
            JsonObject customer = ex.customer();
            JsonArray methods = new JsonArray();
            for (JsonObject method : state.table("load_payment_methods")) {
                JsonObject copy = method.deepCopy();
                if (AuthArea.text(copy, "label").contains("Wallet")) {
                    JsonObject wallet = WalletArea.wallet(customer);
                    copy.addProperty("current_balance", wallet == null ? null : WalletArea.money(wallet.get("balance").getAsDouble()));
                }
                methods.add(copy);
            }
            return methods;
        });
        routes.post(Host.SHOP, "jaldetia/paymentUrl", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            String number = ex.required(body, "msisdn");
            double amount = Double.parseDouble(ex.required(body, "denom"));
            JsonObject load = new JsonObject();
            load.addProperty("transaction_id", String.valueOf(state.nextId("load_transactions")));
            load.addProperty("request_id", "LR" + state.newToken().substring(0, 10).toUpperCase(Locale.ROOT));
            load.addProperty("customer_id", AuthArea.text(customer, "id"));
            load.addProperty("msisdn", number);
            load.addProperty("mobile_number", number);
            load.addProperty("sku", AuthArea.text(body, "sku"));
            load.addProperty("load_type", AuthArea.text(body, "load_type"));
            load.addProperty("amount", WalletArea.money(amount));
            load.addProperty("payment_method_id", AuthArea.text(body, "payment_method"));
            load.addProperty("payment_method", AuthArea.text(body, "payment_method_label"));
            load.addProperty("payment_method_label", AuthArea.text(body, "payment_method_label"));
            load.addProperty("status", PENDING);
            load.addProperty("payment_status", PENDING);
            load.add("globe_reference_no", null);
            load.add("globe_ref_no", null);
            load.add("transaction_date", null);
            state.table("load_transactions").add(load);
            if (AuthArea.text(body, "payment_method_label").contains("Wallet")) {
                WalletArea.debit(state, customer, amount, "LOAD", "Load " + number, "");
                loaded(load);
                return list(load);
            }
            return GATEWAY + AuthArea.text(load, "request_id");
        });
        routes.post(Host.SHOP, "jaldetia/confirmation", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject load = state.find("load_transactions", "request_id", requestId(ex, body));
            if (load == null || !AuthArea.text(load, "customer_id").equals(AuthArea.text(customer, "id"))) {
                throw ApiException.notFound("requestid", requestId(ex, body));
            }
            if (AuthArea.text(load, "payment_status").equals(PENDING)) loaded(load);
            return list(load);
        });
        routes.get(Host.SHOP, "jaldetia/transactionHistory", ex -> {
            JsonObject customer = ex.customer();
            JsonArray history = new JsonArray();
            for (JsonObject load : state.table("load_transactions")) {
                if (AuthArea.text(load, "customer_id").equals(AuthArea.text(customer, "id"))) history.add(load);
            }
            return history;
        });
    }

    /** A new bills or cash transaction (DalteTroConfirmationResponse fields), pending until paid. */
    private static JsonObject transaction(State state, JsonObject customer, JsonObject params, String service, double amount, double charge) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", String.valueOf(state.nextId("bills_transactions")));
        transaction.addProperty("request_id", "BR" + state.newToken().substring(0, 10).toUpperCase(Locale.ROOT));
        transaction.addProperty("customer_id", AuthArea.text(customer, "id"));
        transaction.addProperty("ecpay_service", service);
        transaction.addProperty("amount", WalletArea.money(amount));
        transaction.addProperty("ecpay_service_charge", WalletArea.money(charge));
        for (String field : new String[] {"email_address", "mobile_number", "first_field", "first_field_label", "second_field",
                "second_field_label", "payment_method", "remarks"}) {
            transaction.addProperty(field, AuthArea.text(params, field));
        }
        transaction.addProperty("payment_method_label", methodLabel(state, "bills_payment_methods", AuthArea.text(params, "payment_method")));
        transaction.addProperty("partner_ref_num", "");
        transaction.addProperty("payment_status", PENDING);
        transaction.addProperty("payment_date", "");
        transaction.addProperty("payment_transaction_id", "");
        transaction.addProperty("ecpay_transaction_number", "");
        transaction.add("ecpay_transaction_id", null);
        transaction.add("ecpay_transaction_status", null);
        transaction.add("ecpay_transaction_date", null);
        transaction.add("ecpay_message", null);
        state.table("bills_transactions").add(transaction);
        return transaction;
    }

    /** A P-Wallet payment is settled now (the transaction is answered); others go to the gateway's page. */
    private static Object settleOrRedirect(State state, JsonObject customer, JsonObject transaction) {
        if (AuthArea.text(transaction, "payment_method").toLowerCase(Locale.ROOT).contains("wallet")) {
            double total = Double.parseDouble(AuthArea.text(transaction, "amount")) + Double.parseDouble(AuthArea.text(transaction, "ecpay_service_charge"));
            JsonObject paidBy = WalletArea.debit(state, customer, total, "BILLS_PAYMENT", AuthArea.text(transaction, "biller_name"), "");
            paid(state, transaction, AuthArea.text(paidBy, "transaction_id"));
            return transaction;
        }
        return GATEWAY + AuthArea.text(transaction, "request_id");
    }

    /** The payment went through; the biller then takes it, unless the biller is offline (Status false). */
    private static void paid(State state, JsonObject transaction, String reference) {
        transaction.addProperty("payment_status", SUCCESS);
        transaction.addProperty("payment_date", LocalDateTime.now().format(WalletArea.TIME));
        transaction.addProperty("payment_transaction_id", reference);
        transaction.addProperty("ecpay_transaction_number", "EC" + AuthArea.text(transaction, "id"));
        sendToBiller(state, transaction);
    }

    private static void sendToBiller(State state, JsonObject transaction) {
        JsonObject biller = AuthArea.text(transaction, "ecpay_service").equals("eccash") ? null
            : state.find("billers", "BillerTag", AuthArea.text(transaction, "biller_name"));
        boolean online = biller == null || !biller.has("Status") || biller.get("Status").getAsBoolean();
        transaction.addProperty("ecpay_transaction_status", online ? SUCCESS : "Failed");
        transaction.addProperty("ecpay_transaction_id", online ? "ECT" + AuthArea.text(transaction, "id") : null);
        transaction.addProperty("ecpay_transaction_date", online ? LocalDateTime.now().format(WalletArea.TIME) : null);
        transaction.addProperty("ecpay_message", online ? "Transaction successful" : "The biller is not available.");
    }

    private static void loaded(JsonObject load) {
        String now = LocalDateTime.now().format(WalletArea.TIME);
        load.addProperty("status", SUCCESS);
        load.addProperty("payment_status", SUCCESS);
        load.addProperty("transaction_date", now);
        load.addProperty("globe_reference_no", "GL" + AuthArea.text(load, "transaction_id"));
        load.addProperty("globe_ref_no", "GL" + AuthArea.text(load, "transaction_id"));
    }

    /** Sends a failed bills or cash transaction again (its "data" is plain JSON with the transaction's id). */
    private static JsonArray retry(State state, Exchange ex, String idField) {
        JsonObject customer = ex.customer();
        JsonObject params = data(ex);
        JsonObject transaction = state.find("bills_transactions", "id", AuthArea.text(params, idField));
        if (transaction == null || !AuthArea.text(transaction, "customer_id").equals(AuthArea.text(customer, "id"))) {
            throw ApiException.notFound(idField, AuthArea.text(params, idField));
        }
        if (!AuthArea.text(transaction, "payment_status").equals(SUCCESS) || AuthArea.text(transaction, "ecpay_transaction_status").equals(SUCCESS)) {
            throw new ApiException(400, "Only a paid transaction that the biller did not take can be sent again.");
        }
        for (String field : new String[] {"first_field", "second_field", "email_address", "mobile_number"}) {
            if (!AuthArea.text(params, field).isEmpty()) transaction.addProperty(field, AuthArea.text(params, field));
        }
        sendToBiller(state, transaction);
        return list(transaction);
    }

    /** The request that the gateway's return names: its requestid, or GCash Direct's page token (the request id). */
    private static String requestId(Exchange ex, JsonObject body) {
        String id = AuthArea.text(body, "requestid");
        return id.isEmpty() ? ex.required(body, "token") : id;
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

    private static JsonObject biller(State state, String tag) {
        JsonObject biller = tag == null ? null : state.find("billers", "BillerTag", tag);
        if (biller == null) throw ApiException.notFound("billerName", tag);
        return biller;
    }

    private static JsonArray billers(State state, java.util.function.Predicate<JsonObject> filter, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject biller : state.table("billers")) if (filter.test(biller)) found.add(biller);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) items.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.add("billers", items);
        return list(answer);
    }

    private static JsonArray methods(State state, Exchange ex, String table) {
        JsonObject customer = ex.customer();
        JsonArray methods = new JsonArray();
        for (JsonObject method : state.table(table)) {
            JsonObject copy = method.deepCopy();
            if (AuthArea.text(copy, "value").contains("wallet")) {
                JsonObject wallet = WalletArea.wallet(customer);
                copy.addProperty("balance", wallet == null ? "" : WalletArea.money(wallet.get("balance").getAsDouble()));
            }
            methods.add(copy);
        }
        return methods;
    }

    /** A payment method's title as its payment-method list gives it (the code itself when the list has none). */
    static String methodLabel(State state, String table, String code) {
        JsonObject method = state.find(table, "value", code);
        return method == null ? code : AuthArea.text(method, "label");
    }

    private static double positive(JsonObject params, String field) {
        double amount = params.has(field) && !params.get(field).isJsonNull() ? params.get(field).getAsDouble() : 0;
        if (amount <= 0) throw new ApiException(400, "The amount must be greater than 0.");
        return amount;
    }

    private static int page(Exchange ex) {
        return ex.query("page") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("page")));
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
