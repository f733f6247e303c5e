/*
 * Splits the time between a birth date and an exam date into whole years, months and days by
 * column subtraction with borrowing, and also gives a fractional age from the millisecond
 * difference. The constructor stores both calendars and runs the calculation once, so the getters
 * only return values fixed at construction. Calendar.MONTH is zero-based, with January as 0, and
 * the month-length table depends on that.
 */
package com.cyravel.ortakaraclar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class YasHesap {
	
	private  GregorianCalendar gregorianCalendar_muayeneTarih;
	private  GregorianCalendar gregorianCalendar_dogumTarih;
	/**
	 * Set only by Yas_Hesap_Et during construction; later edits to the passed calendars do not
	 * change these values.
	 */
	private  int  yas_yil;
	private  int  yas_ay;
	private  int  yas_gun;
	private  double  yas_dec;
	
	public  int getYas_yil() {
		return yas_yil;
	}
	public  int getYas_ay() {
		return yas_ay;
	}
	public  int getYas_gun() {
		return yas_gun;
	}
	public  double getYas_dec() {
		return yas_dec;
	}
	
	public YasHesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih) {
		gregorianCalendar_muayeneTarih=muayeneTarih;
		gregorianCalendar_dogumTarih=dogumTarih;
		Yas_Hesap_Et();				
	}
		
	private void Yas_Hesap_Et()
	{
		
	       int  muayenetarih_gun;
	       int  muayenetarih_ay;
	       int  muayenetarih_yil;
	       int  dt_gun;
	       int  dt_ay;
	       int  dt_yil;
		
	       muayenetarih_gun = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
	       muayenetarih_ay  = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
	       muayenetarih_yil = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);

	       dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
	       dt_ay  = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
	       dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);
	       
	       // borrow a month's days when the exam day is before the birth day
	       int al1 = 0;
	       // Example: birth 20 March 2000, exam 10 May 2010. Since 10 < 20 the else branch runs:
	       // month 4 becomes 3 (April), al1 is 30, and days are 10 + 30 - 20 = 20. Months are then
	       // 3 - 2 = 1 and years are 10.
	       if  (muayenetarih_gun >= dt_gun)  { yas_gun = muayenetarih_gun - dt_gun; }
	       else
	       {
	           // The borrowed length is that of the month before the exam month. This can reach -1
	           // (December) when January is borrowed from, and the month step below then turns it
	           // into 11.
	           muayenetarih_ay= muayenetarih_ay - 1;
	           if (muayenetarih_ay  == 0 )  al1=31;
	           if (muayenetarih_ay  == 1 )
	           { 
	        	   al1=28;
	               // The 29-day February is chosen when the exam year divides by 4.
	               if ((muayenetarih_yil % 4) == 0)  al1 = 29;
	           }
	           if (muayenetarih_ay  == 2 )   al1=31;    
	           if (muayenetarih_ay ==  3 )   al1=30;
	           if (muayenetarih_ay ==  4 )   al1=31;    
	           if (muayenetarih_ay ==  5 )   al1=30;    
	           if (muayenetarih_ay ==  6 )   al1=31;    
	           if (muayenetarih_ay ==  7 )   al1=31;    
	           if (muayenetarih_ay ==  8 )   al1=30;    
	           if (muayenetarih_ay ==  9 )   al1=31;    
	           if (muayenetarih_ay ==  10 )  al1=30;    
	           if (muayenetarih_ay ==  11 || muayenetarih_ay == -1)  al1=31;    
	           yas_gun = muayenetarih_gun + al1 - (dt_gun);
	       }
	       
	       // If the exam month, possibly already decremented, is still before the birth month, a
	       // year is borrowed: exam month 0 against birth month 5 gives 0 + 12 - 5 = 7 months and
	       // one year less.
	       if (muayenetarih_ay >= dt_ay) 	    yas_ay = muayenetarih_ay - dt_ay;
	       else
	       {	    	   
	           muayenetarih_yil--;
	           yas_ay = (muayenetarih_ay + 12) - dt_ay;
	       }

	       yas_yil = muayenetarih_yil - dt_yil;

	       // decimal age in years, using a 365.25-day year
	       double yas_dec_ms_d = (gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis()) ;
	       // Dates exactly 365.25 days apart give 1.0; the time of day in each calendar also
	       // counts here.
	       yas_dec    = yas_dec_ms_d / (3600000.0*24.0*365.25) ;
		
	}

}
