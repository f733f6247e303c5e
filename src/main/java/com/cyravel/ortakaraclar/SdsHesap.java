/*
 * Computes the LMS z-score ((X/M)^L − 1)/(L·S). For example, L=1, M=10, S=0.1 and X=11 give 1.0.
 */
package com.cyravel.ortakaraclar;

public class SdsHesap
{
	static double sonucDouble = 0;
	
	private double sdsDouble; 
	
	public double getSdsDouble(){return sdsDouble;};
	
	
	public void sdsHesapla(double L, double M, double S, double hastaDegeri)
	{
		double SDS = hastaDegeri / M;
		SDS = Math.pow(SDS, L);
		SDS = (SDS - 1) / (L * S);

		
		// Sonuç saklanıyor.
		sdsDouble = SDS;
		sonucDouble = SDS;
	}
}
