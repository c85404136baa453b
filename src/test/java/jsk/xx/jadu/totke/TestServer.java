package jsk.xx.jadu.totke;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/**
 * An app server on a free local port for the tests: both pages answer {@link #reply}, and
 * /icon.png is a 20x10 PNG. Constant.SERVER_URL points at it while it runs.
 */
class TestServer {
    final HttpServer server;
    volatile String reply = "{\"success\":0}";
    volatile String posted;

    TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/www/", exchange -> {
            posted = new String(exchange.getRequestBody().readAllBytes());
            send(exchange, reply.getBytes());
        });
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        server.createContext("/icon.png", exchange -> send(exchange, png.toByteArray()));
        server.start();
        Constant.SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/www/";
    }

    /** Answers a list of apps, each name and package, all with the served icon. */
    void replyApps(String... namesAndPackages) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < namesAndPackages.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"app_name\":\"").append(namesAndPackages[i])
                    .append("\",\"package_name\":\"").append(namesAndPackages[i + 1])
                    .append("\",\"icon_url\":\"").append(Constant.SERVER_URL.replace("/www/", "/icon.png\"}"));
        }
        reply = "{\"success\":1,\"app_list\":[" + list + "]}";
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
