package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The vendor corner's products by vendor, and recipes with their ingredients (adding all ingredients to the
 * cart). The recipe list is the featured category "Jane's Telvetec Recipe" of CatalogArea. Data: vendor.json
 * (vendor_products {vendor_id, category_id, category, ...VendorItem}, recipes (RecipeResponse items with
 * ingredient barcodes), featured_categories (the recipe cards)).
 */
public final class VendorRecipeArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("vendor.json");
        // The vendors' items are products of the cart too (scanned with the vendor's id).
        for (JsonObject item : state.table("vendor_products")) {
            if (state.find("products", "barcode", AuthArea.text(item, "barcode")) != null) continue;
            JsonObject product = item.deepCopy();
            product.addProperty("price", Double.parseDouble(AuthArea.text(item, "price")));
            product.addProperty("max_qty", 10);
            product.addProperty("case_qty", "1");
            product.addProperty("brand", "");
            product.add("category_refid", item.get("category_id"));
            product.add("sub_category", item.get("category"));
            product.add("class", item.get("category"));
            state.table("products").add(product);
        }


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
            status.add(added == barcodes.getAsJsonArray().size() ? "success" : "partial");
            return status;
        });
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
