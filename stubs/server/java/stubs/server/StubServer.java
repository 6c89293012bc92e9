package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (the REST API of app.network2: ShopApi, ApiServiceNew, FbService's
 * graph calls). It listens on 127.0.0.1, keeps its state in memory, seeded from the data files in
 * stubs/server/resources/stubserver, and answers errors in the API's own shape. Each area of the API is
 * one class in stubs.server.area, listed in Areas.
 *
 * Alone: {@code mvn -B -o test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=stubs.server.StubServer -Dstub.port=8080}
 */
public final class StubServer {

    /** The media host's path prefix (see serveMedia). */
    static final String MEDIA = "/store";

    private final HttpServer http;
    private final State state = new State();
    private final Routes routes = new Routes();
    /** Every request served, as "METHOD path", in order: what the app sent. */
    public final java.util.List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private StubServer(int port) throws IOException {
        for (Area area : Areas.ALL) area.register(routes, state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext(Host.SHOP.prefix.replace("rest/V1/", "media/cards/"), exchange -> stubs.server.area.LoyaltyArea.servePicture(state, exchange));
        http.start();
    }

    /** Starts a server with freshly seeded state on the port (0: any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that stands for a host, ending in '/'. */
    public String baseUrl(Host host) {
        return "http://127.0.0.1:" + port() + host.prefix;
    }

    /** The system properties that point the app's base URLs here. */
    public Map<String, String> urlProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        for (Host host : Host.values()) properties.put(host.property, baseUrl(host));
        properties.put("store.media.url", "http://127.0.0.1:" + port() + MEDIA + "/rest/V1/");
        return properties;
    }

    public void installUrlProperties() {
        urlProperties().forEach(System::setProperty);
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        String body;
        try {
            String path = exchange.getRequestURI().getRawPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            if (path.startsWith(MEDIA + "/media/") || path.startsWith(Host.SHOP.prefix.replace("rest/V1/", "media/"))) {
                serveMedia(exchange);
                return;
            }
            Host host = null;
            for (Host candidate : Host.values()) {
                if (path.startsWith(candidate.prefix)) host = candidate;
            }
            Map<String, String> query = Routes.parseQuery(exchange.getRequestURI().getRawQuery());
            Routes.Match match = host == null ? null
                : routes.find(host, exchange.getRequestMethod(), path.substring(host.prefix.length()), query);
            if (match == null) throw new ApiException(404, "Request does not match any route.");
            Object result;
            synchronized (state) {
                result = match.handler.handle(new Exchange(state, exchange, match.pathParams, query));
            }
            status = 200;
            if (result instanceof Reply) {
                Reply reply = (Reply) result;
                status = reply.status;
                result = reply.body;
            }
            body = toJson(result);
        } catch (ApiException e) {
            status = e.status;
            body = state.gson.toJson(e.body());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = state.gson.toJson(Map.of("message", "Internal Error. Details are available in Magento log file. Report ID: stub"));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The media host (the app's store.media.url, whose root the image paths follow) and the shop host's /media/
     * (the inbox's pictures): each seeded image under /media/ is answered with one small placeholder picture.
     */
    private void serveMedia(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (java.io.InputStream in = StubServer.class.getResourceAsStream("/stubserver/media/placeholder.png")) {
            bytes = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String toJson(Object result) {
        if (result instanceof JsonElement) return state.gson.toJson((JsonElement) result);
        return state.gson.toJson(result);
    }

    /**
     * Starts the server on the port given as the first argument, else by the system property stub.port
     * (default 8080), and prints its base URLs.
     */
    public static void main(String[] args) {
        StubServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080")));
        server.urlProperties().forEach((property, url) -> System.out.println(property + "=" + url));
        System.out.println("Stub server listening on " + server.baseUrl(Host.SHOP) + " (Ctrl-C stops it)");
    }
}
