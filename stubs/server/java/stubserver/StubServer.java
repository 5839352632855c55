// Stand-in for the app's backend server: a small JDK HTTP server that answers the paths of
// ApiService, FuseService, CurrencyService and OnlineService, keeps what the app creates in memory
// (saved as JSON in the data folder) and reads what the app never creates from seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Paths answered without a login. */
    static final Set<String> OPEN = Set.of("uaa/app/message", "uaa/oauth/token", "yoyo/device/checkVersion",
            "getMessage", "getLogin", "checkVersion", "getReportByClassId");

    public final Store store;
    final File dataDir;
    /** The folder of the seed, which also holds the web report's page (wechat/index.html). */
    final File seedDir;
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final AtomicInteger inHand = new AtomicInteger();
    private volatile long lastAnswered;

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        File seed = new File(System.getProperty("stubserver.seed", "stubs/server/seed.json")).getAbsoluteFile();
        this.seedDir = seed.getParentFile();
        this.store = new Store(dataDir, seed);
        new GardenRoutes(this);
        new GrowthRoutes(this);
        new CareRoutes(this);
        new OnlineRoutes(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            inHand.incrementAndGet();
            try {
                serve(ex);
            } finally {
                lastAnswered = System.currentTimeMillis();
                inHand.decrementAndGet();
            }
        });
        http.start();
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Whether no request has been in hand for the last ms milliseconds (the tests wait on it). */
    public boolean quietFor(long ms) {
        return inHand.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        File dir = new File(args.length > 1 ? args[1] : "target/stub-server");
        StubServer s = start(port, dir);
        System.out.println("stub server at " + s.url() + " data in " + dir.getAbsolutePath());
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                files(ex, path.substring(6), body);
                return;
            }
            if (path.equals("wechat/index.html")) {
                send(ex, 200, "text/html;charset=UTF-8", Files.readAllBytes(new File(seedDir, path).toPath()));
                return;
            }
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Content-Type"));
            Object out;
            synchronized (store) {
                r.user = store.userOf(ex.getRequestHeaders().getFirst("Authorization"));
                out = dispatch(r);
                store.saveIfChanged();
            }
            send(ex, out == null ? 404 : 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(out == null ? Api.fail(404, "no such path: " + path) : out,
                            SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    JSON.toJSONString(Api.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Req r) throws Exception {
        Handler h = routes.get(r.path);
        String key = r.path;
        if (h == null) {
            // paths with {id} parts are registered with "*" in their place
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String[] k = e.getKey().split("/");
                if (k.length != r.seg.length || !e.getKey().contains("*")) continue;
                boolean match = true;
                for (int i = 0; i < k.length && match; i++) match = k[i].equals("*") || k[i].equals(r.seg[i]);
                if (match) {
                    h = e.getValue();
                    key = e.getKey();
                    break;
                }
            }
        }
        if (h == null) return null;
        if (r.user == null && !OPEN.contains(key)) return Api.fail(401, "登录已失效，请重新登录");
        return h.handle(r);
    }

    /** PUT/POST stores the raw bytes, GET serves them. */
    private void files(HttpExchange ex, String name, byte[] body) throws IOException {
        File f = new File(new File(dataDir, "files"), name);
        if (name.isEmpty() || name.contains("..")) {
            send(ex, 400, "text/plain", "bad name".getBytes(StandardCharsets.UTF_8));
        } else if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), body);
            JSONObject out = Api.ok(url() + "files/" + name);
            send(ex, 200, "application/json;charset=UTF-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        } else if (f.isFile()) {
            String type = name.endsWith(".xls") ? "application/vnd.ms-excel"
                    : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Writes a file under files/ and returns its URL (exports). */
    String writeFile(String name, String text) throws IOException {
        File f = new File(new File(dataDir, "files"), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return url() + "files/" + name;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One request: path, merged query + form + JSON object params, a JSON array body, the user. */
    static final class Req {
        final String method, path;
        final String[] seg;
        final JSONObject p = new JSONObject();
        Object body;
        JSONObject user;

        Req(String method, String path, String query, byte[] raw, String contentType) {
            this.method = method;
            this.path = path;
            this.seg = path.split("/");
            form(query);
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                body = JSON.parse(text);
                if (body instanceof JSONObject) p.putAll((JSONObject) body);
            } else if (!text.isEmpty() && text.contains("=")) {
                form(text);
            }
        }

        private void form(String q) {
            if (q == null) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i <= 0) continue;
                p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String s(String k) {
            Object v = p.get(k);
            return v == null ? "" : String.valueOf(v).trim();
        }

        long l(String k) {
            return Api.num(p.get(k));
        }

        int i(String k) {
            return (int) Api.num(p.get(k));
        }

        JSONArray arr() {
            return body instanceof JSONArray ? (JSONArray) body : new JSONArray();
        }

        int uid() {
            return user.getIntValue("id");
        }
    }
}
