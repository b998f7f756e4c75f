// The network's part of the stand-in for the app's web services: sends the app's http and https requests to
// the stand-in on this machine, leaving the app's URLs as they are.
package campusservices;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** A URL stream handler that sends http(s)://host/path?query to http://127.0.0.1:port/host/path?query. */
final class Routing extends URLStreamHandler {
  private final int port;
  private final URL direct;

  private Routing(int port, URL direct) {
    this.port = port;
    this.direct = direct;
  }

  /** Installs the routing for this JVM. */
  static void install(int port) throws IOException {
    // a URL made before the factory keeps the JDK's own http handler, for the requests that leave here
    URL direct = new URL("http://127.0.0.1/");
    URL.setURLStreamHandlerFactory(protocol ->
        "http".equals(protocol) || "https".equals(protocol) ? new Routing(port, direct) : null);
  }

  @Override
  protected URLConnection openConnection(URL url) throws IOException {
    String target = "http://127.0.0.1:" + port + "/" + url.getHost() + url.getFile();
    return new URL(direct, target).openConnection();
  }

  @Override
  protected int getDefaultPort() {
    return 80;
  }
}
