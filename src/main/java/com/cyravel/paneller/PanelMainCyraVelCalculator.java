/*
 * Main calculator screen that stacks a header, an input panel for a patient value and the L, M and
 * S fields, a result panel for SDS and percentile, and the bottom control strip. Each key release
 * in an input field copies that field's text into a static Degiskenler field and calls
 * hesabaGonder, which runs Hesap and shows Degiskenler.SDS and PERSENTIL. The calculation
 * therefore works on shared static state, not on the text fields directly. Enter moves focus from
 * the patient value through L, M and S to the calculate button, then the copy button, and back to
 * the patient value. Changing the language clears the panel and rebuilds it with a new bundle.
 */
package com.cyravel.paneller;

import dorraNix.OrtakDegiskenler;

import com.cyravel.degiskenler.Degiskenler;
import com.cyravel.diller.DilAyar;
import com.cyravel.hesap.Hesap;
import com.cyravel.ortakaraclar.Clipborda_Kopyla;
import com.cyravel.ortakaraclar.NumerikKontrol;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PanelMainCyraVelCalculator extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField textField_Hasta;
	private JTextField textField_L;
	private JTextField textField_M;
	private JTextField textField_S;
	private JTextField textFieldSds;
	/**
	 * Supplies the bundles: the no-argument form for the first build, and the index form for each
	 * language change.
	 */
	private DilAyar dilAyar=new DilAyar();
		
	private JTextField textFieldPersentil;
	
	public PanelMainCyraVelCalculator() {
		// The first build uses dilAyar's default bundle, while rebuilds choose one by the stored
		// preference.
		ResourceBundle rb=dilAyar.getResourceBundle();
		paneliHazirla(rb);	
		
	}
	
	/**
	 * Runs at construction and again after each language change. Every listener captures the rb,
	 * cc and panelKutu of the build that made it. textField_Hasta, L, M, S and both result fields
	 * are reassigned to new, empty components, while values already stored in Degiskenler stay as
	 * they were.
	 */
	private void paneliHazirla(ResourceBundle rb) {
		Clipborda_Kopyla cc=new Clipborda_Kopyla();
		setForeground(UIManager.getColor("Button.background"));
		setLayout(new BorderLayout(0, 0));
		
		PanelBaslik panelBaslik=new PanelBaslik(rb);
		add(panelBaslik,BorderLayout.NORTH);
		
		PanelKutu panelKutu=new PanelKutu(rb);
		panelKutu.getComboBoxDil().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The preference is stored first because dilDegisimUygula reads it back to choose
				// the bundle.
				OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDil().getSelectedIndex());
				dilDegisimUygula();	
				}
		});		
		
		panelKutu.getBtnKopyala().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Copies Degiskenler.SONUC, the static result, not the text shown in the result
				// fields.
				cc.Kopyla(Degiskenler.SONUC,rb);
			}
		});
		
		panelKutu.getSpinner().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// The model holds Integer values, so the cast succeeds; a new decimal count
				// triggers an immediate recalculation.
				Degiskenler.ondalik_basamak=(Integer) panelKutu.getSpinner().getValue();
				hesabaGonder(rb);
			}
		});
		
		panelKutu.getBtnKopyala().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					cc.Kopyla(Degiskenler.SONUC,rb);
					// Focus returns to the patient value with its text selected, so the next entry
					// overwrites it.
					textField_Hasta.requestFocus();
					textField_Hasta.selectAll();
				}
			}
		});

		add (panelKutu,BorderLayout.SOUTH);
				
		JPanel panelVeriGiris = new JPanel();
		panelVeriGiris.setBorder(new CompoundBorder(new TitledBorder(
				UIManager.getBorder("TitledBorder.border"), rb.getString("verigiris_paneli"),
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)),
				new BevelBorder(BevelBorder.RAISED, null, null, null, null)));
		panelVeriGiris.setPreferredSize(new Dimension(350, 300));
		// With a null layout, children are placed by their setBounds calls, and BorderLayout uses
		// the preferred size for the WEST width.
		panelVeriGiris.setLayout(null);
		add(panelVeriGiris,BorderLayout.WEST);
		
		JLabel lblHastaDegeri = new JLabel(rb.getString("hasta_degeri"));
		lblHastaDegeri.setHorizontalAlignment(SwingConstants.RIGHT);
		lblHastaDegeri.setForeground(new Color(255, 0, 102)); // red hasta_degeri
		lblHastaDegeri.setBounds(15, 60, 153, 33);
		panelVeriGiris.add(lblHastaDegeri);
		
		JLabel lblL = new JLabel(rb.getString("L"));
		lblL.setHorizontalAlignment(SwingConstants.RIGHT);
		lblL.setBounds(15, 128, 153, 33);
		panelVeriGiris.add(lblL);
		
		JLabel lblM = new JLabel(rb.getString("M"));
		lblM.setHorizontalAlignment(SwingConstants.RIGHT);
		lblM.setBounds(15, 177, 153, 33);
		panelVeriGiris.add(lblM);
		
		JLabel lblS = new JLabel(rb.getString("S"));
		lblS.setHorizontalAlignment(SwingConstants.RIGHT);
		lblS.setBounds(15, 231, 153, 33);
		panelVeriGiris.add(lblS);
				
		textField_Hasta = new JTextField();
		textField_Hasta.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Each of the three key events passes through NumerikKontrolYap. Only the release
				// stores the text and recalculates, so releasing any key, navigation keys
				// included, reruns Hesap.
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_Hasta,e);
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					textField_L.requestFocus();
					textField_L.selectAll();
				}
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_Hasta,e);
				Degiskenler.hastaDeger=textField_Hasta.getText();
				hesabaGonder(rb);
			}
			public void keyTyped(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_Hasta,e);
			}

			
		});
		textField_Hasta.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Hasta.setForeground(new Color(255, 0, 102));  // red hasta_degeri
		textField_Hasta.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Hasta.setColumns(10);
		textField_Hasta.setBounds(172, 59, 130, 33);
		panelVeriGiris.add(textField_Hasta);
		
		textField_L = new JTextField();
		// Same three-event pattern as the patient value; the release stores Degiskenler.L and
		// Enter moves to M.
		textField_L.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_L,e);
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					textField_M.requestFocus();
					textField_M.selectAll();
				}
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_L,e);
				Degiskenler.L=textField_L.getText();
				hesabaGonder(rb);
			}
			public void keyTyped(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_L,e);
			}

			
		});
		textField_L.setHorizontalAlignment(SwingConstants.CENTER);
		textField_L.setFont(new Font("Arial", Font.BOLD, 16));
		textField_L.setColumns(10);
		textField_L.setBounds(172, 128, 130, 33);
		panelVeriGiris.add(textField_L);
		
		textField_M = new JTextField();
		textField_M.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_M,e);
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					textField_S.requestFocus();
					textField_S.selectAll();
				}
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_M,e);
				Degiskenler.M=textField_M.getText();
				hesabaGonder(rb);
			}
			public void keyTyped(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_M,e);
			}

			
		});
		textField_M.setHorizontalAlignment(SwingConstants.CENTER);
		textField_M.setFont(new Font("Arial", Font.BOLD, 16));
		textField_M.setColumns(10);
		textField_M.setBounds(172, 177, 130, 33);
		panelVeriGiris.add(textField_M);
		
		textField_S = new JTextField();
		textField_S.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_S,e);
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					// Enter in the last input goes to the calculate button instead of another
					// field.
					panelKutu.getBtnHesapla().requestFocus();
				}
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_S,e);
				Degiskenler.S=textField_S.getText();
				hesabaGonder(rb);
			}
			public void keyTyped(KeyEvent e) {
				NumerikKontrol nk=new NumerikKontrol();
				nk.NumerikKontrolYap(textField_S,e);
			}

			
		});
		textField_S.setHorizontalAlignment(SwingConstants.CENTER);
		textField_S.setFont(new Font("Arial", Font.BOLD, 16));
		textField_S.setColumns(10);
		textField_S.setBounds(172, 231, 130, 33);
		panelVeriGiris.add(textField_S);
		
		panelKutu.getBtnHesapla().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Releasing any key while the calculate button has focus recalculates; the action
				// listener below covers clicks.
				hesabaGonder(rb);
			}
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					// Enter moves on to the copy button, whose own Enter handler copies the result
					// and returns focus to the patient value.
					panelKutu.getBtnKopyala().requestFocus();
				}
			}
		});
		
		panelKutu.getBtnHesapla().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				hesabaGonder(rb);
			}
		});	
		
		JPanel panelSonuc = new JPanel();
		add(panelSonuc,BorderLayout.EAST);
		panelSonuc.setLayout(null);
		panelSonuc.setBorder(new CompoundBorder(new TitledBorder(
				UIManager.getBorder("TitledBorder.border"), rb.getString("sonuc_paneli"),
				TitledBorder.LEADING, TitledBorder.TOP,  null, new Color(0, 0, 0)),
				new BevelBorder(BevelBorder.RAISED, null, null, null, null)));
		
		panelSonuc.setLayout(null);
		panelSonuc.setPreferredSize(new Dimension(450, 300));
		
		JLabel lblSds = new JLabel(rb.getString("sds"));
		lblSds.setFont(new Font("Arial", Font.BOLD, 16));
		lblSds.setForeground(new Color(0, 102, 0));
		lblSds.setHorizontalAlignment(SwingConstants.RIGHT);
		lblSds.setBounds(28, 121, 101, 40);
		panelSonuc.add(lblSds);
		
		
		textFieldSds = new JTextField();
		textFieldSds.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldSds.setForeground(new Color(0, 102, 0));
		textFieldSds.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldSds.setBounds(134, 121, 167, 40);
		panelSonuc.add(textFieldSds);
		textFieldSds.setColumns(10);
		
		// panelSonuc is already in this panel as EAST. Adding it again first removes it, so it
		// ends up in CENTER and takes the remaining width.
		add(panelSonuc,BorderLayout.CENTER);
		
		JLabel lblPersentil = new JLabel(rb.getString("persentil"));
		lblPersentil.setForeground(new Color(0, 102, 0));
		lblPersentil.setFont(new Font("Arial", Font.BOLD, 16));
		lblPersentil.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPersentil.setBounds(28, 186, 101, 40);
		panelSonuc.add(lblPersentil);
		
		textFieldPersentil = new JTextField();
		textFieldPersentil.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldPersentil.setForeground(new Color(0, 102, 0));
		textFieldPersentil.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldPersentil.setBounds(134, 186, 167, 40);
		panelSonuc.add(textFieldPersentil);
		textFieldPersentil.setColumns(10);

	}
	
	/**
	 * Builds a fresh Hesap with the given bundle on each call. After hesapYap returns, it shows
	 * whatever Degiskenler.SDS and PERSENTIL then hold; it reads no text field itself.
	 */
	public void hesabaGonder(ResourceBundle rb) {
		Hesap hesap=new Hesap(rb);
		hesap.hesapYap();
		
		textFieldSds.setText(Degiskenler.SDS);
		textFieldPersentil.setText(Degiskenler.PERSENTIL);
	}
	
	protected void dilDegisimUygula() {
		// removeAll drops every child, and their listeners with them, before paneliHazirla adds
		// new ones; revalidate then lays out the new children and repaint redraws the area.
		this.removeAll();
		ResourceBundle rb=dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		paneliHazirla(rb);	
		this.revalidate();
        this.repaint();
	}

}
