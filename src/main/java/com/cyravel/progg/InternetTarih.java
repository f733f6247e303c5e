/*
 * Gets the current date from a network time server when constructed and exposes it as a
 * GregorianCalendar. The constructor does the whole lookup: it reads lines until one contains '*',
 * then parses the date from that line's second space-separated field. If the connection fails with
 * an IOException, the local clock's date is stored instead.
 */
package com.cyravel.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.GregorianCalendar;

public class InternetTarih {

	private GregorianCalendar gregorianCalendar;
	
	public final static String ATOMICTIME_SERVER = "129.6.15.30";

	public final static int ATOMICTIME_PORT = 13;

	public InternetTarih() throws IOException {
					
			getAtomicTime();
					
	}		
		
	private void getAtomicTime() throws IOException {
		BufferedReader in = null;
		Socket conn = null;
		try {
			// The host can be overridden with the cyravel.zaman.sunucu system property; otherwise
			// the default constant is used.
			conn = new Socket(System.getProperty("cyravel.zaman.sunucu", ATOMICTIME_SERVER), ATOMICTIME_PORT);
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String atomicTime;

			// skip lines until the one carrying the '*' marker
			while ((atomicTime = in.readLine()).indexOf("*") <= -1);
						
			String[] fields = atomicTime.split(" ");
			String[] date = fields[1].split("-");
						
			// The date field starts with a two-digit year: "25-03-24" gives yil 2025, ay 2
			// (zero-based March) and gun 24.
			int yil = 2000+Integer.parseInt(date[0]);
			int ay = Integer.parseInt(date[1])-1;
			int gun = Integer.parseInt(date[2]);
						
			System.out.println("İnternetten alınan tarih:" + fields[1]);
			System.out.println("İnternetten alınan tarihin düznlenmiş hali: "+gun+"."+(ay+1)+"."+yil);
						
			// Only the date fields are set, so the calendar keeps the current local time of day.
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.set(GregorianCalendar.YEAR, yil);
			calendar.set(GregorianCalendar.MONTH, ay);
			calendar.set(GregorianCalendar.DAY_OF_MONTH, gun);
						
			this.gregorianCalendar = calendar;

		} catch (IOException eIO) {
			
			this.gregorianCalendar = new GregorianCalendar();
						
		} finally {
						
			if (in != null)
				in.close();
				
			if (conn != null)
				conn.close();

		}
	}

		
	public GregorianCalendar getGregorianCalendar() {
		return gregorianCalendar;
	}
	
}
