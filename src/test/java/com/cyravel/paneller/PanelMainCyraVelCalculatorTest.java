package com.cyravel.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dorraNix.OrtakDegiskenler;

import com.cyravel.degiskenler.Degiskenler;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the main panel as the frame builds it: through its fields' key listeners and the bottom bar.
 */
class PanelMainCyraVelCalculatorTest {

	private final Locale eskiLocale = Locale.getDefault();

	private PanelMainCyraVelCalculator panel;

	@BeforeEach
	void hazirla() {
		// These values are static and shared by every test, so each test starts from zero.
		Degiskenler.hastaDeger = Degiskenler.L = Degiskenler.M = Degiskenler.S = "0";
		Degiskenler.ondalik_basamak = 3;
		dilSec("en", 1);
	}

	@AfterEach
	void geriAl() {
		Locale.setDefault(eskiLocale);
	}

	/** Sets the startup locale and the preference the way the frame does, then builds the panel. */
	private void dilSec(String dil, int tercih) {
		Locale.setDefault(new Locale(dil));
		OrtakDegiskenler.setDilTercih_OD(tercih);
		panel = new PanelMainCyraVelCalculator();
	}

	private static <T> List<T> bul(Container c, Class<T> tur) {
		List<T> liste = new ArrayList<>();
		for (Component k : c.getComponents()) {
			// Only an exact class match counts, so subclasses are skipped; the depth-first walk
			// gives the fields in component order.
			if (k.getClass() == tur) liste.add(tur.cast(k));
			if (k instanceof Container) liste.addAll(bul((Container) k, tur));
		}
		return liste;
	}

	private PanelKutu kutu() {
		return bul(panel, PanelKutu.class).get(0);
	}

	/** Fields in order: hasta, L, M, S, SDS, percentile. */
	private JTextField alan(int i) {
		return bul(panel, JTextField.class).get(i);
	}

	/** Types the value and releases the last key, as a user does. */
	private void yaz(int i, String deger) {
		JTextField alan = alan(i);
		alan.setText(deger);
		// An empty value is sent as a backspace.
		char c = deger.isEmpty() ? '\b' : deger.charAt(deger.length() - 1);
		KeyEvent e = new KeyEvent(alan, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, c);
		// Listeners are called directly on the test thread, so the results are there at once.
		for (KeyListener l : alan.getKeyListeners()) l.keyReleased(e);
	}

	private void girisYap() {
		yaz(0, "130");
		yaz(1, "1");
		yaz(2, "120");
		yaz(3, "0.05");
	}

	@Test
	void hesapAlanlariDoldurur() {
		girisYap();
		// L is 1, so SDS = (130/120 - 1) / 0.05 = 1.667, and 95.221% of the normal distribution
		// lies below it.
		assertEquals("1.667", alan(4).getText());
		assertEquals("95.221", alan(5).getText());

		// an empty patient value counts as 0: (0/120 - 1) / 0.05
		yaz(0, "");
		assertEquals("-20", alan(4).getText());
	}

	@Test
	void ondalikBasamakHemenUygulanir() {
		girisYap();
		// Changing the spinner re-rounds the results without another key.
		kutu().getSpinner().setValue(1);
		assertEquals("1.7", alan(4).getText());
		assertEquals("95.2", alan(5).getText());
	}

	@Test
	void kopyalaRaporuDilinEtiketleriyle() {
		dilSec("tr", 0);
		girisYap();
		// headless there is no clipboard: reaching it is the sign that Copy ran
		assertThrows(HeadlessException.class, () -> kutu().getBtnKopyala().doClick());
		String rapor = Degiskenler.SONUC;
		// Report lines end in CRLF.
		assertTrue(rapor.contains("Hasta değeri : 130\r\nL : 1\r\nM : 120\r\nS : 0.05\r\n"), rapor);
		assertTrue(rapor.contains("SDS : 1.667\r\nPersentil : 95.221\r\n"), rapor);
	}

	@Test
	void dilSecimiPaneliYenidenKurar() {
		assertEquals("Calculate", kutu().getBtnHesapla().getText());
		// Index 0 is the Turkish entry, the same value as preference 0.
		kutu().getComboBoxDil().setSelectedIndex(0);
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		assertEquals("Hesapla", kutu().getBtnHesapla().getText());
		assertTrue(bul(panel, JLabel.class).stream().anyMatch(l -> l.getText().equals("Hasta değeri : ")));
	}
}
