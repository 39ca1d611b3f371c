package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import real.photo.dress.up.maker.editor.com.pcpe.AppConfig;

/**
 * Stand-in for the frame server and the more-apps server, on a free port of this machine. The
 * JVM's http proxy setting points the app's URLs here, so they stay as written.
 * <ul>
 * <li>.../getFrameImg.php?wallpaper_app_id=N: {"frame_img_list":[{"thumb":URL,"image":URL},...]},
 * one entry a PNG in frames/, served at .../frames/N/name.</li>
 * <li>.../getApps.php: {"Applications":[{"ap_link":...,"ap_icon":...},...]}, one entry a PNG in
 * apps/, its store link made from its name; .../icons/path serves apps/path.</li>
 * </ul>
 */
public class StubServer {
    private final File frames;
    private final File apps;
    private final HttpServer server;

    public StubServer(File folder) throws IOException {
        frames = new File(folder, "frames");
        apps = new File(folder, "apps");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Through the proxy setting the request line carries the whole URL.
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String base = "http://" + uri.getHost() + path.substring(0, path.indexOf("/api/") + 1);
        try {
            if (path.endsWith("/getFrameImg.php")) {
                String set = uri.getRawQuery().replaceAll(".*wallpaper_app_id=([^&]*).*", "$1");
                JSONArray list = new JSONArray();
                for (String name : pngs(frames)) {
                    String url = base + "frames/" + set + "/" + name;
                    list.put(new JSONObject().put("thumb", url).put("image", url));
                }
                send(exchange, 200, "application/json", new JSONObject().put("frame_img_list", list).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/getApps.php")) {
                JSONArray list = new JSONArray();
                for (String name : pngs(apps)) {
                    list.put(new JSONObject().put("ap_link", AppConfig.storeUrlPrimary + name.substring(0, name.length() - 4))
                            .put("ap_icon", base + "icons/" + name));
                }
                send(exchange, 200, "application/json", new JSONObject().put("Applications", list).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.matches(".*/frames/[^/]+/[^/]+\\.png")) {
                sendFile(exchange, new File(frames, path.substring(path.lastIndexOf('/') + 1)));
            } else if (path.matches(".*/icons/[\\w./]+\\.png") && !path.contains("..")) {
                sendFile(exchange, new File(apps, path.substring(path.indexOf("/icons/") + 7)));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String[] pngs(File folder) {
        String[] names = folder.list((dir, name) -> name.endsWith(".png"));
        Arrays.sort(names);
        return names;
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
