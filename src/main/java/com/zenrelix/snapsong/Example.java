package com.zenrelix.snapsong;

// Ejemplo: dos páginas de la búsqueda
public class Example {

	public static void main(String[] args) throws Exception {
		// Each search call advances to the next page.
		for (int i = 0; i < 2; i++)
			for (Find.Lyrics l : Find.search(args[0]))
				System.out.println(l.title + " | " + l.desc + " | " + l.url);
	}
}
