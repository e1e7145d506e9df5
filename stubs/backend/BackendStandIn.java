/*
 * Stand-in for the app's own REST back end, which can't be had: a small HTTP server on this machine
 * (127.0.0.1) that serves the endpoints the start flow calls (system/option, the locale allocation,
 * the guiding state, the maintenance pop-up, the online heartbeat) in the back end's envelope
 * {status, msg, data}. It keeps what it is given (options, the region questions, what each device
 * answered and was guided through) and computes its answers from that and the request; a path it
 * doesn't serve answers 404. Runs and tests point the app at it through the system properties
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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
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

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start();
        return backend;
    }

    /** Points the app's services at this server (the settings that ApiClient and ApiService read). */
    public void pointAppHere() {
        System.setProperty("caldetia.api.url", url() + "app/v2/");
        System.setProperty("caldetia.api.v2.url", url());
        System.setProperty("caldetia.live.url", url());
        System.setProperty("caldetia.active.url", url());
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
                reply(exchange, 404, envelope(404, "not served by the stand-in: " + path, null));
                return;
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
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private JsonObject body(HttpExchange exchange) {
        JsonElement parsed = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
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
