package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Loyalty cards: linking an existing Perks or TNAP card (number and expiry), the linked card,
 * TNAP look-ups by number or holder name, and the Perks card application (check for one in
 * progress, submit, list, fee, payment status, issued card). Data: loyalty.json (loyalty_cards:
 * the cards that exist; card_application_fees); applications go to the "card_applications" table.
 */
public final class LoyaltyArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("loyalty.json");

        // GET customers/card (the customer's linked card) is AccountArea's.

        routes.post(Host.SHOP, "customers/card/add", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            JsonObject card = state.find("loyalty_cards", "card_no", ex.required(body, "cardNo"));
            JsonElement expiry = body.get("cardExpiry");
            if (card == null || (expiry != null && !expiry.isJsonNull() && !expiry.getAsString().isEmpty()
                && !expiry.getAsString().equals(dayFirst(AuthArea.text(card, "card_expiry_date"))))) {
                throw new ApiException(400, "Invalid card number or expiry date.");
            }
            customer.add("loyalty_card", cardModel(card));
            return true;
        });

        routes.post(Host.SHOP, "customers/card/remove", ex -> {
            ex.customer().add("loyalty_card", JsonNull.INSTANCE);
            return true;
        });

        routes.get(Host.SHOP, "customers/card/getDetailsByCardNumber", ex -> {
            ex.customer();
            JsonObject card = state.find("loyalty_cards", "card_no", ex.query("cardNumber"));
            if (card == null || !"TNAP".equals(AuthArea.text(card, "card_type"))) {
                throw new ApiException(400, "Card not found.");
            }
            JsonArray list = new JsonArray();
            list.add(card);
            return list;
        });

        routes.post(Host.SHOP, "customers/card/search", ex -> {
            ex.customer();
            JsonObject body = ex.jsonBody();
            String first = AuthArea.text(body, "firstname").toLowerCase(Locale.ROOT);
            String last = AuthArea.text(body, "lastname").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonObject card : state.table("loyalty_cards")) {
                if (!"TNAP".equals(AuthArea.text(card, "card_type"))) continue;
                if (AuthArea.text(card, "card_fname").toLowerCase(Locale.ROOT).contains(first)
                    && AuthArea.text(card, "card_lname").toLowerCase(Locale.ROOT).contains(last)) {
                    JsonObject found = new JsonObject();
                    found.add("id", card.get("card_member_id"));
                    found.add("card_no", card.get("card_no"));
                    found.add("firstname", card.get("card_fname"));
                    found.add("middlename", card.get("card_mname"));
                    found.add("lastname", card.get("card_lname"));
                    found.addProperty("signup_location", "");
                    list.add(found);
                }
            }
            return list;
        });

        // An application still in progress is reported with a message; none lets the customer apply.
        routes.post(Host.SHOP, "loyalty-card/check-application", ex -> {
            JsonObject pending = latestApplication(state, AuthArea.text(ex.customer(), "id"));
            JsonObject reply = new JsonObject();
            boolean open = pending != null && !"APPROVED".equalsIgnoreCase(AuthArea.text(pending, "status"));
            reply.addProperty("title", open ? "Application in Progress" : "");
            reply.addProperty("message", open ? "You already have a card application in progress." : "");
            reply.addProperty("button", open ? "View Status" : "");
            JsonArray list = new JsonArray();
            list.add(reply);
            return list;
        });

        routes.get(Host.SHOP, "loyalty-card/application", ex -> {
            String customerId = AuthArea.text(ex.customer(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject application : state.table("card_applications")) {
                if (customerId.equals(AuthArea.text(application, "customer_id"))) list.add(wrap(application));
            }
            return list;
        });

        routes.post(Host.SHOP, "loyalty-card/application", ex -> {
            JsonObject customer = ex.customer();
            JsonObject details = details(ex.jsonBody());
            int id = state.nextId("card_applications");
            JsonObject application = details.deepCopy();
            application.addProperty("id", String.valueOf(id));
            application.addProperty("increment_id", String.format(Locale.US, "PA%06d", id));
            application.addProperty("customer_id", AuthArea.text(customer, "id"));
            if (!application.has("card_type_id")) application.addProperty("card_type_id", "2");
            // A TNAP application (card type 1) is free and goes to review; a Perks one awaits its fee.
            boolean tnap = "1".equals(AuthArea.text(application, "card_type_id"));
            application.addProperty("status", tnap ? "Review in Progress" : "Awaiting Payment");
            application.addProperty("amount", tnap ? "0.00" : AuthArea.text(state.table("card_application_fees").get(0), "amount"));
            application.addProperty("created_at", now());
            holdPictures(state, application, "");
            state.table("card_applications").add(application);
            JsonArray list = new JsonArray();
            list.add(wrap(application));
            return list;
        });

        routes.post(Host.SHOP, "loyalty-card/application-update", ex -> {
            JsonObject details = details(ex.jsonBody());
            JsonObject application = state.find("card_applications", "id", AuthArea.text(details, "id"));
            if (application == null) throw new ApiException(404, "Application not found.");
            for (String field : details.keySet()) {
                if (!field.equals("id") && !field.equals("status")) application.add(field, details.get(field));
            }
            holdPictures(state, application, "");
            application.addProperty("status", "Review in Progress");
            application.remove("errors");
            JsonArray list = new JsonArray();
            list.add(application);
            return list;
        });

        routes.get(Host.SHOP, "loyalty-card/application-details", ex -> {
            JsonObject customer = ex.customer();
            JsonObject application = state.find("card_applications", "id", ex.query("application_id"));
            // a paid application whose card the loyalty system refused is registered again
            if (application != null && AuthArea.text(application, "payment_status").equals("SUCCESS") && !registerCard(state, application, customer)) {
                throw new ApiException(400, "ERR_RETRY_CARD_REGISTRATION: The card could not be registered. Please try again.");
            }
            JsonArray list = new JsonArray();
            if (application != null) list.add(wrap(application));
            return list;
        });

        routes.get(Host.SHOP, "loyalty-card/application-fee", ex -> {
            ex.customer();
            JsonObject fee = state.table("card_application_fees").get(0).deepCopy();
            fee.addProperty("current_date", now());
            fee.addProperty("start_date", "2026-01-01 00:00:00");
            fee.addProperty("end_date", "2027-12-31 23:59:59");
            JsonArray list = new JsonArray();
            list.add(fee);
            return list;
        });

        // A paid fee (LoyaltyPaymentArea) approves the application and issues a card number; an unpaid one stays INIT.
        routes.post(Host.SHOP, "loyalty-card/payment-status", ex -> {
            JsonObject customer = ex.customer();
            JsonObject application = state.find("card_applications", "id", ex.required(ex.jsonBody(), "applicationId"));
            if (application == null) throw new ApiException(404, "Application not found.");
            if (AuthArea.text(application, "payment_status").isEmpty()) {
                JsonObject unpaid = new JsonObject();
                // the gateway closes a request left unpaid for REQUEST_MINUTES: the fee awaits a new payment
                boolean closed = !AuthArea.text(application, "requested_at").isEmpty() && LocalDateTime.parse(AuthArea.text(application, "requested_at"),
                    WalletArea.TIME).plusMinutes(LoyaltyPaymentArea.REQUEST_MINUTES).isBefore(LocalDateTime.now());
                if (closed) {
                    application.addProperty("status", "Awaiting Payment");
                    application.remove("request_id");
                    application.remove("requested_at");
                }
                unpaid.addProperty("acquirement_status", closed ? "CLOSED" : "INIT");
                unpaid.addProperty("application_status", 3); // the status id of an application awaiting its fee
                unpaid.addProperty("payment_request_id", AuthArea.text(application, "request_id"));
                unpaid.addProperty("payment_status", "INIT");
                JsonArray list = new JsonArray();
                list.add(unpaid);
                return list;
            }
            application.addProperty("status", "Approved");
            application.addProperty("payment_status", "SUCCESS");
            application.addProperty("payment_date", now());
            application.addProperty("payment_transaction_id", "TXN" + AuthArea.text(application, "id"));
            registerCard(state, application, customer);
            JsonObject status = new JsonObject();
            status.addProperty("acquirement_status", "SUCCESS");
            status.addProperty("application_status", 4); // the status id of an approved application
            status.add("payment_date", application.get("payment_date"));
            status.addProperty("payment_request_id", "REQ" + AuthArea.text(application, "id"));
            status.addProperty("payment_status", "SUCCESS");
            status.add("payment_transaction_id", application.get("payment_transaction_id"));
            JsonArray list = new JsonArray();
            list.add(status);
            return list;
        });
    }

    /**
     * Registers the paid application's Perks card with the loyalty system: its number is drawn from the application id
     * (and the numbers already refused for it); a number that another card holds is refused, and the next draw
     * takes the one after it. False when the number was refused.
     */
    static boolean registerCard(State state, JsonObject application, JsonObject customer) {
        if (!AuthArea.text(application, "card_number").isEmpty()) return true;
        int refused = application.has("card_numbers_refused") ? application.get("card_numbers_refused").getAsInt() : 0;
        String number = String.format(Locale.US, "110%013d", Integer.parseInt(AuthArea.text(application, "id")) + refused);
        if (state.find("loyalty_cards", "card_no", number) != null) {
            application.addProperty("card_numbers_refused", refused + 1);
            return false;
        }
        application.addProperty("card_number", number);
        JsonObject card = new JsonObject();
        card.addProperty("card_no", number);
        card.addProperty("card_expiry_date", "12/31/2028");
        card.addProperty("card_type", "Puregold Perks");
        card.addProperty("card_points", "0.00");
        card.addProperty("card_status", "Active");
        card.add("card_mobile_number", customer.get("mobile_number"));
        card.addProperty("card_img_url", "");
        card.addProperty("is_expiring", false);
        state.table("loyalty_cards").add(card);
        customer.add("loyalty_card", cardModel(card));
        return true;
    }

    private static JsonObject cardModel(JsonObject card) {
        JsonObject model = new JsonObject();
        for (String field : new String[]{"card_no", "card_expiry_date", "card_type", "card_points", "card_status",
            "card_mobile_number", "card_img_url", "is_expiring"}) {
            model.add(field, card.get(field));
        }
        return model;
    }

    /**
     * The application as sent, its TNAP business block held under the flat names that the app reads back
     * (business_name, business_nature_id, permit_photo, ...; the permit's expiry with its time).
     */
    private static JsonObject details(JsonObject body) {
        JsonElement sent = body.get("card_details");
        JsonObject details = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : body;
        JsonElement business = details.remove("business");
        if (business == null || !business.isJsonObject()) return details;
        for (String field : business.getAsJsonObject().keySet()) {
            String name = field.startsWith("business_") || field.startsWith("permit_") ? field : "business_" + field;
            details.add(name, business.getAsJsonObject().get(field));
        }
        String expiry = AuthArea.text(details, "permit_exp_date");
        if (expiry.length() == 10) details.addProperty("permit_exp_date", expiry + " 00:00:00");
        return details;
    }

    /**
     * Keeps the pictures that an application sends ("data:image/png;base64,..." in its *_photo fields and an
     * SC/PWD authorization_letter) and answers each by a path of its own under the site's root
     * ("/media/cards/PREFIXID-FIELD-N.png"), as the app loads it.
     */
    static void holdPictures(State state, JsonObject application, String prefix) {
        for (String field : new java.util.ArrayList<>(application.keySet())) {
            if (!application.get(field).isJsonPrimitive()) continue;
            String value = application.get(field).getAsString();
            int comma = value.indexOf(";base64,");
            if (!(field.endsWith("_photo") || field.equals("authorization_letter")) || !value.startsWith("data:") || comma < 0) continue;
            String type = value.substring("data:".length(), comma);
            String path = "/media/cards/" + prefix + AuthArea.text(application, "id") + "-" + field + "-" + state.nextId("pictures") + "."
                + type.substring(type.indexOf('/') + 1);
            JsonObject picture = new JsonObject();
            picture.addProperty("path", path);
            picture.addProperty("type", type);
            picture.addProperty("data", value.substring(comma + ";base64,".length()));
            state.table("pictures").add(picture);
            application.addProperty(field, path);
        }
    }

    /** Serves a held picture (GET /shop/media/cards/...: StubServer routes the site's media of cards here), or a 404. */
    public static void servePicture(State state, HttpExchange exchange) throws IOException {
        JsonObject picture;
        synchronized (state) {
            picture = state.find("pictures", "path", exchange.getRequestURI().getRawPath().substring(Host.SHOP.prefix.indexOf("/rest/")));
        }
        byte[] bytes = picture == null ? new byte[0] : Base64.getMimeDecoder().decode(AuthArea.text(picture, "data"));
        exchange.getResponseHeaders().set("Content-Type", picture == null ? "text/plain" : AuthArea.text(picture, "type"));
        exchange.sendResponseHeaders(picture == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The occupations that the application form's company.occupation_id counts from 1. */
    private static final String[] OCCUPATIONS = {"Agriculture", "Automotive and Shipbuilding", "Banking & Finance",
        "Construction", "Energy", "Gaming", "Healthcare", "IT, BPO, and Business Services", "Manufacturing", "Real Estate",
        "Retail", "Tourism (Hospitality & Leisure)", "Others"};

    private static JsonObject wrap(JsonObject application) {
        // the application's occupation is answered by its name, as the app reads it back ("occupation")
        JsonElement company = application.get("company");
        if (company != null && company.isJsonObject()) {
            int id = Integer.parseInt("0" + AuthArea.text(company.getAsJsonObject(), "occupation_id").replaceAll("\\D", ""));
            if (id >= 1 && id <= OCCUPATIONS.length) application.addProperty("occupation", OCCUPATIONS[id - 1]);
        }
        JsonObject response = new JsonObject();
        response.add("card_details", application);
        return response;
    }

    private static JsonObject latestApplication(State state, String customerId) {
        JsonObject latest = null;
        for (JsonObject application : state.table("card_applications")) {
            if (customerId.equals(AuthArea.text(application, "customer_id"))) latest = application;
        }
        return latest;
    }

    /** The app sends the expiry day first ("dd-MM-yyyy"); the cards keep "MM/dd/yyyy", as the card screen reads it. */
    private static String dayFirst(String expiry) {
        String[] parts = expiry.split("/");
        return parts.length == 3 ? parts[1] + "-" + parts[0] + "-" + parts[2] : expiry;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
