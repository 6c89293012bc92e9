package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Flash deals (categories of catalog products at a deal price for a period), the vendor corner's products by
 * vendor, and recipes with their ingredients (adding all ingredients to the cart). A flash-deal item is added
 * to the cart by CartArea's scanProduct with its fdItemRefId; the recipe list is the "Recipes" featured
 * category of CatalogArea. Data: deals.json (flash_deals {category_id, category, date_from, date_to, items
 * [{sku, deal_price, fd_item_ref_id}]}, vendor_products {vendor_id, category_id, category, ...VendorItem},
 * recipes (RecipeResponse items with ingredient barcodes), featured_categories (the recipe cards)).
 */
public final class DealsArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("deals.json");

        routes.post(Host.SHOP, "products/belvivia/category/all", ex -> {
            ex.customer();
            return dealCategories(state);
        });
        routes.get(Host.SHOP, "guest/products/belvivia/category/all", ex -> dealCategories(state));
        routes.get(Host.SHOP, "guest/products/belvivia/category", ex -> dealCategory(state, ex.query("categoryId")));
        routes.post(Host.SHOP, "products/featured/belvivia/category/all", ex -> {
            ex.customer();
            return dealCategory(state, AuthArea.text(ex.jsonBody(), "categoryId"));
        });

        routes.post(Host.SHOP, "vendor/categories", ex -> {
            JsonObject body = ex.jsonBody();
            String vendor = AuthArea.text(body, "vendorId");
            if (state.find("vendors", "id", vendor) == null) throw ApiException.notFound("vendorId", vendor);
            JsonObject byCategory = new JsonObject();
            JsonArray categories = new JsonArray();
            for (JsonObject product : state.table("vendor_products")) {
                if (!AuthArea.text(product, "vendor_id").equals(vendor)) continue;
                String id = AuthArea.text(product, "category_id");
                if (!byCategory.has(id)) {
                    JsonObject category = new JsonObject();
                    category.addProperty("id", id);
                    category.add("title", product.get("category"));
                    category.add("items", new JsonArray());
                    byCategory.add(id, category);
                    categories.add(category);
                }
                byCategory.getAsJsonObject(id).getAsJsonArray("items").add(product);
            }
            return categories;
        });

        routes.get(Host.SHOP, "guest/products/recipe", ex -> recipe(state, ex.query("recipeId")));
        routes.post(Host.SHOP, "products/recipe", ex -> {
            ex.customer();
            return recipe(state, AuthArea.text(ex.jsonBody(), "recipeId"));
        });
        routes.post(Host.SHOP, "cart/scanProducts", ex -> {
            JsonObject customer = ex.customer();
            JsonObject cart = CartArea.activeCart(state, customer);
            JsonElement barcodes = ex.jsonBody().get("barcodes");
            if (barcodes == null || !barcodes.isJsonArray() || barcodes.getAsJsonArray().size() == 0) {
                throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", "barcodes");
            }
            int added = 0;
            for (JsonElement barcode : barcodes.getAsJsonArray()) {
                JsonObject product = state.find("products", "barcode", barcode.getAsString());
                if (product == null) continue;
                JsonObject line = CartArea.findLine(cart, AuthArea.text(product, "sku"));
                if (line == null) {
                    line = CatalogArea.cartLine(state, customer, product);
                    line.addProperty("item_id", String.valueOf(state.nextId("cart_items")));
                    line.addProperty("qty", 0);
                    cart.getAsJsonArray("items").add(line);
                }
                if (line.get("qty").getAsInt() < product.get("max_qty").getAsInt()) {
                    line.addProperty("qty", line.get("qty").getAsInt() + 1);
                    added++;
                }
            }
            JsonArray status = new JsonArray();
            status.add(added == barcodes.getAsJsonArray().size() ? "success"
                : added + " of " + barcodes.getAsJsonArray().size() + " ingredients were added to the cart.");
            return status;
        });
    }

    private static JsonArray dealCategories(State state) {
        JsonArray categories = new JsonArray();
        for (JsonObject deal : state.table("flash_deals")) categories.add(category(state, deal));
        return categories;
    }

    private static JsonArray dealCategory(State state, String categoryId) {
        JsonObject deal = categoryId == null ? null : state.find("flash_deals", "category_id", categoryId);
        if (deal == null) throw ApiException.notFound("categoryId", categoryId);
        JsonArray data = new JsonArray();
        data.add(category(state, deal));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("status", true);
        JsonArray list = new JsonArray();
        list.add(answer);
        return list;
    }

    /** A flash-deal category (BrivaTroCategory) with its items at their deal prices. */
    private static JsonObject category(State state, JsonObject deal) {
        JsonObject category = new JsonObject();
        category.add("category", deal.get("category"));
        category.addProperty("category_id", deal.get("category_id").getAsInt());
        category.addProperty("current_date", LocalDate.now().toString());
        category.add("date_from", deal.get("date_from"));
        category.add("date_to", deal.get("date_to"));
        JsonArray items = new JsonArray();
        for (JsonElement element : deal.getAsJsonArray("items")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject product = state.find("products", "sku", AuthArea.text(entry, "sku"));
            if (product == null) continue;
            double price = product.get("price").getAsDouble();
            double dealPrice = entry.get("deal_price").getAsDouble();
            JsonObject item = new JsonObject();
            for (String field : new String[] {"barcode", "description", "image", "item_reference_id", "max_qty", "perks_max_qty", "ranking",
                    "sku", "sold", "title", "tnap_max_qty", "uncarded_max_qty", "allocation", "promo_violator"}) {
                item.add(field, product.get(field));
            }
            item.add("category", deal.get("category"));
            item.add("date_from", deal.get("date_from"));
            item.add("date_to", deal.get("date_to"));
            item.addProperty("price", WalletArea.money(price));
            item.addProperty("deal_price", WalletArea.money(dealPrice));
            item.addProperty("peso_off", (int) Math.round(price - dealPrice));
            item.addProperty("price_off", (int) Math.round((price - dealPrice) * 100 / price));
            item.add("price_from", null);
            item.add("price_to", null);
            item.addProperty("system_date", LocalDate.now().toString());
            item.add("fd_item_ref_id", entry.get("fd_item_ref_id"));
            items.add(item);
        }
        category.add("items", items);
        return category;
    }

    /** A recipe (RecipeResponse: one element {count, items: [recipe]}) with its ingredients priced from the catalog. */
    private static JsonArray recipe(State state, String recipeId) {
        JsonObject recipe = recipeId == null ? null : state.find("recipes", "recipe_id", recipeId);
        if (recipe == null) throw ApiException.notFound("recipeId", recipeId);
        JsonObject answerRecipe = recipe.deepCopy();
        JsonArray ingredients = new JsonArray();
        for (JsonElement barcode : recipe.getAsJsonArray("ingredient_barcodes")) {
            JsonObject product = state.find("products", "barcode", barcode.getAsString());
            if (product == null) continue;
            JsonObject ingredient = new JsonObject();
            ingredient.add("barcode", product.get("barcode"));
            ingredient.add("description", product.get("description"));
            ingredient.add("image", product.get("image"));
            ingredient.add("size", product.get("size"));
            ingredient.add("sku", product.get("sku"));
            ingredient.add("title", product.get("title"));
            ingredient.addProperty("price", WalletArea.money(product.get("price").getAsDouble()));
            ingredient.addProperty("PERKSprice", WalletArea.money(product.get("price").getAsDouble() * 0.98));
            ingredient.addProperty("TNAPprice", WalletArea.money(product.get("price").getAsDouble() * 0.95));
            ingredients.add(ingredient);
        }
        answerRecipe.remove("ingredient_barcodes");
        answerRecipe.add("ingredients", ingredients);
        JsonArray items = new JsonArray();
        items.add(answerRecipe);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", 1);
        answer.add("items", items);
        JsonArray list = new JsonArray();
        list.add(answer);
        return list;
    }

}
