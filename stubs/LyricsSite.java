// Sustituto de la web de letras para pruebas: busca en el catálogo stubs/songs.txt
package com.zenrelix.snapsong;

import java.net.*;
import java.nio.file.*;

import com.sun.net.httpserver.HttpServer;

public class LyricsSite {

	public static HttpServer start(int port) throws Exception {
		var songs = Files.readAllLines(Paths.get("stubs/songs.txt"));
		var server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/search.php", ex -> {
			// q=TEXTO&p=PÁGINA; título|artista|URL de 2 en 2
			String[] par = ex.getRequestURI().getRawQuery().split("[&=]");
			String q = URLDecoder.decode(par[1], "UTF-8").toLowerCase(), html = "";
			int n = 0;
			for (String song : songs) {
				String[] s = song.split("\\|");
				if (!q.isEmpty() && (s[0] + "|" + s[1]).toLowerCase().contains(q)
						&& n++ / 2 == Integer.parseInt(par[3]))
					html += "<p class=text-left><a href=" + s[2] + "><b>" + s[0] + "</b></a><small>" + s[1] + "</small>";
			}
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(html.getBytes("UTF-8"));
			ex.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}
}
