package com.cyravel.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class OndalikFormat
{	
	private String formatliString;
	
	/** Gelen sayıyı virgülden sonra 2 basamakta gösterir.
	 * 
	 * @param gelen
	 * @return
	 */
	public String OndalikFormatYap(double gelen)
	{
		return ondalikFormatYap(gelen, 2);
	}
	
	/** Gelen sayıyı istenen basamakta gösterir.
	 * 
	 * @param gelen
	 * @param basamak
	 * @return
	 */
	public String ondalikFormatYap(double gelen, int basamak)
	{
		// The English locale always uses '.' as the decimal mark. With grouping off, 12345.6789 at
		// 3 places becomes "12345.679".
		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setGroupingUsed(false);
		
		nf.setMaximumFractionDigits(basamak);
		
		formatliString = nf.format(gelen);
		
		return formatliString;
	}
}
