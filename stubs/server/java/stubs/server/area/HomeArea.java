package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * What the main screen's Home tab reads when it opens: promotion banners (AdvertisementModel), mini
 * banners, the theme assets, the cart's item count and the latest inbox ad id. Data: home.json
 * (promotion_banners, mini_banners, app_theme_assets); inbox ads are InboxArea's "inbox_ads" table.
 */
public final class HomeArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("home.json");

        routes.get(Host.SHOP, "promotions/banners", ex -> list(state, "promotion_banners"));
        routes.get(Host.SHOP, "minibanners/list", ex -> list(state, "mini_banners"));
        routes.get(Host.VENDOR, "minibanners/list", ex -> list(state, "mini_banners"));
        routes.get(Host.SHOP, "apptheme/assets", ex -> list(state, "app_theme_assets"));

        routes.get(Host.SHOP, "cart/getTotalCartCountItems", ex -> {
            JsonObject cart = CartArea.activeCart(state, ex.customer());
            // the products in the cart (its lines), as the home tab also counts them from cart/getCartItems
            int count = cart.getAsJsonArray("items").size();
            JsonObject total = new JsonObject();
            total.addProperty("cart_id", cart.get("id").getAsString());
            total.addProperty("total_cart_items", count);
            JsonArray answer = new JsonArray();
            answer.add(total);
            return answer;
        });

        routes.get(Host.SHOP, "ads/inbox/latest", ex -> {
            ex.customer();
            int latest = 0;
            for (JsonObject ad : state.table("inbox_ads")) {
                latest = Math.max(latest, ad.get("ads_id").getAsInt());
            }
            return latest;
        });
    }

    private static JsonArray list(State state, String table) {
        JsonArray answer = new JsonArray();
        for (JsonObject record : state.table(table)) answer.add(record);
        return answer;
    }
}
