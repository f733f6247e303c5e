/*
 * Builds and shows the main calculator window. At startup it picks a language from the JVM default
 * locale through DilAyar and stores it in OrtakDegiskenler as 0 for Turkish and 1 for any other
 * language. The title and the exit dialog re-read that shared value each time they build text, so
 * they follow later changes to it. After the window is visible, the ProgG and VersionKontrol
 * checks run with the startup bundle.
 */
package com.cyravel.app;

import dorraNix.OrtakDegiskenler;

import com.cyravel.degiskenler.Degiskenler;
import com.cyravel.diller.DilAyar;
import com.cyravel.paneller.PanelMainCyraVelCalculator;
import com.cyravel.progg.ProgG;
import com.cyravel.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;

public class FrameMainCyraVelCalculator extends JFrame
{
	private static final long serialVersionUID = 1L;
	
	private DilAyar dilAyar = new DilAyar();
	
	/** Programı başlatır.
	 */
	public static void main(String[] args)
	{
		// Builds the frame on the Swing event thread; a BadLocationException from the constructor
		// is only printed, so no window appears.
		EventQueue.invokeLater(() -> {
			try {new FrameMainCyraVelCalculator();}
			catch (BadLocationException e) {e.printStackTrace();}
		});
	}
	
	/** CyraVel ana sınıfıdır.
	 * 
	 * @throws BadLocationException 
	 */
	public FrameMainCyraVelCalculator() throws BadLocationException
	{
		// Locale değeri alınıyor.
		ResourceBundle rb = dilAyar.getResourceBundle();
		// Locale değeri programdaki diğer sınıflarda kullanmak için tutuluyor.
		if (rb.getLocale().getLanguage().equals("tr"))
		{
			// DilAyar.getResourceBundle(int) maps these codes back: 0 gives the Turkish bundle and
			// 1 the English one.
			OrtakDegiskenler.setDilTercih_OD(0);
		}
		else
		{
			OrtakDegiskenler.setDilTercih_OD(1);
		};
		
		
		
		// JFrame runs these listeners before it applies its default close operation, so cikisOnay
		// can still stop the exit by changing that operation.
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				cikisOnay();
			}
		});

		
		
		
		
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(
				FrameMainCyraVelCalculator.class
						.getResource("/com/cyravel/image/icon_cyravel_256.png")));
		
		titleYukle();
		setSize(900, 556);
		setLocationRelativeTo(null);
		// Stays in force until the user declines in cikisOnay.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);
		
		
		// Dil değişince başlığı değiştirmek için dinleyici.
		PanelMainCyraVelCalculator panelMainLmsHesap = new PanelMainCyraVelCalculator();
		// Any component removed from the panel reloads the title from the current shared language
		// value.
		panelMainLmsHesap.addContainerListener(new ContainerAdapter()
		{
			@Override
			public void componentRemoved(ContainerEvent e)
			{
				titleYukle();
			}
		});
		contentPane.add(panelMainLmsHesap, BorderLayout.CENTER);		
		
		
		// The checks start only after the window is shown, and they use the startup bundle rb
		// rather than the stored preference.
		setVisible(true);
		
		
		
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		
		VersionKontrol versionKontrol = new VersionKontrol(rb);
		versionKontrol.versionKonrolYap();
		
	}
	
	
	
	
	/** Program başlığını yükler.
	 */
	private void titleYukle()
	{
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		
		String baslik = rb.getString("programci");
		
		// Each pass adds one leading space and resets the title. After 20 passes the title is
		// name, a space, the version, then 21 spaces before the programmer text.
		for (int i = 0; i < 20; i++)
		{
			baslik = " " + baslik;
			setTitle(Degiskenler.program_adi + " " + Degiskenler.version + baslik);
		};
	}
	
	/** Programı kapatmak için onay verilmesini ister.
	 */
	private void cikisOnay()
	{
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		
		String[] yes_no = new String[2];
		yes_no[0] = rb.getString("evet");
		yes_no[1] = rb.getString("hayir");
		
		int i = JOptionPane.showOptionDialog(
				null, 
				rb.getString("cikis_onay_mesaj"), 
				rb.getString("cikis_onay_kutu"), 
				JOptionPane.YES_NO_OPTION, 
				JOptionPane.WARNING_MESSAGE, 
				null, 
				yes_no, 
				yes_no[1]);


				// Index 0 is the "yes" label and exits at once. Any other result, including
				// closing the dialog (-1), switches to do-nothing, so the window stays open after
				// the listener returns.
				if(i == 0){System.exit(0);}
				else{setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);}
		
	}
	
}
