/*
 * Runs the program's start-up checks against a one-shot server on 127.0.0.1. sunucuAc answers a
 * single connection with fixed text. The date test puts that server on port 13 for InternetTarih.
 * The version test puts it on a free port as the HTTP proxy for VersionKontrol. A
 * HeadlessException marks that a check reached its warning dialog, so these tests expect a
 * headless JVM.
 */
package com.cyravel;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cyravel.diller.DilAyar;
import com.cyravel.progg.InternetTarih;
import com.cyravel.progg.ProgG;
import com.cyravel.versionkontrol.VersionKontrol;

import java.awt.HeadlessException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * The start-up checks, each against a server on this machine that answers one connection.
 */
class KontrollerTest {

	private final ResourceBundle rb = new DilAyar().getResourceBundle(1);

	private static ServerSocket sunucuAc(int port, String cevap) throws IOException {
		// Port 0 lets the system pick a free port, which is read back through getLocalPort.
		ServerSocket sunucu = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			try (Socket s = sunucu.accept()) {
				s.getOutputStream().write(cevap.getBytes(StandardCharsets.UTF_8));
				// Ending output gives the client end of stream after the answer; draining input
				// then keeps the socket open until the client closes its side.
				s.shutdownOutput();
				s.getInputStream().readAllBytes();
			} catch (IOException e) {
			}
		});
		// Daemon, so a thread still waiting in accept cannot keep the JVM alive.
		t.setDaemon(true);
		t.start();
		return sunucu;
	}

	@Test
	void internetTarihSunucudanOkur() throws IOException {
		try (ServerSocket s = sunucuAc(13, "\nhazir\n60369 24-02-29 10:11:12 00 0 0 50.0 UTC(NIST) *\n")) {
			GregorianCalendar tarih = new InternetTarih().getGregorianCalendar();
			assertEquals(2024, tarih.get(GregorianCalendar.YEAR));
			assertEquals(1, tarih.get(GregorianCalendar.MONTH));
			assertEquals(29, tarih.get(GregorianCalendar.DAY_OF_MONTH));
		}
	}

	@Test
	void progGSuresiDoluncaUyarir() {
		// nothing on port 13: today's date from the machine's clock, past the expiry
		assertThrows(HeadlessException.class, () -> new ProgG(rb).run());
	}

	private void surumSayfasi(String sayfa) throws IOException {
		// Content-Length counts UTF-8 bytes, which differ from the char count once the page holds
		// non-ASCII letters.
		byte[] govde = sayfa.getBytes(StandardCharsets.UTF_8);
		String cevap = "HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Length: " + govde.length
				+ "\r\nConnection: close\r\n\r\n" + sayfa;
		try (ServerSocket s = sunucuAc(0, cevap)) {
			// Any plain HTTP URL that VersionKontrol opens now goes to this server, whatever host
			// it names.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
			new VersionKontrol(rb).run();
		} finally {
			// Cleared in finally so later tests do not route through a port that is already
			// closed.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	void versionKontrol() throws IOException {
		String sayfa = Files.readString(Path.of("stubs/www/p90_prg/ver_con.html"));
		assertDoesNotThrow(() -> surumSayfasi(sayfa));
		// The unchanged page lets run finish without a dialog; raising the version it lists makes
		// run reach one.
		assertThrows(HeadlessException.class, () -> surumSayfasi(sayfa.replace("v25.7.3", "v26.1.0")));
	}
}
