package com.cyravel.ortakaraclar;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class TarihGirisKontrol
{
	
	/**
	 * This status is static, so every instance and every date field share one status value.
	 */
	private static int hataKodu = 0;
	
	/**
	 * Call this from a key handler. It works on the text before the current key is inserted and
	 * then checks the day, month and year ranges.
	 */
	public void TarihGirisKontrolYap(JTextField jtf, KeyEvent e)
	{
		
		
		
		char c = e.getKeyChar();
		
		// Sadece sayı, nokta, geri sil  kabul et.
		if ((!(c >= '0' && c <= '9')) && (!(c == '.' || c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*' || c == '\b' || c == '\u007f'))){e.consume();};
					
		// Kullanıcının , gibi nokta dışında bir karakte kullanmasını engelle.
	    if(c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*'){e.setKeyChar('.');};

	    // Başa nokta konulmuşsa temizle.
	    if(jtf.getText().startsWith(".")){jtf.setText("");}	;
	    
		// Two dots in a row count as an empty part, so the last character is dropped.
		String s = "..";
		// İki kez nokta varsa, sil.
		if (jtf.getText().contains(s)) jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		
		if(e.getKeyCode() == KeyEvent.VK_RIGHT){jtf.setText(jtf.getText());};	
		
		
		// Kaç tane nokta karakteri yazılmış bak. İkiden fazlaysa son karakteri sil.
		int ns = 0;
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
			for(int i = 0; i < jtf.getText().length(); i++)
			{
				if(chr[i] == '.'){ns++;}
				
				// A date has exactly two dots, and a third one removes the last character.
				if(ns > 2)
				{
					text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length()-1);
					text_JTextFiled = text_JTextFiled.trim();
					ns = 0;
					jtf.setText(text_JTextFiled);
					
				}
			}
			
		
		// Text of one character or less is never range-checked and can't be a date, so it is
		// faulty.
		if(jtf.getText().length() > 1)
		{
			GunAyYilKontrolYap(jtf);
		};
		if(jtf.getText().length() <= 1){hataKodu = 0;};
	}
	
	
	private void GunAyYilKontrolYap(JTextField jtf)
	{
		// split drops trailing empty parts, so "12." gives one part. Any empty part in between
		// makes parseInt throw.
		String txtSplit[] = jtf.getText().split("\\.");
		// Set when a part is out of range and draws the warning.
		boolean aralikDisi = false;
		
		for(int i = 0; i < txtSplit.length; i++)
		{
			if(i == 0)
			{
				int gunInt = Integer.parseInt(txtSplit[0]);
				// Only upper bounds are checked, so a 0 day, month or year passes.
				if(gunInt > 31){aralikDisi = true; MesajGosterVeBirGeriGit(jtf);};
			}
			
			if(i == 1)
			{
				int ayInt = Integer.parseInt(txtSplit[1]);
				if(ayInt > 12){aralikDisi = true; MesajGosterVeBirGeriGit(jtf);};
			}
			
			if(i == 2)
			{
				int yilInt = Integer.parseInt(txtSplit[2]);
				if(yilInt > 2500){aralikDisi = true; MesajGosterVeBirGeriGit(jtf);};
			}
		};
		
		
		// Hata kontrolü
		int textParcaSayisi = txtSplit.length;
		// Three parts count as valid unless one of them was out of range and drew the warning.
		if(textParcaSayisi == 3 && !aralikDisi){hataKodu = 1;};
		if(textParcaSayisi != 3){hataKodu = 0;};
	}

	private void MesajGosterVeBirGeriGit(JTextField jtf)
	{
		// Uyarı gösterilip son karakter siliniyor; tarih hatalı sayılır.
		hataKodu = 0;
		String mesaj = "Tarih girişi hataıdır...";


		
		JOptionPane.showMessageDialog(null, 
				mesaj,
				"DİKKAT",
				JOptionPane.WARNING_MESSAGE);	
		
		// A single character is never removed, so a lone out-of-range digit cannot exist here
		// anyway.
		if(jtf.getText().length() > 1){jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));};
		
	}
	
	/** 
	 * Tarih hata durumunu; 0 = hatalı, 1 ise hatasız olarak döndürür.
	 * 
	 * @return hataKodu -> 0: hatalı, 1: hatasız
	 */
	public int HataKontrol()
	{
		return hataKodu;
	}
	
	
}
