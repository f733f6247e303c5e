/*
 * Tests the shared helpers: numeric key filtering, the percentile of an SDS value, age between two
 * dates, date typing checks, and number and text formatting. Keys are simulated by handing
 * synthetic KeyEvents on a bare JTextField straight to the helpers, so no window is built. A
 * warning dialog shows up as HeadlessException.
 */
package com.cyravel.ortakaraclar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class OrtakAraclarTest {

	/**
	 * A KEY_TYPED event must carry VK_UNDEFINED as its key code, or the KeyEvent constructor
	 * throws IllegalArgumentException.
	 */
	private static KeyEvent tus(JTextField alan, char c) {
		return new KeyEvent(alan, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
	}

	/**
	 * Takes day, month, year with 1-based months, while GregorianCalendar months start at 0, hence
	 * the minus one; returns years, months, days.
	 */
	private static int[] yas(int dGun, int dAy, int dYil, int mGun, int mAy, int mYil) {
		YasHesap y = new YasHesap(new GregorianCalendar(dYil, dAy - 1, dGun), new GregorianCalendar(mYil, mAy - 1, mGun));
		return new int[] {y.getYas_yil(), y.getYas_ay(), y.getYas_gun()};
	}

	@Test
	void numerikKontrol() {
		JTextField alan = new JTextField();
		NumerikKontrol nk = new NumerikKontrol();

		KeyEvent virgul = tus(alan, ',');
		nk.NumerikKontrolYap(alan, virgul);
		// The event's char is rewritten in place, so a typed comma enters the field as a dot.
		assertEquals('.', virgul.getKeyChar());

		KeyEvent harf = tus(alan, 'a');
		nk.NumerikKontrolYap(alan, harf);
		assertTrue(harf.isConsumed());

		// The field already holds two dots, and the next digit leaves it with the trailing dot
		// removed.
		alan.setText("1.2.");
		nk.NumerikKontrolYap(alan, tus(alan, '5'));
		assertEquals("1.2", alan.getText());
	}

	@Test
	void persentil() {
		SDSPersentilHesap h = new SDSPersentilHesap();
		// 50 at SDS 0 and about 15.87 at -1; the values at -1 and +1 sum to 100.
		assertEquals(50.0, h.persentil_Hesapla(0), 0.001);
		assertEquals(15.866, h.persentil_Hesapla(-1), 0.01);
		assertEquals(100.0, h.persentil_Hesapla(-1) + h.persentil_Hesapla(1), 1e-9);
	}

	@Test
	void yasHesap() {
		// 10 Feb 2021 to 10 May 2023 is 2 years 3 months, then 5 more days to 15 May.
		assertEquals("[2, 3, 5]", Arrays.toString(yas(10, 2, 2021, 15, 5, 2023)));
		// 20 Jan to 20 Feb, then 5 + 28 - 20 = 13 days to 5 Mar
		assertEquals("[0, 1, 13]", Arrays.toString(yas(20, 1, 2023, 5, 3, 2023)));
		// leap February: 5 + 29 - 20
		assertEquals("[0, 1, 14]", Arrays.toString(yas(20, 1, 2024, 5, 3, 2024)));
		// exam in January borrows December's 31 days and a year
		assertEquals("[3, 6, 21]", Arrays.toString(yas(20, 6, 2020, 10, 1, 2024)));

		// Months here are 0-based, so this is 1 June 2010 to 5 March 2024, checked against the day
		// count divided by 365.25.
		YasHesap y = new YasHesap(new GregorianCalendar(2010, 5, 1), new GregorianCalendar(2024, 2, 5));
		long gun = ChronoUnit.DAYS.between(LocalDate.of(2010, 6, 1), LocalDate.of(2024, 3, 5));
		assertEquals(gun / 365.25, y.getYas_dec(), 0.001);
	}

	@Test
	void tarihGirisKontrol() {
		JTextField alan = new JTextField();
		TarihGirisKontrol tgk = new TarihGirisKontrol();

		alan.setText("12.05.2023");
		tgk.TarihGirisKontrolYap(alan, tus(alan, '3'));
		assertEquals(1, tgk.HataKontrol());

		// emptied down to one character, the field holds no date
		alan.setText("1");
		tgk.TarihGirisKontrolYap(alan, tus(alan, '2'));
		assertEquals(0, tgk.HataKontrol());

		// a month over 12 in three parts draws the warning and leaves the date faulty
		alan.setText("12.05.2023");
		tgk.TarihGirisKontrolYap(alan, tus(alan, '3'));
		alan.setText("01.13.2000");
		assertThrows(HeadlessException.class, () -> tgk.TarihGirisKontrolYap(alan, tus(alan, '1')));
		assertEquals(0, tgk.HataKontrol());

		alan.setText("12.05.2023");
		tgk.TarihGirisKontrolYap(alan, tus(alan, '3'));
		alan.setText("12.05");
		tgk.TarihGirisKontrolYap(alan, tus(alan, '5'));
		assertEquals(0, tgk.HataKontrol());

		// a day over 31 reaches the warning dialog
		alan.setText("32");
		assertThrows(HeadlessException.class, () -> tgk.TarihGirisKontrolYap(alan, tus(alan, '2')));
	}

	@Test
	void bicimler() {
		Locale eski = Locale.getDefault();
		try {
			// 12345.6789 at two places rounds up to .68, with thousands grouped by a comma.
			assertEquals("12,345.68", new SayiBicim().sayibicimYap(12345.6789, 2));
		} finally {
			Locale.setDefault(eski);
		}
		// Decoding UTF-8 bytes as ISO-8859-1 turns each two-byte letter such as ç into two chars,
		// which donustur must merge back.
		String bozuk = new String("Çalışma günü".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
		assertEquals("Çalışma günü", new Utf_8_To_Iso_8859_1().donustur(bozuk));
		// Two decimals: 3.14659 rounds up to 3.15.
		assertEquals("3.15", new OndalikFormat().OndalikFormatYap(3.14659));
	}
}
