/*
 * Checks on a background thread whether a newer version is published. versionKonrolYap starts a
 * new instance, whose run fetches a web page with Jsoup, takes one token of its '#'-matching text
 * as the remote version and compares it with Degiskenler.version. When they differ, a localized
 * error dialog is shown and a web page is opened. Fetch or parse failures are swallowed, leaving
 * verInternet null, and then no message appears.
 */
package com.cyravel.versionkontrol;

import com.cyravel.degiskenler.Degiskenler;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class VersionKontrol implements Runnable{
	
	private String verInternet;
	
	private String verLokal;
	
	private int guncellemeKodu=0;
	
	private ResourceBundle rb;
	
	private Elements e1;
	
	public VersionKontrol(ResourceBundle rbGelen){
		
		// Only the language of the given bundle's locale is kept when loading this class's
		// messages.
		String rbdil = rbGelen.getLocale().getLanguage();
		
		Locale locale = new Locale(rbdil);
		
		 rb = ResourceBundle.getBundle("com.cyravel.versionkontrol.VersionKontrol",locale);

	}
	
	public void versionKonrolYap(){
		
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();
		
	}
	
	public int HataKontrol(){
		
		return guncellemeKodu;
	}

	@Override
	public void run() {
		
		Document doc = null;
		
		verLokal=Degiskenler.version;
		
		
		
		try {
			doc = Jsoup.connect("http://www.vendor.example/p90_prg/ver_con.html").get();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}

		try{
			// Collects the elements whose own text matches the regex "#". If the fetch failed, doc
			// is null, the exception is swallowed and e1 stays null.
			e1 = doc.getElementsMatchingOwnText("#");
		}catch(Exception e){
			
		}
		
		String yazi = "";
		
		try{
			yazi = e1.text();
		}catch(Exception e){

		}
		
		// With no text, split yields a single empty token, so the index 59 lookup below throws and
		// verInternet stays null.
		String[] ayrilmisYazi = yazi.split(" ");
		
		int sayi=1;
		
		// Debug dump: sayi counts from 1, so a separator line follows tokens 3, 7, 11 and so on,
		// grouping the tokens in fours.
		for (int i=0; i<ayrilmisYazi.length;i++){
			
			System.out.println(i+" : "+ayrilmisYazi[i]);
			
			if(sayi>3){
				System.out.println("-------------------------");
				sayi=0;
			}
			
			sayi++;
		}

		try{
		 verInternet = ayrilmisYazi[59];
		}catch(Exception e){
			
		}
		
		System.out.println("verinternet : "+verInternet);
		System.out.println("verlokal : "+verLokal);
		
		// equals(null) is false, so it is the null check that suppresses the message when no
		// remote version was found.
		if(!verLokal.equals(verInternet) && verInternet != null){

				VersionMesajGoruntule();

		}

	}
	
	private void VersionMesajGoruntule(){

		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol")+
				rb.getString("iletisim_versiyon_kontrol");
		
		
        JOptionPane.showMessageDialog(null
        		, mesaj
        		, diyalogBaslik
        		, JOptionPane.ERROR_MESSAGE);

         try {
             Desktop.getDesktop().browse(new URI("http://www.vendor.example"));
         } catch (IOException e) {
        	 
             e.printStackTrace();
         } catch (URISyntaxException e) {
        	 
             e.printStackTrace();
         }
	}

}
