package dorraNix;

/** Ayarların karşılıklarını tutan ve program genelinde kullanılacak ayarları içeren sınıf.
 * 
 *
 */
public class OrtakDegiskenler
{
	// Bütün değışkenleri private yapmayı unutma.
	private static int dilTercih_OD = 0;
	/**
	 * Held only through its getter and setter here. Nothing in the program reads it.
	 */
	private static int temaTercih_OD = 444;
	/**
	 * Held only through its getter and setter here. Nothing in the program reads it.
	 */
	private static int start_time = 1;
	/**
	 * The date and measurement fields stay as raw text. Empty means nothing has been entered yet.
	 */
	private static String muayene_tarih_OD = "";
	private static String dogum_tarih_OD = "";
	private static String boy_OD = "";
	private static String kilo_OD = "";
	/**
	 * Nothing in the program interprets this value, so only setCinsiyet_OD decides what it holds.
	 */
	private static int cinsiyet_OD = 1;
	
	
	public static int getStart_time()
	{
		return start_time;
	}
	public static void setStart_time(int start_time)
	{
		OrtakDegiskenler.start_time = start_time;
	}
	public static int getTemaTercih_OD()
	{
		return temaTercih_OD;
	}
	
	public static void setTemaTercih_OD(int temaTercih_OD)
	{
		OrtakDegiskenler.temaTercih_OD = temaTercih_OD;
	}
	
	public static String getMuayene_tarih_OD()
	{
		return muayene_tarih_OD;
	}
	public static void setMuayene_tarih_OD(String muayene_tarih_OD)
	{
		OrtakDegiskenler.muayene_tarih_OD = muayene_tarih_OD;
	}
	
	/**
	 * 0 means Turkish and 1 means English. The frame writes it from the startup locale, and the
	 * title and exit dialog read it back.
	 */
	public static int getDilTercih_OD()
	{
		return dilTercih_OD;
	}

	public static void setDilTercih_OD(int dilTercih_OD)
	{
		OrtakDegiskenler.dilTercih_OD = dilTercih_OD;
	}
	
	public static String getDogum_tarih_OD()
	{
		return dogum_tarih_OD;
	}
	public static String getBoy_OD()
	{
		return boy_OD;
	}
	public static String getKilo_OD()
	{
		return kilo_OD;
	}
	public static int getCinsiyet_OD()
	{
		return cinsiyet_OD;
	}
	public static void setDogum_tarih_OD(String dogum_tarih_OD)
	{
		OrtakDegiskenler.dogum_tarih_OD = dogum_tarih_OD;
	}
	public static void setBoy_OD(String boy_OD)
	{
		OrtakDegiskenler.boy_OD = boy_OD;
	}
	public static void setKilo_OD(String kilo_OD)
	{
		OrtakDegiskenler.kilo_OD = kilo_OD;
	}
	public static void setCinsiyet_OD(int cinsiyet_OD)
	{
		OrtakDegiskenler.cinsiyet_OD = cinsiyet_OD;
	}
	

}
