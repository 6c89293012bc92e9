package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Paying a card application's fee (LoyaltyArea's card_applications): the payment methods, payment by P-Wallet
 * (dordatec/payment, settled at once) or through the gateway's page (payment-request answers its address; the
 * confirmation with requestid and responseid settles it), paying again after a failure, and renewing an
 * expiring card as a new application. A paid fee leaves the application "Payment for Review" with its payment
 * "PENDING" until LoyaltyArea's payment-status approves it and issues the card. As in BillsArea, a payment's "data" is read as the plain JSON of its
 * params (application_id, payment_method).
 */
public final class LoyaltyPaymentArea implements Area {

    /** Minutes the gateway keeps a payment request open. */
    static final int REQUEST_MINUTES = 30;

    @Override
    public void register(Routes routes, State state) {
        routes.get(Host.SHOP, "loyalty-card/payment-methods", ex -> {
            ex.customer();
            JsonArray methods = new JsonArray();
            for (JsonObject method : state.table("bills_payment_methods")) methods.add(method);
            return methods;
        });
        routes.post(Host.SHOP, "loyalty-card/payment-request", ex -> {
            JsonObject application = toPay(state, ex);
            application.addProperty("request_id", "CR" + state.newToken().substring(0, 10).toUpperCase(Locale.ROOT));
            // the fee is at the gateway: its status is asked for (LoyaltyArea's payment-status) until it is paid or closed
            application.addProperty("status", "Payment for Review");
            application.addProperty("requested_at", LocalDateTime.now().format(WalletArea.TIME));
            return BillsArea.GATEWAY + AuthArea.text(application, "request_id");
        });
        routes.post(Host.SHOP, "loyalty-card/dordatec/payment", ex -> {
            JsonObject customer = ex.customer();
            JsonObject application = toPay(state, ex);
            JsonObject paidBy = WalletArea.debit(state, customer, Double.parseDouble(AuthArea.text(application, "amount")), "CARD_FEE",
                "Card application fee", "");
            application.add("request_id", paidBy.get("transaction_code"));
            paid(application, AuthArea.text(paidBy, "transaction_code"));
            return wrapped(application);
        });
        routes.post(Host.SHOP, "loyalty-card/confirmation", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject application = state.find("card_applications", "request_id", ex.required(body, "requestid"));
            if (application == null || !AuthArea.text(application, "customer_id").equals(AuthArea.text(customer, "id"))) {
                throw ApiException.notFound("requestid", AuthArea.text(body, "requestid"));
            }
            if (AuthArea.text(application, "payment_status").isEmpty()) {
                String response = AuthArea.text(body, "responseid");
                paid(application, response.isEmpty() ? AuthArea.text(body, "token") : response);
            }
            return wrapped(application);
        });
        routes.post(Host.SHOP, "loyalty-card/application/retry", ex -> {
            JsonObject application = own(state, ex.customer(), ex.required(ex.jsonBody(), "applicationId"));
            if (AuthArea.text(application, "payment_status").equals("SUCCESS")) throw new ApiException(400, "The application is already paid.");
            application.addProperty("status", "Awaiting Payment");
            application.remove("payment_status");
            return wrapped(application);
        });
        routes.post(Host.SHOP, "loyalty-card/renew/validate", ex -> {
            JsonObject customer = ex.customer();
            String number = ex.required(ex.jsonBody(), "cardNumber");
            JsonObject card = state.find("loyalty_cards", "card_no", number);
            if (card == null) throw new ApiException(400, "The card number is invalid.");
            if (!card.has("is_expiring") || !card.get("is_expiring").getAsBoolean()) throw new ApiException(400, "The card is not due for renewal.");
            int id = state.nextId("card_applications");
            JsonObject application = new JsonObject();
            application.addProperty("id", String.valueOf(id));
            application.addProperty("increment_id", String.format(Locale.US, "PA%06d", id));
            application.addProperty("customer_id", AuthArea.text(customer, "id"));
            application.addProperty("card_number", number);
            // the cardholder, as the confirmation shows the application's name and number
            String[][] holder = {{"firstname", "card_fname"}, {"middlename", "card_mname"}, {"lastname", "card_lname"}, {"mobile_number", "card_mobile_number"}};
            for (String[] field : holder) application.add(field[0], card.get(field[1]));
            application.addProperty("card_type_id", "2");
            application.addProperty("status", "Awaiting Payment");
            application.addProperty("amount", AuthArea.text(state.table("card_application_fees").get(0), "amount"));
            application.addProperty("created_at", LocalDateTime.now().format(WalletArea.TIME));
            application.addProperty("is_renewal", "1");
            state.table("card_applications").add(application);
            return wrapped(application);
        });
    }

    private static JsonObject toPay(State state, Exchange ex) {
        JsonObject customer = ex.customer();
        JsonObject params;
        try {
            JsonElement parsed = JsonParser.parseString(ex.required(ex.jsonBody(), "data"));
            params = parsed.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiException(400, "The payment data could not be read.");
        }
        JsonObject application = own(state, customer, AuthArea.text(params, "application_id"));
        if (!AuthArea.text(application, "payment_status").isEmpty()) throw new ApiException(400, "The application is already paid.");
        application.addProperty("payment_method", AuthArea.text(params, "payment_method"));
        return application;
    }

    private static void paid(JsonObject application, String reference) {
        application.addProperty("status", "Payment for Review");
        application.addProperty("payment_status", "PENDING");
        application.addProperty("payment_date", LocalDateTime.now().format(WalletArea.TIME));
        application.addProperty("payment_transaction_id", reference);
    }

    private static JsonObject own(State state, JsonObject customer, String id) {
        JsonObject application = id == null ? null : state.find("card_applications", "id", id);
        if (application == null || !AuthArea.text(application, "customer_id").equals(AuthArea.text(customer, "id"))) {
            throw ApiException.notFound("applicationId", id);
        }
        return application;
    }

    private static JsonArray wrapped(JsonObject application) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("card_details", application);
        JsonArray list = new JsonArray();
        list.add(wrapper);
        return list;
    }
}
