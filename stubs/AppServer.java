/*
 * A plain stand-in for the app's ad server (Constant.SERVER_URL), which can't be reached here.
 * Run from the project's root: java stubs/AppServer.java PORT   (0 takes a free port; it prints the port)
 * POST /www/get_jsk_app_ad_list.php and /www/get_jsk_app_ad_gift.php with the form field pid answer
 * {"success":1,"app_list":[{"app_name","package_name","icon_url"}]} from stubs/ad_list.txt and
 * stubs/ad_gift.txt (name, package, icon: tab-separated), leaving out the app whose package is pid;
 * without pid they answer {"success":0}. GET /icons/NAME serves the PNG icons in stubs/icons.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AppServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/www/get_jsk_app_ad_list.php", exchange -> list(exchange, "stubs/ad_list.txt"));
        server.createContext("/www/get_jsk_app_ad_gift.php", exchange -> list(exchange, "stubs/ad_gift.txt"));
        server.createContext("/icons/", exchange -> {
            Path icon = Path.of("stubs/icons", Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(icon)) {
                send(exchange, "image/png", Files.readAllBytes(icon));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    static void list(HttpExchange exchange, String file) throws IOException {
        String pid = null;
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (field.startsWith("pid=")) {
                pid = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
            }
        }
        if (pid == null) {
            send(exchange, "application/json", "{\"success\":0}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringBuilder apps = new StringBuilder();
        for (String line : Files.readAllLines(Path.of(file))) {
            String[] app = line.split("\t");
            if (app.length == 3 && !app[1].equals(pid)) {
                apps.append(apps.length() == 0 ? "" : ",").append("{\"app_name\":").append(quote(app[0]))
                        .append(",\"package_name\":").append(quote(app[1]))
                        .append(",\"icon_url\":").append(quote(icons + app[2])).append('}');
            }
        }
        send(exchange, "application/json", ("{\"success\":1,\"app_list\":[" + apps + "]}").getBytes(StandardCharsets.UTF_8));
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
