package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's backend on this machine: one JDK HttpServer answering POST {@code /api/app/NAME}
 * (NAME = the ApiService method's name) from the in-memory {@link StubState}.
 *
 * <p>The endpoints stand in classes of their own (*Routes, registered in the constructor); a route gets the
 * request's JSON body and the session of its bearer token, and returns the Data of the answer (or
 * throws {@link StubServer.Refused} for a refusal). Every answer is the app's Response envelope:
 * {@code {"Success", "Status_Code", "Internel_Status_Code", "Data", "Message"}}.
 *
 * <p>Run: {@code java -cp gson.jar:target/test-classes stub.StubServer [port] [data.json]};
 * in a test: {@code StubServer.start(0)} (a free port), then set the system property
 * {@code pelnonor.api.url} to {@link #url()}.
 */
public final class StubServer {

    /** The system property the app reads its base URL from. */
    public static final String URL_PROPERTY = "pelnonor.api.url";

    /** The system property the transport SDK reads its base URL from (its ApiClient). */
    public static final String SDK_URL_PROPERTY = "dtplus.base.url";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: the answer's Data from the request. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A set of endpoints, one class of them by the screens they serve. */
    public interface Routes {
        void register(StubServer server);
    }

    /** A request as a route sees it. */
    public static final class Call {
        public final String name;
        public final JsonObject body;
        /** The logged-in user of the bearer token, or null. */
        public final JsonObject user;
        public final String token;
        public final StubState state;

        Call(String name, JsonObject body, JsonObject user, String token, StubState state) {
            this.name = name;
            this.body = body;
            this.user = user;
            this.token = token;
            this.state = state;
        }

        /** A field of the body as text ("" when absent or null). */
        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** The user the request acts for: the token's user, else the body's UserId/CustomerID. */
        public String userId() {
            if (user != null) return StubState.text(user, "UserId");
            String id = str("CustomerID");
            return id.isEmpty() ? str("UserId") : id;
        }
    }

    /** An SDK route's answer that is a web page (a document), sent as HTML. */
    public static final class Page {
        public final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    /** A route's answer whose envelope carries a message of its own in place of "Success". */
    public static final class Said {
        public final Object data;
        public final String message;

        public Said(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /**
     * A refusal: answered with Success false and this message, and with one Data row of Status 0
     * and the message as its Reason, which the screens that read the first data row show (Data
     * is that row itself for the routes of {@link #OBJECT_REFUSALS}).
     */
    public static final class Refused extends RuntimeException {
        public final int statusCode;

        public Refused(String message) {
            this(message, 200);
        }

        public Refused(String message, int statusCode) {
            super(message);
            this.statusCode = statusCode;
        }
    }

    /**
     * The routes used before login: they answer whatever token the app still holds (the splash
     * and the landing screen's calls after a session ended); every other route refuses a token
     * whose session is not open (see {@link #exchange}).
     */
    static final java.util.Set<String> BEFORE_LOGIN = java.util.Set.of("keyExchange", "forceUpdate",
            "getLogin", "generateOtpToLoginUser", "getLoginByOtp", "sendForgotPasswordOtp",
            "validateForgotPasswordOtp", "generateOtpForUnblockUser", "preloginUserUnblock",
            "getApplicationFormStatus");

    /** The routes whose screens read a refusal's Data as that one row, an object (not a list). */
    static final java.util.Set<String> OBJECT_REFUSALS = java.util.Set.of("resetCardPin", "searchTerminalNorvaTroRequest");

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** The transport SDK's endpoints (its own ApiInterface), by path under /api/sdk/, answered bare. */
    private final Map<String, Route> sdkRoutes = new ConcurrentHashMap<>();
    private final StubState state;
    private HttpServer http;

    public StubServer(StubState state) {
        this.state = state;
        for (Routes routes : List.of(new NetworkRoutes(), new AccountRoutes(), new SettingsRoutes(),
                new CardsRoutes(), new MerchantRoutes(), new PaymentsRoutes(), new SdkRoutes())) {
            routes.register(this);
        }
    }

    public StubState state() {
        return state;
    }

    /** Adds (or replaces) the endpoint NAME. */
    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** Adds (or replaces) an endpoint of the transport SDK at /api/sdk/PATH; its answer is sent as is. */
    public void sdkRoute(String path, Route route) {
        sdkRoutes.put(path, route);
    }

    /** The SDK's base URL for Retrofit (its setting is the system property dtplus.base.url). */
    public String sdkUrl() {
        return "http://127.0.0.1:" + port() + "/api/sdk/";
    }

    public boolean has(String name) {
        return routes.containsKey(name);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the default data file. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(StubState.load());
        server.listen(port);
        return server;
    }

    /** Starts it, and points the app's base URL (system property) at it. */
    public static StubServer startForApp() throws IOException {
        StubServer server = start(0);
        System.setProperty(URL_PROPERTY, server.url());
        System.setProperty(SDK_URL_PROPERTY, server.sdkUrl());
        // The India pay SDK's gateway (its transaction API): the stand-in's routes under /api/sdk/.
        System.setProperty("indiasdk.gateway.url", server.sdkUrl());
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/app/", this::exchange);
        http.createContext("/api/sdk/", this::sdkExchange);
        http.createContext("/images/", this::imageExchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for Retrofit, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/api/app/";
    }

    /** The address of a picture served under /images/ (a banner's, by its file name). */
    public String imageUrl(String file) {
        return "http://127.0.0.1:" + port() + "/images/" + file;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject envelope;
        int httpStatus = 200;
        try {
            String text = readBody(ex.getRequestBody());
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Route route = routes.get(name);
            if (route == null) {
                httpStatus = 404;
                envelope = envelope(false, 404, null, "No endpoint " + name);
            } else {
                String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                Object data;
                synchronized (state) {
                    // A token without an open session is refused as the app reads an ended
                    // session (isSessionError: Message "Session Expired"; Status_Code 401).
                    if (token != null && state.session(token) == null && !BEFORE_LOGIN.contains(name)) {
                        throw new Refused("Session Expired", 401);
                    }
                    data = route.handle(new Call(name, body, state.session(token), token, state));
                }
                envelope = data instanceof Said ? envelope(true, 200, ((Said) data).data, ((Said) data).message)
                        : envelope(true, 200, data, "Success");
            }
        } catch (Refused r) {
            JsonObject row = new JsonObject();
            row.addProperty("Status", 0);
            row.addProperty("Reason", r.getMessage());
            envelope = envelope(false, r.statusCode, OBJECT_REFUSALS.contains(name) ? row : List.of(row), r.getMessage());
        } catch (Exception e) {
            httpStatus = 500;
            envelope = envelope(false, 500, null, String.valueOf(e));
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void sdkExchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/sdk/".length());
        Object answer;
        int httpStatus = 200;
        try {
            String text = readBody(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // The India pay SDK's transaction API posts forms; their fields become the body's.
            JsonElement parsed = text.isBlank() ? new JsonObject()
                    : type != null && type.startsWith("application/x-www-form-urlencoded") ? form(text)
                    : JsonParser.parseString(text);
            JsonObject body;
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            } else {
                body = new JsonObject();
                body.add("items", parsed);
            }
            Route route = sdkRoutes.get(path);
            // a path under a folder whose last part is the key (documents/invoice/NO) is answered by FOLDER/*
            if (route == null && path.lastIndexOf('/') > 0) route = sdkRoutes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
            if (route == null) {
                httpStatus = 404;
                answer = null;
            } else {
                synchronized (state) {
                    answer = route.handle(new Call(path, body, null, null, state));
                }
                if (answer == null) httpStatus = 404;   // nothing under that key (a document)
            }
        } catch (Exception e) {
            httpStatus = 500;
            answer = null;
        }
        boolean page = answer instanceof Page;
        byte[] out = (answer == null ? "{}" : page ? ((Page) answer).html : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The picture of a banner (its BannerImage, a file name of the banners table): a plain PNG of
     * one colour, made from the name; other names are not found.
     */
    private void imageExchange(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/images/".length());
        boolean known;
        synchronized (state) {
            known = !file.isEmpty() && state.find("banners", "BannerImage", file) != null;
        }
        byte[] out = new byte[0];
        if (known) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 150, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[360 * 150];
            java.util.Arrays.fill(pixels, file.hashCode() & 0xFFFFFF);
            image.setRGB(0, 0, 360, 150, pixels, 0, 360);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            out = png.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(known ? 200 : 404, known ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The app's Response envelope; a success carries internal status 1000. */
    public static JsonObject envelope(boolean success, int statusCode, Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        o.addProperty("Status_Code", statusCode);
        o.addProperty("Internel_Status_Code", success ? 1000 : 1001);
        o.add("Data", data == null ? new com.google.gson.JsonArray() : GSON.toJsonTree(data));
        o.addProperty("Method_Name", "");
        o.addProperty("Message", message);
        return o;
    }

    private static String bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        return header.substring("Bearer ".length()).trim();
    }

    private static JsonObject form(String text) {
        JsonObject body = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            body.addProperty(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return body;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        if (args.length > 1) System.setProperty(StubState.DATA_PROPERTY, args[1]);
        StubServer server = start(port);
        System.out.println("stub server: " + server.url() + " (" + server.routes.size() + " endpoints)");
    }
}
