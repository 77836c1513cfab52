/*
 * Stand-in for the Mi ad server that MetaDataTask asks for native ads: a small HTTP server on
 * 127.0.0.1 that answers from the ad spaces and materials of a data file (stubs/ads.json). The
 * answer holds the request's ad space, cut to its page size; an unknown media or ad space gets a
 * non-200 "code". Files beside the data file (the ad images) are served under /img/.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class AdServer {
    private final HttpServer server;
    private final JSONObject data;
    private final File dir;
    private final PrintStream out;

    public AdServer(File dataFile, PrintStream out) throws Exception {
        this.data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        this.dir = dataFile.getAbsoluteFile().getParentFile();
        this.out = out;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/native/ads", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body;
                try {
                    body = answer(query(exchange.getRequestURI().getRawQuery())).toString();
                } catch (Exception e) {
                    body = "{\"code\":500,\"msg\":\"" + e + "\"}";
                }
                AdServer.this.out.println("[ad-server] " + exchange.getRequestURI() + " -> " + body);
                send(exchange, 200, body.getBytes(StandardCharsets.UTF_8), "application/json");
            }
        });
        server.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
                if (file.isFile()) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()), "image/png");
                } else {
                    send(exchange, 404, new byte[0], "text/plain");
                }
            }
        });
        server.start();
    }

    /** The server's address, such as http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject answer(Map<String, String> query) throws Exception {
        JSONObject media = find(data.getJSONArray("media"), query.get("mediaCode"));
        if (media == null) {
            return new JSONObject().put("code", 404).put("msg", "unknown media " + query.get("mediaCode"));
        }
        JSONObject space = find(media.getJSONArray("adSpaces"), query.get("adSpacesCode"));
        if (space == null) {
            return new JSONObject().put("code", 404).put("msg", "unknown ad space " + query.get("adSpacesCode"));
        }
        int pageSize = Integer.parseInt(query.get("pageSize"));
        JSONArray materials = new JSONArray();
        JSONArray all = space.getJSONArray("materials");
        for (int i = 0; i < all.length() && i < pageSize; i++) {
            JSONObject material = new JSONObject(all.getJSONObject(i).toString());
            if (material.optString("url").startsWith("/")) {
                material.put("url", url() + material.getString("url"));
            }
            materials.put(material);
        }
        JSONObject answeredSpace = new JSONObject(space.toString()).put("materials", materials);
        JSONObject answerData = new JSONObject().put("code", media.getString("code"))
                .put("adSpaces", new JSONArray().put(answeredSpace));
        return new JSONObject().put("code", 200).put("msg", "ok").put("data", answerData);
    }

    private static JSONObject find(JSONArray items, String code) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("code").equals(code)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private static Map<String, String> query(String rawQuery) throws Exception {
        Map<String, String> query = new HashMap<String, String>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }
}
