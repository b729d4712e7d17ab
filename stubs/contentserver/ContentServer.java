// Stand-in for the app's content servers, www.files.example and www.media.example: a small HTTP
// file server, not their real software. Start by hand: java stubs/contentserver/ContentServer.java
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves the files under root/HOST/PATH for a request to http://HOST/PATH, read from disk on each
 * request; a file that is not there answers 404. stubs/hosts maps both host names to 127.0.0.1.
 */
public class ContentServer {

	public static HttpServer start(int port, final File root) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
				File file = new File(new File(root, host), exchange.getRequestURI().getPath());
				if (file.isFile()) {
					byte[] body = Files.readAllBytes(file.toPath());
					exchange.sendResponseHeaders(200, body.length);
					OutputStream out = exchange.getResponseBody();
					out.write(body);
					out.close();
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(80, new File(args.length > 0 ? args[0] : "stubs/www"));
	}
}
