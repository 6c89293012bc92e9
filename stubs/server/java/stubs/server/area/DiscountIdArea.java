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
 * Senior citizen / PWD discount IDs: the ID types, the customer's applications (submit, update
 * after review, remove), the approved ones a checkout can use, and applying one to the cart. Data:
 * discountids.json (discount_id_types, government_id_types); applications go to the
 * "scpwd_applications" table in DiscountIdApplicationsResponse's field names. A new or updated
 * application is "REVIEW IN PROGRESS"; an application whose id number starts with "OK" is approved at
 * once (status "APPROVED"), so the checkout path can be tried without a reviewer.
 */
public final class DiscountIdArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("discountids.json");

        routes.post(Host.SHOP, "scpwd/discountids", ex -> {
            ex.customer();
            return list(state, "discount_id_types");
        });

        routes.post(Host.SHOP, "scpwd/governmentids", ex -> {
            ex.customer();
            return list(state, "government_id_types");
        });

        routes.get(Host.SHOP, "scpwd/applications/mine", ex -> mine(state, ex.customer(), false));

        routes.get(Host.SHOP, "scpwd/mine-available", ex -> mine(state, ex.customer(), true));

        routes.post(Host.SHOP, "scpwd/save", ex -> {
            JsonObject customer = ex.customer();
            JsonObject details = details(ex.jsonBody());
            JsonObject application = new JsonObject();
            application.addProperty("id", state.nextId("scpwd_applications"));
            application.addProperty("customer_id", AuthArea.text(customer, "id"));
            application.addProperty("created_at", now());
            application.addProperty("is_removed", 0);
            fill(state, application, details);
            state.table("scpwd_applications").add(application);
            return saved(application);
        });

        routes.put(Host.SHOP, "scpwd/application/update", ex -> {
            JsonObject customer = ex.customer();
            JsonObject details = details(ex.jsonBody());
            JsonObject application = own(state, customer, ex.required(details, "application_id"));
            fill(state, application, details);
            return saved(application);
        });

        routes.put(Host.SHOP, "scpwd/remove", ex -> {
            JsonObject customer = ex.customer();
            JsonObject application = own(state, customer, ex.required(ex.jsonBody(), "application_id"));
            application.addProperty("is_removed", 1);
            application.addProperty("updated_at", now());
            JsonObject result = new JsonObject();
            result.addProperty("is_removed", 1);
            result.addProperty("status", "REMOVED");
            JsonArray list = new JsonArray();
            list.add(result);
            return list;
        });

        routes.post(Host.SHOP, "scpwd/discount/apply", ex -> {
            JsonObject customer = ex.customer();
            JsonObject body = ex.jsonBody();
            String number = ex.required(body, "cardNumber");
            boolean usable = false;
            for (JsonObject application : state.table("scpwd_applications")) {
                if (AuthArea.text(application, "customer_id").equals(AuthArea.text(customer, "id"))
                        && AuthArea.text(application, "id_number").equals(number)
                        && "APPROVED".equals(AuthArea.text(application, "status"))
                        && application.get("is_removed").getAsInt() == 0) {
                    usable = true;
                }
            }
            if (!usable) {
                throw new ApiException(400, "This discount ID is not approved yet.");
            }
            JsonObject discount = new JsonObject();
            discount.addProperty("cart_id", ex.required(body, "cartId"));
            discount.addProperty("card_type", ex.required(body, "cardType"));
            discount.addProperty("card_number", number);
            customer.add("scpwd_discount", discount);
            return true;
        });
    }

    private static JsonArray list(State state, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject record : state.table(table)) {
            list.add(record);
        }
        return list;
    }

    /** The customer's applications not removed; with approvedOnly, only the approved ones. */
    private static JsonArray mine(State state, JsonObject customer, boolean approvedOnly) {
        JsonArray list = new JsonArray();
        for (JsonObject application : state.table("scpwd_applications")) {
            if (!AuthArea.text(application, "customer_id").equals(AuthArea.text(customer, "id"))
                    || application.get("is_removed").getAsInt() != 0) {
                continue;
            }
            if (approvedOnly && !"APPROVED".equals(AuthArea.text(application, "status"))) {
                continue;
            }
            list.add(application);
        }
        return list;
    }

    private static JsonObject details(JsonObject body) {
        JsonElement details = body.get("details");
        if (details == null || !details.isJsonObject()) {
            throw new ApiException(400, "details is required.");
        }
        return details.getAsJsonObject();
    }

    private static JsonObject own(State state, JsonObject customer, String applicationId) {
        JsonObject application = state.find("scpwd_applications", "id", applicationId);
        if (application == null
                || !AuthArea.text(application, "customer_id").equals(AuthArea.text(customer, "id"))) {
            throw new ApiException(404, "Application not found.");
        }
        return application;
    }

    /** Copies the submitted details and (re)starts the review. */
    private static void fill(State state, JsonObject application, JsonObject details) {
        for (String field : new String[] {"id_type", "id_number", "id_photo", "is_owner", "owner_id_type",
                "owner_id_number", "owner_id_photo", "owner_self_photo", "authorization_letter"}) {
            JsonElement value = details.get(field);
            boolean photo = field.endsWith("photo") || field.equals("authorization_letter");
            // a photo that was not taken again comes as null or "": the stored one stays
            if (value != null && !value.isJsonNull() && !(photo && value.isJsonPrimitive() && value.getAsString().isEmpty())) {
                application.add(field, value);
            }
        }
        LoyaltyArea.holdPictures(state, application, "scpwd-");
        String idType = AuthArea.text(application, "id_type");
        JsonObject type = state.find("discount_id_types", "name", idType.toUpperCase(Locale.ROOT));
        application.addProperty("discount_id_display_name",
                type != null ? AuthArea.text(type, "display_name") : idType);
        JsonObject govtType = state.find("government_id_types", "name",
                AuthArea.text(application, "owner_id_type").toUpperCase(Locale.ROOT));
        application.addProperty("govt_id_display_name",
                govtType != null ? AuthArea.text(govtType, "display_name") : AuthArea.text(application, "owner_id_type"));
        boolean approved = AuthArea.text(application, "id_number").startsWith("OK");
        application.addProperty("status", approved ? "APPROVED" : "REVIEW IN PROGRESS");
        application.addProperty("approved_date", approved ? now() : "");
        application.addProperty("approved_by", approved ? "stub" : "");
        application.addProperty("review_date", "");
        application.addProperty("reviewed_by", "");
        application.addProperty("limit", "5");
        application.add("errors", new JsonArray());
        application.addProperty("updated_at", now());
    }

    private static JsonArray saved(JsonObject application) {
        JsonObject result = new JsonObject();
        result.addProperty("scpwd_application_id", application.get("id").getAsInt());
        result.addProperty("Status", AuthArea.text(application, "status"));
        JsonArray list = new JsonArray();
        list.add(result);
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
