package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The inbox of ads (newest first, 20 a page from page 1, each read or not for the customer), the FAQs and
 * the info pages. Data: inbox.json (inbox_ads: InboxAdModel fields; faqs: FaqModel; pages: {type, heading,
 * content}); table inbox_reads {customer_id, ads_id}.
 */
public final class InboxArea implements Area {

    static final int PAGE_SIZE = 20;

    @Override
    public void register(Routes routes, State state) {
        state.seed("inbox.json");

        for (Host host : new Host[] {Host.SHOP, Host.VENDOR}) {
            routes.get(host, "ads/inbox", ex -> page(state, ex));
        }
        routes.post(Host.SHOP, "ads/inbox/view", ex -> {
            JsonObject customer = ex.customer();
            String adsId = ex.required(ex.jsonBody(), "adsId");
            if (state.find("inbox_ads", "ads_id", adsId) == null) throw ApiException.notFound("adsId", adsId);
            if (!read(state, customer, adsId)) {
                JsonObject mark = new JsonObject();
                mark.addProperty("customer_id", AuthArea.text(customer, "id"));
                mark.addProperty("ads_id", adsId);
                state.table("inbox_reads").add(mark);
            }
            return true;
        });

        routes.get(Host.SHOP, "guest/faqs", ex -> all(state, "faqs"));
        routes.get(Host.SHOP, "faqs", ex -> {
            ex.customer();
            return all(state, "faqs");
        });
        routes.get(Host.SHOP, "pages/{type}", ex -> {
            JsonObject page = state.find("pages", "type", ex.path("type"));
            if (page == null) throw ApiException.notFound("type", ex.path("type"));
            JsonObject message = new JsonObject();
            message.add("heading", page.get("heading"));
            message.add("content", page.get("content"));
            JsonArray list = new JsonArray();
            list.add(message);
            return list;
        });
    }

    private static JsonArray page(State state, Exchange ex) {
        JsonObject customer = ex.customer();
        int page = ex.query("pageId") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("pageId")));
        List<JsonObject> ads = new ArrayList<>(state.table("inbox_ads"));
        ads.sort((a, b) -> Integer.compare(b.get("ads_id").getAsInt(), a.get("ads_id").getAsInt()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ads.size(), page * PAGE_SIZE); i++) {
            JsonObject ad = ads.get(i).deepCopy();
            ad.addProperty("is_read", read(state, customer, AuthArea.text(ad, "ads_id")));
            list.add(ad);
        }
        return list;
    }

    private static boolean read(State state, JsonObject customer, String adsId) {
        for (JsonObject mark : state.table("inbox_reads")) {
            if (AuthArea.text(mark, "customer_id").equals(AuthArea.text(customer, "id")) && AuthArea.text(mark, "ads_id").equals(adsId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray all(State state, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject record : state.table(table)) list.add(record);
        return list;
    }
}
