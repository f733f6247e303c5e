package com.cyravel.ortakaraclar;

/**
 * UTF-8 string özelliğini ISO-8859-1'ye döndürür.
 * 
 *
 */
public class Utf_8_To_Iso_8859_1
{
	private String geridönenTxt_ISO_8859_1;
	/**
	 * The text is encoded as Latin-1 bytes and read back as UTF-8. This restores text whose UTF-8
	 * bytes were read as Latin-1.
	 */
	public String donustur(String gelenTxt_utf_8)
	{
		
		try
		{
			// Türkçe karakter problem önleniyor.
			geridönenTxt_ISO_8859_1 = new String(gelenTxt_utf_8.getBytes("ISO-8859-1"), "utf-8");
		} catch (Exception ex){};
		
		
		return geridönenTxt_ISO_8859_1;
	}
	
}
