/*
 * Bottom control strip with a decimal-places spinner on the left, copy and calculate buttons in
 * the middle, and a language combo box on the right, all labelled from the given bundle. It
 * attaches no listeners; the owning panel reaches the widgets through the getters and wires their
 * behavior.
 */
package com.cyravel.paneller;

import dorraNix.OrtakDegiskenler;

import com.cyravel.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;

public class PanelKutu extends JPanel{

	private static final long serialVersionUID = 1L;
	private JComboBox<Object> comboBoxDil ;
	private JButton btnKopyala;
	private JButton btnHesapla;
	private JSpinner spinner;

	public PanelKutu(ResourceBundle rb) {
		
		setLayout(new BorderLayout(0, 0));
		setBorder(new LineBorder(Color.LIGHT_GRAY));
		
		JPanel panelOndalikBasamak = new JPanel();
		add(panelOndalikBasamak, BorderLayout.WEST);
		
		JLabel lbl_OndalikBasamak = new JLabel(rb.getString("ondalik_basamak"));
		panelOndalikBasamak.add(lbl_OndalikBasamak);
		
		spinner = new JSpinner();
		panelOndalikBasamak.add(spinner);
		// SpinnerNumberModel rejects a start value outside 0 to 9 with IllegalArgumentException,
		// so Degiskenler.ondalik_basamak must lie in that range when this panel is built.
		spinner.setModel(new SpinnerNumberModel(Degiskenler.ondalik_basamak, 0, 9, 1));
		spinner.setValue(Degiskenler.ondalik_basamak);
		
		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);
		
		btnKopyala = new JButton(rb.getString("kopyala"));
		panelKutu.add(btnKopyala);
		
		btnHesapla = new JButton(rb.getString("hesapla"));
		panelKutu.add(btnHesapla);
						
		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);
		
		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);
		
		String[] diller = new String[2];
		diller[0]= " " + rb.getString("turkce") + " ";
		diller[1]= " " + rb.getString("ingilizce") + " ";
		comboBoxDil = new JComboBox<Object>(diller);
		// The stored preference is an index into diller, 0 for the Turkish entry and 1 for the
		// English one; an index below -1 or above 1 makes JComboBox throw
		// IllegalArgumentException. No listener exists yet, so this selection fires no handler.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());	
		panelDil.add(comboBoxDil);
	}

	public PanelKutu getKutuPanel() {
		return this;
	}
	
	
	public JComboBox<Object> getComboBoxDil() {return comboBoxDil;}
	public JButton getBtnKopyala() {return btnKopyala;}
	public JButton getBtnHesapla()  {return btnHesapla;}
	public JSpinner getSpinner() {
		return spinner;
	}
	/**
	 * These setters replace only the field that the getters return; the component already added to
	 * the layout stays on screen.
	 */
	public void setSpinner(JSpinner spinner) {
		this.spinner = spinner;
	}
	public void setComboBoxDil(JComboBox<Object> comboBoxDil) {
		this.comboBoxDil = comboBoxDil;
	}
	public void setBtnKopyala(JButton btnKopyala) {
		this.btnKopyala = btnKopyala;
	}
	public void setBtnHesapla(JButton btnHesapla) {
		this.btnHesapla = btnHesapla;
	}

}
