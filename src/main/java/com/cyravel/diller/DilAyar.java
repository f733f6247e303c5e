/*
 * Loads the com.cyravel.diller.Dil resource bundle in either Turkish or English. The no-argument
 * form takes the JVM default locale and falls back to English for any non-Turkish language. The
 * int form maps 0 to Turkish and 1 to English.
 */
package com.cyravel.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar
{
	/** Dil için opsiyonel kaynak bundle sağlar.
	 * 
	 * @return
	 */
	public ResourceBundle getResourceBundle()
	{
		Locale currentLocale = Locale.getDefault();
		String language = currentLocale.getLanguage();
		// Example: a default locale of de_DE yields "en".
		if(!(language.equals(new Locale("tr").getLanguage())))
		{
			language = new Locale("en").getLanguage();
		};
		
		if(language.equals("tr")){language = new Locale("tr").getLanguage();}
		
		currentLocale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.cyravel.diller.Dil", currentLocale);
		return rb;
	}
	
	
	
	/** Hangi dilin seçildiğine bağlı olarak dil için opsiyonel kaynak bundle sağlar.
	 * 
	 * @return
	 */
	public ResourceBundle getResourceBundle(int dil)
	{
		// Turkish is the default, so any code other than 0 or 1 (for example 5) still gives the
		// Turkish bundle.
		String language = new Locale("tr").getLanguage();
		if(dil == 0){language = new Locale("tr").getLanguage();}
		if(dil == 1){language = new Locale("en").getLanguage();}
		Locale currentLocale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.cyravel.diller.Dil", currentLocale);
		return rb;
	}
	
}
