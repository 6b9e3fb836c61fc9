// Stand-in for the app-list server behind the app's hidden addresses, which can't be had here.
// Run: java stubs/AppListServer.java PORT DIR. A GET of /NAME answers the file DIR/NAME (404 where
// there is none); a POST prints its path and body.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppListServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = serve(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("App-list server on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + args[1]);
    }

    public static HttpServer serve(int port, final File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            File file = new File(dir, path.substring(1));
            int status = 200;
            if ("POST".equals(exchange.getRequestMethod())) {
                System.out.println("POST " + path + " " + new String(body, StandardCharsets.UTF_8));
                body = new byte[0];
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = new byte[0];
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
