/*
 * Stand-in for the vendor's web site, whose version page VersionKontrol reads.
 * A plain static file server on 127.0.0.1:8080 that serves the files under stubs/www/ by the
 * request's path (HTML as text/html) and answers 404 for the rest. The program reaches it as an
 * HTTP proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8080
 * Start: java stubs/WebSitesi.java   (from the project's root folder)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class WebSitesi {

	public static void main(String[] args) throws IOException {
		Path kok = Path.of("stubs", "www").toAbsolutePath().normalize();
		HttpServer sunucu = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
		sunucu.createContext("/", (HttpExchange istek) -> {
			// Requests for any host map to these files, where a real proxy would forward them.
			Path dosya = kok.resolve("." + istek.getRequestURI().getPath()).normalize();
			if (!dosya.startsWith(kok) || !Files.isRegularFile(dosya)) {
				istek.sendResponseHeaders(404, -1);
				istek.close();
				return;
			}
			byte[] icerik = Files.readAllBytes(dosya);
			if (dosya.toString().endsWith(".html")) {
				istek.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			}
			istek.sendResponseHeaders(200, icerik.length);
			try (OutputStream out = istek.getResponseBody()) {
				out.write(icerik);
			}
		});
		sunucu.start();
		System.out.println("WebSitesi: http://127.0.0.1:8080/ <- " + kok);
	}
}
