package stubs.server;

/**
 * The three hosts that app.network2.ApiClient talks to. The stand-in serves each under its own path
 * prefix of one port; {@link #property} is the system property that points the app's base URL at it.
 */
public enum Host {
    SHOP("/shop/rest/V1/", "shop.api.url"),
    VENDOR("/vendor/rest/V1/", "vendor.api.url"),
    GRAPH("/graph/", "graph.api.url");

    public final String prefix;
    public final String property;

    Host(String prefix, String property) {
        this.prefix = prefix;
        this.property = property;
    }
}
