// Stand-in for the app's API server (its backend can't be had): serves the catalogue and stream manifests of
// stubs/apiserver/data.json, hands out sessions, keeps favourite and locked lists in memory and counts playing streams.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class ApiServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Set<String>> playing = new HashMap<>();
    private int lastListId = 100;

    private ApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static ApiServer start(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/apiserver/data.json")), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(http, GSON.fromJson(json, JsonObject.class));
        String base = "http://127.0.0.1:" + api.getPort();
        for (String assets : new String[] {"vods", "series"}) {
            for (Map.Entry<String, JsonElement> entry : api.data.getAsJsonObject(assets).entrySet()) {
                JsonObject asset = entry.getValue().getAsJsonObject();
                for (String key : new String[] {"streamUrl", "catchupUrl"}) {
                    if (asset.has(key)) {
                        asset.addProperty(key, base + asset.get(key).getAsString());
                    }
                }
            }
        }
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + api.getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().substring(1).split("/");
        switch (ex.getRequestMethod() + " " + path[0] + " " + path.length) {
            case "GET dashboard 1":
                json(ex, data.get("dashboard"));
                break;
            case "GET dashboard 3":
                json(ex, path[2].equals("elements") ? data.getAsJsonObject("elements").get(path[1]) : null);
                break;
            case "GET categories 2":
            case "GET series 2":
            case "GET vods 2":
                json(ex, data.getAsJsonObject(path[0]).get(path[1]));
                break;
            case "GET channels 1":
            case "GET favorites 1":
            case "GET locked 1":
                json(ex, data.get(path[0]));
                break;
            case "POST favorites 1":
                json(ex, saveFavoriteList(read(ex)));
                break;
            case "PUT locked 1":
                data.add("locked", read(ex));
                json(ex, data.get("locked"));
                break;
            case "POST session 1":
                String session = "session-" + UUID.randomUUID();
                ex.getResponseHeaders().set("X-Session",
                        Base64.getEncoder().encodeToString(session.getBytes(StandardCharsets.UTF_8)));
                send(ex, 200, null, null);
                break;
            case "POST tracking 1":
                track(ex, read(ex));
                break;
            case "GET streams 2":
                JsonElement manifest = data.getAsJsonObject("streams").get(path[1]);
                if (manifest == null) {
                    send(ex, 404, null, null);
                } else {
                    send(ex, 200, path[1].endsWith(".mpd") ? "application/dash+xml" : "application/vnd.apple.mpegurl",
                            manifest.getAsString());
                }
                break;
            default:
                send(ex, 404, null, null);
        }
    }

    private JsonObject saveFavoriteList(JsonObject list) {
        JsonArray lists = data.getAsJsonArray("favorites");
        if (list.get("id") == null || list.get("id").isJsonNull()) {
            list.addProperty("id", String.valueOf(++lastListId));
        } else {
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getAsJsonObject().get("id").equals(list.get("id"))) {
                    lists.set(i, list);
                    return list;
                }
            }
        }
        lists.add(list);
        return list;
    }

    private void track(HttpExchange ex, JsonObject request) throws IOException {
        Set<String> streams = playing.computeIfAbsent(
                Objects.toString(ex.getRequestHeaders().getFirst("X-Session"), ""), s -> new HashSet<>());
        String stream = request.get("videoType").getAsString() + request.get("id").getAsInt();
        if (request.get("eventType").getAsString().equals("STOP")) {
            streams.remove(stream);
        } else if (!streams.contains(stream) && streams.size() >= data.get("streamLimit").getAsInt()) {
            send(ex, 403, null, null);
            return;
        } else {
            streams.add(stream);
        }
        JsonObject answer = new JsonObject();
        answer.add("interval", data.get("interval"));
        json(ex, answer);
    }

    private static JsonObject read(HttpExchange ex) throws IOException {
        return GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        if (body == null) {
            send(ex, 404, null, null);
        } else {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body));
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }
}
