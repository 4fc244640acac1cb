// Stand-in for the YouTube feed server, out of reach here: the uploads feed (JSON-C) from a data file
// (id|uploaded|title per line), newest first, and a one-colour PNG thumbnail per video.
package ec.com.omu.hinchaamarillo;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

class FeedServer {

	static HttpServer start(int port, String videos) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		String thumbs = "http://localhost:" + server.getAddress().getPort() + "/thumb/";
		// Every path is handled here and the query (v=2, alt=jsonc) is ignored, unlike the real
		// feed, which picks its format from those parameters.
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (path.endsWith("/uploads")) {
				List<?> items = Files.readAllLines(Path.of(videos)).stream().filter(line -> !line.isBlank()).map(line -> line.split("\\|", 3))
						.sorted((a, b) -> b[1].compareTo(a[1])).map(video -> Map.of("id", video[0], "uploaded", video[1],
								"title", video[2], "thumbnail", Map.of("sqDefault", thumbs + video[0]))).toList();
				body.write(new JSONObject(Map.of("data", Map.of("items", items))).toString().getBytes("UTF-8"));
			} else if (path.startsWith("/thumb/")) {
				Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
				image.eraseColor(0xff000000 | path.hashCode());
				image.compress(Bitmap.CompressFormat.PNG, 100, body);
			}
			exchange.sendResponseHeaders(body.size() > 0 ? 200 : 404, 0);
			body.writeTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		return server;
	}
}
