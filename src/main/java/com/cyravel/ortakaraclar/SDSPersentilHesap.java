package com.cyravel.ortakaraclar;

/**
 * SDS (Standard sapma skoru;SDS) ve persentil değerini hesaplar.
 * 
 *
 */
public class SDSPersentilHesap
{

	private double percentile, SDS;

	/** SDS değerini hesaplar.
	 * 
	 * @param l
	 * @param m
	 * @param s
	 * @param hastaDegeri
	 * @return
	 */
	public double sds_Hesapla(double l, double m, double s, double hastaDegeri)
	{
		// This is the LMS z-score, ((X/M)^L − 1)/(L·S). L = 0 divides by zero and gives NaN or
		// Infinity.
		SDS = hastaDegeri / m;
		SDS = Math.pow(SDS, l);
		SDS = (SDS - 1) / (l * s);
		
		return SDS;
	}
	
	
	/** Persentil değerini hesaplar. 
	 * 
	 * @param zScore
	 * @return
	 */
	public double persentil_Hesapla(double zScore)
	{
		// cumulative normal distribution
		double a = 1 / Math.sqrt(2 * Math.PI);	
		// The square of the absolute value equals z², so b is exp(−z²/2).
		double b = Math.exp(-(Math.pow(Math.abs(zScore), 2)/2));
		
		double d = 1 / (1 + (0.33267 * Math.abs(zScore)));
		double c = ((0.4361836 * d) - (0.1201676 * Math.pow(d, 2)) + (0.937298 * Math.pow(d, 3)));
		double p = 1 - a * b * c; 
		
		// p is the upper-tail approximation. For z ≤ 0 it is mirrored, so z = 0 and small
		// negatives use the same branch.
		if (zScore > 0) { 
			percentile = p * 100;
		} 
		else
		{	
			percentile = 100 - (p * 100);
		};
		
		return percentile;
	}

}
