/*
 * Stand-in for the internet time server that InternetTarih asks (daytime service, TCP port 13).
 * It listens on 127.0.0.1:13 and, for each connection, writes this machine's current UTC date
 * and time in the NIST line format, then closes the connection.
 * Start: java stubs/ZamanSunucusu.java   (as root, for port 13)
 */

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class ZamanSunucusu {

	public static void main(String[] args) throws IOException {
		try (ServerSocket sunucu = new ServerSocket(13, 50, InetAddress.getByName("127.0.0.1"))) {
			while (true) {
				try (Socket baglanti = sunucu.accept()) {
					// Status fields stay fixed at 00 0 0 0.0, unlike the live values NIST sends.
					ZonedDateTime simdi = ZonedDateTime.now(ZoneOffset.UTC);
					// JJJJJ YR-MO-DA HH:MM:SS TT L H msADV UTC(NIST) OTM
					String satir = "\n" + (simdi.toLocalDate().toEpochDay() + 40587) + " "
							+ simdi.format(DateTimeFormatter.ofPattern("yy-MM-dd HH:mm:ss"))
							+ " 00 0 0 0.0 UTC(NIST) *\n";
					OutputStream out = baglanti.getOutputStream();
					out.write(satir.getBytes(StandardCharsets.US_ASCII));
					out.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
