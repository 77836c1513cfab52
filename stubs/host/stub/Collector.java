/*
 * Stand-in for the data collector that DataSDK posts its event batches to: a small HTTP server on
 * 127.0.0.1 that keeps each batch, prints one line per event, and answers 200.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Collector {
    private final HttpServer server;
    private final List<JSONObject> events = new ArrayList<JSONObject>();

    public Collector(final PrintStream out) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                try {
                    JSONObject batch = new JSONObject(body.toString("UTF-8"));
                    JSONArray list = batch.getJSONArray("B");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject event = list.getJSONObject(i);
                        // each kept event carries its batch's header and the path it was posted to
                        event.put("H", batch.getJSONObject("H")).put("path", exchange.getRequestURI().getPath());
                        JSONObject ad = event.optJSONObject("adInfo");
                        out.println("[collector] " + event.getString("path") + " " + event.optString("event") + "/"
                                + event.optString("type") + (ad == null ? "" : " adSpace=" + ad.optString("adSpaceCode")
                                + " reqTraceId=" + ad.optString("reqTraceId")));
                        synchronized (events) {
                            events.add(event);
                            events.notifyAll();
                        }
                    }
                    AdServer.send(exchange, 200, "{\"code\":200}".getBytes(StandardCharsets.UTF_8), "application/json");
                } catch (Exception e) {
                    AdServer.send(exchange, 400, e.toString().getBytes(StandardCharsets.UTF_8), "text/plain");
                }
            }
        });
        server.start();
    }

    /** The address of a path on this collector, such as http://127.0.0.1:40124/appmix.do. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The events received so far, after waiting up to timeoutMillis for at least count of them. */
    public List<JSONObject> events(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (events) {
            while (events.size() < count && System.currentTimeMillis() < end) {
                events.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<JSONObject>(events);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
