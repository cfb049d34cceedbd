/*
 * Checks the decoding rules directly, without any screen: J1979Reader builds trouble code strings
 * from two bytes, ObdDecoder.INSTANCE scales mode 06 test results into value, minimum, maximum and
 * pass state, and AppSettings.INSTANCE looks up trouble code texts in the language of the default
 * locale. The last test switches Locale.getDefault() between English, German and Russian, and the
 * @After method restores the locale captured when the instance was built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the readings rest on: trouble code letters and digits, mode 06 scaling, and the trouble code texts. */
@RunWith(RobolectricTestRunner.class)
public class DecodingRulesTest {
    /**
     * Recorded before any test changes the default locale, so restoreLocale can undo what the text
     * test sets.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void troubleCodeLetterAndDigitsFromTwoBytes() {
        J1979Reader reader = new J1979Reader();
        // As the four asserts show, the top two bits choose the letter, the next two the first
        // digit and the low twelve bits give three hex digits: 0x5234 is 01 01 then 234, giving
        // C1234; 0xAA0F is 10 10 then A0F, giving B2A0F.
        assertEquals("P0301", reader.createDtcCode(0x0301).getCode());
        assertEquals("C1234", reader.createDtcCode(0x5234).getCode());
        assertEquals("B2A0F", reader.createDtcCode(0xAA0F).getCode());
        assertEquals("U3FFF", reader.createDtcCode(0xFFFF).getCode());
    }

    @Test
    public void monitorTestValuesScaledSignedAndRangeChecked() {
        // unit 0x0B: 0.001 V unsigned; value 450 within 400..500
        DecodedValue volts = ObdDecoder.INSTANCE.decode(new byte[] {0x0B, 0x01, (byte) 0xC2, 0x01, (byte) 0x90, 0x01, (byte) 0xF4});
        assertEquals("V 0.450 0.400 0.500", volts.getUnit() + " " + volts.getValue() + " " + volts.getMinimum() + " " + volts.getMaximum());
        assertTrue(volts.isPassing());
        // unit 0x90: 0.001 s signed; -0.200 below the minimum -0.100
        DecodedValue seconds = ObdDecoder.INSTANCE.decode(new byte[] {(byte) 0x90, (byte) 0xFF, 0x38, (byte) 0xFF, (byte) 0x9C, 0, 100});
        assertEquals("s -0.200 -0.100 0.100", seconds.getUnit() + " " + seconds.getValue() + " " + seconds.getMinimum() + " " + seconds.getMaximum());
        assertFalse(seconds.isPassing());
        // unit 0x8B: 0.001 V signed; 1.000 within -0.500..1.500
        DecodedValue signedVolts = ObdDecoder.INSTANCE.decode(new byte[] {(byte) 0x8B, 0x03, (byte) 0xE8, (byte) 0xFE, 0x0C, 0x05, (byte) 0xDC});
        assertEquals("V 1.000 -0.500 1.500", signedVolts.getUnit() + " " + signedVolts.getValue() + " " + signedVolts.getMinimum() + " " + signedVolts.getMaximum());
    }

    @Test
    public void troubleCodeTextsInTheAppLanguage() {
        // The description language follows the default locale at the time of each call, so
        // switching it between asserts changes the texts returned.
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Cylinder 1 Misfire Detected", AppSettings.INSTANCE.getDtcDescription("P0301"));
        assertEquals("Catalyst System Efficiency Below Threshold (Bank 1)", AppSettings.INSTANCE.getDescription("P0420"));
        assertEquals("O2 Sensor Heater Circuit Malfunction (Bank 2 Sensor 2)", AppSettings.INSTANCE.getDtcDescription("P0161"));
        assertEquals("Shift Solenoid C Stuck On", AppSettings.INSTANCE.getDtcDescription("P0762"));
        // An unknown code gives a fixed fallback text; P1234 and P013A get the same one.
        String none = AppSettings.INSTANCE.getDtcDescription("U0100");
        assertEquals("No description available", none);
        assertEquals(none, AppSettings.INSTANCE.getDtcDescription("P1234"));
        assertEquals(none, AppSettings.INSTANCE.getDtcDescription("P013A"));

        Locale.setDefault(Locale.GERMAN);
        assertEquals("System zu mager (Bank 1)", AppSettings.INSTANCE.getDtcDescription("P0171"));
        assertEquals("Ansauglufttemperatur Stromkreis Eingangssignal zu hoch", AppSettings.INSTANCE.getDtcDescription("P0113"));
        assertEquals("Keine Beschreibung vorhanden", AppSettings.INSTANCE.getDtcDescription("C0035"));
        // held in English only
        assertEquals("Fuel Timing Error", AppSettings.INSTANCE.getDtcDescription("P0149"));

        Locale.setDefault(new Locale("ru"));
        assertEquals("Пропуски зажигания в цилиндре 4", AppSettings.INSTANCE.getDtcDescription("P0304"));
        assertEquals("Описание отсутствует", AppSettings.INSTANCE.getDtcDescription("B0001"));
    }
}
