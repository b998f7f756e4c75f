// Stand-in for the web services that the app calls (sign-in, campus user data, the Buildings and course APIs,
// static JSON, feeds, transit, dining, labs and the campus GIS feature services), which can't be had here.
// It serves a data folder, one file per resource by host and path, and does the work where the answer
// depends on the request: feature queries, course details, transit arrivals, and the sign-in's tokens.
package campusservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * An HTTP server on this machine that answers for every host the app calls: a request for
 * https://host/path?query arrives as http://127.0.0.1:port/host/path?query (see {@link Routing}).
 * The data folder is read from the system property {@value #DATA} at each request, so that each run and
 * test gives the app its own input.
 */
public final class CampusServices {
  public static final String DATA = "campus.services.data";
  public static final String PORT = "campus.services.port";

  private final SignIn signIn = new SignIn();

  private CampusServices() {
  }

  /**
   * Serves the data folder: starts the server and the routing the first time in this JVM, and points them
   * at the folder. Returns the server's port.
   */
  public static synchronized int serve(Path dataFolder) throws IOException {
    System.setProperty(DATA, dataFolder.toAbsolutePath().toString());
    String port = System.getProperty(PORT);
    if (port == null) {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      CampusServices services = new CampusServices();
      server.createContext("/", services::handle);
      server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "campus-services");
        thread.setDaemon(true);
        return thread;
      }));
      server.start();
      port = String.valueOf(server.getAddress().getPort());
      System.setProperty(PORT, port);
      Routing.install(Integer.parseInt(port));
    }
    return Integer.parseInt(port);
  }

  /** Runs the stand-in alone: java campusservices.CampusServices DATA_FOLDER. */
  public static void main(String[] args) throws Exception {
    System.out.println("campus services on port " + serve(Paths.get(args[0])));
    Thread.currentThread().join();
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String[] parts = exchange.getRequestURI().getRawPath().split("/", 3);
      String host = parts.length > 1 ? parts[1] : "";
      String path = parts.length > 2 ? "/" + URLDecoder.decode(parts[2], StandardCharsets.UTF_8) : "/";
      Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
      if ("POST".equals(exchange.getRequestMethod())) {
        try (InputStream body = exchange.getRequestBody()) {
          params.putAll(params(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
        }
      }
      Path data = Paths.get(System.getProperty(DATA)).resolve(host);
      answer(exchange, host, path, params, data);
    } catch (Exception e) {
      send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    }
  }

  private void answer(HttpExchange exchange, String host, String path, Map<String, String> params, Path data)
      throws Exception {
    if (path.endsWith("/php-oauth/authorize.php")) {
      exchange.getResponseHeaders().add("Location", signIn.authorize(params));
      send(exchange, 302, "text/plain", new byte[0]);
    } else if (path.endsWith("/php-oauth/token.php")) {
      String tokens = signIn.token(params);
      send(exchange, tokens == null ? 400 : 200, "application/json",
          (tokens == null ? "{\"error\":\"invalid_grant\"}" : tokens).getBytes(StandardCharsets.UTF_8));
    } else if (host.equals("ws.campus.example") && !signIn.isIssued(params.get("access_token"))) {
      send(exchange, 401, "application/json", "{\"error\":\"invalid_token\"}".getBytes(StandardCharsets.UTF_8));
    } else if (path.endsWith("/query") && Files.isRegularFile(file(data, path.substring(0, path.length() - 6)))) {
      String answer = FeatureQuery.answer(file(data, path.substring(0, path.length() - 6)), params);
      send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    } else if (path.equals("/crsdetail")) {
      serveFile(exchange, file(data, "/crsdetail/" + params.get("term_code") + "/" + params.get("subject_code") + "-"
          + params.get("catalog_nbr") + ".xml"));
    } else if (path.endsWith("/arrival-estimates.json")) {
      serveFile(exchange, file(data, path.replace(".json", "/") + params.get("stops") + ".json"));
    } else {
      serveFile(exchange, file(data, path));
    }
  }

  private static Path file(Path data, String path) {
    Path file = data.resolve(path.substring(1)).normalize();
    if (!file.startsWith(data)) {
      throw new IllegalArgumentException("outside the data folder: " + path);
    }
    return file;
  }

  /** The file of a resource; a resource whose path is also a folder (locations, locations/staffing) is its index. */
  private static void serveFile(HttpExchange exchange, Path file) throws IOException {
    if (Files.isDirectory(file)) {
      file = file.resolve("index");
    }
    if (!Files.isRegularFile(file)) {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String name = file.getFileName().toString();
    // pictures go as bytes: the app reads them with URL.getContent(), an InputStream on Android
    String type = name.endsWith(".xml") ? "application/xml" : name.endsWith(".png") || name.endsWith(".jpg")
        ? "application/octet-stream" : name.endsWith(".html") ? "text/html" : "application/json";
    send(exchange, 200, type, Files.readAllBytes(file));
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().add("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  static Map<String, String> params(String query) {
    Map<String, String> params = new HashMap<>();
    if (query == null || query.isEmpty()) {
      return params;
    }
    for (String pair : query.split("&")) {
      int equals = pair.indexOf('=');
      String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
      String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
      params.put(key, value);
    }
    return params;
  }
}
