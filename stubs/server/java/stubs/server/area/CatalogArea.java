package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.Area;
import stubs.server.Exchange;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The product catalog (catalog.json): categories, sub-categories, classes, featured categories and
 * search. Tables "catalog_categories", "products" (each with category, sub_category and class) and
 * "featured_categories" (with the skus they hold). Guests and customers see the same catalog.
 */
public final class CatalogArea implements Area {

    /** Products of a class page. */
    static final int PAGE_SIZE = 20;

    @Override
    public void register(Routes routes, State state) {
        state.seed("catalog.json");

        routes.get(Host.SHOP, "guest/products/categories", ex -> categories(state));
        routes.post(Host.SHOP, "products/categories", ex -> {
            ex.customer();
            return categories(state);
        });

        routes.post(Host.SHOP, "guest/products/category/all", ex -> subCategories(state, ex));
        routes.post(Host.SHOP, "products/category/all", ex -> {
            ex.customer();
            return subCategories(state, ex);
        });
        routes.post(Host.SHOP, "guest/products/subcategory/all", ex -> classes(state, ex));
        routes.post(Host.SHOP, "products/subcategory/all", ex -> {
            ex.customer();
            return classes(state, ex);
        });
        routes.post(Host.SHOP, "guest/products/class/all", ex -> classItems(state, ex));
        routes.post(Host.SHOP, "products/class/all", ex -> {
            ex.customer();
            return classItems(state, ex);
        });

        routes.get(Host.SHOP, "guest/products/featured/categories", ex -> featured(state));
        routes.post(Host.SHOP, "products/featured/categories", ex -> {
            ex.customer();
            return featured(state);
        });

        routes.get(Host.SHOP, "guest/products/search", ex -> search(state, ex.query("keyword")));
        routes.get(Host.SHOP, "cart/searchItem", ex -> {
            ex.customer();
            return search(state, ex.query("keyword"));
        });
    }

    private static JsonArray categories(State state) {
        JsonArray list = new JsonArray();
        for (JsonObject category : state.table("catalog_categories")) list.add(category);
        return list;
    }

    /** A product as CatalogCategoryProductModel reads it. */
    static JsonObject product(JsonObject product) {
        JsonObject model = product.deepCopy();
        model.addProperty("category_refid", AuthArea.text(product, "category"));
        return model;
    }

    static JsonObject findByBarcode(State state, String barcode) {
        for (JsonObject product : state.table("products")) {
            if (AuthArea.text(product, "barcode").equals(barcode)) return product;
        }
        return null;
    }

    private static String field(Exchange ex, String name) {
        JsonElement value = ex.jsonBody().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Groups the products of the body's category by the given field, in catalog order. */
    private static Map<String, JsonArray> group(State state, String category, String subCategory, String by) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject product : state.table("products")) {
            if (!AuthArea.text(product, "category").equalsIgnoreCase(category)) continue;
            if (subCategory != null && !AuthArea.text(product, "sub_category").equalsIgnoreCase(subCategory)) continue;
            groups.computeIfAbsent(AuthArea.text(product, by), key -> new JsonArray()).add(product(product));
        }
        return groups;
    }

    /** The sub-categories of a category, each with its products (CatalogSubCategoryListResponse). */
    private static JsonArray subCategories(State state, Exchange ex) {
        Map<String, JsonArray> groups = group(state, field(ex, "category"), null, "sub_category");
        JsonArray names = new JsonArray();
        JsonArray items = new JsonArray();
        groups.forEach((name, products) -> {
            names.add(name);
            JsonObject section = new JsonObject();
            section.addProperty("subcategory", name);
            section.add("items", products);
            items.add(section);
        });
        JsonObject response = new JsonObject();
        response.add("sub_categories", names);
        response.add("sub_categories_items", items);
        JsonArray list = new JsonArray();
        list.add(response);
        return list;
    }

    /** The classes of a sub-category, each with its products (CatalogSubCategoryClassListResponse). */
    private static JsonArray classes(State state, Exchange ex) {
        Map<String, JsonArray> groups = group(state, field(ex, "category"), field(ex, "sub_category"), "class");
        JsonArray names = new JsonArray();
        JsonArray items = new JsonArray();
        groups.forEach((name, products) -> {
            names.add(name);
            JsonObject section = new JsonObject();
            section.addProperty("class", name);
            section.add("items", products);
            items.add(section);
        });
        JsonObject response = new JsonObject();
        response.add("classes", names);
        response.add("class_items", items);
        JsonArray list = new JsonArray();
        list.add(response);
        return list;
    }

    /** One page (from 0) of a class's products with the class's total (CatalogSubCategoryClassItemListResponse). */
    private static JsonArray classItems(State state, Exchange ex) {
        String className = field(ex, "class");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject product : state.table("products")) {
            if (AuthArea.text(product, "category").equalsIgnoreCase(field(ex, "category"))
                && AuthArea.text(product, "sub_category").equalsIgnoreCase(field(ex, "sub_category"))
                && AuthArea.text(product, "class").equalsIgnoreCase(className)) {
                matches.add(product);
            }
        }
        String pageText = field(ex, "page");
        int page = pageText.isEmpty() ? 0 : Integer.parseInt(pageText);
        JsonArray items = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(matches.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(product(matches.get(i)));
        }
        JsonObject response = new JsonObject();
        response.addProperty("total", matches.size());
        response.add("items", items);
        JsonArray list = new JsonArray();
        list.add(response);
        return list;
    }

    /** The featured categories with their products and the server's time (CatalogFeaturedCategoryListResponse). */
    private static JsonArray featured(State state) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        JsonArray categories = new JsonArray();
        for (JsonObject featured : state.table("featured_categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("id", AuthArea.text(featured, "id"));
            category.addProperty("title", AuthArea.text(featured, "title"));
            category.addProperty("date_from", AuthArea.text(featured, "date_from"));
            category.addProperty("date_to", AuthArea.text(featured, "date_to"));
            category.addProperty("current_date", now);
            JsonArray items = new JsonArray();
            for (JsonElement sku : featured.getAsJsonArray("skus")) {
                JsonObject product = state.find("products", "sku", sku.getAsString());
                if (product != null) items.add(product(product));
            }
            category.add("items", items);
            categories.add(category);
        }
        JsonObject response = new JsonObject();
        response.add("featuredProducts", categories);
        JsonArray list = new JsonArray();
        list.add(response);
        return list;
    }

    /** Products whose name, description or barcode contains the keyword, as cart lines of quantity 0. */
    private static JsonArray search(State state, String keyword) {
        String needle = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (JsonObject product : state.table("products")) {
            String haystack = (AuthArea.text(product, "title") + " " + AuthArea.text(product, "description") + " "
                + AuthArea.text(product, "barcode")).toLowerCase(Locale.ROOT);
            if (!needle.isEmpty() && haystack.contains(needle)) results.add(ShoppingCartArea.line(product, "", "", 0, ""));
        }
        return results;
    }
}
