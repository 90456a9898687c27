// Stand-in for the app's web API server, which can't be had here: a small HTTP server on this
// machine that answers the app's POSTs by their "mname" field from its data file, api-data.json,
// and keeps the enquiries it accepts. "{server}" in the data file stands for this server's own
// address; the pictures it names are served as one placeholder PNG.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {

    private final HttpServer server;
    private final JSONObject data;
    private final List<Map<String, String>> enquiries = new ArrayList<>();

    /** Listens on localhost at the given port (0: any free one). */
    public ApiServer(int port) throws IOException, JSONException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        data = new JSONObject(new String(resource("api-data.json"), StandardCharsets.UTF_8)
                .replace("{server}", "http://localhost:" + server.getAddress().getPort()));
        server.createContext("/api", this::answer);
        server.createContext("/images/", exchange -> send(exchange, "image/png", resource("placeholder.png")));
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/api";
    }

    public synchronized List<Map<String, String>> enquiries() {
        return new ArrayList<>(enquiries);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), form);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        JSONObject reply;
        try {
            reply = reply(form);
        } catch (JSONException e) {
            reply = failure(e.getMessage());
        }
        send(exchange, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject reply(Map<String, String> form) throws JSONException {
        String page = form.getOrDefault("pageid", "") + "/" + form.getOrDefault("subpageid", "")
                + "/" + form.getOrDefault("subsubpageid", "");
        switch (form.getOrDefault("mname", "")) {
            case "sociallinks":
                return success(new JSONArray().put(data.getJSONObject("sociallinks")));
            case "pagesdata":
                // A menu page when no sub page is named, else a project's sections.
                if (form.getOrDefault("subpageid", "").isEmpty())
                    return items(data.getJSONObject("pages").optJSONArray(form.getOrDefault("pageid", "")));
                return items(data.getJSONObject("projects").optJSONArray(page));
            case "sspagelistn": {
                JSONArray list = new JSONArray();
                JSONArray items = data.getJSONObject("pages").optJSONArray(form.getOrDefault("pageid", ""));
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (item.optString("subpageid").equals(form.getOrDefault("subpageid", "")) && item.has("subsubpageid"))
                        list.put(new JSONObject().put("subsubpage", item.getString("title"))
                                .put("subsubpageid", item.getString("subsubpageid")));
                }
                return items(list.length() > 0 ? list : null);
            }
            case "contentgallery": {
                JSONArray images = data.getJSONObject("gallery").optJSONArray(page + "/" + form.getOrDefault("id", ""));
                JSONArray list = new JSONArray();
                for (int i = 0; images != null && i < images.length(); i++)
                    list.put(new JSONObject().put("image", images.getString(i)));
                return items(images != null ? list : null);
            }
            case "projenquiry":
                if (form.getOrDefault("name", "").isEmpty() || form.getOrDefault("email", "").isEmpty()
                        || form.getOrDefault("mobile", "").isEmpty())
                    return failure("Name, email and mobile are required");
                synchronized (this) {
                    enquiries.add(form);
                }
                return new JSONObject().put("status", "success").put("message",
                        "Thank you " + form.get("name") + ", your enquiry for "
                                + form.getOrDefault("project", "") + " is received");
            default:
                return failure("Unknown action");
        }
    }

    private static JSONObject items(JSONArray items) throws JSONException {
        return items == null ? failure("No such page") : success(items);
    }

    private static JSONObject success(JSONArray items) throws JSONException {
        return new JSONObject().put("status", "success").put("data", items);
    }

    private static JSONObject failure(String message) {
        try {
            return new JSONObject().put("status", "error").put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String encoded, Map<String, String> form) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
