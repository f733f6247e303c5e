/*
 * Puts the given text on the system clipboard as a StringSelection. It then shows that same text
 * in a plain dialog, followed by the localized confirmation and title taken from rb.
 */
package com.cyravel.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Gelen String bilgiyi panoya kopylar.
 * 
 *
 */
public class Clipborda_Kopyla
{
	public void Kopyla(String gelen_bilgi, ResourceBundle rb)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		
		StringSelection kopyala1 = new StringSelection(gelen_bilgi);
		// A null owner means nothing is notified when another copy replaces this one.
		clipboard.setContents(kopyala1, null);
		
		JOptionPane.showMessageDialog(null, 
				gelen_bilgi + "\r\n" + "\r\n" + rb.getString("bilgilerKopyalandi"),
				rb.getString("kopyalaBaslik"),
				JOptionPane.PLAIN_MESSAGE);
	}
}
