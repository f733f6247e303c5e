package com.cyravel.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class SayiBicim
{
	private String sayi_txt;
	
	/** Gelen sayıyı 3 hane virgülden sonra biçimlendirir.
	 * 
	 * @param gelenSayi_d
	 * @return
	 */
	public String sayibicimYap(double gelenSayi_d)
	{
		// Setting the default locale changes number and date formatting for the whole JVM, not
		// only this call.
		Locale en_US = new Locale("en", "US");
		Locale.setDefault(en_US);
		NumberFormat ondalikFormat = NumberFormat.getNumberInstance();
		ondalikFormat.setMaximumFractionDigits(3);	
		
		sayi_txt = ondalikFormat.format(gelenSayi_d);
		
		return sayi_txt;
	}
	
	
	
	/** Gelen sayıyı istenen hane virgülden sonra biçimlendirir.
	 * 
	 * @param gelenSayi_d
	 * @param ondalik_sayisi
	 * @return
	 */
	public String sayibicimYap(double gelenSayi_d, int ondalik_sayisi)
	{
		Locale en_US = new Locale("en", "US");
		Locale.setDefault(en_US);
		
		// The en-US format keeps grouping, so 12345.6789 at 3 places becomes "12,345.679".
		NumberFormat ondalikFormat = NumberFormat.getNumberInstance();
		ondalikFormat.setMaximumFractionDigits(ondalik_sayisi);
		
		sayi_txt = ondalikFormat.format(gelenSayi_d);
		return sayi_txt;
	}
}
