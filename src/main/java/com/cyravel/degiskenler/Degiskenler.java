package com.cyravel.degiskenler;

/**
 * Program içinde kullanılacak ortak değişkenler bu sınıfta tutulur.
 * 
 */
public class Degiskenler
{
	public static String version = "v25.7.3";
	
	public static String program_adi = "CyraVel Calculator";


	/** Ondalık basamak sayısı ayarı (Hesap sonuçlarının gösterileceği ondalık basamak sayısı için). */
	public static int ondalik_basamak = 3;
	
	
	/**
	 * This stays null until Hesap.hesapYap has run.
	 */
	public static String SONUC;
	
	
	/**
	 * The four inputs are decimal strings that Hesap parses with Double.parseDouble. An empty
	 * string counts as 0.
	 */
	public static String hastaDeger = "0";
	
	public static String L = "0";
	
	public static String M = "0";
	
	public static String S = "0";
	
	public static String SDS;
	
	public static String PERSENTIL;
	
	
}
