package com.cyravel.ortakaraclar;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class NumerikKontrol
{
	/**
	 * Call this from a key handler. The typed separator characters become '.' and every other
	 * non-digit is consumed.
	 */
	public void NumerikKontrolYap(JTextField jtf, KeyEvent e)
	{
		char c = e.getKeyChar();
		
		
		if(c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*'){e.setKeyChar('.');};
		
		
		// Setting the text to itself leaves the content unchanged.
		if(e.getKeyCode() == KeyEvent.VK_RIGHT){jtf.setText(jtf.getText());};	
	
		
		if ((!(c >= '0' && c <= '9')) && (!(c == '.' || c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*' || c == '\b' || c == '\u007f'))){e.consume();};
		
		
		// Başa nokta konulmuşsa temizle.
		if(jtf.getText().startsWith(".")){jtf.setText("");}	;

		
		// Kaç tane nokta karakteri yazılmış bak. Birden fazlaysa son karakteri sil.
		int ns = 0;
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
			// The text is read before the current key is inserted, so a second dot is trimmed on
			// the next keystroke.
			for(int i = 0; i < jtf.getText().length(); i++)
			{
				if(chr[i] == '.'){ns++;}
				
				if(ns > 1)
				{
					text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length()-1);
					text_JTextFiled = text_JTextFiled.trim();
					ns = 0;
					jtf.setText(text_JTextFiled);
					
				}
			}
		
		
		
		
	}
}
