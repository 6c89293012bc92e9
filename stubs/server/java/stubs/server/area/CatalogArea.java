package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import stubs.server.ApiException;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The catalog: categories, their sub-categories and classes with products (vendor host), featured categories,
 * search and advanced search, and the suggested / frequently-bought products of a barcode. Data: catalog.json
 * (categories; products: CatalogCategoryProductModel fields plus category, sub_category, class, brand;
 * featured_categories: {id, title, date_from, date_to, skus}; a product has a category_refid only as a featured
 * category's item). Guest paths answer the same without a token.
 */
public final class CatalogArea implements Area {

    static final int PAGE_SIZE = 10;
    private static final int PREVIEW_SIZE = 6;

    @Override
    public void register(Routes routes, State state) {
        state.seed("catalog.json");

        routes.post(Host.VENDOR, "products/categories", ex -> {
            ex.customer();
            return all(state, "categories");
        });
        routes.get(Host.VENDOR, "guest/products/categories", ex -> all(state, "categories"));

        for (String prefix : new String[] {"", "guest/"}) {
            boolean guest = !prefix.isEmpty();
            routes.post(Host.VENDOR, prefix + "products/category/all", ex -> {
                signedIn(ex, guest);
                JsonObject body = ex.jsonBody();
                List<JsonObject> found = products(state, p -> is(p, "category", text(body, "category")));
                JsonObject answer = new JsonObject();
                answer.add("sub_categories", names(found, "sub_category"));
                JsonArray groups = new JsonArray();
                for (JsonElement name : names(found, "sub_category")) {
                    JsonObject group = new JsonObject();
                    group.addProperty("subcategory", name.getAsString());
                    group.add("items", page(filter(found, p -> is(p, "sub_category", name.getAsString())), 1, PREVIEW_SIZE));
                    groups.add(group);
                }
                answer.add("sub_categories_items", groups);
                return one(answer);
            });
            routes.post(Host.VENDOR, prefix + "products/subcategory/all", ex -> {
                signedIn(ex, guest);
                JsonObject body = ex.jsonBody();
                List<JsonObject> found = products(state, p -> is(p, "category", text(body, "category"))
                    && is(p, "sub_category", text(body, "sub_category")));
                JsonObject answer = new JsonObject();
                answer.add("classes", names(found, "class"));
                JsonArray groups = new JsonArray();
                for (JsonElement name : names(found, "class")) {
                    JsonObject group = new JsonObject();
                    group.addProperty("class", name.getAsString());
                    group.add("items", page(filter(found, p -> is(p, "class", name.getAsString())), 1, PREVIEW_SIZE));
                    groups.add(group);
                }
                answer.add("class_items", groups);
                return one(answer);
            });
            routes.post(Host.VENDOR, prefix + "products/class/all", ex -> {
                signedIn(ex, guest);
                JsonObject body = ex.jsonBody();
                // a sub-category's "view all" names the sub-category as the class and sends no sub_category
                boolean wholeSubCategory = text(body, "sub_category").isEmpty();
                List<JsonObject> found = products(state, p -> is(p, "category", text(body, "category")) && (wholeSubCategory
                    ? is(p, "sub_category", text(body, "class")) : is(p, "sub_category", text(body, "sub_category")) && is(p, "class", text(body, "class"))));
                JsonObject answer = new JsonObject();
                answer.addProperty("total", found.size());
                // the item list counts its pages from 0
                answer.add("items", page(found, body.has("page") && !body.get("page").isJsonNull() ? Math.max(0, body.get("page").getAsInt()) + 1 : 1, PAGE_SIZE));
                return one(answer);
            });
            routes.post(Host.SHOP, prefix + "products/featured/all", ex -> {
                signedIn(ex, guest);
                // named by its id or its title
                JsonObject featured = state.find("featured_categories", "id", text(ex.jsonBody(), "featured_category"));
                if (featured == null) featured = state.find("featured_categories", "title", text(ex.jsonBody(), "featured_category"));
                if (featured == null) throw ApiException.notFound("featured_category", text(ex.jsonBody(), "featured_category"));
                JsonArray items = featuredItems(state, featured);
                JsonObject answer = new JsonObject();
                answer.addProperty("count", items.size());
                answer.add("items", items);
                return one(answer);
            });
            routes.post(Host.SHOP, prefix + "products/suggested-items", ex -> {
                signedIn(ex, guest);
                return related(state, ex, "sub_category");
            });
            routes.post(Host.SHOP, prefix + "products/frequently-bought-items", ex -> {
                signedIn(ex, guest);
                return related(state, ex, "class");
            });
            routes.post(Host.SHOP, prefix + "products/suggested-items/all", ex -> {
                signedIn(ex, guest);
                return relatedPage(state, ex, "sub_category");
            });
            routes.post(Host.SHOP, prefix + "products/frequently-bought-items/all", ex -> {
                signedIn(ex, guest);
                return relatedPage(state, ex, "class");
            });
        }

        routes.post(Host.SHOP, "products/featured/categories", ex -> {
            ex.customer();
            return featuredCategories(state);
        });
        routes.get(Host.SHOP, "guest/products/featured/categories", ex -> featuredCategories(state));

        routes.get(Host.SHOP, "guest/products/search", ex -> {
            String keyword = required(ex, "keyword");
            return cartLines(state, null, products(state, p -> matches(p, keyword)));
        });
        routes.get(Host.SHOP, "cart/searchItem", ex -> {
            JsonObject customer = ex.customer();
            String keyword = required(ex, "keyword");
            return cartLines(state, customer, products(state, p -> matches(p, keyword)));
        });
        routes.get(Host.SHOP, "products/advancedSearch", ex ->
            cartLines(state, ex.customer(), advanced(state, ex)));
        routes.get(Host.SHOP, "guest/products/advancedSearch", ex -> cartLines(state, null, advanced(state, ex)));
    }

    /** A product as a cart line (CartModel) of the customer's cart: its quantity there, or 0. */
    static JsonObject cartLine(State state, JsonObject customer, JsonObject product) {
        JsonObject line = new JsonObject();
        JsonObject inCart = customer == null ? null : CartArea.findLine(CartArea.activeCart(state, customer), text(product, "sku"));
        line.addProperty("quote_id", customer == null ? "" : CartArea.activeCart(state, customer).get("id").getAsString());
        line.addProperty("item_id", inCart == null ? "" : text(inCart, "item_id"));
        line.addProperty("sku", text(product, "sku"));
        line.addProperty("name", text(product, "title"));
        line.addProperty("brand", text(product, "brand"));
        line.addProperty("desc", text(product, "description"));
        line.addProperty("price", product.get("price").getAsDouble());
        line.add("discount", null);
        line.addProperty("imagepath", text(product, "image"));
        line.addProperty("qty", inCart == null ? 0 : inCart.get("qty").getAsInt());
        line.addProperty("barcode", text(product, "barcode"));
        line.addProperty("category", text(product, "category"));
        line.add("category_refid", product.get("category_refid"));
        line.addProperty("pg_store_code", customer == null ? "" : storeCode(state, customer));
        JsonElement caseQty = product.get("case_qty");
        line.addProperty("case_qty", caseQty == null || caseQty.isJsonNull() ? null : Integer.valueOf(caseQty.getAsString()));
        line.add("promo_violator", product.get("promo_violator"));
        return line;
    }

    static String storeCode(State state, JsonObject customer) {
        JsonObject store = state.find("stores", "store_branch_id", text(customer, "store_branch_id"));
        return store == null ? "" : text(store, "pg_store_code");
    }

    private static JsonArray cartLines(State state, JsonObject customer, List<JsonObject> products) {
        JsonArray lines = new JsonArray();
        for (JsonObject product : products) lines.add(cartLine(state, customer, product));
        return lines;
    }

    private static List<JsonObject> advanced(State state, Exchange ex) {
        String category = ex.query("category") == null ? "" : ex.query("category");
        String brand = ex.query("brand") == null ? "" : ex.query("brand");
        String description = ex.query("description") == null ? "" : ex.query("description");
        // the filter's categories are spelt "Non Food", the catalog's "Non-Food"
        return products(state, p -> (category.isEmpty() || letters(text(p, "category")).equals(letters(category)))
            && (brand.isEmpty() || contains(text(p, "brand"), brand))
            && (description.isEmpty() || matches(p, description)));
    }

    private static JsonArray related(State state, Exchange ex, String field) {
        return related(state, ex.jsonBody(), field);
    }

    private static JsonArray related(State state, JsonObject body, String field) {
        JsonObject product = state.find("products", "barcode", text(body, "barcode"));
        if (product == null) throw ApiException.notFound("barcode", text(body, "barcode"));
        JsonArray items = new JsonArray();
        for (JsonObject other : products(state, p -> is(p, field, text(product, field)) && p != product)) {
            // the price it sells at (price_to), as the deals' items carry it: its price when no deal sets one
            JsonObject item = other.deepCopy();
            if (text(item, "price_to").isEmpty()) item.addProperty("price_to", item.get("price").getAsDouble());
            items.add(item);
        }
        return items;
    }

    private static JsonArray relatedPage(State state, Exchange ex, String field) {
        JsonObject body = ex.jsonBody();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement item : related(state, body, field)) all.add(item.getAsJsonObject());
        int perPage = body.has("per_page") && !body.get("per_page").isJsonNull() ? body.get("per_page").getAsInt() : PAGE_SIZE;
        JsonObject answer = new JsonObject();
        answer.addProperty("count", all.size());
        answer.add("result", page(all, pageOf(body), perPage));
        return one(answer);
    }

    private static JsonArray featuredCategories(State state) {
        JsonArray categories = new JsonArray();
        String today = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (JsonObject featured : state.table("featured_categories")) {
            JsonObject category = new JsonObject();
            for (String field : new String[] {"id", "title", "date_from", "date_to"}) category.add(field, featured.get(field));
            category.addProperty("current_date", today);
            category.add("items", featuredItems(state, featured));
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("featuredProducts", categories);
        return one(answer);
    }

    /** A featured category's products (by sku), then its own cards (items, e.g. the recipes). */
    private static JsonArray featuredItems(State state, JsonObject featured) {
        JsonArray items = new JsonArray();
        for (JsonElement sku : featured.getAsJsonArray("skus")) {
            JsonObject product = state.find("products", "sku", sku.getAsString());
            if (product == null) continue;
            // in a featured category a product carries that category's reference (category_refid): its deal's allocation applies
            JsonObject item = product.deepCopy();
            item.addProperty("category_refid", text(featured, "id"));
            items.add(item);
        }
        if (featured.has("items")) items.addAll(featured.getAsJsonArray("items"));
        return items;
    }

    private static void signedIn(Exchange ex, boolean guest) {
        if (!guest) ex.customer();
    }

    private static String required(Exchange ex, String name) {
        String value = ex.query(name);
        if (value == null || value.trim().isEmpty()) {
            throw ApiException.withNamed(400, "\"%fieldName\" is required. Enter and try again.", "fieldName", name);
        }
        return value.trim();
    }

    private static boolean matches(JsonObject product, String keyword) {
        return contains(text(product, "title"), keyword) || contains(text(product, "description"), keyword)
            || contains(text(product, "brand"), keyword) || text(product, "barcode").equals(keyword);
    }

    private static String letters(String text) {
        return text.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static boolean is(JsonObject product, String field, String value) {
        return text(product, field).equalsIgnoreCase(value);
    }

    private static int pageOf(JsonObject body) {
        return body.has("page") && !body.get("page").isJsonNull() ? Math.max(1, body.get("page").getAsInt()) : 1;
    }

    private static List<JsonObject> products(State state, Predicate<JsonObject> filter) {
        return filter(state.table("products"), filter);
    }

    private static List<JsonObject> filter(List<JsonObject> records, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) if (filter.test(record)) found.add(record);
        return found;
    }

    private static JsonArray names(List<JsonObject> products, String field) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject product : products) names.add(text(product, field));
        JsonArray list = new JsonArray();
        for (String name : names) list.add(name);
        return list;
    }

    private static JsonArray page(List<JsonObject> records, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) items.add(records.get(i));
        return items;
    }

    private static JsonArray all(State state, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject record : state.table(table)) list.add(record);
        return list;
    }

    private static JsonArray one(JsonObject answer) {
        JsonArray list = new JsonArray();
        list.add(answer);
        return list;
    }

    private static String text(JsonObject record, String field) {
        return AuthArea.text(record, field);
    }
}
