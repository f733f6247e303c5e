/*
 * Turns the four input strings held in Degiskenler into an LMS z-score and a percentile, then
 * writes both, formatted, back into Degiskenler. It also writes a localized text report to
 * Degiskenler.SONUC. The inputs must be set before hesapYap is called. A null input fails at
 * equals, and non-numeric text makes parseDouble throw, so none of the outputs are updated.
 */
package com.cyravel.hesap;

import com.cyravel.degiskenler.Degiskenler;
import com.cyravel.ortakaraclar.OndalikFormat;
import com.cyravel.ortakaraclar.SDSPersentilHesap;
import com.cyravel.ortakaraclar.SdsHesap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class Hesap
{
	private ResourceBundle rb = null;
	
	/** Yapılan hesabın sonuçlarını bir String içinde aktarır ve Degiskenler sınıfına verir.
	 * 
	 * @param rb dil seçeneği için
	 */
	public Hesap(ResourceBundle rb)
	{
		this.rb = rb;
	}

	public void hesapYap()
	{
			String hastaDeger = Degiskenler.hastaDeger;
			String L = Degiskenler.L;
			String M = Degiskenler.M;
			String S = Degiskenler.S;
			
			
			// A blank field becomes "0". The report lines below print these replaced values, not
			// the empty text.
			if (hastaDeger.equals("")) {hastaDeger = "0";};
			if (L.equals("")) {L = "0";};
			if (M.equals("")) {M = "0";};
			if (S.equals("")) {S = "0";};
			
			
			// Sayılar double'a çevriliyor.
			double dH = Double.parseDouble(hastaDeger);
			double dL = Double.parseDouble(L);
			double dM = Double.parseDouble(M);
			double dS = Double.parseDouble(S);
			
			
			//SDS hesaplama
			SdsHesap sdsHesap = new SdsHesap();
			sdsHesap.sdsHesapla(dL, dM, dS, dH);			
			double sds_d = sdsHesap.getSdsDouble();
			
			
			OndalikFormat of = new OndalikFormat();
			// The result is rounded to ondalik_basamak digits; for example, 1.23456 with 3 digits
			// becomes "1.235".
			Degiskenler.SDS = of.ondalikFormatYap(sds_d, Degiskenler.ondalik_basamak);
			
			
			// Persentil hesaplama
			SDSPersentilHesap sdsPersentilHesap = new SDSPersentilHesap();
			double persentil = sdsPersentilHesap.persentil_Hesapla(sds_d);
			Degiskenler.PERSENTIL = of.ondalikFormatYap(persentil, Degiskenler.ondalik_basamak);
			
			
			
			
			
			

			String s1 = rb.getString("program_adi") + "\r\n";
			String s2 = "(" + rb.getString("tarih") + getBugun() + ")" + "\r\n" + "\r\n";
			String s3 = rb.getString("hasta_degeri") + hastaDeger + "\r\n";
			String s4 = rb.getString("L") + L + "\r\n";
			String s5 = rb.getString("M") + M + "\r\n";
			String s6 = rb.getString("S") + S + "\r\n" + "\r\n";
			String s7 = rb.getString("sds") + Degiskenler.SDS + "\r\n";
			String s8 = rb.getString("persentil") + Degiskenler.PERSENTIL + "\r\n" + "\r\n";

			String coypright = rb.getString("copyright");
			
			String sonuc = s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + coypright;


			Degiskenler.SONUC = sonuc;
			
			
		

	}
	
	//Bugünün tarihini verir.
	private String getBugun() 
	{
		// Uses the current date each call, in day.month.year form such as 05.03.2024.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
}
