// Part of the stand-in server: the HTTP server and its route table (stands for the app's backend).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Binds 127.0.0.1. Paths are matched leniently (see {@link #normalise}); each family of endpoints
 * is one {@link Routes} class listed in {@link #families()}. Requests are handled one at a time.
 */
public final class StandInServer {

    /** Every family of endpoints; a new family is one class plus one line here. */
    static Routes[] families() {
        return new Routes[]{
                new AddressRoutes(),
                new HostAccountRoutes(),
                new HostGuestRoutes(),
                new PointsRoutes(),
                new MyPageRoutes(),
                new ShopAccountRoutes(),
                new ShopOrderRoutes(),
                new AppRoutes(),
                new HomestayMeRoutes(),
                new HomestayRoutes(),
                new GoodsRoutes(),
                new HouseFindRoutes(),
                new HousePublishRoutes(),
                new HostPublishRoutes(),
                new HouseOrderRoutes(),
                new HostMyRoutes(),
        };
    }

    /** Leading path segments the app's base addresses may add; they are ignored. */
    private static final Set<String> PREFIXES =
            new HashSet<>(Arrays.asList("api", "house", "index", "user", "mobile"));

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(url());
        for (Routes family : families()) family.register(this);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts a server on the port (0 = a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds a route; the path is normalised like request paths. */
    public void on(String path, Handler h) {
        String key = normalise(path);
        if (routes.put(key, h) != null) throw new IllegalStateException("route registered twice: " + key);
    }

    /**
     * Lower case, repeated slashes collapsed, leading and trailing slashes dropped, and leading
     * "api/", "house/", "index/", "user/", "mobile/" segments dropped: "/api/address/addressList",
     * "Mobile/User/set_email" and "house/my/my_index/" become "address/addresslist", "set_email"
     * and "my/my_index".
     */
    public static String normalise(String path) {
        String p = path == null ? "" : path.toLowerCase().replaceAll("/+", "/");
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        while (true) {
            int slash = p.indexOf('/');
            String first = slash < 0 ? p : p.substring(0, slash);
            if (!PREFIXES.contains(first)) return p;
            p = slash < 0 ? "" : p.substring(slash + 1);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object reply;
            int status = 200;
            synchronized (store) {
                Req r = new Req(ex.getRequestMethod(), requestPath(ex.getRequestURI()),
                        ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, store);
                System.out.println("[stand-in] " + r);
                Handler h = routes.get(r.path);
                String token = r.token();
                if (h == null && token != null && r.path.endsWith(token.toLowerCase())) {
                    // doGet(url, token) puts the token after the path as its last segment
                    h = routes.get(normalise(r.path.substring(0, r.path.length() - token.length())));
                }
                if (h != null) {
                    try {
                        reply = h.handle(r);
                    } catch (Exception e) {
                        System.out.println("[stand-in] error in /" + r.path + ": " + e);
                        e.printStackTrace(System.out);
                        status = 500;
                        reply = error(500, "server error: " + e);
                    }
                } else if (r.path.startsWith("files/") && store.file(r.path.substring(6)) != null) {
                    reply = store.file(r.path.substring(6));
                } else {
                    System.out.println("[stand-in] no route for /" + r.path + " (" + r.rawPath + ")");
                    status = 404;
                    reply = error(404, "no such path: " + r.rawPath);
                }
            }
            byte[] out;
            String type;
            if (reply instanceof Raw) {
                out = ((Raw) reply).bytes;
                type = ((Raw) reply).type;
            } else {
                out = Reply.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The path as sent. A request line "//api/x" parses as authority "api" and path "/x", so the
     * authority of a scheme-less URI is put back.
     */
    private static String requestPath(URI uri) {
        String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            raw = "//" + uri.getRawAuthority() + raw;
        }
        try {
            return URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return raw;
        }
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** Runs the server: port from a[0] (default 8080); prints the address; runs until killed. */
    public static void main(String[] a) throws Exception {
        StandInServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("stand-in server at " + s.url());
        new CountDownLatch(1).await();
    }
}
