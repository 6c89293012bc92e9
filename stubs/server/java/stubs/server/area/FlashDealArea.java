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
 * Flash deals: categories of discounted catalogue products running from a day ago to a day from
 * now (so the countdown shows), one category's deals, and the detail screen's "Suggested" and
 * "Frequently bought" rows. Deal items are CatalogArea's products with the category's percent off.
 * Data: flashdeals.json (flash_deal_categories: category_id, category, percent_off, allocation (stock left per
 * deal), barcodes; mini_banners: the home tab's "Flash Deals" banner).
 */
public final class FlashDealArea implements Area {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(Routes routes, State state) {
        state.seed("flashdeals.json");

        routes.post(Host.SHOP, "products/belvivia/category/all", ex -> {
            ex.customer();
            return categories(state);
        });
        routes.get(Host.SHOP, "guest/products/belvivia/category/all", ex -> categories(state));

        routes.post(Host.SHOP, "products/featured/belvivia/category/all", ex -> {
            ex.customer();
            return searchCategory(state, ex.required(ex.jsonBody(), "categoryId"));
        });
        routes.get(Host.SHOP, "guest/products/belvivia/category", ex -> searchCategory(state, ex.query("categoryId")));

    }

    private static JsonArray categories(State state) {
        JsonArray list = new JsonArray();
        for (JsonObject category : state.table("flash_deal_categories")) list.add(category(state, category));
        return list;
    }

    private static JsonObject category(State state, JsonObject category) {
        long now = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.add("category_id", category.get("category_id"));
        result.add("category", category.get("category"));
        result.addProperty("current_date", format(now));
        result.addProperty("date_from", format(now - DAY));
        result.addProperty("date_to", format(now + DAY));
        JsonArray items = new JsonArray();
        int percent = category.get("percent_off").getAsInt();
        for (JsonElement barcode : category.getAsJsonArray("barcodes")) {
            JsonObject product = state.find("products", "barcode", barcode.getAsString());
            if (product != null) items.add(deal(product, percent, category.get("allocation").getAsInt(), now));
        }
        result.add("items", items);
        return result;
    }

    /** The running deal of a product (a deal item as the deal lists answer it), or null when no category lists it. */
    static JsonObject dealOf(State state, JsonObject product) {
        for (JsonObject category : state.table("flash_deal_categories")) {
            if (category.getAsJsonArray("barcodes").contains(product.get("barcode"))) {
                return deal(product, category.get("percent_off").getAsInt(), category.get("allocation").getAsInt(), System.currentTimeMillis());
            }
        }
        return null;
    }

    private static JsonObject deal(JsonObject product, int percent, int allocation, long now) {
        JsonObject item = product.deepCopy();
        double price = product.get("price").getAsDouble();
        double dealPrice = Math.round(price * (100 - percent)) / 100.0;
        item.addProperty("price_from", String.valueOf(price));
        item.addProperty("price_to", String.valueOf(dealPrice));
        item.addProperty("deal_price", String.valueOf(dealPrice));
        item.addProperty("price_off", percent);
        item.addProperty("peso_off", 0);
        item.addProperty("max_qty", 5);
        item.addProperty("allocation", allocation);
        item.addProperty("date_from", format(now - DAY));
        item.addProperty("date_to", format(now + DAY));
        item.addProperty("system_date", format(now));
        return item;
    }

    private static JsonArray searchCategory(State state, String categoryId) {
        JsonObject category = state.find("flash_deal_categories", "category_id", categoryId);
        if (category == null) throw new ApiException(404, "Category not found.");
        JsonObject data = category(state, category);
        JsonObject result = new JsonObject();
        JsonArray dataList = new JsonArray();
        dataList.add(data);
        result.add("data", dataList);
        result.addProperty("status", true);
        JsonArray list = new JsonArray();
        list.add(result);
        return list;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
