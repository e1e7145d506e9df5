/*
 * Stand-in for the app's own REST back end, which can't be had: a small HTTP server on this machine
 * (127.0.0.1) that serves the endpoints the start flow calls (system/option, the locale allocation,
 * the guiding state, the maintenance pop-up, the online heartbeat) in the back end's envelope
 * {status, msg, data}. It keeps what it is given (options, the region questions, what each device
 * answered and was guided through) and computes its answers from that and the request; a path it
 * doesn't serve answers 404. The other areas of the back end are the files beside this one, each
 * registering its routes in start(). Runs and tests point the app at it through the system properties
 * caldetia.api.url, caldetia.api.v2.url, caldetia.live.url and caldetia.active.url (see README).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStandIn {
    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The global options that system/option hands out (GlobalConfigs' fields by their JSON names). */
    private final Map<String, Object> options = new ConcurrentHashMap<>();
    /** The region questions: questionId -> {questionId, content, optionList[{optionId, content, locale}]}. */
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();
    /** What each device (its deviceToken header) was allocated and has been guided through. */
    private final Map<String, String> allocatedLocale = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> guided = new ConcurrentHashMap<>();
    private final Map<String, Long> lastHeartbeat = new ConcurrentHashMap<>();
    private volatile long maintenanceBegin;
    private volatile long maintenanceEnd;

    /** The storage that uploads go to (StorageStandIn). */
    private StorageStandIn storage;

    /** The endpoints of the other areas of the back end (the files beside this one), by path. */
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    /** One endpoint: the data of its answer (null for none), computed from the request. */
    public interface Route {
        Object answer(Request request) throws Refusal;
    }

    /** What a request brings: the device, the headers, the query and the body (JSON or form fields). */
    public static final class Request {
        public final String device;
        public final Map<String, List<String>> headers;
        public final String rawQuery;
        public final JsonObject body;

        Request(String device, Map<String, List<String>> headers, String rawQuery, JsonObject body) {
            this.device = device;
            this.headers = headers;
            this.rawQuery = rawQuery;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** A query parameter, else a body field, as text; null when neither holds it. */
        public String param(String name) {
            String value = decodedField(rawQuery, name);
            if (value != null) return value;
            JsonElement field = body.get(name);
            return field == null || field.isJsonNull() ? null : field.isJsonPrimitive() ? field.getAsString() : field.toString();
        }
    }

    /** A request that the back end turns down: its status and message go out in the envelope. */
    public static class Refusal extends Exception {
        final int status;
        /** The data that goes out with the refusal, where the app reads one (null for none). */
        Object data;

        public Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }

        public Refusal(int status, String msg, Object data) {
            this(status, msg);
            this.data = data;
        }
    }

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Serves the path (without the leading slash and the app/v2/ prefix) with the route. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        LoginRoutes.register(backend);
        ProfileRoutes.register(backend);
        SettingsRoutes.register(backend);
        VipRoutes.register(backend);
        RoomRoutes.register(backend);
        WalletRoutes.register(backend);
        OrderRoutes.register(backend);
        FlashOrderRoutes.register(backend);
        ChatRoutes.register(backend);
        HomeRoutes.register(backend);
        FollowRoutes.register(backend);
        MomentRoutes.register(backend);
        CouponRoutes.register(backend);
        PlayerApplyRoutes.register(backend);
        WorkbenchRoutes.register(backend);
        PushRoutes.register(backend);
        GiftRoutes.register(backend);
        LotteryRoutes.register(backend);
        ReferralRoutes.register(backend);
        KolRoutes.register(backend);
        backend.storage = StorageStandIn.start();
        CallRoutes.register(backend);
        FriendRoutes.register(backend);
        LiveRoutes.register(backend);
        NptRoutes.register(backend);
        backend.server.start();
        return backend;
    }

    /** Points the app's services at this server (the settings that ApiClient and ApiService read). */
    public void pointAppHere() {
        System.setProperty("caldetia.api.url", url() + "app/v2/");
        System.setProperty("caldetia.api.v2.url", url());
        System.setProperty("caldetia.live.url", url());
        System.setProperty("caldetia.active.url", url());
        System.setProperty("caldetia.s3.url", storage.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void setOption(String name, Object value) {
        options.put(name, value);
    }

    /** Adds a region question; each option is {optionId, content, locale}. */
    public synchronized void addQuestion(String questionId, String content, String[][] optionIdContentLocale) {
        JsonObject question = new JsonObject();
        question.addProperty("questionId", questionId);
        question.addProperty("content", content);
        JsonArray list = new JsonArray();
        for (String[] o : optionIdContentLocale) {
            JsonObject option = new JsonObject();
            option.addProperty("optionId", o[0]);
            option.addProperty("content", o[1]);
            option.addProperty("locale", o[2]);
            list.add(option);
        }
        question.add("optionList", list);
        questions.put(questionId, question);
    }

    public void setMaintenance(long beginTime, long endTime) {
        maintenanceBegin = beginTime;
        maintenanceEnd = endTime;
    }

    public String allocatedLocale(String deviceToken) {
        return allocatedLocale.get(deviceToken);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(app/v2/)?", "");
        String device = exchange.getRequestHeaders().getFirst("deviceToken");
        if (device == null) device = "";
        Object data;
        switch (path) {
            case "system/option":
                Map<String, Object> configs = new LinkedHashMap<>(options);
                configs.put("current_time", System.currentTimeMillis());
                if (allocatedLocale.containsKey(device)) configs.put("locale", allocatedLocale.get(device));
                data = configs;
                break;
            case "funbit/v2/localeAllocate/getAllocateConfig":
            case "funbit/v2/localeAllocate/getAllocateConfigEx":
                data = allocateConfig(query(exchange, "allocateSource"));
                break;
            case "funbit/v2/localeAllocate/submit":
            case "funbit/v2/localeAllocate/submitEx":
                data = submit(device, body(exchange));
                if (data == null) {
                    reply(exchange, 200, envelope(1, "unknown option", null));
                    return;
                }
                break;
            case "litabasic/prefer/guiding":
                JsonObject done = guided.getOrDefault(device, new JsonObject());
                JsonObject guiding = new JsonObject();
                guiding.addProperty("genderGuided", done.has("gender"));
                guiding.addProperty("skillGuided", done.has("skill"));
                data = guiding;
                break;
            case "litabasic/prefer/guided":
                JsonElement item = body(exchange).get("guideItem");
                if (item != null && !item.isJsonNull()) {
                    guided.computeIfAbsent(device, d -> new JsonObject()).addProperty(item.getAsString(), true);
                }
                data = null;
                break;
            case "litabasic/stopservice/pop":
                long now = System.currentTimeMillis();
                data = maintenanceBegin <= now && now < maintenanceEnd
                        ? Map.of("beginTime", maintenanceBegin, "endTime", maintenanceEnd) : null;
                break;
            case "litamsg/online/user/heart":
                lastHeartbeat.put(device, System.currentTimeMillis());
                data = null;
                break;
            default:
                Route route = routes.get(path);
                if (route == null) {
                    reply(exchange, 404, envelope(404, "not served by the stand-in: " + path, null));
                    return;
                }
                try {
                    data = route.answer(new Request(device, exchange.getRequestHeaders(), exchange.getRequestURI().getRawQuery(), body(exchange)));
                } catch (Refusal refusal) {
                    reply(exchange, 200, envelope(refusal.status, refusal.getMessage(), refusal.data));
                    return;
                }
        }
        reply(exchange, 200, envelope(0, "success", data));
    }

    private synchronized JsonObject allocateConfig(String source) {
        JsonObject config = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject question : questions.values()) {
            JsonObject copy = question.deepCopy();
            for (JsonElement option : copy.getAsJsonArray("optionList")) {
                option.getAsJsonObject().remove("locale");
            }
            list.add(copy);
        }
        config.add("questionList", list);
        config.addProperty("show", list.size() > 0);
        config.addProperty("flushConfig", false);
        config.addProperty("fromDeepLink", "deeplink".equals(source));
        return config;
    }

    /** The region of the first answered option that a question of this server holds; null when none does. */
    private synchronized JsonObject submit(String device, JsonObject body) {
        JsonArray answers = body.has("answerList") && body.get("answerList").isJsonArray()
                ? body.getAsJsonArray("answerList") : new JsonArray();
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject question = answer.has("questionId") ? questions.get(answer.get("questionId").getAsString()) : null;
            if (question == null || !answer.has("optionIdList")) continue;
            for (JsonElement chosen : answer.getAsJsonArray("optionIdList")) {
                for (JsonElement option : question.getAsJsonArray("optionList")) {
                    JsonObject o = option.getAsJsonObject();
                    if (o.get("optionId").getAsString().equals(chosen.getAsString())) {
                        String locale = o.get("locale").getAsString();
                        allocatedLocale.put(device, locale);
                        JsonObject response = new JsonObject();
                        response.addProperty("allocateLocale", locale);
                        return response;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject envelope(int status, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("msg", msg);
        if (data != null) envelope.add("data", gson.toJsonTree(data));
        return envelope;
    }

    private static String query(HttpExchange exchange, String name) {
        return decodedField(exchange.getRequestURI().getRawQuery(), name);
    }

    /** A field of a query string or a form body ("a=1&b=2"), decoded; null when absent. */
    static String decodedField(String raw, String name) {
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject fields = new JsonObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.addProperty(pair.substring(0, eq), decodedField(pair, pair.substring(0, eq)));
            }
            return fields;
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            // each part a field: its text, or the file name of a file part
            for (String part : text.split(java.util.regex.Pattern.quote("--" + type.replaceFirst(".*boundary=", "")))) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (!m.find() || start < 0) continue;
                fields.addProperty(m.group(1), m.group(2) != null ? m.group(2) : part.substring(start + 4).replaceFirst("\r\n$", ""));
            }
            return fields;
        }
        JsonElement parsed = text.isBlank() ? null : gson.fromJson(text, JsonElement.class);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : fields;
    }

    private void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves on the given port (default 8080) until stopped; for runs of the app by hand. */
    public static void main(String[] args) throws IOException {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("back-end stand-in at " + backend.url());
    }
}
