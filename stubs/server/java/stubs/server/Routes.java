package stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoint table. Paths are written as in the app's Retrofit interfaces: no leading slash,
 * {name} for a path parameter, and a query fixed in the annotation ("cart/checkout?storeChannel=x")
 * must be present with that value in the request.
 */
public final class Routes {

    private static final class Route {
        final Host host;
        final String method;
        final String[] segments;
        final Map<String, String> fixedQuery;
        final Handler handler;

        Route(Host host, String method, String path, Handler handler) {
            this.host = host;
            this.method = method;
            this.handler = handler;
            int q = path.indexOf('?');
            this.fixedQuery = q < 0 ? Map.of() : parseQuery(path.substring(q + 1));
            this.segments = split(q < 0 ? path : path.substring(0, q));
        }
    }

    /** A matched route with its path parameters. */
    static final class Match {
        final Handler handler;
        final Map<String, String> pathParams;

        Match(Handler handler, Map<String, String> pathParams) {
            this.handler = handler;
            this.pathParams = pathParams;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(Host host, String path, Handler handler) { add(host, "GET", path, handler); }

    public void post(Host host, String path, Handler handler) { add(host, "POST", path, handler); }

    public void put(Host host, String path, Handler handler) { add(host, "PUT", path, handler); }

    public void delete(Host host, String path, Handler handler) { add(host, "DELETE", path, handler); }

    /** Adds an endpoint; one that another area already answers is refused, so that each path has one handler. */
    public void add(Host host, String method, String path, Handler handler) {
        Route route = new Route(host, method, path, handler);
        for (Route other : routes) {
            if (other.host == host && other.method.equals(method) && java.util.Arrays.equals(other.segments, route.segments)
                    && other.fixedQuery.equals(route.fixedQuery)) {
                throw new IllegalStateException("registered twice: " + method + " " + host + " " + path);
            }
        }
        routes.add(route);
    }

    /** The route for a request; with several, the one with the most fixed query values wins. */
    Match find(Host host, String method, String path, Map<String, String> query) {
        String[] segments = split(path);
        Match best = null;
        int bestFixed = -1;
        for (Route route : routes) {
            if (route.host != host || !route.method.equals(method) || route.segments.length != segments.length) continue;
            if (!query.entrySet().containsAll(route.fixedQuery.entrySet())) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean matches = true;
            for (int i = 0; i < segments.length && matches; i++) {
                String part = route.segments[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    params.put(part.substring(1, part.length() - 1), segments[i]);
                } else {
                    matches = part.equals(segments[i]);
                }
            }
            if (matches && route.fixedQuery.size() > bestFixed) {
                best = new Match(route.handler, params);
                bestFixed = route.fixedQuery.size();
            }
        }
        return best;
    }

    private static String[] split(String path) {
        String trimmed = path;
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        if (trimmed.isEmpty()) return new String[0];
        String[] parts = trimmed.split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);
        return parts;
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            map.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
