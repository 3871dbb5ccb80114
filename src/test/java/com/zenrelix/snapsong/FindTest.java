/*
 * Runs Find.search against the local LyricsSite server and checks the title|desc|url lines it
 * returns. Find.page is static state shared across calls and tests, so each test that depends on
 * paging first resets it to 0. Each search call is expected to move on to the next page.
 */
package com.zenrelix.snapsong;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class FindTest {

	@BeforeClass
	public static void arranca() throws Exception {
		System.setProperty("http.proxyHost", "localhost");
		// Port 0 lets the system pick a free port, and that port becomes the HTTP proxy.
		System.setProperty("http.proxyPort", "" + LyricsSite.start(0).getAddress().getPort());
	}

	// Siguiente página, título|artista|URL
	static String mas(String text) throws Exception {
		String r = "";
		for (Find.Lyrics s : Find.search(text))
			r += s.title + "|" + s.desc + "|" + s.url + "\n";
		return r;
	}

	@Test
	public void buscaLetras() throws Exception {
		Find.page = 0;
		assertEquals("Amor Eterno|Rocío Dúrcal|/1.html\nMe Gustas Mucho|Rocío Dúrcal|/2.html\nLoad more...||\n",
				mas("ROCÍO DÚRCAL"));
	}

	@Test
	public void cargaMas() throws Exception {
		Find.page = 0;
		mas("dúrcal");
		// The second call is expected to give the next page of results.
		assertEquals("Costumbres|Rocío Dúrcal|/3.html\nLoad more...||\n", mas("dúrcal"));
		Find.page = 0;
		// The test expects equality to ignore title, desc and the case of the URL.
		assertTrue(Find.search("dúrcal").contains(new Find.Lyrics("", "", "/1.HTML")));
	}

	@Test
	public void nadaEncontrado() throws Exception {
		// When nothing matches, even the "Load more..." entry is absent.
		assertEquals("", mas("zzz"));
	}
}
