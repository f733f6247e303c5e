/*
 * Runs a trial-expiry check on a background thread. progGKontrolYap starts a new instance, whose
 * run compares the network date from InternetTarih with a fixed expiry date. Once that date is
 * reached, it shows a localized error dialog, opens a web page and exits the JVM.
 */
package com.cyravel.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable{
	
	private ResourceBundle rb;
	
	private InternetTarih internetTarih;
	
	public ProgG(ResourceBundle rbGelen){
		
		// Only the language of the incoming bundle's locale is kept when loading this class's own
		// messages, e.g. tr_TR becomes tr.
		String rbdil = rbGelen.getLocale().getLanguage();
		
		Locale locale = new Locale(rbdil);
		
		 rb = ResourceBundle.getBundle("com.cyravel.progg.ProgG",locale);
	}
	
	public void progGKontrolYap(){
		
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}

	@Override
	public void run() {
		
		int gunskt=25;
		int ayskt=3;
		int yilskt=2025;
		
		
		// The month is zero-based, so ayskt 3 becomes 2 (March); the expiry keeps the current time
		// of day, as the fetched date does.
		GregorianCalendar expirationdate = new GregorianCalendar();
		ayskt--;
		expirationdate.set(yilskt, ayskt, gunskt);

		
		
		// ÇIKIŞ BASLANGIÇ
		try {
			
			internetTarih=new InternetTarih();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}

		
		
		
		
		GregorianCalendar simdi = internetTarih.getGregorianCalendar();

		// Gives the fractional days left. On the expiry day both calendars share the date and a
		// near-identical time, so the value comes out near zero rather than one.
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi
				.getTimeInMillis()) / (1000.0 * 60 * 60 * 24);

		// The negated comparison fires on zero as well as on negative values.
		if (!(kalangunsayisi > 0)) {

			String mes1 = rb.getString("mesaj_skt")+rb.getString("iletisim_skt");
			String mes2 = rb.getString("dikkat_skt");
			JOptionPane.showMessageDialog(null, mes1, mes2,
					JOptionPane.ERROR_MESSAGE);

			try {
				Desktop.getDesktop().browse(new URI("http://www.vendor.example"));
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			System.exit(0);

		}
		// ÇIKIŞ BİTİŞ

	}
	
	public String getSKT(){
		
		System.out.println("");
		return null;
	}

}
