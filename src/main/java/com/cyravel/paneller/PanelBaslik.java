/*
 * Header strip that shows the localized program name, read from the bundle key program_adi,
 * centered on a dark background inside a thick colored border; setBaslikPanelColor swaps the
 * border color by a numeric code.
 */
package com.cyravel.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class PanelBaslik extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel baslik;
	/**
	 * This is the default border and text color; setBaslikPanelColor switches only the border,
	 * never the text.
	 */
	private Color color_erkek=new Color(63, 194, 252);
	private Color color_kiz=new Color (255, 0, 102);

	public PanelBaslik(ResourceBundle rb) {
		
		setPreferredSize(new Dimension(1500, 60));
		setBackground(new Color(60,60,60));
		setBorder(new LineBorder(color_erkek,10));
		setLayout(new FlowLayout());
		
		baslik = new JLabel(rb.getString("program_adi"));
		baslik.setPreferredSize(new Dimension(1500,25));
		baslik.setForeground(color_erkek);
		baslik.setBackground(Color.BLACK);
		baslik.setHorizontalAlignment(SwingConstants.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));
		
		add(baslik);
	}

	public JPanel getBaslikPanel() {
		return this;
	}
	
	public void setBaslikPanelColor(int cinsiyet) {
		// Only codes 1 and 2 replace the border; any other value leaves the current one.
		if (cinsiyet==1) setBorder(new LineBorder(color_erkek,10));
		if (cinsiyet==2) setBorder(new LineBorder(color_kiz,10));
	}
}
